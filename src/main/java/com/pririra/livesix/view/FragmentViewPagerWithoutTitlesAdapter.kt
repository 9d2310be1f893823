/*
 * Pager adapter that serves a fixed list of fragments without page titles, resuming only the
 * visible page. The init block swaps the empty list for the passed one, so count and positions
 * follow it.
 */
package com.pririra.livesix.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentViewPagerWithoutTitlesAdapter(
    fm: FragmentManager,
    fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var fragments = ArrayList<Fragment>()
    override fun getCount(): Int {
        return fragments!!.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    init{
        this.fragments = fragments
    }
}
