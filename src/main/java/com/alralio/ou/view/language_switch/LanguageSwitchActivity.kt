/*
 * Lets the user switch the app between English and Myanmar using two options that reflect the
 * saved language preference. Tapping the option that is not checked opens a confirmation dialog,
 * and tapping the checked one does nothing. Confirming flips the stored language and restarts
 * MainActivity in a cleared task.
 */
package com.alralio.ou.view.language_switch

import android.content.Intent
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alralio.ou.R
import com.alralio.ou.databinding.ActivityLanguageSwitchBinding
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.view.BaseActivity
import com.alralio.ou.view.main.MainActivity

class LanguageSwitchActivity : BaseActivity() {

    lateinit var binding: ActivityLanguageSwitchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLanguageSwitchBinding.inflate(layoutInflater)
        // Any saved value other than "ENGLISH", including an unset one, leaves the Myanmar option
        // checked.
        val isEng = SharePreferenceUty.getLanguage(this) == "ENGLISH"
        binding.langSwitchEng.isChecked = isEng
        binding.langSwitchMya.isChecked = !isEng

        setupToolbar()
        setContentView(binding.root)
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.langSwitchEng.root.setOnClickListener {
            // Only the unchecked option opens the dialog, so the dialog is only ever offered for a
            // real language change.
            if (binding.langSwitchEng.isChecked != true)
                showLangSwitchAlertBox()
        }

        binding.langSwitchMya.root.setOnClickListener {
            if (binding.langSwitchMya.isChecked != true)
                showLangSwitchAlertBox()
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.langSwitchBar.mainToolbar
        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Clearing the title leaves the toolbar with only its navigation button.
        supportActionBar?.title = null
    }

    private fun showLangSwitchAlertBox() {
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.language_change_message))
            .setNegativeButton(getString(R.string.cancel)) {di, _ ->
                di.dismiss()
            }
            .setPositiveButton(getString(R.string.ok)) {di, _ ->
                di.dismiss()
                val lang = SharePreferenceUty.getLanguage(this)
                // The stored value is flipped rather than set from the tapped option. With two
                // options, and the dialog only opened from the unchecked one, the flipped value is
                // always the language that was tapped.
                if (lang == "ENGLISH")
                    SharePreferenceUty.saveLanguage(this, "MYANMAR")
                else
                    SharePreferenceUty.saveLanguage(this, "ENGLISH")
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes every activity already in the task,
                // this one included. MainActivity then starts on its own in a fresh task.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }.show()
    }

}
