/*
 * Declares the backend's endpoints as Retrofit suspend functions and builds one shared client for
 * them. Each function returns the parsed Gson model directly, so failures surface as exceptions
 * that ApiCallController.load turns into NetworkState values. The companion's invoke builds the
 * service once, under a lock, and hands that same instance to every later caller. Requests pass
 * through three interceptors in a fixed order, with a 45-second limit on connecting, reading and
 * writing.
 */
package com.alralio.ou.data.network

import android.content.Context
import com.alralio.ou.R
import com.alralio.ou.data.model.EpisodeResponse
import com.alralio.ou.data.model.LivesResponse
import com.alralio.ou.data.model.RecentlyWatchResponse
import com.alralio.ou.data.model.SearchResponse
import com.alralio.ou.data.model.request.DeviceTokenRequest
import com.alralio.ou.data.model.request.FacebookLoginRequest
import com.alralio.ou.data.model.request.GoogleLoginRequest
import com.alralio.ou.data.model.request.OtpValidateRequest
import com.alralio.ou.data.model.request.PhoneLoginRequest
import com.alralio.ou.data.model.request.ProfileUpdateRequest
import com.alralio.ou.data.model.request.RecentlyWatchedRequest
import com.alralio.ou.data.model.request.VersionCheckRequest
import com.alralio.ou.data.model.request.WatchItLaterRequest
import com.alralio.ou.data.model.response.CategoryResponse
import com.alralio.ou.data.model.response.FaqResponse
import com.alralio.ou.data.model.response.FavouriteListResponse
import com.alralio.ou.data.model.response.LoginBackgroundImageResponse
import com.alralio.ou.data.model.response.LoginResponse
import com.alralio.ou.data.model.response.MovieDetailResponse
import com.alralio.ou.data.model.response.NotificationResponse
import com.alralio.ou.data.model.response.OtpResendResponse
import com.alralio.ou.data.model.response.PlayListResponse
import com.alralio.ou.data.model.response.PlaylistDetailResponse
import com.alralio.ou.data.model.response.PopUpResponse
import com.alralio.ou.data.model.response.ProfileDataResponse
import com.alralio.ou.data.model.response.RefreshTokenResponse
import com.alralio.ou.data.model.response.RelatedMoviesResponse
import com.alralio.ou.data.model.response.SeasonResponse
import com.alralio.ou.data.model.response.SuccessResponse
import com.alralio.ou.data.model.response.TermsAndConditionsResponse
import com.alralio.ou.data.model.response.TrendingSearchResponse
import com.alralio.ou.data.model.response.VersionCheckResponse
import com.alralio.ou.data.model.response.WatchItLaterResponse
import com.alralio.ou.uty.interceptor.ConnectivityInterceptor
import com.alralio.ou.uty.interceptor.HeaderInterceptor
import com.alralio.ou.uty.interceptor.UnknownHostInterceptor
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * Paths are resolved against the base URL from R.string.end_point, and none starts with a slash,
 * so any path prefix in that base URL is kept.
 */
interface ApiServices {
    @GET("login-image")
    suspend fun loadLoginImage(): LoginBackgroundImageResponse

    /**
     * page defaults to 1, so callers that omit it get the first page, and later pages need an
     * explicit value; the other paged endpoints below follow the same rule.
     */
    @GET("lives")
    suspend fun loadLivesVideos(@Query("page") page: Int = 1): LivesResponse

    @GET("recently-watch")
    suspend fun loadRecentlyWatch(): RecentlyWatchResponse

    @GET("trending/search")
    suspend fun loadTrendingSearch(): TrendingSearchResponse

    @GET("categories")
    suspend fun loadCategories(): CategoryResponse

    /**
     * id fills {category_id} in the path, while page travels as a query parameter.
     */
    @GET("categories/{category_id}/detail")
    suspend fun loadPlaylistByCategory(
        @Path(value = "category_id") id: Int,
        @Query("page") page: Int = 1
    ): PlayListResponse

    @GET("categories/playlists/{playlist_id}/detail")
    suspend fun loadPlaylistDetail(
        @Path(value = "playlist_id") id: Int,
        @Query("page") page: Int = 1
    ): PlaylistDetailResponse

    /**
     * Retrofit URL-encodes keyword into the query string, so spaces and symbols in it are safe to
     * send.
     */
    @GET("search")
    suspend fun loadSearch(@Query("keyword") keyword: String): SearchResponse

    @GET("profile")
    suspend fun loadProfileData(): ProfileDataResponse

    @GET("seasons")
    suspend fun loadSeasonBySeriesId(@Query("series_id") id: Int): SeasonResponse

    /**
     * Both the season and the series id go in the query string rather than the path.
     */
    @GET("get-episodes-by-season")
    suspend fun loadEpisodesBySeasonId(
        @Query("season") seasonId: Int,
        @Query("series_id") seriesId: Int
    ): EpisodeResponse

