/*
 * Callback a FAQ row invokes with its own item when tapped.
 */
package com.pelvolio.money.app.payday.loans.ui.faq

interface ItemClickListener {

    fun onClick(item: FAQItem)
}
