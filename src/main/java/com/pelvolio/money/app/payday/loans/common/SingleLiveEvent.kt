package com.pelvolio.money.app.payday.loans.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData event: each value set or call() reaches the observer once and is not replayed to an
 * observer that subscribes later, as after a rotation.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set on every setValue, cleared by the first observer callback that takes the value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // With several observers only the first one called gets the value; the rest find pending
        // already false.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue, which can deliver at once to active observers.
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        // Observers receive null, so they must accept a null value.
        value = null
    }
}
