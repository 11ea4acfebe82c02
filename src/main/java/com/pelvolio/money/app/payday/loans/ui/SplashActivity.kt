/*
 * Shows a splash screen that fetches Firebase Remote Config on each resume and, whether the fetch
 * succeeds or fails, decides whether to show a rate bottom sheet before opening MainActivity. The
 * decision combines a remotely set percentage, a random roll and a one-time preference flag, and
 * both branches end in showMainActivity, which finishes the splash.
 */
package com.pelvolio.money.app.payday.loans.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.pelvolio.money.app.payday.loans.R
import com.pelvolio.money.app.payday.loans.ui.main.rate.RateBottomSheet
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class SplashActivity : AppCompatActivity() {

    /**
     * Runs on every resume, so a fetch whose listener was dropped when the activity stopped starts
     * again; the splash finishes once it opens the main screen.
     */
    override fun onResume() {
        super.onResume()
        initRemoteConfig()
    }

    private fun initRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Within an hour of the last fetch, cached values are reused instead of contacting the
            // server.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { handleRemoteConfigFetchResult(it) }
    }

    private fun handleRemoteConfigFetchResult(result: Task<Boolean>) {
        if (result.isSuccessful) {
            val updated = result.result
        }
        showRateDialog()
    }

    private fun showRateDialog() {
        val remoteConfig = Firebase.remoteConfig
        val preferences = getSharedPreferences(SplashActivity::class.java.simpleName, Context.MODE_PRIVATE)
        // The roll is an integer from 1 to 100; with need_dialog_count at 30 the check passes for
        // rolls 1 to 30, so 0 never passes and 100 or more always does.
        val randomNumber = (1..100).random().toDouble()
        if (preferences.getBoolean(NEED_DIALOG_HERE, true) &&
            remoteConfig[NEED_DIALOG_COUNT].asDouble() >= randomNumber) {
            window.setBackgroundDrawableResource(R.drawable.splash_bg)
            with(preferences.edit()) {
                // The flag is cleared before the sheet shows, so the dialog appears at most once
                // while this preferences file is kept.
                putBoolean(NEED_DIALOG_HERE, false)
                apply()
            }
            RateBottomSheet {
                showMainActivity()
            }.show(supportFragmentManager, RateBottomSheet::class.java.simpleName)
        } else {
            showMainActivity()
        }
    }
    private fun showMainActivity() {
        Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            startActivity(this)
        }
        // Finishing keeps the splash out of the back stack, so Back from the main screen does not
        // return here.
        finish()
    }

    companion object {
        private const val NEED_DIALOG_COUNT = "need_dialog_count"
        const val NEED_DIALOG_HERE = "needDialogHere"
    }
}
