/*
 * Updates the user's name and optional picture, then reloads the profile, reporting everything
 * through LiveData rather than return values. update() posts LOADING, compresses profileImageFile
 * if one is set, and encodes it as a JPEG data-URI Base64 string. It sends that with the name and
 * fetches fresh profile data only when the update returns a response. Outcomes reach observers
 * through postValue on state, message and profileData, so callers must set profileImageFile before
 * calling update() for a picture to be sent.
 */
package com.alralio.ou.data.repository.profile_update

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alralio.ou.data.model.request.ProfileUpdateRequest
import com.alralio.ou.data.model.response.ProfileDataResponse
import com.alralio.ou.data.model.response.SuccessResponse
import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.network.checkState
import id.zelory.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileUpdateRepositoryImpl(val context: Context, val apiServices: ApiServices) :
    ProfileUpdateRepository {

    private val _state = MutableLiveData<STATE>()
    override val state: LiveData<STATE>
        get() = _state

    private val _message = MutableLiveData<Message>()
    override val message: LiveData<Message>
        get() = _message

    private val _profileData = MutableLiveData<ProfileDataResponse>()
    override val profileData: LiveData<ProfileDataResponse>
        get() = _profileData

    /**
     * Null means update() sends the request with a null image, because compressedImage() and
     * convertToBase64() both pass null through.
     */
    override var profileImageFile: File? = null

    override suspend fun update(name: String) {
        _state.postValue(STATE.LOADING)
        val bitmap = compressedImage()
        val convert = convertToBase64(bitmap)
        val response = updateProfile(ProfileUpdateRequest(name, convert))
        // Reload the profile only after a successful update
        val profile = response?.let {
            ApiCallController.load {
                apiServices.loadProfileData()
            }
        }
        // When the update threw, response and profile are both null, so nothing is posted here
        // because updateProfile already posted ERROR.
        profile?.checkState({
            _profileData.postValue(it)
            _state.postValue(STATE.SUCCESS)
        }, { code, message ->
            _message.postValue(Message(code, message.message ?: ""))
            _state.postValue(code)
        })
    }


    /**
     * Runs the call on the IO dispatcher. Any exception becomes an ERROR message and state and
     * yields null, which makes update() skip the profile reload.
     */
    suspend fun updateProfile(data: ProfileUpdateRequest): SuccessResponse? =
        withContext(Dispatchers.IO) {
            try {
                apiServices.profileUpdate(data)
            } catch (exception: Exception) {
                _message.postValue(Message(STATE.ERROR, exception.message ?: ""))
                _state.postValue(STATE.ERROR)
                null
            }
        }


    private fun convertToBase64(image: Bitmap?): String? {
        return image?.let {
            val baos = ByteArrayOutputStream()
            // Quality 100 re-encodes the already downscaled bitmap without further loss.
            // Base64.DEFAULT also inserts line breaks into the encoded text.
            it.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val imageBytes = baos.toByteArray()
            val sb = StringBuilder()
            sb.append("data:image/jpeg;base64,").append(
                Base64.encodeToString(
                    imageBytes,
                    Base64.DEFAULT
                )
            )
            return@let sb.toString()
        }
    }

    /**
     * Scales the picture to fit within 480 by 640 at quality 85, off the main thread. A missing
     * file or any exception gives null, so the update proceeds without an image instead of
     * failing.
     */
    suspend fun compressedImage(): Bitmap? = profileImageFile?.let { picture ->
        withContext(Dispatchers.IO) {
            try {
                Compressor(context)
                    .setMaxWidth(480)
                    .setMaxHeight(640)
                    .setQuality(85)
                    .setDestinationDirectoryPath(context.externalCacheDir?.absolutePath)
                    .compressToBitmap(picture)
            } catch (exception: Exception) {
                null
            }

        }
    }
}
