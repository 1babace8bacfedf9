// Stand-in for the phone sign-in kit's country list model (a row of CountryAdapter).
package comm.comquas.ursmskit.model

import com.google.gson.annotations.SerializedName

class CountryListModel {

    data class Data(
        @SerializedName("country_name")
        val countryName: String? = null,
        @SerializedName("country_code")
        val countryCode: String? = null,
        @SerializedName("flag_url")
        val flagUrl: String? = null
    )
}
