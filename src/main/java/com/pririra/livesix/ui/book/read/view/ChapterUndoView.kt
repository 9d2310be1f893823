/*
 * Shows a chapter title and progress text with an undo action, and hides itself two seconds after
 * each call to show. Tapping the undo text invokes onUndoClick.
 */
package com.pririra.livesix.ui.book.read.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.pririra.livesix.R
import com.pririra.livesix.databinding.LayoutBookUndoBinding

/**
 * 撤销切换阅读章节提示
 */
class ChapterUndoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private var binding: LayoutBookUndoBinding = LayoutBookUndoBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable { this@ChapterUndoView.isVisible = false }
    var onUndoClick: () -> Unit = {}

    init {
        // The empty listener makes the panel clickable, so taps on it are consumed instead of
        // reaching views behind it.
        setOnClickListener { }
        setBackgroundResource(R.drawable.shape_radius_8_fa393939)
        binding.tvUndo.setOnClickListener {
            onUndoClick()
        }
    }

    fun setContent(title: String, progress: String) {
        binding.tvChapter.text = title
        binding.tvProgress.text = progress
    }

    fun show() {
        isVisible = true
        // Any pending hide is dropped first, which restarts the timer: a second show keeps the
        // panel up for two full seconds from that call.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 2 * 1000L)
    }
}
