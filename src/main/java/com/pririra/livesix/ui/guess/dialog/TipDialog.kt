/*
 * Full-screen dimmed dialog that shows a title and an image taken from its arguments, and closes
 * on a tap anywhere or on OK. Create it through instance so the arguments bundle is set before the
 * view is built.
 */
package com.pririra.livesix.ui.guess.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseDialogFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogFameTipBinding

class TipDialog : BaseDialogFragment<DialogFameTipBinding>() {

    private val title: String? by lazy { arguments?.getString(KEY_TITLE) }

    /**
     * getInt returns 0 when the key is missing, so this is null only when the dialog has no
     * arguments at all.
     */
    private val imageId: Int? by lazy { arguments?.getInt(
        KEY_IMAGE_ID)
    }

    override fun backgroundDrawableResource() = R.color.transparent

    override fun heightParams() = FrameLayout.LayoutParams.MATCH_PARENT.toFloat()

    override fun widthParams() = 1f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap anywhere on the root layout dismisses, the same as OK.
        binding.root.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener { dismiss() }
        imageId?.run {
            // Any exception from setting the image is printed, and the dialog still shows the
            // title.
            try {
                binding.ivImage.setImageResource(imageId!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.tvTitle.text = title
    }

    override fun isDimDark() = true

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_IMAGE_ID = "KEY_IMAGE_ID"

        /**
         * Both values go into the arguments bundle, so they are read back after the dialog is
         * recreated.
         */
        fun instance(title: String, @DrawableRes imageId: Int): TipDialog {
            return TipDialog().apply {
                arguments = bundleOf(KEY_TITLE to title, KEY_IMAGE_ID to imageId)
            }
        }
    }
}
