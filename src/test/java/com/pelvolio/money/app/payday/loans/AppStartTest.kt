/*
 * Finds the launcher activity through the package manager, starts it under Robolectric and prints
 * which screen it reaches. If the launcher starts no other activity, the test requires the
 * RateBottomSheet fragment to be added over it. Otherwise the next activity must be MainActivity,
 * which the test starts itself before reporting the resource name of the current navigation
 * destination.
 */
package com.pelvolio.money.app.payday.loans

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.pelvolio.money.app.payday.loans.ui.MainActivity
import com.pelvolio.money.app.payday.loans.ui.main.rate.RateBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app from the manifest's launcher activity and reports the screen it reaches. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsFromTheLauncher() {
        // The providers are created before any activity so that FirebaseApp exists when the app
        // code runs.
        installProviders()
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test when the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(AppCompatActivity::class.java)
        val launcher = Robolectric.buildActivity(activityClass, launch).setup().get()
        // idle runs the work posted to the main looper, so fragment transactions and activity
        // starts finish before they are inspected.
        idle()
        val next: Intent? = shadowOf(launcher).nextStartedActivity
        val screen = if (next == null) {
            // The sheet is looked up by its class's simple name, so it must have been added under
            // that tag.
            assertTrue(launcher.supportFragmentManager.findFragmentByTag(RateBottomSheet::class.java.simpleName)!!.isAdded)
            "rate sheet over ${launcher.javaClass.simpleName}"
        } else {
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            // Robolectric only records the started intent, so MainActivity is built here from that
            // same intent.
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            idle()
            "${main.javaClass.simpleName}: " + app.resources.getResourceEntryName(main.navController.currentDestination!!.id)
        }
        // The screen is printed; beyond the two checks above, the test does not assert which
        // screen is reached.
        println("Screen reached: $screen")
    }
}
