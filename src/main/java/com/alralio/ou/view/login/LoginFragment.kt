/*
 * Runs the login screen, which offers phone, Facebook and Google sign-in and hands the token from
 * each to the shared LoginViewModel. onCreate registers the Facebook callback, builds the Google
 * sign-in options and prepares the loading dialog. onCreateView inflates the layout, then wires
 * the observers and click handlers. Each button starts an outside sign-in flow, and its result
 * returns through onActivityResult, which routes it by request code to the matching view model
 * login call. The view model's state shows or hides the loading dialog, and its background image
 * URL is either set at once or faded in when it first arrives.
 */
package com.alralio.ou.view.login

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.Gson
import com.alralio.ou.R
import com.alralio.ou.adapter.BindingAdapter.setImageUrl
import com.alralio.ou.data.network.STATE
import com.alralio.ou.databinding.FragmentLoginBinding
import com.alralio.ou.uty.GlideApp
import com.alralio.ou.uty.dialog.LoadingDialog
import com.alralio.ou.uty.showToast
import com.alralio.ou.viewmodel.login.LoginViewModel

import comm.comquas.ursmskit.model.URSmsKitReturnDataModel
import comm.comquas.ursmskit.ui.URSmsKitActivity

class LoginFragment : Fragment() {
    /**
     * Scoped to the activity, so the login state and background URL are shared with other
     * fragments of the same activity.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentLoginBinding
    /**
     * Created in onCreate and given every activity result, so the Facebook SDK can deliver
     * outcomes to facebookCallback.
     */
    private lateinit var callbackManager: CallbackManager
    lateinit var gso: GoogleSignInOptions
    lateinit var loadingDialog: LoadingDialog
    companion object {
        const val GOOGLE_SIGN_IN_CODE = 234
    }

    /**
     * Only a success carrying a non-null access token reaches the view model; a null result or
     * token is dropped with no message.
     */
    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult?) {
            loginResult?.accessToken?.token?.let { accessToken ->
                viewModel.loginWithFacebook(accessToken)
            }
        }

        // Cancel and error both show the same failure toast.
        override fun onCancel() {
            requireContext().showToast(getString(R.string.facebook_login_failed))
        }

        override fun onError(exception: FacebookException) {
            requireContext().showToast(getString(R.string.facebook_login_failed))
        }
    }

    // Override onActivityResult to handle Facebook callback
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first for every request code, since the Facebook result's request code matches
        // neither branch of the when below.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Handle Google Sign-In result
            GOOGLE_SIGN_IN_CODE -> {
                // A cancelled or failed Google result is ignored here; only RESULT_OK is parsed.
                if (resultCode == Activity.RESULT_OK) {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    handleSignInResult(task)
                }
            }

            // Handle phone sign-in
            1234 -> {
                // 1234 is the request code the phone button uses; the returned activity puts its
                // payload as a JSON string in the "data" extra, which Gson turns into
                // URSmsKitReturnDataModel.
                if (resultCode == Activity.RESULT_OK) {
                    val returnedData = data?.getStringExtra("data")
                    val userdata: URSmsKitReturnDataModel? =
                        Gson().fromJson(returnedData, URSmsKitReturnDataModel::class.java)
                    // When parsing yields null, no login call is made.
                    userdata?.let {
                        viewModel.loginWithPhone(userdata.token ?: "")
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize Facebook callback
        callbackManager = CallbackManager.Factory.create()
        // Links the singleton LoginManager to this fragment's callbackManager so results forwarded
        // in onActivityResult reach facebookCallback.
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)

        // Requesting the ID token with the server client id is what makes idToken available in
        // handleSignInResult.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_server_client_id))
            .requestEmail()
            .build()
         // Plays a 400 ms shared-axis transition along Y when this fragment reappears after going
         // back from another destination.
         reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y,false).apply {
             duration = 400L
         }
        // Created once and reused; setupObserver shows it while the state is LOADING and dismisses
        // it for any other state.
        loadingDialog= LoadingDialog(requireContext())
        loadingDialog.create()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater,container,false)
        // Called after inflation because both helpers read binding, and the observers need
        // viewLifecycleOwner.
        setupObserver()
        setupClickListener()
        return binding.root
    }


    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, caught below to show a toast; a
            // null account or ID token is skipped silently.
            val account = completedTask.getResult(ApiException::class.java)
            account?.let {
                val idToken = it.idToken
                idToken?.let {
                    viewModel.loginWithGoogle(idToken)
                }
            }
        } catch (e: ApiException) {
            requireContext().showToast(getString(R.string.google_login_failed))
        }
    }

    private fun setImageWithFade(imageView: ImageView, url: String) {


        // Load image with Glide and set opacity animation
        GlideApp.with(imageView.context)
           .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Fades the tint overlay from opaque to transparent over 600 ms once the image
                    // is ready; on failure no fade runs, so the tint stays.
                    val fadeAnimator = ObjectAnimator.ofFloat(binding.loginBackgroundTint, View.ALPHA, 1f, 0f)
                    fadeAnimator.duration = 600
                    fadeAnimator.start()
                    // Returning false lets Glide carry on with its normal handling and still put
                    // the result on the view.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                   return false
                }

            })


            .into(imageView)

    }
    private fun setupClickListener(){
                binding.phoneLoginBtn.setOnClickListener{
                    // The result returns to onActivityResult under request code 1234.
                    val intent = Intent(requireContext(), URSmsKitActivity::class.java)
                         intent.putExtra("gmz2yEG4DQgZ9dbp", 2)
                         intent.putExtra("gmz2yEG4DQgZ9dbp", 1)
                         startActivityForResult(intent, 1234)


                }
        // The Facebook result comes back through callbackManager in onActivityResult.
        binding.facebookLoginBtn.setOnClickListener {
            // Start Facebook login
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
        }
                binding.googleLoginBtn.setOnClickListener {
                    // Start Google login
                    val signInIntent = GoogleSignIn.getClient(requireContext(), gso).signInIntent
                    startActivityForResult(signInIntent, GOOGLE_SIGN_IN_CODE)
                }
    }
    private fun setupObserver(){
      // When no URL is known yet, the code waits for the first non-null value and fades it in;
      // when one is already known, it sets the image directly and hides the tint with no
      // animation. The observer is attached only in the first case.
      if(viewModel.backgroundImageUrl.value == null) {
          viewModel.backgroundImageUrl.observe(viewLifecycleOwner) {
              if (it != null) {
                  binding.backgroundImage?.let { imageView -> setImageWithFade(imageView, it) }
              }
          }
      }else{
          setImageUrl(binding.backgroundImage, url = viewModel.backgroundImageUrl.value)
          binding.loginBackgroundTint.visibility  = View.GONE
      }
        // Any state other than LOADING, errors included, dismisses the dialog.
        viewModel.state.observe(viewLifecycleOwner){
            when(it){
                STATE.LOADING -> loadingDialog.show()
                else -> loadingDialog.dismiss()
            }
        }
    }

}
