/*
 * Shows the account screen: a header bound to profile JSON read from shared preferences, and a
 * fixed seven-entry menu whose taps open other activities or, after confirmation, log out.
 * onCreate builds the menu, adapter, repository and loading dialog before any view exists, and
 * onCreateView binds them to the inflated layout. The repository's logout state drives the loading
 * dialog and the final logout call. The edit button opens the profile upgrade screen for a result,
 * and a successful return rebinds the header from the stored profile. Logout requests run in a
 * scope whose job is cancelled in onDestroy.
 */
package com.alralio.ou.view.account

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.alralio.ou.R
import com.alralio.ou.adapter.AccountItemAdapter
import com.alralio.ou.data.model.AccountItem
import com.alralio.ou.data.model.response.ProfileDataResponse
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.account.AccountRepository
import com.alralio.ou.data.repository.account.AccountRepositoryImpl
import com.alralio.ou.databinding.FragmentAccountBinding
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.brightcove.BrightcoveVideoController
import com.alralio.ou.uty.dialog.DialogUty
import com.alralio.ou.uty.dialog.LoadingDialog
import com.alralio.ou.uty.logout
import com.alralio.ou.uty.showToast
import com.alralio.ou.view.downloaded.DownloadedActivity
import com.alralio.ou.view.faq.FaqActivity
import com.alralio.ou.view.favourite.FavouriteActivity
import com.alralio.ou.view.notification.NotificationActivity
import com.alralio.ou.view.profile_upgrade.ProfileUpgradeActivity
import com.alralio.ou.view.setting.SettingActivity
import com.alralio.ou.view.term_and_condition.TermsAndConditionsActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountFragment : Fragment(), CoroutineScope {

    /**
     * Assigned in onCreateView, so anything that reads it must run after the view is inflated.
     */
    lateinit var binding: FragmentAccountBinding
    /**
     * Stays empty until setUpListView fills it in onCreate.
     */
    private var itemList = listOf<AccountItem>()
    private lateinit var itemAdapter: AccountItemAdapter
    private val mJob: CompletableJob = Job()
    /**
     * launch runs on the Default dispatcher under mJob, so postLogout runs off the main thread,
     * and cancelling mJob cancels every coroutine started here.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Default
    private lateinit var loadingDialog: LoadingDialog

    companion object {
        /**
         * Passed to startActivityForResult so onActivityResult can tell this result apart from
         * others.
         */
        const val PROFILE_UPGRADE_CODE = 242
    }
    private lateinit var repository: AccountRepository

    /**
     * Runs after onCreateView, so binding is already set when the click listener is attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupClickListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed upgrade leaves the header as it was.
        if (requestCode == PROFILE_UPGRADE_CODE && resultCode == RESULT_OK) {
            val profile = SharePreferenceUty.getProfileData(requireContext())
            // A blank stored string skips the parse. Because of the safe call, a null profile
            // compares unequal to "" and goes on to fromJson.
            if (profile?.trim() != "") {
                binding.profileData = Gson().fromJson(profile, ProfileDataResponse::class.java)
            }
        }
    }

    /**
     * Runs before onCreateView, so the adapter and repository exist when the view binds them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpListView()
        setUpRepository()
        loadingDialog = LoadingDialog(requireContext()).apply { create() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountBinding.inflate(inflater, container, false).apply {
            accountItemList.adapter = itemAdapter
            // The version number is a fixed literal appended to the localized label, not read from
            // the build.
            accountHeaderLayout.profileVersion.text = getString(R.string.version) + " 1.3"
            val profile = SharePreferenceUty.getProfileData(requireContext())
            if (profile?.trim() != "") {
                profileData = Gson().fromJson(profile, ProfileDataResponse::class.java)
            }
            // Hands over the list built in onCreate. Every view recreation submits the same seven
            // items.
            itemAdapter.submitList(itemList)
        }
        // Registered on every view creation with the view as owner, so a recreated view replaces
        // the observer of the one before.
        setUpObserver()
        return binding.root
    }

    override fun onDestroy() {
        // Cancels the job for the fragment's whole life, not the view's, so a pending logout
        // survives view recreation but not fragment destruction.
        mJob.cancel()
        super.onDestroy()
    }

    private fun setUpRepository() {
        val apiService = ApiServices(requireContext())
        val catalog = BrightcoveVideoController.getOfflineCatalog(requireContext())
        // Needs a context, so this can only run once the fragment is attached, as it is in
        // onCreate.
        repository = AccountRepositoryImpl(apiService, catalog)
    }

    private fun setUpObserver() {
        // LOADING shows the dialog, SUCCESS logs out and then dismisses it, and every other state
        // only dismisses it.
        repository.logoutState.observe(viewLifecycleOwner, Observer {
            when (it) {
                STATE.LOADING -> {
                    loadingDialog.show()
                }
                STATE.SUCCESS -> {
                    logout(requireContext())
                    loadingDialog.dismiss()
                }
                else -> {
                    loadingDialog.dismiss()
                }
            }
        })
    }

    private fun setupClickListener() {
        binding.accountHeaderLayout.accountEditBtn.setOnClickListener {
            val intent = Intent(requireContext(), ProfileUpgradeActivity::class.java)
            // The result comes back through onActivityResult under PROFILE_UPGRADE_CODE.
            startActivityForResult(intent, PROFILE_UPGRADE_CODE)
        }
    }

    private fun setUpListView() {
        // The ids here must match the branches in the adapter's click handler below. Renumbering
        // one side alone sends a tap to the wrong screen.
        itemList = listOf(
            AccountItem(
                id = 1,
                icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_round_bookmark_24
                ),
                name = getString(R.string.favourite)
            ),
            AccountItem(
                id = 2,
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_download_24),
                name = getString(R.string.downloaded_videos)
            ),
            AccountItem(
                id = 3,
                icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_round_assignment_24
                ),
                name = getString(R.string.terms_and_conditions)
            ),
            AccountItem(
                id = 4,
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_faq_24),
                name = getString(R.string.faqs)
            ),
            AccountItem(
                id = 5,
                icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_round_notifications_24
                ),
                name = getString(R.string.notifications)
            ),
            AccountItem(
                id = 6,
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_settings_24),
                name = getString(R.string.settings)
            ),
            AccountItem(
                id = 7,
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_logout_24),
                name = getString(R.string.log_out)
            ),
        )
        // Each tap is dispatched on the item's id, not its position or its name.
        itemAdapter = AccountItemAdapter {
            when (it.id) {
                1 -> startActivity(Intent(requireContext(), FavouriteActivity::class.java))
                2 -> startActivity(Intent(requireContext(), DownloadedActivity::class.java))
                3 -> startActivity(Intent(requireContext(), TermsAndConditionsActivity::class.java))
                4 -> startActivity(Intent(requireContext(), FaqActivity::class.java))
                5 -> startActivity(Intent(requireContext(), NotificationActivity::class.java))
                6 -> startActivity(Intent(requireContext(), SettingActivity::class.java))
                7 -> {
                    // The logout request is sent only once the user confirms in the dialog.
                    DialogUty.showLogoutConfirmDialog(requireContext()) {
                        // Nothing is returned here. The outcome reaches the UI through
                        // logoutState, which the observer set up in onCreateView watches.
                        launch {
                            repository.postLogout()
                        }
                    }
                }
                else -> requireContext().showToast(it.name.toString())
            }
        }
    }

}
