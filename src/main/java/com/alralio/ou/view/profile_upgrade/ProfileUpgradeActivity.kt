package com.alralio.ou.view.profile_upgrade

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.alralio.ou.R
import com.alralio.ou.data.model.response.ProfileDataResponse
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.profile_update.ProfileUpdateRepository
import com.alralio.ou.data.repository.profile_update.ProfileUpdateRepositoryImpl
import com.alralio.ou.databinding.ActivityProfileUpgradeBinding
import com.alralio.ou.databinding.PhotoSelectBottonSheetLayoutBinding
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.dialog.LoadingDialog
import com.alralio.ou.uty.showToast
import com.alralio.ou.view.BaseActivity
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Edits the profile's name and photo. The updated profile is stored in preferences and the screen
 * returns RESULT_OK, so the account screen reads it back from there.
 */
class ProfileUpgradeActivity : BaseActivity(), CoroutineScope {

    companion object {
        /**
         * The three codes must differ, since the result callbacks tell gallery, camera and
         * permission apart only by code.
         */
        private const val GALLERY_REQUEST_CODE = 2421
        private const val CAMERA_REQUEST_CODE = 2422
        private const val CAMERA_PERMISSION_CODE = 2423
    }

    lateinit var binding: ActivityProfileUpgradeBinding
    lateinit var repository: ProfileUpdateRepository
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Parent of every launch here, so cancelling it in onDestroy stops them all.
     */
    private val mJob = Job()

    /**
     * Work runs off the main thread; view and repository changes return to Main through
     * withContext.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileUpgradeBinding.inflate(layoutInflater)
        setupToolbar()
        setUpRepository()
        showStoredProfile()
        // The state and profile observers call show and dismiss on this dialog, so it is built
        // before they are registered.
        loadingDialog = LoadingDialog(this).apply { create() }
        setUpObserver()
        // Set after the fields are filled, so the stored name and photo show on the first frame.
        setContentView(binding.root)
        setupClickListener()
    }

    private fun setupToolbar() {
        binding.profileUpgradeToolbar.mainToolbar.run {
            setSupportActionBar(this)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        // Clears the default title so the toolbar shows none.
        supportActionBar?.title = null
    }

    private fun setUpRepository() {
        repository = ProfileUpdateRepositoryImpl(this, ApiServices(this))
    }

    private fun showStoredProfile() {
        val profile = SharePreferenceUty.getProfileData(this)
        // A missing or blank stored profile leaves the name and photo empty.
        if (profile.isNullOrBlank()) return
        val data = Gson().fromJson(profile, ProfileDataResponse::class.java)
        binding.profileUpgradeEdText.setText(data.name)
        binding.profileImageUrl = data.profilePhoto
    }

    private fun setUpObserver() {
        repository.state.observe(this, Observer {
            // SUCCESS is left to the profile observer, which closes the screen.
            if (it == STATE.LOADING) loadingDialog.show() else loadingDialog.dismiss()
        })

        repository.message.observe(this, Observer {
            // An empty message falls back to the generic error text.
            showToast(it.message.ifEmpty { getString(R.string.error_message) })
        })

        // The repository posts the reloaded profile only after a successful update.
        repository.profileData.observe(this, Observer {
            loadingDialog.dismiss()
            // Stored as JSON, the same form showStoredProfile reads back.
            SharePreferenceUty.saveProfileData(this, Gson().toJson(it))
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    private fun setupClickListener() {
        binding.profileUpgradeImgBtn.setOnClickListener {
            showPhotoSelectDialog()
        }
        binding.profileUpgradeBtn.setOnClickListener {
            // Null text becomes an empty string, and an empty name is still sent to update.
            val name = binding.profileUpgradeEdText.text?.toString()?.trim().orEmpty()
            // Runs on Dispatchers.Default under mJob, so leaving the screen cancels it.
            launch {
                repository.update(name)
            }
        }
    }

    private fun showPhotoSelectDialog() {
        val dialog = BottomSheetDialog(this)
        val sheet = PhotoSelectBottonSheetLayoutBinding.inflate(layoutInflater)
        sheet.photoSelectImage.root.setOnClickListener {
            dialog.dismiss()
            startForImage(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                GALLERY_REQUEST_CODE
            )
        }
        sheet.photoTakeImage.root.setOnClickListener {
            dialog.dismiss()
            // The manifest declares CAMERA, and then the system refuses the capture intent until
            // the permission is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_CODE)
            }
        }
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    private fun takePhoto() {
        // Without EXTRA_OUTPUT the camera returns a small bitmap in the result, which needs no
        // file provider; the upload is shrunk to at most 480x640 anyway.
        startForImage(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != CAMERA_PERMISSION_CODE) return
        // An empty grant array, as when the request is interrupted, counts as denied.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            takePhoto()
        } else {
            showToast("Camera permission request was denied.")
        }
    }

    private fun startForImage(intent: Intent, requestCode: Int) {
        try {
            startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            // No gallery or camera app on the device.
            showToast(getString(R.string.error_message))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or capture keeps the current image and file.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A gallery result without a uri is ignored.
            GALLERY_REQUEST_CODE -> data?.data?.let { uri -> saveImage { copyFrom(uri, it) } }
            // The capture result carries its bitmap under the "data" extra; a missing or
            // non-bitmap extra is ignored.
            CAMERA_REQUEST_CODE -> (data?.extras?.get("data") as? Bitmap)?.let { bitmap ->
                saveImage { file ->
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }
            }
        }
    }

    private fun copyFrom(uri: Uri, file: File) {
        // A null stream is turned into an exception so saveImage's catch reports it.
        val input = contentResolver.openInputStream(uri) ?: throw IllegalStateException("No image at $uri")
        // Both streams are closed by use even when the copy fails.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
    }

    /**
     * Writes the chosen image off the main thread into a new cache file, which becomes the
     * repository's image for the next update and the image shown.
     */
    private fun saveImage(write: (File) -> Unit) {
        launch {
            // A new name each time, so the image view (which reloads only on a changed url) and
            // Glide's cache show the new picture.
            val file = File(cacheDir, "profile_${System.currentTimeMillis()}.jpg")
            val saved = try {
                write(file)
                true
            } catch (e: Exception) {
                // A half-written file is removed so it never becomes the profile image.
                file.delete()
                false
            }
            // The repository field and binding are changed on the main thread only.
            withContext(Dispatchers.Main) {
                if (saved) {
                    // The previous cache file is deleted, so only the latest chosen image stays on
                    // disk.
                    repository.profileImageFile?.delete()
                    repository.profileImageFile = file
                    binding.profileImageUrl = file.absolutePath
                } else {
                    showToast(getString(R.string.error_message))
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super so a running update or copy stops with the activity.
        mJob.cancel()
        super.onDestroy()
    }
}
