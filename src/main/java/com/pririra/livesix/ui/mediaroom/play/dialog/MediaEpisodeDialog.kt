/*
 * Shows a film line's episodes in a bottom sheet and reports the one the user picks. newInstance
 * stores the line in the arguments bundle. onViewCreated reads it back and submits its episode
 * list to the adapter. The adapter's click listener marks the tapped episode, calls
 * onSelectedEpisode, then dismisses the sheet.
 */
package com.pririra.livesix.ui.mediaroom.play.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.getDpInt
import com.pririra.livesix.databinding.DialogMediaEpisodeBinding
import com.pririra.livesix.ui.mediaroom.api.bean.FilmDetailResponseBean
import com.pririra.livesix.ui.mediaroom.play.adapter.MediaEpisodeAdapter

class MediaEpisodeDialog : BaseBottomSheetDialogFragment<DialogMediaEpisodeBinding>() {
    init {
        isDraggable = false
    }

    private val bean by lazy { arguments?.getSerializable(KEY_BEAN) }
    private val adapter = MediaEpisodeAdapter().apply {
        setOnItemClickListener { _, _, p ->
            val selected = items[p]
            // isSelected is compared with true, so a null flag counts as unselected; tapping the
            // episode that is already selected does nothing and leaves the sheet open.
            if (selected.isSelected == true) {
                return@setOnItemClickListener
            }
            // Afterwards exactly the tapped row is selected; for example, tapping index 2 of four
            // rows gives false, false, true, false.
            items.forEachIndexed { i, _ ->
                items[i].isSelected = i == p
            }
            onSelectedEpisode.invoke(p, selected)
            dismiss()
            notifyDataSetChanged()
        }
    }
    var onSelectedEpisode: (p: Int, episode: FilmDetailResponseBean.Line.Episode) -> Unit = { _, _ -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandHeight = 580f.getDpInt()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            rvEpisode.adapter = adapter
        }
        // If the arguments are missing or the value is not a Line, the sheet closes before any
        // list is submitted, and the close button above is already wired.
        val line = bean as? FilmDetailResponseBean.Line
        if (line == null) {
            dismiss()
            return
        }
        adapter.submitList(line.episodeList)
    }

    companion object {
        private const val KEY_BEAN = "KEY_BEAN"
        fun newInstance(bean: FilmDetailResponseBean.Line) = MediaEpisodeDialog().apply {
            arguments = bundleOf(
                KEY_BEAN to bean
            )
        }
    }

}
