/*
 * Shows the terms and conditions fetched through TermsAndConditionsRepository, with loading and
 * error feedback bound from the repository's LiveData. onCreate builds the repository, attaches
 * observers, then starts the first load in a coroutine tied to this activity's Job. A tap on the
 * error layout starts another load. Each emitted terms object is rendered as HTML in the WebView,
 * and onDestroy cancels the Job so that running loads stop along with the screen.
 */
package com.alralio.ou.view.term_and_condition

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.repository.terms_and_conditions.TermsAndConditionsRepository
import com.alralio.ou.data.repository.terms_and_conditions.TermsAndConditionsRepositoryImpl
import com.alralio.ou.databinding.ActivityTermsAndConditionsBinding
import com.alralio.ou.uty.setErrorTouchListener
import com.alralio.ou.view.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TermsAndConditionsActivity : BaseActivity(), CoroutineScope {

    private lateinit var binding: ActivityTermsAndConditionsBinding
    private lateinit var repository: TermsAndConditionsRepository
    /**
     * Parent of every coroutine launched here, so cancelling it in onDestroy cancels all of them.
     */
    private val mJob = Job()

    /**
     * Coroutines launched from this scope run off the main thread on Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Default

    private fun setupToolbar() {

        setSupportActionBar(binding.termConBar.mainToolbar)
        binding.termConBar.mainToolbar.setNavigationOnClickListener {
            onBackPressed()

        }

        supportActionBar?.setTitle(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsAndConditionsBinding.inflate(layoutInflater)

        setupToolbar()

        // The repository has to exist before setUpObserver reads its LiveData and before the load
        // is launched.
        setUpRepository()
        setUpObserver()
        setContentView(binding.root)

        setupClickListener()
        launch {
            repository.loadTermsAndConditions()
        }
    }

    private fun setupClickListener() {
        binding.termConErrorLayout.root.setErrorTouchListener {
            launch {
                repository.loadTermsAndConditions()
            }
        }
    }

    private fun setUpObserver() {
        // These observers are bound to this activity's lifecycle, so they deliver only while it is
        // at least started and are removed on destroy.
        repository.message.observe(this, Observer {
            binding.message = it
        })
        repository.state.observe(this, Observer {
            binding.state = it
        })

        repository.termsAndConditions.observe(this, Observer {
            // Renders the text field as an HTML page with UTF-8 encoding.
            binding.termConWeb.loadData(it.text, "text/html", "UTF-8")

        })

    }

    private fun setUpRepository() {
        val apiService = ApiServices(this)
        repository = TermsAndConditionsRepositoryImpl(apiService)
    }


    override fun onDestroy() {
        mJob.cancel()
        super.onDestroy()
    }

}
