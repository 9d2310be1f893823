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

    private val ids = HashMap<Fragment, Long>()

    override fun getItemId(position: Int): Long {
        // One ID per fragment instance: getItem hands back the same instance from the list, and a
        // fragment that has already been added cannot take a new tag. A new fragment, as from a
        // new adapter, gets a new ID, so a fragment cached under an earlier tag is never found. A
        // counter, not the clock: pages made in the same millisecond would share a tag.
        return ids.getOrPut(fragments[position]) { nextId.incrementAndGet() }
    }

    companion object {
        private val nextId = AtomicLong()
    }
}
