/*
 * This screen opens the app: with no stored token it shows the login background, otherwise it asks
 * the view model to refresh the token. Before any view is built, getArgumentValue reads an
 * incoming app link into either a shared live video id or a movie or series target, reading a
 * Firebase dynamic link asynchronously. LiveData observers store each new token encrypted; after a
 * login they also post the Firebase instance token. Once the token is refreshed or the device
 * token is accepted, checkLogin opens MainActivity or a MovieDetailActivity stack and finishes.
 * Link parsing runs first in onCreate, so the link fields are set before any token path can call
 * checkLogin.
 */
package com.alralio.ou.view.login

import android.app.ActivityOptions
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import bolts.AppLinks
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.ktx.Firebase
import com.alralio.ou.OUApp
import com.alralio.ou.R
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.login.LoginRepositoryImpl
import com.alralio.ou.databinding.ActivityLoginBinding
import com.alralio.ou.uty.Constant
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.cryptography.AESUty
import com.alralio.ou.uty.showToast
import com.alralio.ou.view.BaseActivity
import com.alralio.ou.view.main.MainActivity
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import com.alralio.ou.viewmodel.login.LoginViewModel
import com.alralio.ou.viewmodel.login.LoginViewModelFactory

class LoginActivity : BaseActivity() {

    /**
     * Target read from a link; isMovie is false when id came from series_id rather than movie_id.
     */
    data class MovieLinkData(val id: Int, val isMovie: Boolean)

    private lateinit var binding: ActivityLoginBinding

    private lateinit var viewModel: LoginViewModel
    private lateinit var apiServices: ApiServices

    private var inputMethodManager: InputMethodManager? = null

    private var movieLinkData: MovieLinkData? = null

    /**
     * -1 means no shared live video; checkLogin adds the extra only for other values.
     */
    private var shareVideoId = -1

