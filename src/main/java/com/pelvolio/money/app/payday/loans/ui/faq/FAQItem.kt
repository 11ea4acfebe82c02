/*
 * One FAQ entry: header and text string resource ids, plus mutable expanded state.
 */
package com.pelvolio.money.app.payday.loans.ui.faq

data class FAQItem(
    val header: Int,
    val text: Int,
    var expanded: Boolean = false,
)
