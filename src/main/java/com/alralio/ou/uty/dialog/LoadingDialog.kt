/*
 * Holds one non-cancelable loading dialog that is built lazily. create must run first, since show
 * and dismiss do nothing while dialog is null.
 */
package com.alralio.ou.uty.dialog

import android.app.Dialog
import android.content.Context

import androidx.appcompat.app.AppCompatDialog

import com.alralio.ou.R

class LoadingDialog (val context: Context) {

    var dialog:Dialog? = null
    private set

    fun create(){
        // Repeated create calls keep the existing dialog, so show and dismiss always act on the
        // same instance.
        if(dialog == null) {
            dialog = AppCompatDialog(context, R.style.Style_LoadingDialog).also {
                it.setCancelable(false)
                it.setContentView(R.layout.loading_dialog_layout)
            }
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun show() {
        dialog?.show()
    }
}
