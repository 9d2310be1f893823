package com.f.l.y.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.f.l.y.base.R
import com.f.l.y.base.databinding.ViewSidebarLayoutBinding

/**
 * An A-Z side index ([SideBarSortView]) with a bubble that shows the touched letter beside it.
 * Attributes: the SideBarView styleable (letter colours and sizes, the bubble's background, text
 * colour and size).
 */
class SideBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), SideBarSortView.OnIndexChangedListener {

    private val binding = ViewSidebarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var onSelect: ((String) -> Unit)? = null

    init {
        val sortView = binding.sortView
        val tips = binding.tvTips
        context.obtainStyledAttributes(attrs, R.styleable.SideBarView).apply {
            sortView.selectTextColor = getColor(R.styleable.SideBarView_sidebarSelectTextColor, sortView.selectTextColor)
            sortView.selectTextSize = getDimension(R.styleable.SideBarView_sidebarSelectTextSize, sortView.selectTextSize)
            sortView.unSelectTextColor = getColor(R.styleable.SideBarView_sidebarUnSelectTextColor, sortView.unSelectTextColor)
            sortView.unSelectTextSize = getDimension(R.styleable.SideBarView_sidebarUnSelectTextSize, sortView.unSelectTextSize)
            if (hasValue(R.styleable.SideBarView_sidebarWordBackground)) {
                tips.background = getDrawable(R.styleable.SideBarView_sidebarWordBackground)
            }
            if (hasValue(R.styleable.SideBarView_sidebarWordTextColor)) {
                tips.setTextColor(getColor(R.styleable.SideBarView_sidebarWordTextColor, 0))
            }
            if (hasValue(R.styleable.SideBarView_sidebarWordTextSize)) {
                tips.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.styleable.SideBarView_sidebarWordTextSize, 0f))
            }
            recycle()
        }
        sortView.onIndexChangedListener = this
    }

    /**
     * [listener] gets each letter the finger moves onto.
     */
    fun setSideBarLayout(listener: (String) -> Unit) {
        onSelect = listener
    }

    /**
     * Marks the letter of the first visible list item.
     */
    fun onItemScrollUpdateSideBarText(word: String?) {
        binding.sortView.onItemScrollUpdateText(word)
    }

    override fun onSideBarScrollUpdateItem(word: String) {
        val tips = binding.tvTips
        tips.text = word
        tips.visibility = View.VISIBLE
        // The bubble follows the letter: its centre on the centre of the letter's share.
        val index = SideBarSortView.mList.indexOf(word)
        val share = binding.sortView.itemTop(1)
        tips.translationY = (binding.sortView.top + binding.sortView.itemTop(index) + share / 2 - tips.top - tips.height / 2f)
        onSelect?.invoke(word)
    }

    override fun onSideBarScrollEndHideText() {
        binding.tvTips.visibility = View.INVISIBLE
    }
}
