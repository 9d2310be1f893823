/*
 * Centered dialog that lists CompeteConfigBean play types, lets the user mark one, and reports
 * that one's playType on confirm. setTypes feeds the adapter, which is built with the dialog
 * rather than its view. Row taps keep at most one item selected. The confirm button passes the
 * selected playType to onChooseTypeListener and closes.
 */
package com.pririra.livesix.ui.forum.publish.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.f.l.y.base.R
import com.f.l.y.base.ui.BaseDialogFragment
import com.pririra.livesix.databinding.DialogChoosePlayTypeBinding
import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBean

class ChoosePlayTypeDialog : BaseDialogFragment<DialogChoosePlayTypeBinding>() {

    override fun backgroundDrawableResource() = R.drawable.bg_center_dialog
    override fun widthParams(): Float = 0.85333335f
    override fun heightParams(): Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()

    private val adapter: PlayTypeAdapter = PlayTypeAdapter().apply {
        setOnItemClickListener { _, _, position ->
            if (items[position]._isSelected == true) return@setOnItemClickListener
            items.forEachIndexed { index, competeConfigBean ->
                competeConfigBean._isSelected = (index == position)
            }
            // Two rows change, the old and the new selection, so the whole list is refreshed.
            notifyDataSetChanged()
        }
    }

    var onChooseTypeListener: ((Int) -> Unit) = {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.itemAnimator = null
        binding.list.adapter = adapter

        // If no item is selected, or its playType is null, the listener is skipped but the dialog
        // still closes.
        binding.tvConfirm.setOnClickListener {
            adapter.items.find {
                it._isSelected == true
            }?.apply {
                this.playType?.let {
                    onChooseTypeListener(it)
                }
            }
            dismiss()
        }
    }

    fun setTypes(competeConfigBeanList: List<CompeteConfigBean>) {
        adapter.submitList(competeConfigBeanList)
    }

    companion object {
        fun getInstance(): ChoosePlayTypeDialog {
            return ChoosePlayTypeDialog()
        }
    }
}
