/*
 * Shows seven clickable trend options and keeps one text-and-icon pair highlighted for the current
 * trend type. A click maps the option's id to a TREND_TYPE constant and assigns it to mTrendType.
 * The observable setter then refreshes the highlight and reports the old and new type through
 * onTrendChange. Code can set the type through updateTrend instead of a click, and negative types
 * neither highlight nor notify.
 */
package com.pririra.livesix.ui.marksix.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ViewTrendOptionBinding
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_ANIMAL
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_BALL_COLOR
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_ELEMENT
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_HEAD
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_NUMBER
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_SPECIAL
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_TAIL
import kotlin.properties.Delegates

class TrendOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs),
    View.OnClickListener {

    /**
     * Inflates with this view as the parent, so the option views exist before init wires their
     * listeners. Property initializers and init run in declaration order, so this line must stay
     * above init.
     */
    private val binding = ViewTrendOptionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Called with (old, new) on each non-negative assignment; while it is null, changes go
     * unreported.
     */
    var onTrendChange : ((oldValue: Int, newValue: Int) -> Unit)? = null

    /**
     * Starts at -1, so nothing is selected at first. Delegates.observable runs the block after
     * every assignment, even an unchanged one, so clicking the selected option again calls
     * onTrendChange with old equal to new.
     */
    private var mTrendType : Int by Delegates.observable(-1) { property, oldValue, newValue ->
        if (newValue >= 0) {
            changeTrendSelector(newValue)
            onTrendChange?.invoke(oldValue, newValue)
        }
    }

    init {
        initView()
    }

    /**
     * All seven options share this view as their listener, and onClick tells them apart by id.
     */
    private fun initView() {
        binding.llTrend1.setOnClickListener(this)
        binding.llTrend2.setOnClickListener(this)
        binding.llTrend3.setOnClickListener(this)
        binding.llTrend4.setOnClickListener(this)
        binding.llTrend5.setOnClickListener(this)
        binding.llTrend6.setOnClickListener(this)
        binding.llTrend7.setOnClickListener(this)
    }

    /**
     * Sets the type from code; a non-negative value highlights its option through the observable
     * above.
     */
    fun updateTrend(trendType: Int) {
        mTrendType = trendType
        onTrendChange?.invoke(-1, mTrendType)
    }

    /**
     * A null view or an id outside the seven options leaves mTrendType unchanged.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.llTrend1 -> mTrendType = TREND_TYPE_SPECIAL
            R.id.llTrend2 -> mTrendType = TREND_TYPE_ANIMAL
            R.id.llTrend3 -> mTrendType = TREND_TYPE_BALL_COLOR
            R.id.llTrend4 -> mTrendType = TREND_TYPE_NUMBER
            R.id.llTrend5 -> mTrendType = TREND_TYPE_HEAD
            R.id.llTrend6 -> mTrendType = TREND_TYPE_TAIL
            R.id.llTrend7 -> mTrendType = TREND_TYPE_ELEMENT
        }
    }

    /**
     * Each pair is selected only when trendType equals its constant, so at most one pair ends up
     * selected; a value matching none clears them all.
     */
    internal fun changeTrendSelector(trendType: Int) {
        binding.tvTrend1.isSelected = (trendType == TREND_TYPE_SPECIAL)
        binding.ivTrend1.isSelected = (trendType == TREND_TYPE_SPECIAL)
        binding.tvTrend2.isSelected = (trendType == TREND_TYPE_ANIMAL)
        binding.ivTrend2.isSelected = (trendType == TREND_TYPE_ANIMAL)
        binding.tvTrend3.isSelected = (trendType == TREND_TYPE_BALL_COLOR)
        binding.ivTrend3.isSelected = (trendType == TREND_TYPE_BALL_COLOR)
        binding.tvTrend4.isSelected = (trendType == TREND_TYPE_NUMBER)
        binding.ivTrend4.isSelected = (trendType == TREND_TYPE_NUMBER)
        binding.tvTrend5.isSelected = (trendType == TREND_TYPE_HEAD)
        binding.ivTrend5.isSelected = (trendType == TREND_TYPE_HEAD)
        binding.tvTrend6.isSelected = (trendType == TREND_TYPE_TAIL)
        binding.ivTrend6.isSelected = (trendType == TREND_TYPE_TAIL)
        binding.tvTrend7.isSelected = (trendType == TREND_TYPE_ELEMENT)
        binding.ivTrend7.isSelected = (trendType == TREND_TYPE_ELEMENT)
    }
}
