// Stand-in for the phone sign-in kit's result model: the token its screen answers with, as JSON.
package comm.comquas.ursmskit.model

import com.google.gson.annotations.SerializedName

data class URSmsKitReturnDataModel(
    @SerializedName("token")
    val token: String? = null
)
