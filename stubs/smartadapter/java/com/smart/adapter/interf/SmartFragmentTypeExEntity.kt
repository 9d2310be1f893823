// Stand-in for SmartViewPager2Adapter's SmartFragmentTypeExEntity (com.smart.adapter, not served): a page's data names
// the fragment type that shows it (the type given to Builder.addFragment).
package com.smart.adapter.interf

abstract class SmartFragmentTypeExEntity {
    abstract fun getFragmentType(): Int
}
