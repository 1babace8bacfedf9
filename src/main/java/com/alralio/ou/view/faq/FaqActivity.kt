/*
 * Shows the FAQ screen by mirroring the repository's message, state and faqs LiveData into binding
 * variables. FAQ loads run in coroutines on this activity's own scope, once at creation and again
 * on each tap of the error layout. setUpRepository must run before setUpObserver, because the
 * observers read the lateinit repository. The shared Job is cancelled in onDestroy, which ends any
 * load still running.
 */
package com.alralio.ou.view.faq

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alralio.ou.adapter.FaqItemAdapter
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.repository.faq.FaqRepository
import com.alralio.ou.data.repository.faq.FaqRepositoryImpl
import com.alralio.ou.databinding.ActivityFaqBinding
import com.alralio.ou.uty.setErrorTouchListener
import com.alralio.ou.view.BaseActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FaqActivity : BaseActivity(), CoroutineScope {

    lateinit var binding: ActivityFaqBinding
    lateinit var repository: FaqRepository
    private val mJob = Job()

    /**
     * Every coroutine launched here is a child of mJob on the Default dispatcher, so loadFaq stays
     * off the main thread and one cancel stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* Binding Setup */
        binding = ActivityFaqBinding.inflate(layoutInflater)
        binding.faqRecycler.run {
            adapter = FaqItemAdapter()
        }
        /* Toolbar Setup */
        setupToolbar()
        /* Repository Setup */
        setUpRepository()
        /* Observer Setup */
        setUpObserver()
        /* Setup View */
        setContentView(binding.root)
        /* Click Listener Setup */
        setupClickListener()
        /* Load Faq */
        launch {
            repository.loadFaq()
        }
    }

    private fun setupClickListener() {
        binding.faqErrorLayout.root.setErrorTouchListener {
            launch {
                repository.loadFaq()
            }
        }
    }

    private fun setUpObserver() {
        // With this activity as owner, updates reach the binding only while it is at least
        // started, and the observers are removed on destroy.
        repository.message.observe(this, Observer {
            binding.message = it
        })

        repository.state.observe(this, Observer {
            binding.state = it
        })

        repository.faqs.observe(this, Observer {
            binding.faqResponse = it
        })
    }

    private fun setUpRepository() {
        val mService = ApiServices(this)
        repository = FaqRepositoryImpl(mService)
    }

    private fun setupToolbar() {
        binding.faqBar.mainToolbar.run {
            setSupportActionBar(this)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        supportActionBar?.title = null
    }

    override fun onDestroy() {
        // Cancelled before super, so loads started from onCreate or the retry listener stop with
        // the activity; coroutines launched in this scope afterwards are cancelled at once.
        mJob.cancel()
        super.onDestroy()
    }
}
