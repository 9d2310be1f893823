/*
 * Pages through a fixed list of fragments with optional titles; only the page on screen is
 * resumed, while the others stay started.
 */
package com.pririra.livesix.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentViewPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>? = ArrayList()
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A null or empty list, or a position without a title, gives an empty title, e.g. page 2
        // of three pages with two titles.
        return titles?.run {
            if (isNotEmpty()) {
                if (position in 0 until size) this[position] else ""
            } else {
                ""
            }
        } ?: ""
    }
}
