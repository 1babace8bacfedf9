/*
 * Base activity that passes its base context through LocaleHelper.onAttach, then calls it again
 * with itself on create, start, resume, window attachment and configuration change.
 */
package com.alralio.ou.view

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alralio.ou.uty.LocaleHelper

abstract class BaseActivity :AppCompatActivity(){
    override fun attachBaseContext(newBase: Context?) {
        // The context returned by LocaleHelper.onAttach, not newBase itself, becomes this
        // activity's base context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LocaleHelper.onAttach(this)
    }

    override fun onStart() {
        super.onStart()
        LocaleHelper.onAttach(this)
    }

    override fun onResume() {
        super.onResume()
        LocaleHelper.onAttach(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.onAttach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.onAttach(this)
    }
}