    /**
     * Movie and series details share MovieDetailResponse, so that one model has to fit both
     * payloads.
     */
    @GET("movie/{id}/detail")
    suspend fun loadMovieDetail(
        @Path(value = "id") id: Int
    ): MovieDetailResponse

    @GET("series/{id}/detail")
    suspend fun loadSeriesDetail(
        @Path(value = "id") id: Int
    ): MovieDetailResponse

    @GET("movie/{movie_id}/related_movies")
    suspend fun loadRelatedMovies(@Path("movie_id") id: Int) : RelatedMoviesResponse

    @GET("series/{series_id}/related_series")
    suspend fun loadRelatedSeries(@Path("series_id") id: Int) : RelatedMoviesResponse

    @GET("terms-and-conditions")
    suspend fun loadTermsAndConditions() : TermsAndConditionsResponse

    @GET("faqs")
    suspend fun loadFaqs(): FaqResponse

    @GET("notifications")
    suspend fun loadNotification(
        @Query("page") page: Int = 1
    ): NotificationResponse

    @GET("watch-it-later/lists")
    suspend fun loadFavouriteMovies(
        @Query("page") page: Int = 1
    ): FavouriteListResponse

    @GET("pop-ups")
    suspend fun loadPopUp(): PopUpResponse

    @GET("refresh-token")
    suspend fun loadRefreshToken(): RefreshTokenResponse


    /**
     * The item id is sent in the query string because this DELETE carries no body.
     */
    @DELETE("watch-it-later/remove")
    suspend fun deleteWatchLater(@Query("id")id : Int): SuccessResponse

    @POST("login/facebook")
    suspend fun facebookLogin(@Body data: FacebookLoginRequest): LoginResponse

    @POST("login/google")
    suspend fun googleLogin(@Body data: GoogleLoginRequest): LoginResponse

    @POST("otp_resend")
    suspend fun resendOtp(@Body data: PhoneLoginRequest): OtpResendResponse

    @POST("watch-it-later")
    suspend fun addWatchLater(@Body data: WatchItLaterRequest): WatchItLaterResponse

    @POST("login/phone")
    suspend fun loginPhone(@Body data: PhoneLoginRequest): LoginResponse

    @POST("otp_validate")
    suspend fun checkOtpValidate(@Body data: OtpValidateRequest): LoginResponse

    @POST("play-content-detail")
    suspend fun postRecentlyWatched(@Body data: RecentlyWatchedRequest): SuccessResponse

    /**
     * Callers may leave out the body, and a default VersionCheckRequest is serialized instead.
     */
    @POST("app-versions/check")
    suspend fun checkVersion(@Body versionCheckRequest: VersionCheckRequest = VersionCheckRequest()): VersionCheckResponse

    /**
     * Logout is a GET despite the post prefix of its name, so it sends no body.
     */
    @GET("logout")
    suspend fun postLogout(): SuccessResponse

    @POST("profile/update")
    suspend fun profileUpdate(@Body data: ProfileUpdateRequest): SuccessResponse

    @POST("device-token")
    suspend fun postDeviceToken(@Body data: DeviceTokenRequest): SuccessResponse

    companion object {
        private const val TIME_OUT = 45L

        /**
         * Volatile, so an instance written inside invoke's synchronized block is visible to every
         * thread.
         */
        @Volatile
        private var apiServices: ApiServices? = null

        private fun createService(context: Context): ApiServices {
            val dispatcher = Dispatcher()
            // With only one request allowed at a time, every call made through this client is
            // serialized. Retrofit suspend functions enqueue asynchronously, so further requests
            // wait in the dispatcher's queue until the running one finishes.
            dispatcher.maxRequests = 1

            // Interceptors run in the order they are added: HeaderInterceptor sees each request
            // first, then ConnectivityInterceptor, then UnknownHostInterceptor.
            val clientBuilder = OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(HeaderInterceptor(context))
                .addInterceptor(ConnectivityInterceptor(context))
                .addInterceptor(UnknownHostInterceptor(context))

            // GsonConverterFactory maps JSON replies onto the response classes and serializes the
            // @Body request objects.
            return Retrofit.Builder()
                .baseUrl(context.getString(R.string.end_point))
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build()
                .create(ApiServices::class.java)
        }

        /**
         * Called as ApiServices(context). The check and the creation run together under the
         * companion's lock, so concurrent first calls build only one service. The first caller's
         * context is the one kept, later contexts are ignored, and every call still takes the
         * lock.
         */
        operator fun invoke(context: Context): ApiServices {
            return synchronized(this) {
                apiServices ?: createService(context).also { apiServices = it }
            }
        }
    }
}
