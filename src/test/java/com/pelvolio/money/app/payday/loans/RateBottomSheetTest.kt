/*
 * Tests that step RateBottomSheet through its panels on a plain AppCompatActivity, counting how
 * often its close callback runs. Each panel is found as the parent of the TextView showing its
 * header string. A panel's stars are the CheckBoxes inside its second child. The single apply
 * button moves between steps, and its text and enabled state are checked at each one. A low rating
 * leads to a comment panel, a high one to a review request, and an early dismiss still runs the
 * callback.
 */
package com.pelvolio.money.app.payday.loans

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pelvolio.money.app.payday.loans.databinding.BottomSheetRateBinding
import com.pelvolio.money.app.payday.loans.ui.main.rate.RateBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RateBottomSheetTest {

    /**
     * Incremented by the sheet's callback; each test expects it exactly once.
     */
    private var callbacks = 0
    private lateinit var sheet: RateBottomSheet
    private lateinit var binding: BottomSheetRateBinding

    /** Shows the sheet the way SplashActivity does. */
    @Before
    fun setUp() {
        installProviders()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        sheet = RateBottomSheet { callbacks++ }
        sheet.show(activity.supportFragmentManager, RateBottomSheet::class.java.simpleName)
        idle()
        // The binding is recovered from the sheet's root view, so the test works with the same
        // binding object the sheet inflated.
        binding = DataBindingUtil.getBinding(sheet.requireView())!!
    }

    private fun panel(text: Int) = sheet.requireView().withText(text).parent as ViewGroup

    /**
     * Ratings are 1-based, so rating 2 is child index 1 of the star row.
     */
    private fun star(panel: Int, rating: Int) = (panel(panel).getChildAt(1) as ViewGroup).getChildAt(rating - 1) as CheckBox

    private fun apply() {
        // Clicking a disabled button would do nothing, so enabled state is asserted first.
        assertTrue(binding.apply.isEnabled)
        binding.apply.performClick()
        idle()
    }

    private fun assertButton(text: Int, enabled: Boolean = true) {
        assertEquals(sheet.getString(text), binding.apply.text.toString())
        assertEquals(enabled, binding.apply.isEnabled)
    }

    /**
     * Leaves the intro, checks that submit stays disabled until a star is chosen, then submits.
     */
    private fun rate(rating: Int) {
        apply()
        assertButton(R.string.button_submit, enabled = false)
        star(R.string.rate_step_stars, rating).performClick()
        idle()
        assertButton(R.string.button_submit)
        apply()
    }

    @Test
    fun badRatingAsksForACommentAndCloses() {
        val steps = listOf(R.string.rate_step_intro, R.string.rate_step_stars, R.string.rate_step_comment, R.string.rate_thanks_bad)
        // Only the intro panel is visible before the first click.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE), steps.map { panel(it).visibility })
        assertButton(R.string.button_continue)

        rate(2)
        assertEquals(View.VISIBLE, panel(R.string.rate_step_comment).visibility)
        // The rating chosen on the star panel carries over: with 2, the first two comment stars
        // are checked and the third is not.
        assertEquals(listOf(true, true, false), (1..3).map { star(R.string.rate_step_comment, it).isChecked })
        binding.outlinedEditText.setText("Too many ads")
        // Text typed into the field reaches the view model's comment value.
        assertEquals("Too many ads", sheet.viewModel.comment.value)
        apply()

        assertEquals(View.VISIBLE, panel(R.string.rate_thanks_bad).visibility)
        assertEquals(View.GONE, sheet.requireView().withText(R.string.rate_thanks_good).visibility)
        assertButton(R.string.button_continue)
        apply()
        // The final continue removes the sheet and runs the callback exactly once.
        assertFalse(sheet.isAdded)
        assertEquals(1, callbacks)
    }

    @Test
    fun goodRatingSkipsTheCommentAndGoesToTheReview() {
        rate(5)
        assertEquals(4, sheet.viewModel.step.value)
        assertEquals(View.VISIBLE, sheet.requireView().withText(R.string.rate_thanks_good).visibility)
        assertButton(R.string.button_rate_on_play_store)
        apply()
        // No Play Store here: the review request fails and the sheet closes.
        assertFalse(sheet.isAdded)
        assertEquals(1, callbacks)
    }

    @Test
    fun closingEarlyCountsAsCancel() {
        apply()
        sheet.dismiss()
        idle()
        // Dismissing after the intro leaves the step at 2 and still runs the callback once.
        assertEquals(2, sheet.viewModel.step.value)
        assertEquals(1, callbacks)
    }
}
