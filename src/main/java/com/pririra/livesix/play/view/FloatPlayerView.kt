/*
 * Black rounded card that hosts the floating player's layout and links the shared FloatPlayer to
 * its widgets while attached. On attach it hands its TextureView the shared surface listener,
 * points the four visibility hooks at its views and resumes playback. The close icon pauses the
 * player and removes every floating window.
 */
package com.pririra.livesix.play.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.f.l.y.common.R
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.ext.setNetImage
import com.f.l.y.common.tools.setVisible
import com.google.android.material.card.MaterialCardView
import com.petterp.floatingx.FloatingX
import com.pririra.livesix.databinding.LayoutPlayerFloatBinding

class FloatPlayerView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialCardView (
    context, attrs
){

    companion object {
        private const val TAG = "FloatPlayerView"
    }

    /**
     * Inflating with this card as parent makes the layout's views children of the card.
     */
    private val binding :LayoutPlayerFloatBinding = LayoutPlayerFloatBinding.inflate(LayoutInflater.from(context),this)

    init {
        setCardBackgroundColor(Color.BLACK)
        radius = 4f.dp
        binding.ivClose.setOnClickListener {
            FloatPlayer.stop()
            FloatingX.uninstallAll()
        }
    }

    /**
     * A null cover or a failed load shows the same placeholder drawable.
     */
    fun initVideoBasicInfo(cover :String? = null){
        binding.ivPrepareCover.setNetImage(
            url = cover,
            placeholder = R.drawable.empty_large_2,
            errorHolder = R.drawable.empty_large_2
        )
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.playView.surfaceTextureListener = FloatPlayer.onSurfaceListener

        FloatPlayer.onUpdateGpPrepareVisible = {
            binding.gpPrepare.setVisible(it)
        }

        FloatPlayer.onUpdateClPlayLoadingVisible = {
            binding.clPlayLoading.setVisible(it)
        }

        FloatPlayer.onUpdateLoadingPlayVisible = {
            binding.loadingPlay.setVisible(it)
        }

        // The text is set even when hidden; loading begin passes an empty string to clear it.
        FloatPlayer.onUpdateTvPlayLoadingPercentPlayVisible = { isVisible :Boolean, text:String ->
            binding.tvPlayLoadingPercent.setVisible(isVisible)
            binding.tvPlayLoadingPercent.text = text
        }

        FloatPlayer.resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detach pauses and points the callbacks away from this view until a view attaches again.
        FloatPlayer.stop()
        FloatPlayer.onUpdateGpPrepareVisible = { }
        FloatPlayer.onUpdateClPlayLoadingVisible = { }
        FloatPlayer.onUpdateLoadingPlayVisible = { }
        FloatPlayer.onUpdateTvPlayLoadingPercentPlayVisible = { _: Boolean, _: String -> }

    }



}
