/*
 * Holds the rating flow state: chosen rate, a step counter starting at 1 and a comment; apply()
 * advances the step, and isBadRate is true for ratings 1 to 3.
 */
package com.pelvolio.money.app.payday.loans.ui.main.rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class RateViewModel : ViewModel() {

    val rate = MutableLiveData(0)
    val isBadRate: LiveData<Boolean> = Transformations.map(rate) { it in 1..3 }
    val step = MutableLiveData(1)

    val comment = MutableLiveData<String>()

    fun apply() {
        var s = (step.value ?: 0) + 1
        // A rating above 3 skips step 3
        if (s == 3) {
            val r = (rate.value ?: 0)
            if (r > 3) {
                s++
            }
        }
        step.value = s
    }

    fun rate(rate: Int) {
        this.rate.value = rate
    }

}