    /**
     * Holds a pending dynamic link lookup until checkLogin takes and clears it.
     */
    private var dynamicLinkTask: Task<PendingDynamicLinkData>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs at least one attached fragment, because last() throws on an empty list.
        val fragment = supportFragmentManager.fragments.last()
        fragment.onActivityResult(requestCode, resultCode, data)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        makeFullScreen()
        getArgumentValue()
        inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpViewModel()
        setUpObserver()
        // A null, empty or whitespace-only token shows the login screen; any other stored token
        // goes through the refresh path.
        val token = SharePreferenceUty.getToken(this@LoginActivity)
        if (token.isNullOrEmpty()
            || token.isNullOrBlank()
        ) {
            binding.loginLoadingLayout.root.visibility = View.GONE
            binding.loginErrorLayout.root.visibility = View.GONE
            viewModel.loadBackgroundImage()
        } else {
            viewModel.loadRefreshToken()
        }
    }

    private fun setUpViewModel() {
        apiServices = ApiServices(this)
        viewModel = ViewModelProvider(
            this,
            LoginViewModelFactory(LoginRepositoryImpl(apiServices))
        ).get(LoginViewModel::class.java)
    }

    private fun setUpObserver() {
        // Loading shows the spinner overlay; every other state shows the error layout and binds
        // that state into it.
        viewModel.refreshTokenState.observe(this, {
            when (it) {
                STATE.LOADING -> {
                    binding.loginLoadingLayout.root.visibility = View.VISIBLE
                    binding.loginErrorLayout.root.visibility = View.GONE
                }
                else -> {
                    binding.loginLoadingLayout.root.visibility = View.GONE
                    binding.loginErrorLayout.root.visibility = View.VISIBLE
                    binding.loginErrorLayout.state = it
                }
            }
        })
        // Null refresh results are ignored; a refreshed token navigates with the fade animation.
        viewModel.refreshToken.observe(this, {
            it?.let {
                SharePreferenceUty.saveToken(this@LoginActivity, AESUty.encrypt(it))
                checkLogin(true)
            }
        })
        viewModel.loginResult.observe(this, {
            // A null access token is stored as the encryption of an empty string, and no device
            // token is posted, so this login does not reach checkLogin.
            SharePreferenceUty.saveToken(this, AESUty.encrypt(it.accessToken ?: ""))
            if (it.accessToken != null) {
                postDeviceToken()
            }
        })
        viewModel.message.observe(this, {
            this@LoginActivity.showToast(it.message)
        })
        // Only SUCCESS navigates; any other state leaves the user on this screen.
        viewModel.deviceTokenState.observe(this, {
            if (it == STATE.SUCCESS) {
                checkLogin(false)
            }
        })
    }

    private fun postDeviceToken() {
        // The instance id arrives asynchronously; on failure a toast is shown and nothing is sent,
        // and a null token is skipped silently.
        val firebase = FirebaseInstanceId.getInstance()
        firebase.instanceId
            .addOnCompleteListener { task ->
                if (task.isSuccessful.not()) {
                    this@LoginActivity.showToast(
                        "Device Token Failed"
                    )
                    return@addOnCompleteListener
                }
                task.result?.token?.let {
                    viewModel.sendDeviceToken(it)
                }
            }
    }

    private fun makeFullScreen() {
        // A translucent status bar lets the layout draw behind it.
        window
            .setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )

    }

    /**
     * Runs at once with no delay: showing forces the keyboard through a toggle, and hiding uses
     * the window token of loginFrame.
     */
    fun toggleSoftKeyboardWithDelay(isShow: Boolean) {
        if (isShow) {
            inputMethodManager?.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                0
            )//FORCE SHOW INPUT
        } else {
            inputMethodManager?.hideSoftInputFromWindow(
                binding.loginFrame.windowToken,
                0
            )
        }
    }

    private fun getArgumentValue() {
        // With no target URL in the intent, shareVideoId stays -1 and movieLinkData stays null.
        val data = AppLinks.getTargetUrl(intent) ?: return
        if (data.host == Constant.DYNAMIC_LINK_URL_HOST) {
            // The dynamic link resolves asynchronously; checkLogin waits for it through this task.
            dynamicLinkTask = Firebase.dynamicLinks
                .getDynamicLink(data)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        task.result?.link?.let {
                            // A link such as /live/share?live_id=42 sets shareVideoId to 42; a
                            // missing live_id gives -1.
                            if (it.path == "/live/share") {
                                shareVideoId = it.getQueryParameter("live_id")?.toInt() ?: -1
                            } else {
                                movieLinkData = getMovieData(it)
                            }
                        }
                    }
                }
        }
        // Links to the app's own endpoint host are parsed at once, with the same rules as dynamic
        // links.
        if (data.host == this@LoginActivity.getString(R.string.end_point_host)) {
            if (data.path == "/live/share") {
                shareVideoId = data.getQueryParameter("live_id")?.toInt() ?: -1
            } else {
                movieLinkData = getMovieData(data)
            }
        }
    }

    private fun checkLogin(isRefresh: Boolean) {
        // A dynamic link still to be read decides where to go: navigation runs after its listener.
        dynamicLinkTask?.let { task ->
            dynamicLinkTask = null
            // The field is cleared first, so this second call goes on to navigate; the listener
            // fires whether or not the lookup succeeded.
            task.addOnCompleteListener { checkLogin(isRefresh) }
            return
        }
        // A new session begins: its own expiry may log out again (the flag only merges the 401s
        // of one session).
        (application as OUApp).setUnauthorizedDialogShow(false)
        val options = if (isRefresh) {
            ActivityOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        } else {
            null
        }
        // A movie or series target takes priority, and the shared video id is sent only when there
        // is none.
        if (movieLinkData == null) {
            val intent = Intent(this, MainActivity::class.java)
            if (shareVideoId != -1) {
                intent.putExtra("SHARE_VIDEO_ID", shareVideoId)
            }
            startActivity(intent, options?.toBundle())
        } else {
            // The parent stack of MovieDetailActivity is rebuilt, so Back leads to its parent
            // screen instead of leaving the app.
            TaskStackBuilder.create(this).apply {
                val intent = Intent(this@LoginActivity, MovieDetailActivity::class.java)
                intent.putExtra("MOVIE_ID", movieLinkData?.id ?: -1)
                intent.putExtra("IS_MOVIE", movieLinkData?.isMovie ?: true)
                addNextIntentWithParentStack(intent)
            }.startActivities(options?.toBundle())
        }
        // Finishing removes the login screen, so Back from the next screen does not return here.
        finish()
    }

    private fun getMovieData(data: Uri): MovieLinkData? {
        // "-1" stands for an absent parameter; series wins, so series_id=7&movie_id=3 gives
        // MovieLinkData(7, false).
        val seriesId = data.getQueryParameter("series_id") ?: "-1"
        val movieId = data.getQueryParameter("movie_id") ?: "-1"
        if (seriesId == "-1" && movieId == "-1") {
            return null
        }
        if (seriesId != "-1") {
            return MovieLinkData(id = seriesId.toInt(), isMovie = false)
        }
        if (movieId != "-1") {
            return MovieLinkData(id = movieId.toInt(), isMovie = true)
        }
        return null
    }

}
