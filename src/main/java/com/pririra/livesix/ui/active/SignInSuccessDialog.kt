/*
 * Full-width dialog announcing a sign-in reward. The companion's instance function stores the coin
 * amount and an optional title in the arguments. Once the view exists, both are read lazily and
 * rendered into the text views. Tapping the confirm view dismisses the dialog.
 */
package com.pririra.livesix.ui.active

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseDialogFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogSignInSuccessBinding

@SuppressLint("SetTextI18n")
class SignInSuccessDialog : BaseDialogFragment<DialogSignInSuccessBinding>() {

    companion object {

        private const val KEY_COIN = "KEY_COIN"
        private const val KEY_TITLE = "KEY_TITLE"

        fun instance(coin: Int, title: String): SignInSuccessDialog {
            return SignInSuccessDialog().apply {
                arguments = bundleOf(KEY_COIN to coin, KEY_TITLE to title)
            }
        }
    }

    /**
     * getInt gives 0 for an absent key, so this is null only when the arguments bundle itself is
     * missing.
     */
    private val coin by lazy { arguments?.getInt(KEY_COIN) }
    private val title by lazy { arguments?.getString(KEY_TITLE) }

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
            // The amount and the unit string are joined with no separator; a coin of 5 shows as 5
            // immediately followed by the unit text.
            tvCoin.text = "${coin ?: 0}${getString(R.string.diamond)}"
            // A null or empty title falls back to the default reward message.
            tvTitle.text = if (title.isNullOrEmpty()) getString(R.string.sign_today_getting_reward) else title
        }
    }

}
