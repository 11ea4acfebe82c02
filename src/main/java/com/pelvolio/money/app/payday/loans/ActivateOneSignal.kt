/*
 * Application subclass that, below Android 13, starts OneSignal at process start and asks for
 * notification permission in the background. It saves in the AppFile preferences whether it did
 * so, and MainActivity reads that is_push_init flag to decide whether to run the same setup
 * itself.
 */
package com.pelvolio.money.app.payday.loans

import android.app.Application
import android.os.Build
import androidx.core.content.edit
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

const val ONESIGNAL_INIT_ID = "YOUR_ONESIGNAL_APP_ID"
private const val APP_FILE_NAME = "AppFile"
private const val IS_PUSH_INIT = "is_push_init"
var is_push_init = false

class activateOneSignal:Application() {
    override fun onCreate() {

        super.onCreate()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){

            is_push_init = true

            OneSignal.Debug.logLevel = LogLevel.FATAL
            OneSignal.initWithContext(this, ONESIGNAL_INIT_ID)
            CoroutineScope(Dispatchers.IO).launch {
                OneSignal.Notifications.requestPermission(false)
                OneSignal.InAppMessages.removeTrigger("needPrompt")
            }
        }

        // Runs on every process start, so on Android 13 and later false replaces any true saved
        // earlier.
        getSharedPreferences(APP_FILE_NAME, MODE_PRIVATE).edit {
            putBoolean(IS_PUSH_INIT, is_push_init)
        }

    }
}
