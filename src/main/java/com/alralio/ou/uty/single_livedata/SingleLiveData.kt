/*
 * A LiveData that delivers a value only after setValue or postValue marks it pending; each wrapped
 * observer clears the flag on delivery.
 */
package com.alralio.ou.uty.single_livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveData<T>(value: T? = null) : LiveData<T>(value) {
    /**
     * One flag serves all observers, so with two observers only the first notified gets each
     * value; a constructor value is never delivered.
     */
    private val mPending: AtomicBoolean = AtomicBoolean(false)

    // Delivers each set or posted value to the observer at most once
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun postValue(value: T?) {
        mPending.set(true)
        super.postValue(value)
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }
}
