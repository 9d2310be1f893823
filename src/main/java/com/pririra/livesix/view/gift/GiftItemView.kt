/*
 * Shows one gift notification row: the sender's avatar and shortened name, the gift name, icon and
 * count, plus an optional Lottie effect read from a downloaded gift folder. showGiftBean fills the
 * row and slides it in from the left, then starts a five-second timer. onlyUpdate refills the row
 * and restarts the timer without the slide. When the timer runs out without being cancelled, the
 * row clears its gift, hides itself and reports to a GiftEffectView found two levels up.
 */
package com.pririra.livesix.view.gift

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.live.base.spf.SPF
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.ext.setNetImage
import com.f.l.y.common.tools.showTextSizeScale
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGiftEffectBinding
import com.pririra.livesix.utils.GiftZipUtil
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class GiftItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    companion object {
        private const val TAG = "GiftItemView"
    }

    /**
     * Set by showGiftBean or onlyUpdate and reset to null only when the keep timer ends without
     * cancellation.
     */
    var giftBean: GiftBean? = null
        private set

    /**
     * True between cancelKeepAnimator and the next start. Animator.cancel also calls
     * onAnimationEnd, so this flag keeps a restart from running the exit path.
     */
    private var isCancel = false
    private val keepTime = 5000L

    /**
     * Acts only as a timer: its int values from 5000 to 0 are never read, and only its end after
     * keepTime matters.
     */
    private val keepAnimator = ValueAnimator().apply {
        duration = keepTime
        setIntValues(5000, 0)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isCancel) {
                    giftBean = null
                    visibility = GONE
                    // The exit notice reaches the GiftEffectView only if this row sits in a
                    // FrameLayout that is that view's direct child; in any other layout it is
                    // skipped without notice.
                    val viewParent = parent
                    val frameLayout = if (viewParent is FrameLayout) viewParent else null
                    val grandParent = frameLayout?.parent
                    val effectView = if (grandParent is GiftEffectView) grandParent else null
                    effectView?.onExit(isBottom)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    private fun startKeepAnimator() {
        isCancel = false
        keepAnimator.start()
    }

    private fun cancelKeepAnimator() {
        isCancel = true
        keepAnimator.cancel()
    }


    private val binding = ItemGiftEffectBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Passed unchanged to GiftEffectView.onExit when the timer ends; this class reads it nowhere
     * else.
     */
    var isBottom = true

    fun showGiftBean(giftBean: GiftBean) {
        this.giftBean = giftBean
        setViewContent(giftBean)
        // Slides from 200dp left of the laid-out position back to it in 400ms. The keep timer
        // starts only after the slide ends, so the row stays visible for about 5.4 seconds in
        // total.
        val translateAnimator = ObjectAnimator.ofFloat(this, "translationX", -(200f.dp), 0F).apply {
            duration = 400
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        cancelKeepAnimator()
                        startKeepAnimator()
                        if (giftBean.giftNum > 1) {
                            binding.tvGiftNum.showTextSizeScale()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }

        translateAnimator.start()
    }

    /**
     * No slide here: the content is replaced and the five-second countdown starts again from full.
     */
    fun onlyUpdate(giftBean: GiftBean) {
        this.giftBean = giftBean
        setViewContent(giftBean)
        cancelKeepAnimator()
        startKeepAnimator()
    }

    private fun setViewContent(it: GiftBean) {
        binding.ivAvatar.setNetImage(
            it.avatarUrl,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        var name = it.name
        // Names longer than six chars keep the first five and the last one, then get an ellipsis:
        // for "abcdefgh" indices 5 and 6 are removed, giving "abcdeh...".
        binding.tvRewardUserName.text = if (name.length > 6) name.removeRange(
            5,
            name.lastIndex
        ).toString() + "..." else name
        binding.tvRewardGiftName.text = it.giftName
        // A count of 3 shows as "x3 ", while zero or negative counts show a single space.
        binding.tvGiftNum.text = if (it.giftNum > 0) {
            "x" + it.giftNum + " "
        } else {
            " "
        }
        binding.ivRewardGiftIcon.setNetImage(
            it.giftUrl
        )
        // Hidden first so a previous gift's animation does not remain when no gift folder is
        // recorded or the new gift has no JSON file.
        binding.lottieGift.visibility = GONE
        val giftZipNameMd5 = SPF.giftZipNameMd5
        if (!giftZipNameMd5.isNullOrEmpty()) {
            try {
                val giftDir =
                    GiftZipUtil.getDownloadGiftZipOutputDirectory(giftZipNameMd5)
                // The animation is looked up by gift id: gift 12 maps to 12.json inside the folder
                // derived from the stored value.
                val fileName = "${it.giftId}.json"
                playAnimationFromFile(
                    File(
                        giftDir,
                        fileName
                    )
                )

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        if (it.giftNum > 1) {
            binding.tvGiftNum.showTextSizeScale()
        }
    }

    private fun playAnimationFromFile(file: File) {
        if (file.exists()) {
            try {
                // The whole file is read into memory and decoded as UTF-8, and the absolute path
                // serves as Lottie's cache key.
                val jsonString = FileInputStream(file).use { fis -> fis.readBytes() }.toString(Charsets.UTF_8)
                binding.lottieGift.visibility = VISIBLE
                binding.lottieGift.setAnimationFromJson(jsonString, file.absolutePath)
                // Lottie reports load failures here rather than throwing, so the view made visible
                // above is hidden again.
                binding.lottieGift.setFailureListener {
                    binding.lottieGift.visibility = GONE
                    it.printStackTrace()
                }
                binding.lottieGift.playAnimation()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        } else {
            // The Lottie view stays hidden.
            Log.e(TAG, "json file is not exists")
        }
    }
}
