/*
 * Hosts the search screen: reads the KEYWORD extra from the launching intent and, on a first
 * creation only, adds a SearchFragment built with that keyword into the searchFrame container.
 */
package com.alralio.ou.view.search

import android.os.Bundle
import android.widget.FrameLayout
import com.alralio.ou.R
import com.alralio.ou.view.BaseActivity

class SearchActivity : BaseActivity() {

    companion object {
        const val KEYWORD = "KEYWORD"
    }

    private var keyword: String? = null

    private fun getArgumentValue(){
        intent?.let {
            keyword = it.getStringExtra(KEYWORD)
        }
    }

    private fun setupSearchFragment(){
        // A missing extra becomes an empty string, because newInstance takes a non-null String.
        val argument = keyword ?: ""
        val fm = this.supportFragmentManager
        val transaction = fm.beginTransaction()
        val fragment = SearchFragment.newInstance(argument)
        // Added only on a first start: a recreated activity has the one the fragment manager
        // restores.
        transaction.add(findViewById<FrameLayout>(R.id.searchFrame).id, fragment)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // Must run before setupSearchFragment, which reads keyword.
        getArgumentValue()
        if (savedInstanceState == null) setupSearchFragment()
    }
}
