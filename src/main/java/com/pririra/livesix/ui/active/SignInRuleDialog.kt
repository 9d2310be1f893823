/*
 * Full-width dialog that shows a rules text supplied at creation and closes when the confirm view
 * is tapped. The text travels in the fragment arguments, so it survives fragment recreation, and
 * the companion's instance function is what fills those arguments.
 */
package com.pririra.livesix.ui.active

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseDialogFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogSignInRuleBinding

@SuppressLint("SetTextI18n")
class SignInRuleDialog : BaseDialogFragment<DialogSignInRuleBinding>() {

    companion object {

        private const val KEY_CONTENT = "KEY_CONTENT"

        fun instance(content: String): SignInRuleDialog {
            return SignInRuleDialog().apply {
                arguments = bundleOf(KEY_CONTENT to content)
            }
        }
    }

    /**
     * Read lazily on first access. A missing key yields the empty default, and missing arguments
     * yield null; either way the text view ends up blank.
     */
    private val content by lazy { arguments?.getString(KEY_CONTENT, "") }

    override fun isDimDark(): Boolean {
        //dialog 背景是否变暗
        return true
    }

    override fun backgroundDrawableResource(): Int {
        //dialog 背景透明
        return R.color.transparent
    }

    override fun widthParams(): Float {
        //dialog 宽度比例
        return 1f
    }

    /**
     * Passes the MATCH_PARENT constant converted to a float instead of a ratio like the width.
     */
    override fun heightParams(): Float {
        //dialog 高度比例
        return WindowManager.LayoutParams.MATCH_PARENT.toFloat()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvKnow.setOnClickListener {
                dismiss()
            }
            tvContent.text = content
        }
    }

}
