// Stand-in for SmartViewPager2Adapter (com.smart.adapter, not served): a FragmentStateAdapter for a ViewPager2 with one
// fragment a data item, the fragment class chosen by the item's type and handed its item on creation. It asks its
// OnLoadMoreListener for more when the selected page is within preLoadLimit of the last one, or when the user drags on
// the last page, and not again until finishLoadMore(). Paging and fragment keeping are ViewPager2's.
package com.smart.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.smart.adapter.interf.OnLoadMoreListener
import com.smart.adapter.interf.SmartFragmentImpl
import com.smart.adapter.interf.SmartFragmentTypeExEntity

/**
 * Holds its data items in its own list, which addData appends to with an insert notice;
 * createFragment builds each page by its class's no-argument constructor and throws when the
 * item's type has no class. Builder sets up the ViewPager2 before attach installs the adapter and
 * the page callback, whose checks stop once the pager holds another adapter.
 */
class SmartViewPager2Adapter<T : SmartFragmentTypeExEntity> private constructor(
    fragment: Fragment,
    private val fragments: Map<Int, Class<out Fragment>>,
    private val preLoadLimit: Int,
) : FragmentStateAdapter(fragment) {

    private val items = mutableListOf<T>()
    private var loadMoreListener: OnLoadMoreListener? = null
    private var loadingMore = false
    private var pager: ViewPager2? = null

    val data: List<T> get() = items

    fun addData(list: Collection<T>): SmartViewPager2Adapter<T> {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
        return this
    }

    fun getItemOrNull(position: Int): T? = items.getOrNull(position)

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
    }

    fun finishLoadMore() {
        loadingMore = false
    }

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        val type = item.getFragmentType()
        val cls = fragments[type] ?: error("SmartViewPager2Adapter: no fragment added for type $type")
        val fragment = cls.getDeclaredConstructor().newInstance()
        @Suppress("UNCHECKED_CAST")
        (fragment as? SmartFragmentImpl<T>)?.initSmartFragmentData(item)
        return fragment
    }

    private fun askMore() {
        val listener = loadMoreListener ?: return
        if (loadingMore) return
        loadingMore = true
        listener.onLoadMore(this)
    }

    private fun attach(viewPager2: ViewPager2) {
        pager = viewPager2
        viewPager2.adapter = this
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (pager?.adapter !== this@SmartViewPager2Adapter) return
                if (items.isNotEmpty() && position >= items.size - 1 - preLoadLimit) askMore()
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (pager?.adapter !== this@SmartViewPager2Adapter) return
                if (state == ViewPager2.SCROLL_STATE_DRAGGING && items.isNotEmpty()
                    && viewPager2.currentItem == items.size - 1) askMore()
            }
        })
    }

    class Builder<T : SmartFragmentTypeExEntity>(private val fragment: Fragment) {
        private val fragments = mutableMapOf<Int, Class<out Fragment>>()
        private var overScrollNever = false
        private var offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        private var preLoadLimit = 0

        fun overScrollNever() = apply { overScrollNever = true }
        fun setOffscreenPageLimit(limit: Int) = apply { offscreenPageLimit = limit }
        fun setPreLoadLimit(limit: Int) = apply { preLoadLimit = limit }
        fun addFragment(type: Int, fragmentClass: Class<out Fragment>) = apply { fragments[type] = fragmentClass }

        fun build(viewPager2: ViewPager2): SmartViewPager2Adapter<T> {
            if (overScrollNever) viewPager2.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
            viewPager2.offscreenPageLimit = offscreenPageLimit
            return SmartViewPager2Adapter<T>(fragment, fragments.toMap(), preLoadLimit).also { it.attach(viewPager2) }
        }
    }
}
