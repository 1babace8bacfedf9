package com.alralio.ou.uty.single_livedata

import androidx.annotation.MainThread

/**
 * Both overrides only call the parent, which keeps the single-delivery flag handling; they are
 * public so that owners can post, as with MutableLiveData.
 */
class SingleMutableLiveData<T>(value: T? = null) : SingleLiveData<T>(value) {

    public override fun postValue(value: T?) {
        super.postValue(value)
    }

    @MainThread
    public override fun setValue(t: T?) {
        super.setValue(t)
    }
}
