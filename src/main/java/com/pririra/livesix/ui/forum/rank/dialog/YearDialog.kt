/*
 * Bottom sheet that shows a wheel of consecutive years and reports the one the user confirms.
 * newInstance stores the years and the initial year in arguments, which are read lazily once the
 * view exists. onViewCreated wires the buttons and then fills the wheel. Confirm maps the wheel's
 * current index back into the years list, invokes onSelectedYear, then dismisses; cancel only
 * dismisses.
 */
package com.pririra.livesix.ui.forum.rank.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.Jfpicker.wheelpicker.wheelview.WheelDataAdapter
import com.Jfpicker.wheelpicker.wheelview.WheelView
import com.Jfpicker.wheelpicker.wheelview.listener.OnWheelScrollListener
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.databinding.YearWheelPickerBinding

class YearDialog : BaseBottomSheetDialogFragment<YearWheelPickerBinding>() {
    init {
        isDraggable = false
    }

    companion object {
        private const val KEY_YEARS = "KEY_YEARS"
        private const val KEY_SELECTED_YEAR = "KEY_SELECTED_YEAR"

        fun newInstance(years: List<Int>, selectedYear: Int): YearDialog {
            return YearDialog().apply {
                arguments = bundleOf(KEY_YEARS to ArrayList(years), KEY_SELECTED_YEAR to selectedYear)
            }
        }
    }

    /**
     * Kept in arguments, so a dialog the system recreates still lists them; the callback is not,
     * so a recreated dialog's confirm only dismisses.
     */
    private val years: List<Int> by lazy { requireArguments().getIntegerArrayList(KEY_YEARS).orEmpty() }

    /**
     * Bundle.getInt yields 0 when the key is absent; the wheel then starts at index 0.
     */
    private val selectedYear by lazy { requireArguments().getInt(KEY_SELECTED_YEAR) }

    private val adapterYear = WheelDataAdapter()

    /**
     * Callers assign this after newInstance; the default does nothing.
     */
    var onSelectedYear: (Int) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // An index outside the list skips both the callback and the dismiss, so the dialog
            // stays open.
            years.getOrNull(binding.wheelViewYear.currentItem)?.let {
                onSelectedYear.invoke(it)
                dismiss()
            }
        }
        setYears(years, selectedYear)
    }


    private fun setYears(years: List<Int>, currentYear: Int) {
        var indexYearChoose = 0
        adapterYear.objects.clear()
        // The list must not be empty, since first() throws NoSuchElementException on an empty
        // list.
        val start = years.first()
        val end = years.last()
        // Every integer between the ends is added; for [2021, 2023] with currentYear 2022, the
        // adapter holds 2021, 2022 and 2023 and the start index is 1.
        for (i in start..end) {
            adapterYear.objects.add(i)
            if (i == currentYear) {
                indexYearChoose = i - start
            }
        }

        binding.wheelViewYear.setOnWheelScrollListener(object : OnWheelScrollListener {
            override fun onItemChecked(wv: WheelView, index: Int) {
                indexYearChoose = index
            }

            override fun onScrollStatusChange(scrolling: Boolean) {

            }
        })
        binding.wheelViewYear.adapter = adapterYear
        // If currentYear lies outside the range, index 0, the first year, is shown.
        binding.wheelViewYear.currentItem = indexYearChoose
    }
}
