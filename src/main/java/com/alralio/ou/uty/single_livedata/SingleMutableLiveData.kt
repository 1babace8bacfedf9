package com.alralio.ou.uty.single_livedata

import androidx.annotation.MainThread

/**
 * Both overrides only call the parent, which keeps the single-delivery flag handling.
 */
class SingleMutableLiveData<T>(value: T? = null) : SingleLiveData<T>(value) {

    override fun postValue(value: T?) {
        super.postValue(value)
    }

    @MainThread
    override fun setValue(t: T?) {
        super.setValue(t)
    }
}
