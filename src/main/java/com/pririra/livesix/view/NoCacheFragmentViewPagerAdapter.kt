package com.pririra.livesix.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.concurrent.atomic.AtomicLong

/**
 * 即时刷新的页面
 */
class NoCacheFragmentViewPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String> = ArrayList()
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // titles needs an entry for every fragment position. There is no fallback, so the default
        // empty list throws.
        return titles[position]
    }

    override fun getItemId(position: Int): Long {
        // A new ID on each call means the fragment cached under the previous tag is never found,
        // so getItem is asked again each time the page is instantiated. A counter, not the clock:
        // pages made in the same millisecond would share a tag and find each other's fragment.
        return nextId.incrementAndGet()
    }

    companion object {
        private val nextId = AtomicLong()
    }
}
