/*
 * Displays the result of helping someone: the amount and unit, the owner's avatar and nickname,
 * and a status strip driven by `data.status`. The same bean is then passed on to the embedded
 * `helpList` view. `setContent` stores the bean, and `countDown` later reuses it to refresh the
 * remaining-time text. `setContent` must therefore run first; before that, `countDown` returns
 * without doing anything.
 */
package com.pririra.livesix.ui.assist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.f.l.y.common.tools.ext.countdownFromExpireMillSeconds
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.setKeyWord
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.LayoutHelpOthersSucceedBinding
import com.pririra.livesix.ui.assist.api.bean.ReceiveInfoResponseBean

class HelpOtherSuccessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutHelpOthersSucceedBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds a reference to the last bean given to `setContent`; `countDown` changes its
     * `expireDurationMillSeconds` in place, so any other holder of that bean sees the new value.
     */
    private var data: ReceiveInfoResponseBean? = null

    fun setContent(data: ReceiveInfoResponseBean) {
        this.data = data
        // A null amount shows the literal "0" instead of going through `formatMoney`.
        binding.tvMoney.text = if (data.amount == null) "0" else data.amount.formatMoney()
        binding.tvUnit.text = data.unit
        binding.ivAvatar.setNetImage(
            data.ownerAvatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder,
        )
        binding.tvNickname.text = data.ownerNickname

        // Status 1 shows the strip with a countdown and no icon. Status 2 shows the icon and the
        // arrival text in green. Status 9 uses the expired background with grey text. Any other
        // status hides the strip.
        when (data.status) {
            //倒计时
            1 -> {
                binding.llDec.isVisible = true
                binding.ivStatus.isVisible = false
                setCountDownTime(data)
                binding.llDec.setBackgroundResource(R.drawable.bg_status_time)
                binding.tvDes.setTextColor(ContextCompat.getColor(context, R.color.color_84471B))
            }
            //红包到账
            2 -> {
                binding.llDec.isVisible = true
                binding.ivStatus.isVisible = true
                binding.tvDes.setText(R.string.red_envelope_arrival)
                binding.llDec.setBackgroundResource(R.drawable.bg_status_time)
                binding.tvDes.setTextColor(ContextCompat.getColor(context, R.color.color_2fb765))
            }
            //已过期
            9 -> {
                binding.llDec.isVisible = true
                binding.ivStatus.isVisible = false
                binding.tvDes.setText(R.string.status_expire)
                binding.llDec.setBackgroundResource(R.drawable.bg_status_expired)
                binding.tvDes.setTextColor(ContextCompat.getColor(context, R.color.color_878796))
            }
            else -> {
                binding.llDec.isVisible = false
            }
        }
        // The full bean is forwarded with the flag false; `helpList` renders its own part
        // independently of the status branch above.
        binding.helpList.setContent(false, data)
    }

    private fun setCountDownTime(data: ReceiveInfoResponseBean) {
        // A null duration is treated as 0. The formatted time is inserted into `time_left_hour`,
        // and `setKeyWord` colours that same substring red within the sentence.
        val time = countdownFromExpireMillSeconds(data.expireDurationMillSeconds ?: 0)
        val string = context.getString(R.string.time_left_hour, time)
        binding.tvDes.setKeyWord(string, time, colorId = R.color.color_E12D2D)
    }

    /**
     * Each call subtracts exactly 1000 ms and redraws the text. For example, 5000 becomes 4000
     * after one call, so calling it once per second keeps the display in step. Nothing here stops
     * the value going below zero.
     */
    fun countDown() {
        val item = data ?: return
        item.expireDurationMillSeconds = (item.expireDurationMillSeconds ?: 0) - 1000
        setCountDownTime(item)
    }
}
