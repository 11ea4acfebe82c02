/*
 * Holds the resource IDs for one onboarding page's image, header and text.
 */
package com.pelvolio.money.app.payday.loans.ui.onboarding

data class OnboardingPage(val image: Int, val header: Int, val text: Int)
