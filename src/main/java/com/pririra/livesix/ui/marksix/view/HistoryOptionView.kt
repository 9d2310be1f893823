/*
 * Option bar for the history screen, with five display toggles that can be on in any combination
 * and two sort options of which exactly one is selected. Selection lives in each row's isSelected
 * flag. Every click rebuilds a SelectedOption snapshot from those flags and passes it to
 * onSelectedOption.
 */
package com.pririra.livesix.ui.marksix.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ViewHistoryOptionBinding

/**
 * 历史界面选项view
 */
class HistoryOptionView @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
) : ConstraintLayout(context, attribute), View.OnClickListener {

    private var binding: ViewHistoryOptionBinding = ViewHistoryOptionBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        initView()
    }

    private fun initView() {
        // These initial states match the SelectedOption defaults, so a caller starting from
        // SelectedOption() agrees with the view before any click.
        binding.llPmtm.isSelected = true
        binding.llSxwx.isSelected = true
        binding.llSortDefault.isSelected = true
        binding.llPmtm.setOnClickListener(this)
        binding.llSxwx.setOnClickListener(this)
        binding.llBsdx.setOnClickListener(this)
        binding.llDshds.setOnClickListener(this)
        binding.llJqyszhds.setOnClickListener(this)
        binding.llSortDefault.setOnClickListener(this)
        binding.llSortSize.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Each toggle flips on its own, and turning all five off is allowed.
            R.id.llPmtm, R.id.llSxwx, R.id.llBsdx, R.id.llDshds, R.id.llJqyszhds -> {
                view.isSelected = !view.isSelected
                onSelected()
            }

            // Clicking the sort option that is already selected still fires the callback, with an
            // unchanged snapshot.
            R.id.llSortDefault -> {
                binding.llSortDefault.isSelected = true
                binding.llSortSize.isSelected = false
                onSelected()
            }

            R.id.llSortSize -> {
                binding.llSortDefault.isSelected = false
                binding.llSortSize.isSelected = true
                onSelected()
            }
        }
    }

    /**
     * 选项选择回调
     */
    var onSelectedOption: (SelectedOption) -> Unit = {}

    /**
     * Sorting by size is reported as isSortByDefault false, because only llSortDefault's flag is
     * read.
     */
    private fun onSelected() {
        onSelectedOption.invoke(
            SelectedOption(
                binding.llPmtm.isSelected,
                binding.llSxwx.isSelected,
                binding.llBsdx.isSelected,
                binding.llDshds.isSelected,
                binding.llJqyszhds.isSelected,
                binding.llSortDefault.isSelected,
            )
        )
    }


    /**
     * The fields are mutable, so the receiver may change the snapshot without affecting the view.
     */
    class SelectedOption(
        var isShowPmtm: Boolean = true,
        var isShowSxwx: Boolean = true,
        var isShowBsdx: Boolean = false,
        var isShowDshds: Boolean = false,
        var isShowJqyszhds: Boolean = false,
        var isSortByDefault: Boolean = true,
    )
}
