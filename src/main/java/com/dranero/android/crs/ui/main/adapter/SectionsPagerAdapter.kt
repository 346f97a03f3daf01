/*
 * Supplies the support hub's two tabs to a ViewPager. Position 0 is the new-request container, any
 * other position is the history, and titles come from the string resource at the same index.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible tab.
 */
package com.dranero.android.crs.ui.main.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dranero.android.crs.R
import com.dranero.android.crs.fragments.main.history.HistoryFragment
import com.dranero.android.crs.view.br.ContainerTicketFragment

/**
 * The hub's two tabs: the new request and the history.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Its size sets the tab count, so a new tab needs both a title here and a branch in getItem.
     */
    private val titles = intArrayOf(R.string.tab_create_request_text, R.string.tab_history_text)

    override fun getItem(position: Int): Fragment = if (position == 0) ContainerTicketFragment() else HistoryFragment()

    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])

    override fun getCount(): Int = titles.size
}
