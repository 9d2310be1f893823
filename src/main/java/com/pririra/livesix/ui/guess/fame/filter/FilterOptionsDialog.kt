/*
 * Shows a bottom sheet that cannot be dragged and lists the bet filters of one Hall of Fame
 * category. instance() stores the CategoryBean in the arguments, and onViewCreated reads it back
 * and submits its filters to the adapter. Done passes the adapter's current items to
 * onClickDoneListener and then dismisses; the close icon only dismisses.
 */
package com.pririra.livesix.ui.guess.fame.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.databinding.DialogFameFilterBinding
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean
import com.pririra.livesix.ui.guess.fame.HallOfFameFragment
import java.io.Serializable

class FilterOptionsDialog : BaseBottomSheetDialogFragment<DialogFameFilterBinding>() {

    /**
     * Read lazily on first access, so the arguments must be set before onViewCreated; it is null
     * when there are no arguments or no entry under the key.
     */
    private val configBean: Serializable? by lazy { arguments?.getSerializable(KEY_CONFIG_BEAN) }

    init {
        isDraggable = false
    }

    private val adapter = FilterAdapter()

    /**
     * The default does nothing, so a caller must assign this before Done is tapped to receive the
     * chosen filters.
     */
    var onClickDoneListener: (relevantValues: List<IndexConfigResponseBean.BetFilter>) -> Unit = { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvDone.setOnClickListener {
            onClickDoneListener(adapter.items)
            dismiss()
        }
        binding.recyclerView.adapter = adapter

        // Any argument that is not a CategoryBean, including null, leads to submitting null.
        adapter.submitList(
            when (configBean) {
                is HallOfFameFragment.CategoryBean -> {
                    (configBean as? HallOfFameFragment.CategoryBean)?.betFilter
                }
                else -> {
                    null
                }
            }
        )
    }

    companion object {
        private const val KEY_CONFIG_BEAN = "KEY_CONFIG_BEAN"

        fun instance(categoryBean: HallOfFameFragment.CategoryBean): FilterOptionsDialog {
            return FilterOptionsDialog().apply {
                arguments = bundleOf(
                    KEY_CONFIG_BEAN to categoryBean
                )
            }
        }
    }
}
