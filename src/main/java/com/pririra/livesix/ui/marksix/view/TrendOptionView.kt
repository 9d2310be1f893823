package com.pririra.livesix.ui.marksix.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ViewTrendOptionBinding
import kotlin.properties.Delegates

/**
 * Row of seven tabs; tab llTrendN maps to trend index N-1, so valid indexes run 0..6.
 */
class TrendOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs),
    View.OnClickListener {

    private val binding = ViewTrendOptionBinding.inflate(LayoutInflater.from(context), this)
    var onTrendChange : ((oldValue: Int, newValue: Int) -> Unit)? = null

    /**
     * Starts at -1 so nothing is selected and no callback fires until a real index is set.
     * Negative values are stored but ignored. The observer runs on every assignment, even when the
     * value is unchanged.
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
     * For a non-negative index the listener is called twice: first by the observer with the
     * previous value, then here with -1 as the old value. A negative index gets only this second
     * call.
     */
    fun updateTrend(trendType: Int) {
        mTrendType = trendType
        onTrendChange?.invoke(-1, mTrendType)
    }

    /**
     * Tapping the already selected tab fires onTrendChange again with equal old and new values.
     * Unknown ids leave the value untouched.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.llTrend1 -> mTrendType = 0
            R.id.llTrend2 -> mTrendType = 1
            R.id.llTrend3 -> mTrendType = 2
            R.id.llTrend4 -> mTrendType = 3
            R.id.llTrend5 -> mTrendType = 4
            R.id.llTrend6 -> mTrendType = 5
            R.id.llTrend7 -> mTrendType = 6
        }
    }

    /**
     * Selects the text and icon pair at trendType and clears the rest. Any value outside 0..6
     * clears all seven.
     */
    internal fun changeTrendSelector(trendType: Int) {
        binding.tvTrend1.isSelected = (trendType == 0)
        binding.ivTrend1.isSelected = (trendType == 0)
        binding.tvTrend2.isSelected = (trendType == 1)
        binding.ivTrend2.isSelected = (trendType == 1)
        binding.tvTrend3.isSelected = (trendType == 2)
        binding.ivTrend3.isSelected = (trendType == 2)
        binding.tvTrend4.isSelected = (trendType == 3)
        binding.ivTrend4.isSelected = (trendType == 3)
        binding.tvTrend5.isSelected = (trendType == 4)
        binding.ivTrend5.isSelected = (trendType == 4)
        binding.tvTrend6.isSelected = (trendType == 5)
        binding.ivTrend6.isSelected = (trendType == 5)
        binding.tvTrend7.isSelected = (trendType == 6)
        binding.ivTrend7.isSelected = (trendType == 6)
    }
}
