/*
 * Launcher activity that, each time it is created, loads the saved push, referrer and analytics-id
 * state from the AppFile preferences and sets up OneSignal if the Application did not. It also
 * handles the notification permission and fetches the install referrer and Firebase app instance
 * id until each has been stored. All state lives in top-level vars mirrored into
 * SharedPreferences, so later launches skip work whose result is already saved. The referrer and
 * instance-id callbacks finish after onCreate returns, so the vars may still hold their defaults
 * while the layout is shown.
 */
package com.pelvolio.money.app.payday.loans.ui

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.DeadObjectException
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.pelvolio.money.app.payday.loans.MainActivityBinding
import com.pelvolio.money.app.payday.loans.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

const val ONESIGNAL_INIT_ID = "YOUR_ONESIGNAL_APP_ID"
private const val APP_FILE_NAME = "AppFile"
private const val PUSH_TIMER = "push_timer"
/**
 * Seconds since the epoch at which the needPrompt trigger was first added; 0 means it has not been
 * added yet.
 */
var push_timer = 0
private const val IS_PUSH_INIT = "is_push_init"
var is_push_init = false
private const val APP_KEY_GREFTXT = "gRefTxt"
var gRefTxt = "Default"

private const val APP_KEY_ISGET = "isget"
/**
 * True once the install referrer was read with an OK response; a failed or unsupported connection
 * leaves it false, so the next launch retries.
 */
var isget = false
private const val APP_KEY_AID = "aId"
/**
 * Firebase app instance id, or the sentinel "empty" while none has been stored.
 */
var aId = "empty"

class MainActivity : FragmentActivity() {

    private lateinit var binding: MainActivityBinding
    private lateinit var analytics: FirebaseAnalytics

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity result API requires; the grant result is ignored.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean -> }

    private lateinit var referrerClient: InstallReferrerClient
    private var notificationPermission = false
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics

        // Re-read on every creation; on a fresh install this yields push_timer 0, is_push_init
        // false, isget false, gRefTxt "Default" and aId "empty".
        push_timer = getSharedPreferences(APP_FILE_NAME, MODE_PRIVATE).getInt(PUSH_TIMER, 0)
        is_push_init = getSharedPreferences(APP_FILE_NAME, MODE_PRIVATE).getBoolean(IS_PUSH_INIT, false)
        isget = getSharedPreferences(APP_FILE_NAME, MODE_PRIVATE).getBoolean(APP_KEY_ISGET, false)
        gRefTxt = getSharedPreferences(APP_FILE_NAME, MODE_PRIVATE).getString(APP_KEY_GREFTXT, "Default") ?: "Default"
        aId = getSharedPreferences(APP_FILE_NAME, MODE_PRIVATE).getString(APP_KEY_AID, "empty") ?: "empty"

        // Below Android 13 the Application has already initialised OneSignal and saved true. On 13
        // and later it saves false at each process start, so this block runs on every cold start
        // there.
        if (!is_push_init){

            getSharedPreferences(APP_FILE_NAME, MODE_PRIVATE).edit {
                putBoolean(IS_PUSH_INIT, true)
            }

            OneSignal.Debug.logLevel = LogLevel.FATAL
            OneSignal.initWithContext(this, ONESIGNAL_INIT_ID)
            CoroutineScope(Dispatchers.IO).launch {
                OneSignal.Notifications.requestPermission(false)
                OneSignal.InAppMessages.removeTrigger("needPrompt")
            }
        }

        notificationPermission = false

        // Android 13 adds the runtime POST_NOTIFICATIONS permission, so it is checked directly.
        // Older versions use OneSignal's permission state and an in-app trigger instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED -> {

                    notificationPermission = true
                }
                // When a rationale is due, nothing is shown and no request is made on this launch.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {

                }
                else -> {
                    firebaseAnalytics.logEvent("Push13", Bundle())
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }else{

            // Below Android 13 no system request is made; the needPrompt in-app trigger is added
            // instead.
            notificationPermission = OneSignal.Notifications.permission

            if (!notificationPermission) {

                val currentTime = System.currentTimeMillis()
                val currentSeconds = currentTime / 1000

                // Only prompt once: the first time is remembered in push_timer
                if (push_timer == 0) {
                    firebaseAnalytics.logEvent("Push12", Bundle())
                    OneSignal.InAppMessages.addTrigger("needPrompt", "1")
                    getSharedPreferences(APP_FILE_NAME, MODE_PRIVATE).edit {
                        // Example: 1_700_000_000_123 ms becomes 1_700_000_000 s and is stored, so
                        // push_timer is nonzero on later launches and the trigger is not added
                        // again.
                        putInt(PUSH_TIMER, currentSeconds.toInt())
                    }
                    push_timer = currentSeconds.toInt()
                }
            }

        }

        // The id is requested only while none is stored; the listener runs later, after onCreate
        // has returned.
        if (aId == "empty"){
            analytics = Firebase.analytics
        analytics.appInstanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val result: String? = task.result

                getSharedPreferences(APP_FILE_NAME, MODE_PRIVATE).edit {
                    // A null result is stored as null, so the next launch reads "empty" and
                    // fetches again.
                    putString(APP_KEY_AID, result)
                }
                aId = result ?: "empty"


                }
            }
        }

        // The referrer lookup repeats on each launch until one OK response sets isget.
        if (!isget) {
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {

                            // If the service dies mid-call, the DeadObjectException is swallowed
                            // and isget stays false, so the next launch tries again.
                            try {
                                val response: ReferrerDetails = referrerClient.installReferrer
                                val referrerUrl: String = response.installReferrer
                                // An empty referrer keeps the previously saved text, or "Default"
                                // if none was saved.
                                if (referrerUrl.isNotEmpty()) {
                                    gRefTxt = referrerUrl
                                    getSharedPreferences(APP_FILE_NAME, MODE_PRIVATE).edit {
                                        putString(APP_KEY_GREFTXT, referrerUrl)
                                    }
                                }else{
                                    gRefTxt = getSharedPreferences(APP_FILE_NAME, MODE_PRIVATE).getString(APP_KEY_GREFTXT, "Default") ?: "Default"
                                }

                                // Marked as done even when the referrer was empty, so later
                                // launches do not query it again.
                                getSharedPreferences(APP_FILE_NAME, MODE_PRIVATE).edit {
                                    putBoolean(APP_KEY_ISGET, true)
                                }
                                isget = true

                            } catch (e: DeadObjectException) {
                            }
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            //API не поддерживается на данный момент. API еще не поддерживается в версии Play Store на устройстве пользователя.
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {

                            //Соединение не может быть установлено. Play Store недоступен на устройстве
                        }
                        else ->
                        {

                        }
                    }
                    // Reached for every response code, closing the connection once this single
                    // result has been handled.
                    referrerClient.endConnection()
                }
                // Nothing reconnects here; a dropped connection is only retried by a later
                // onCreate while isget is false.
                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Inflates activity_main through data binding and keeps the generated binding; no
        // variables are set on it here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    }
}
