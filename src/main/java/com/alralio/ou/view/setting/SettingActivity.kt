/*
 * Shows the app's settings screen and keeps it in step with the values stored through
 * SharePreferenceUty. onCreate inflates the binding, fills the language subtitle and the Wi-Fi
 * switch from saved preferences, then attaches listeners that either write changes back or open
 * the language and download quality screens. The download quality subtitle is filled in onResume,
 * so it is read again each time the screen returns to the front, including after the quality
 * screen closes.
 */
package com.alralio.ou.view.setting

import android.content.Intent
import android.os.Bundle
import com.alralio.ou.R
import com.alralio.ou.databinding.ActivitySettingBinding
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.view.BaseActivity
import com.alralio.ou.view.download_quality_switch.DownloadQualitySwitchActivity
import com.alralio.ou.view.language_switch.LanguageSwitchActivity

class SettingActivity : BaseActivity() {

    lateinit var binding: ActivitySettingBinding
    private fun setupToolbar() {

        setSupportActionBar(binding.settingToolbar.mainToolbar)
        binding.settingToolbar.mainToolbar.setNavigationOnClickListener {
            onBackPressed()

        }

        supportActionBar?.setTitle(null)
    }

    private fun setupBinding() {


        // Any stored value other than the exact string "MYANMAR", case included, is shown as
        // English.
        val languageNameRes =
            if (SharePreferenceUty.getLanguage(this) == "MYANMAR") R.string.myanmar else R.string.english

        binding.settingLanguage.setSubTitle(getString(languageNameRes))
        // The switch state is set here, before setupClickListener registers its change listener,
        // so this initial sync does not write the preference back.
        binding.settingDownloadWifiSwitch.switchBtn.isChecked =
            SharePreferenceUty.isDownloadWifiOnly(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setupToolbar()
        setupBinding()
        setContentView(binding.root)

        setupClickListener()

    }

    private fun setupClickListener() {
        binding.settingDownloadQuality.root.setOnClickListener {
            val intent = Intent(this, DownloadQualitySwitchActivity::class.java)
            startActivityForResult(
                intent, VIDEO_QUALITY_REQUEST_CODE
            )
        }

        binding.settingLanguage.root.setOnClickListener {
            val intent = Intent(this, LanguageSwitchActivity::class.java)
            startActivity(intent)
        }
        // Every change is saved at once, whether the switch was tapped directly or toggled through
        // the frame below.
        binding.settingDownloadWifiSwitch.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            SharePreferenceUty.setDownloadWifi(this, isChecked)
        }
        // Tapping anywhere on the row flips the switch, and that fires the listener above to save
        // the new value.
        binding.settingDownloadWifiSwitch.settingSwitchFrame.setOnClickListener {
            binding.settingDownloadWifiSwitch.switchBtn.toggle()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so that a quality chosen on DownloadQualitySwitchActivity
        // shows as soon as this screen returns.
        binding.settingDownloadQuality.setSubTitle(getString(getQualityString()))

    }
    companion object{
        const val VIDEO_QUALITY_REQUEST_CODE = 3453
    }

    /**
     * Maps the stored quality name to a string resource. For example, "HIGH" gives
     * video_quality_high, while any name that matches no VideoQuality entry falls back to the
     * standard label.
     */
    private fun getQualityString():Int {
        return when(SharePreferenceUty.getDownloadQuality(this)) {
            SharePreferenceUty.VideoQuality.LOW.name -> R.string.video_quality_low
            SharePreferenceUty.VideoQuality.STANDARD.name -> R.string.video_quality_standard
            SharePreferenceUty.VideoQuality.HIGH.name -> R.string.video_quality_high
            else-> R.string.video_quality_standard
        }

    }
}
