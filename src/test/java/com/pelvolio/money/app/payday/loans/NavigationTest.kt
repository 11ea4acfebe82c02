/*
 * Tests that drive MainActivity through onboarding, the main screen and the FAQ. They click views
 * found by their text in the innermost displayed fragment, then call idle() so navigation
 * completes before the next check. The current screen is read from the nav controller's current
 * destination. Onboarding counts as finished only when three things hold: the
 * SHOW_ONBOARDING_PREFERENCE flag in the "MainActivity" preferences is false, the main fragment is
 * shown, and nothing is left on the back stack below it. The last test checks SingleLiveEvent
 * against a hand-built lifecycle owner that is always resumed.
 */
package com.pelvolio.money.app.payday.loans

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.pelvolio.money.app.payday.loans.common.SingleLiveEvent
import com.pelvolio.money.app.payday.loans.ui.MainActivity
import com.pelvolio.money.app.payday.loans.ui.onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Onboarding, main screen and FAQ, reached through the app's navigation. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @Before
    fun setUp() = installProviders()

    /**
     * The id of the current destination; the !! fails the test when nothing is shown.
     */
    private val MainActivity.screen get() = navController.currentDestination!!.id

    /**
     * The host fragment is the activity's primary navigation fragment, and its own primary
     * navigation fragment is the screen on display.
     */
    private val MainActivity.view: View
        get() = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun MainActivity.click(text: Int) {
        // withText finds the view showing that string resource; the click's effects are only
        // visible after idle().
        view.withText(text).performClick()
        idle()
    }

    private fun assertOnboardingFinished(activity: MainActivity) {
        assertFalse(preferences("MainActivity").getBoolean(OnboardingFragment.SHOW_ONBOARDING_PREFERENCE, true))
        assertEquals(R.id.mainFragment, activity.screen)
        // With no previous entry, back from the main screen cannot return to onboarding.
        assertNull(activity.navController.previousBackStackEntry)
    }

    @Test
    fun firstRunWalksThroughTheOnboardingPages() {
        // The controller is kept so the same activity can be recreated further down.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
        var activity = controller.get()
        assertEquals(R.id.onboardingFragment, activity.screen)
        activity.click(R.string.button_next)
        activity.view.withText(R.string.fragment_onboarding_screen2_header)
        // Turning the device keeps the page reached.
        activity = controller.recreate().get().also { idle() }
        activity.view.withText(R.string.fragment_onboarding_screen2_header)
        activity.click(R.string.button_next)
        activity.view.withText(R.string.fragment_onboarding_screen3_text)
        // On the last page the skip button is hidden, so only next finishes the onboarding.
        assertEquals(View.GONE, activity.view.withText(R.string.button_skip).visibility)
        activity.click(R.string.button_next)
        assertOnboardingFinished(activity)

        // A later launch stays on the main screen.
        assertEquals(R.id.mainFragment, launchMain().screen)
    }

    @Test
    fun skipEndsTheOnboarding() {
        val activity = launchMain()
        activity.click(R.string.button_skip)
        assertOnboardingFinished(activity)
    }

    @Test
    fun faqRowsExpandAndBackReturnsToMain() {
        // Stores the flag as already finished, so launching goes straight to the main screen.
        preferences("MainActivity").edit { putBoolean(OnboardingFragment.SHOW_ONBOARDING_PREFERENCE, false) }
        val activity = launchMain()
        activity.click(R.string.button_faq)
        assertEquals(R.id.FAQFragment, activity.screen)

        val recycler = activity.view.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(10, recycler.adapter!!.itemCount)
        // The answer text is the second child of each row's layout.
        fun answer(row: Int) = (recycler.getChildAt(row) as ViewGroup).getChildAt(1) as TextView
        recycler.getChildAt(1).performClick()
        idle()
        assertEquals(activity.getString(R.string.fragment_faq_text2), answer(1).text.toString())
        // Clicking row 1 expands only its own answer; rows 0 and 2 stay collapsed.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), (0..2).map { answer(it).visibility })
        recycler.getChildAt(1).performClick()
        idle()
        // A second click on the same row collapses it again.
        assertEquals(View.GONE, answer(1).visibility)

        activity.click(R.string.button_back)
        assertEquals(R.id.mainFragment, activity.screen)
    }

    @Test
    fun singleLiveEventDeliversEachCallOnce() {
        val owner = object : LifecycleOwner {
            // Already RESUMED, so each observer is active as soon as it is added.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        val event = SingleLiveEvent<Unit>()
        var first = 0
        var second = 0
        event.observe(owner) { first++ }
        // The first call reaches only the first observer.
        event.call()
        event.observe(owner) { second++ }
        // The observer added after the call does not get the already delivered value, hence (1,
        // 0).
        assertEquals(1 to 0, first to second)
        event.call()
        // The second call reaches exactly one of the two observers, bringing the total to 2 rather
        // than 3.
        assertEquals(2, first + second)
    }
}
