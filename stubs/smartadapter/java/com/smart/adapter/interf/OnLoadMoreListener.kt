// Stand-in for SmartViewPager2Adapter's OnLoadMoreListener (com.smart.adapter, not served): asked for more pages when
// the pager nears its last page; the adapter asks again only after finishLoadMore().
package com.smart.adapter.interf

import com.smart.adapter.SmartViewPager2Adapter

interface OnLoadMoreListener {
    fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>)
}
