/*
 * Contract for components that handle a back press themselves.
 */
package com.pelvolio.money.app.payday.loans.common

interface BackPressable {
    fun onBackPressed()
}
