/*
 * Holds the FAQ list as a DiffObservableList, which diffs each new list against the current one.
 * It also turns onBackPressed into a one-shot event that the fragment observes.
 */
package com.pelvolio.money.app.payday.loans.ui.faq

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.pelvolio.money.app.payday.loans.common.BackPressable
import com.pelvolio.money.app.payday.loans.common.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

class FAQViewModel: ViewModel(), BackPressable {

    val items = DiffObservableList(object : DiffUtil.ItemCallback<FAQItem>() {
        // This uses full data class equality, so the same entry with a different expanded value
        // counts as a different item.
        override fun areItemsTheSame(oldItem: FAQItem, newItem: FAQItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: FAQItem, newItem: FAQItem) =
            oldItem.expanded == oldItem.expanded
    })

    val backCallback = SingleLiveEvent<Unit>()

    override fun onBackPressed() {
        backCallback.call()
    }

    fun setFAQList(faqList: List<FAQItem>) {
        items.update(faqList)
    }
}
