/*
 * Hosts the app's main screen: a bottom navigation bar wired to a navigation host, a status bar
 * color that follows the current destination, and startup loads of trending searches, profile and
 * update data through a view model. onCreate must set up navigation before anything touches
 * navController, and must create the view model before observers attach and loads start. Trending
 * searches and profile results are turned into JSON with Gson and saved to shared preferences. An
 * update response whose link ends in ".apk" opens a non-cancelable dialog that leads, after
 * storage permission where needed, to UpdateActivity; a response with no link loads popup items
 * instead, which show as a dialog when non-empty.
 */
package com.alralio.ou.view.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.alralio.ou.R
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.repository.main.MainRepositoryImpl
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.dialog.DialogUty
import com.alralio.ou.uty.dialog.LoadingDialog
import com.alralio.ou.uty.showToast
import com.alralio.ou.view.BaseActivity
import com.alralio.ou.view.update.UpdateActivity
import com.alralio.ou.viewmodel.main.MainViewModel
import com.alralio.ou.viewmodel.main.MainViewModelFactory

class MainActivity : BaseActivity() {
    private lateinit var navController: NavController
    /**
     * -1 means no shared video; any other value from the launching intent sends the user to the
     * live destination at startup.
     */
    private var shareVideoId: Int = -1

    private lateinit var viewModel: MainViewModel
    private lateinit var apiServices: ApiServices
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Both stay at their defaults until an update response with an .apk link arrives, so
     * goUpdateActivity only passes meaningful values after that.
     */
    private var isForceUpdate = false
    private var apkLink: String? = null

    companion object {
        const val SHARE_VIDEO_ID = "SHARE_VIDEO_ID"
        const val IS_REFRESH = "IS_REFRESH"

        /**
         * Used both when requesting storage permission from the update dialog and when matching
         * the answer in onRequestPermissionsResult.
         */
        const val PERMISSION_REQUEST_STORAGE = 0
    }

    private fun getArgumentValue() {
        intent?.let {
            shareVideoId = it.getIntExtra(SHARE_VIDEO_ID, -1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        getArgumentValue()
        setupNavigation()
        setupDestinationChangedListener()

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.mainBottomNav)

        //Double Click BottomNavigation Menu
        bottomNavigationView.setOnNavigationItemReselectedListener {
        }

        // Relies on navController already being set by setupNavigation above.
        if (shareVideoId != -1) {
            navController.navigate(R.id.live)
        }

        // The view model must exist before observers attach, and observers before the loads below
        // start.
        setUpViewModel()
        setUpObserver()

        loadingDialog = LoadingDialog(this)
        loadingDialog.create()

        viewModel.loadTrendingSearch()
        viewModel.loadProfile()
        viewModel.checkUpdate()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PERMISSION_REQUEST_STORAGE -> {
                // Only a single granted result counts; a denial or an empty result array shows the
                // toast.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goUpdateActivity()
                } else
                    showToast("Storage permission request was denied.")
            }
        }
    }

    fun goUpdateActivity() {
        val i = Intent(this, UpdateActivity::class.java)
        i.putExtra("IS_FORCE_UPDATE", isForceUpdate)
        i.putExtra("APK_LINK", apkLink)
        startActivity(i)
    }

    private fun setUpObserver() {
        viewModel.getPopUpItems().observe(this) {
            if (!it.popUpItems.isNullOrEmpty())
                DialogUty.showPopupDialog(this, it.popUpItems.filterNotNull())
        }

        viewModel.getUpdateResponse().observe(this) {
            if (it == null) return@observe
            it.downloadLink?.let { downloadLink ->
                val apkPatternRegex = "^.*\\.(apk)$".toRegex()
                if (!downloadLink.matches(apkPatternRegex)) {
                    return@observe
                }

                // Any nonzero forceDownload value is treated as a forced update.
                isForceUpdate = it.forceDownload != 0
                apkLink = it.downloadLink

                val updateDialog = MaterialAlertDialogBuilder(this).apply {
                    setCancelable(false)
                    setTitle("Update")
                    setMessage(it.message ?: "")
                    // Runtime permission checks exist only from API 23; older versions open
                    // UpdateActivity directly. When permission is requested, UpdateActivity opens
                    // later from onRequestPermissionsResult, yet the dialog is dismissed right
                    // away.
                    setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                                goUpdateActivity()
                            else
                                requestPermissions(
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_STORAGE
                                )
                        } else {
                            goUpdateActivity()
                        }
                        dialog?.dismiss()
                    }

                    // Only optional updates get a cancel button; cancelling loads the popups, so
                    // popups appear after the update prompt.
                    if (it.forceDownload == 0)
                        setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            viewModel.loadPopUp()
                            dialog?.dismiss()
                        }
                }

                updateDialog.show()
            } ?: viewModel.loadPopUp()
        }

        viewModel.getItems().observe(this) {
            // The whole emitted value is serialized again on every emission, replacing what was
            // stored before.
            SharePreferenceUty.saveTrendingSearch(this, Gson().toJson(it))
        }

        viewModel.getProfileData().observe(this) {
            SharePreferenceUty.saveProfileData(this, Gson().toJson(it))
        }
    }

    private fun setUpViewModel() {
        apiServices = ApiServices(this)
        val repository = MainRepositoryImpl(apiServices)
        viewModel =
            ViewModelProvider(this, MainViewModelFactory(repository)).get(MainViewModel::class.java)
    }

    private fun setupDestinationChangedListener() {
        // Runs on every destination change, so each destination resets the status bar color rather
        // than keeping the previous one.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                //region Account
                R.id.account -> {
                    window.statusBarColor = ContextCompat.getColor(
                        this,
                        R.color.newColorBackground100
                    )
                }
                //endregion

                // Default color
                else -> {
                    window.statusBarColor = ContextCompat.getColor(
                        this,
                        R.color.colorBackgroundOverlay1
                    )
                }
            }
        }
    }

    private fun setupNavigation() {
        navController =
            (supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment).navController

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.mainBottomNav)
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the last fragment attached to this activity's fragment manager;
        // last() throws if no fragment is attached.
        val fragment = supportFragmentManager.fragments.last()
        fragment.onActivityResult(requestCode, resultCode, data)
    }
}
