/*
 * Bundles an app ID, package name, key hash and hash, each bound to its snake_case JSON key
 * through Gson's SerializedName.
 */
package comm.comquas.ursmskit.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var that defaults to an empty string yet accepts null, so callers can fill
 * it after construction.
 */
data class URSmsKitRVerifyModel(
    @SerializedName("app_id")
    var appId: String? = "",
    @SerializedName("package_name")
    var packageName: String? = "",
    @SerializedName("key_hash")
    var keyHash: String? = "",
    @SerializedName("hash")
    var hash: String? = "",
) {
    // The labels differ from the property names on purpose.
    override fun toString(): String {
        return "URSmsKitRVerifyModel(ap7mAZn=$appId, paNhw2sC6=$packageName, kekM7tu3=$keyHash, haQcW4Ue=$hash)"
    }
}
