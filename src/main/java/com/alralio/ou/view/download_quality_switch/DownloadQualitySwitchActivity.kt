/*
 * Shows the three download-quality choices as switches and keeps them in step with the value
 * stored through SharePreferenceUty. onCreate inflates the binding, ticks the switch for the
 * stored value, sets up the toolbar and then wires the click handlers. Each click stores the new
 * quality and redraws all three switches from storage, so exactly one switch is on after any call.
 */
package com.alralio.ou.view.download_quality_switch

import android.os.Bundle
import com.alralio.ou.databinding.ActivityDownloadQualitySwitchBinding
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.view.BaseActivity

class DownloadQualitySwitchActivity : BaseActivity() {
    private lateinit var binding: ActivityDownloadQualitySwitchBinding
    /**
     * Matches the stored string against the enum constant names, so a value saved under any other
     * spelling lands in the fallback branch.
     */
    private fun checkQuality() {
        val downloadQuality = SharePreferenceUty.getDownloadQuality(this)
        when (downloadQuality) {
            SharePreferenceUty.VideoQuality.LOW.name ->
            {
                binding.qualitySwitchLow.isChecked = true
                binding.qualitySwitchStandard.isChecked = false
                binding.qualitySwitchHigh.isChecked = false
            }
            SharePreferenceUty.VideoQuality.STANDARD.name ->
            {
                binding.qualitySwitchLow.isChecked = false
                binding.qualitySwitchStandard.isChecked = true
                binding.qualitySwitchHigh.isChecked = false
            }
            SharePreferenceUty.VideoQuality.HIGH.name ->
            {
                binding.qualitySwitchLow.isChecked = false
                binding.qualitySwitchStandard.isChecked = false
                binding.qualitySwitchHigh.isChecked = true
            }
            else ->{
                // Unknown stored value: fall back to standard quality
                binding.qualitySwitchLow.isChecked = false
                binding.qualitySwitchStandard.isChecked = true
                binding.qualitySwitchHigh.isChecked = false

            }
        }
    }

    /**
     * Redraws from the stored value, not from the tapped row, so the switches always show what was
     * actually saved.
     */
    private fun saveDownloadQuality(type: SharePreferenceUty.VideoQuality) {
        SharePreferenceUty.saveDownloadQuality(this, type)
        checkQuality()
    }

    /**
     * A tap on the switch that is already on does nothing, so the user can never turn every switch
     * off. Any value other than true counts as off and triggers a save.
     */
    private fun setupClickListener(){
        binding.qualitySwitchLow.root.setOnClickListener {
            if (binding.qualitySwitchLow.isChecked != true) {
                saveDownloadQuality(SharePreferenceUty.VideoQuality.LOW)
            }
        }
        binding.qualitySwitchStandard.root.setOnClickListener {
            if (binding.qualitySwitchStandard.isChecked != true) {
                saveDownloadQuality(SharePreferenceUty.VideoQuality.STANDARD)
            }
        }
        binding.qualitySwitchHigh.root.setOnClickListener {
            if (binding.qualitySwitchHigh.isChecked != true) {
                saveDownloadQuality(SharePreferenceUty.VideoQuality.HIGH)
            }
        }
    }

    private fun setupToolbar(){
        binding.qualitySwitchBar.mainToolbar.let { toolbar ->
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
        // Clears the title so the toolbar shows only its navigation button.
        supportActionBar?.title = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come first because checkQuality reads the lateinit binding, which would
        // throw if it were not yet set.
        binding = ActivityDownloadQualitySwitchBinding.inflate(layoutInflater)

        checkQuality()
        setupToolbar()
        setContentView(binding.root)
        setupClickListener()
    }
}
