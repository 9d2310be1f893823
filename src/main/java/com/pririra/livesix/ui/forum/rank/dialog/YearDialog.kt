package com.pririra.livesix.ui.forum.rank.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.Jfpicker.wheelpicker.wheelview.WheelDataAdapter
import com.Jfpicker.wheelpicker.wheelview.WheelView
import com.Jfpicker.wheelpicker.wheelview.listener.OnWheelScrollListener
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.databinding.YearWheelPickerBinding

class YearDialog(
        private var years: List<Int>,
        private var selectedYear: Int
) : BaseBottomSheetDialogFragment<YearWheelPickerBinding>() {
    init {
        isDraggable = false
    }

    companion object {
        fun newInstance(years: List<Int>, selectedYear: Int): YearDialog {
            return YearDialog(years, selectedYear)
        }
    }

    private val adapterYear = WheelDataAdapter()

    var onSelectedYear: (Int) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // A position with no entry in years does nothing and keeps the dialog open.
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
        // years must be non-empty, or first() and last() throw. The wheel lists every year from
        // first to last, so positions match years indexes only if years is ascending with no gaps.
        val start = years.first()
        val end = years.last()
        for (i in start..end) {
            adapterYear.objects.add(i)
            if (i == currentYear) {
                // Position is the offset from start: start 2020 and currentYear 2023 give 3. A
                // year outside the range leaves position 0.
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
        binding.wheelViewYear.currentItem = indexYearChoose
    }
}
