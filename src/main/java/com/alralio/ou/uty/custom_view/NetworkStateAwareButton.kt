/*
 * A MaterialButton that checks the connection on each click and runs the given listener only when
 * NetworkUty reports it on; otherwise it shows the connection_off toast.
 */
package com.alralio.ou.uty.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.button.MaterialButton
import com.alralio.ou.R
import com.alralio.ou.uty.NetworkUty
import com.alralio.ou.uty.showToast

class NetworkStateAwareButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : MaterialButton(context, attrs, defStyleAttr) {

    override fun setOnClickListener(listener: OnClickListener?) {
        // A wrapper is installed even for a null listener, so clicks still toast while offline and
        // do nothing while online.
        super.setOnClickListener {
            if(!NetworkUty.isConnectionOn(context)) {
                context.showToast(context.getString(R.string.connection_off))
                return@setOnClickListener
            }
            listener?.onClick(it)
        }
    }
}
