/*
 * Offers five fixed playback speeds in a bottom sheet, with the current speed preselected, and
 * reports the one chosen. The current Speed travels through the arguments bundle, and
 * onViewCreated builds the list from it. The adapter's click listener then moves the selection,
 * calls onSelectedSpeed with the position and Speed, and dismisses the sheet.
 */
package com.pririra.livesix.ui.mediaroom.play.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.databinding.DialogMediaSpeedBinding
import com.pririra.livesix.ui.mediaroom.play.adapter.MediaSpeedAdapter
import com.pririra.livesix.ui.mediaroom.play.adapter.MediaSpeedAdapter.Speed

class MediaSpeedDialog : BaseBottomSheetDialogFragment<DialogMediaSpeedBinding>() {
    init {
        isDraggable = false
    }

    private val bean by lazy { arguments?.getSerializable(KEY_BEAN) }
    private val adapter = MediaSpeedAdapter().apply {
        setOnItemClickListener { _, _, p ->
            val selected = items[p]
            // Tapping the speed that is already selected is ignored and leaves the sheet open.
            if (selected.isSelected) {
                return@setOnItemClickListener
            }
            // Clears every other row's flag so that only the tapped speed stays selected.
            items.forEachIndexed { i, _ ->
                items[i].isSelected = i == p
            }
            onSelectedSpeed.invoke(p, selected)
            dismiss()
            notifyDataSetChanged()
        }
    }
    //点击倍速后的回调
    //回调倍速 以及当前选中位置
    var onSelectedSpeed: (Int, MediaSpeedAdapter.Speed) -> Unit = { _, _ -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            rvSpeed.adapter = adapter
        }
        val currentSpeed = bean as? MediaSpeedAdapter.Speed
        // newInstance accepts null; in that case the fallback of 1f preselects the 1.0x row.
        val speed = currentSpeed?.speed ?: 1f
        // Each row's flag is an exact float comparison with the current speed: 1.25f marks only
        // the third row, while a value such as 1.3f marks none.
        adapter.submitList(listOf(
            Speed(0.5f, "0.5x", "0.5x", 0.5f == speed),
            Speed(1f, "1.0x (正常)", "1.0x", 1f == speed),
            Speed(1.25f, "1.25x", "1.25x", 1.25f == speed),
            Speed(1.5f, "1.5x", "1.5x", 1.5f == speed),
            Speed(2f, "2x", "2x", 2f == speed)
        ))
    }

    companion object {
        private const val KEY_BEAN = "KEY_BEAN"
        fun newInstance(bean: Speed?) = MediaSpeedDialog().apply {
            arguments = bundleOf(
                KEY_BEAN to bean
            )
        }
    }

}
