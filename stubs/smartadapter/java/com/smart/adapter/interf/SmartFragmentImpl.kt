// Stand-in for SmartViewPager2Adapter's SmartFragmentImpl (com.smart.adapter, not served): a page fragment receives its
// data right after the adapter creates it, before it is attached.
package com.smart.adapter.interf

interface SmartFragmentImpl<T : SmartFragmentTypeExEntity> {
    fun initSmartFragmentData(bean: T)
}
