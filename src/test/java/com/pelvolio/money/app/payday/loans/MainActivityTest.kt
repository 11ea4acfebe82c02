/*
 * Robolectric tests that launch MainActivity and check what it writes to the "AppFile"
 * preferences: the push start and notification permission request, the analytics instance id, the
 * install referrer, and the prompt timer below SDK 33. The referrer tests serve a referrer
 * in-process. They register the referrer service's package, component and bind action with the
 * shadow package manager, then route binding that intent to a local binder. One test lowers
 * SDK_INT to 32 through reflection and sets it to 35 in a finally block, because the static field
 * is shared by later tests in the same JVM.
 */
package com.pelvolio.money.app.payday.loans

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import androidx.core.content.edit
import androidx.core.os.bundleOf
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.onesignal.OneSignal
import com.onesignal.notifications.internal.NotificationsManager
import com.pelvolio.money.app.payday.loans.ui.aId
import com.pelvolio.money.app.payday.loans.ui.gRefTxt
import com.pelvolio.money.app.payday.loans.ui.isget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * A getter rather than a stored value, so each access re-reads the preferences and sees what
     * the activity wrote after launch.
     */
    private val appFile get() = preferences("AppFile")

    @Before
    fun setUp() = installProviders()

    @Test
    fun startsPushAndAsksForThePermissionOnThisSdk() {
        // The Application stores false on 33+ and leaves the start to MainActivity.
        assertFalse(appFile.getBoolean("is_push_init", true))
        // The flag flips from false to true only if MainActivity started push itself.
        val activity = launchMain()
        assertTrue(appFile.getBoolean("is_push_init", false))
        // lastRequestedPermission holds the permissions of the activity's most recent permission
        // request.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertEquals(R.id.mainFragment, activity.navController.graph.startDestination)
    }

    @Test
    fun storesTheAnalyticsInstanceIdAnswer() {
        launchMain()
        // The SDK answers requests in turn, so once a later one is answered the activity's is too.
        val later = Firebase.analytics.appInstanceId
        // Polls at most 100 times 50 ms, about 5 seconds, for the later request before running
        // queued main-thread work.
        repeat(100) { if (!later.isComplete) Thread.sleep(50) }
        idle()
        assertTrue(later.isComplete)
        // Without Play services the SDK answers null, which leaves the id unfetched.
        assertEquals("empty", aId)
        // A null answer must leave no "aId" key at all, not an empty or placeholder value.
        assertFalse(appFile.contains("aId"))
    }

    /**
     * For bindService to resolve, the package must be installed, the service declared, and an
     * intent filter must match the bind action.
     */
    private fun servePlayStoreReferrer(referrer: String) {
        val app = RuntimeEnvironment.getApplication()
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = service.packageName; versionCode = 90_000_000 })
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter(action))
        }
        // Answers every request with the same bundle, whose install_referrer entry carries the
        // given string.
        val binder = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = bundleOf("install_referrer" to referrer)
        }
        // Makes binding to exactly this action and component connect to the local binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setComponent(service), service, binder)
    }

    @Test
    fun storesTheInstallReferrerOnce() {
        servePlayStoreReferrer("utm_source=ad")
        launchMain()
        assertEquals("utm_source=ad", appFile.getString("gRefTxt", null))
        // Both the in-memory isget flag and its stored copy must be set.
        assertTrue(isget && appFile.getBoolean("isget", false))
    }

    @Test
    fun anEmptyReferrerKeepsTheStoredOne() {
        // Seeds an earlier referrer so the empty answer can be seen to leave it in place.
        appFile.edit { putString("gRefTxt", "utm_source=earlier") }
        servePlayStoreReferrer("")
        launchMain()
        // The isget flag is still stored even though the empty answer changed nothing.
        assertEquals("utm_source=earlier", gRefTxt)
        assertTrue(appFile.getBoolean("isget", false))
    }

    @Test
    fun belowSdk33SetsThePromptTriggerOnce() {
        val app = RuntimeEnvironment.getApplication()
        // OneSignal reads whether notifications are enabled when it starts and keeps the answer;
        // where an earlier test of this JVM started it, it is told the same.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // When OneSignal was already started by an earlier test, its kept permission answer is
        // overwritten directly.
        if (OneSignal.isInitialized) (OneSignal.Notifications as NotificationsManager).permission = false
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            launchMain()
            // The first launch must store a non-zero trigger, and the second launch must leave
            // that exact value unchanged.
            val pushTimer = appFile.getInt("push_timer", 0)
            assertNotEquals(0, pushTimer)
            launchMain()
            assertEquals(pushTimer, appFile.getInt("push_timer", 0))
        } finally {
            // Runs even when an assertion fails, so later tests never see SDK 32.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }
}
