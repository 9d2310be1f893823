/*
 * Shows a two-tab region switcher and reports which region the user picked. Tapping a tab calls
 * selectRegion to swap the selected-state views and the middle image, then passes the region
 * number (1 or 2) to onSelectedRegionTab. selectRegion itself never invokes the callback, so the
 * default selection made in init is not reported.
 */
package com.pririra.livesix.ui.forum.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pririra.livesix.R
import com.pririra.livesix.databinding.TabForumRegionBinding

class ForumRegionTabLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    ConstraintLayout(context, attr) {

    private val binding = TabForumRegionBinding.inflate(
        /* inflater = */ LayoutInflater.from(context), /* parent = */ this
    )

    private var currentRegion = 1

    var onSelectedRegionTab: (Int) -> Unit = {}

    private fun selectRegion(regionType: Int) {
        currentRegion = regionType
        // Any value other than 2 gets the first tab's look, so 1 and also 0 or 3 all show the left
        // state.
        if (regionType != 2) {
            binding.tabAoSelected.visibility = VISIBLE
            binding.tabHkSelected.visibility = GONE
            binding.tabSelectedMiddle.setImageResource(R.mipmap.icon_tab_m_left)
        } else {
            binding.tabAoSelected.visibility = GONE
            binding.tabHkSelected.visibility = VISIBLE
            binding.tabSelectedMiddle.setImageResource(R.mipmap.icon_tab_m_right)
        }
    }

    init {
        currentRegion = 1
        // Only the visuals change here; at this point onSelectedRegionTab is still the no-op
        // default in any case.
        selectRegion(regionType = 1)
        binding.tabAo.setOnClickListener {
            selectRegion(regionType = 1)
            onSelectedRegionTab(1)
        }
        binding.tabHk.setOnClickListener {
            selectRegion(regionType = 2)
            onSelectedRegionTab(2)
        }
    }
}
