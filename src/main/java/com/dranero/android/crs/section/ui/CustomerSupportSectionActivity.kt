/*
 * Hosts the customer support screen. onCreate inflates the binding, runs the base configuration,
 * sets up the toolbar and adds the support fragment to the container, in that order. The binding
 * must be assigned before any lazy view property is read, because each one reads it on first use.
 * The title comes from the launching intent's "fragment_title" extra and fills both the toolbar
 * title and tvIntent.
 */
package com.dranero.android.crs.section.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import com.dranero.android.crs.BaseActivity
import com.dranero.android.crs.R
import com.dranero.android.crs.binding.CustomerSupportSectionBinding
import com.dranero.android.crs.support.CustomerSupportFragmentFactory

class CustomerSupportSectionActivity : BaseActivity() {
    private lateinit var binding: CustomerSupportSectionBinding

    private val toolbar: Toolbar by lazy {
        binding.toolbar
    }
    private val toolbarTitle: TextView by lazy {
        binding.toolbarTitle
    }
    private val tvIntent: TextView by lazy {
        binding.tvIntent
    }

    /**
     * Read again from the intent on each access; it is null when there are no extras or no such
     * key.
     */
    private val fragmentTitle: String?
        get() {
            val extras = intent.extras
            return if (extras != null) {
                extras.getString("fragment_title")
            } else {
                null
            }
        }

    companion object {
        fun createIntent(from: Context): Intent {
            val intent = Intent(from, CustomerSupportSectionActivity::class.java)
            // REORDER_TO_FRONT brings an already running instance of this activity to the front
            // instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

            return intent
        }
    }

    private fun prepareToolbar() {
        toolbar.setNavigationOnClickListener { finish() }
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // The action bar's own title is hidden because toolbarTitle shows it instead.
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        toolbarTitle.text = fragmentTitle
    }

    private fun setupViews() {
        tvIntent.text = fragmentTitle
        // The support card, with the account's requests, fills the screen's container.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            // After recreation the fragment manager restores the fragment, and this check stops a
            // second copy from being added.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    CustomerSupportFragmentFactory().createFragment(
                        getString(R.string.support_phone),
                        getString(R.string.support_work_days)
                    )
                )
                .commit()
        }
    }

    @RequiresApi(value = Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerSupportSectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupConfiguration()
        prepareToolbar()
        setupViews()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves the same as back.
        onBackPressed()
        return true
    }
}
