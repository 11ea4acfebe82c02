/*
 * Tracks the onboarding pages and the page now shown, and steps through them. It raises
 * skipCallback after the last page or on skip().
 */
package com.pelvolio.money.app.payday.loans.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.pelvolio.money.app.payday.loans.common.SingleLiveEvent

class OnboardingViewModel : ViewModel() {

    val skipCallback = SingleLiveEvent<Unit>()
    val currentPage = MutableLiveData<OnboardingPage>()
    /**
     * The value is true on every page except the last. pages must be set before currentPage
     * changes, which initPages ensures.
     */
    val skipVisible: LiveData<Boolean> = Transformations.map(currentPage) { pages.last() != it }
    private var pages: List<OnboardingPage> = emptyList()


    fun initPages(pages: List<OnboardingPage>) {
        this.pages = pages
        if (currentPage.value == null) currentPage.value = pages.first()
    }

    fun next() {
        // indexOf relies on data-class equality. An unknown or null page gives -1 + 1, so the
        // first page is chosen.
        val next = pages.indexOf(currentPage.value) + 1
        if (next < pages.size) {
            currentPage.value = pages[next]
        } else {
            skipCallback.call()
        }
    }

    fun skip() = skipCallback.call()
}
