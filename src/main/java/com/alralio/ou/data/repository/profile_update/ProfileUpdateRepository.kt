/*
 * Declares the contract for updating a profile name, exposing the resulting profile data, request
 * state and message, and a settable image file.
 */
package com.alralio.ou.data.repository.profile_update

import androidx.lifecycle.LiveData

import com.alralio.ou.data.model.response.ProfileDataResponse
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

import java.io.File

interface ProfileUpdateRepository {

    val profileData:LiveData<ProfileDataResponse>
    val state:LiveData<STATE>
    val  message:LiveData<Message>
    var profileImageFile: File?

    suspend fun update(name:String)


}
