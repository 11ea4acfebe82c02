/*
 * Tests that launch SplashActivity with the server's need_dialog_count set through
 * FirebaseRemoteConfig.serverValues. Each test then checks two things: whether a RateBottomSheet
 * was added under its simple class name, and whether MainActivity was started instead. The server
 * values are cleared after each test, so one test's value cannot reach the next.
 */
package com.pelvolio.money.app.payday.loans

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvolio.money.app.payday.loans.ui.MainActivity
import com.pelvolio.money.app.payday.loans.ui.SplashActivity
import com.pelvolio.money.app.payday.loans.ui.main.rate.RateBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() = installProviders()

    @After
    fun tearDown() = FirebaseRemoteConfig.serverValues.clear()

    /**
     * idle() lets the remote config task's listener run before the activity is inspected.
     */
    private fun launch(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    private fun SplashActivity.sheet() = supportFragmentManager.findFragmentByTag(RateBottomSheet::class.java.simpleName)

    /**
     * Fails with a null pointer unless an activity was started, and asserts its class is
     * MainActivity.
     */
    private fun SplashActivity.startedMain() =
        assertEquals(MainActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)

    @Test
    fun showsTheRateSheetOncePerInstall() {
        FirebaseRemoteConfig.serverValues["need_dialog_count"] = "100"

        val first = launch()
        assertTrue(first.sheet() is RateBottomSheet)
        assertNull(shadowOf(first).nextStartedActivity)
        // Showing the sheet stores NEED_DIALOG_HERE as false, which is what sends the second
        // launch straight to MainActivity.
        assertFalse(preferences("SplashActivity").getBoolean(SplashActivity.NEED_DIALOG_HERE, true))

        val second = launch()
        // Same server value as the first launch, but the stored flag now suppresses the sheet.
        assertNull(second.sheet())
        second.startedMain()
    }

    @Test
    fun goesStraightToMainWhenTheServerSaysNever() {
        FirebaseRemoteConfig.serverValues["need_dialog_count"] = "0"

        val splash = launch()
        assertNull(splash.sheet())
        splash.startedMain()
        // Back from the main screen leaves the app instead of coming back to the splash.
        assertTrue(splash.isFinishing)
        // With a count of 0 the flag is never written.
        assertFalse(preferences("SplashActivity").contains(SplashActivity.NEED_DIALOG_HERE))
    }
}
