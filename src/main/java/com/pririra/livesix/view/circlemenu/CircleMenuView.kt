/*
 * Runs a floating quick-entry menu whose toggle button expands or collapses up to five
 * icon-and-label actions by animating the ConstraintLayout between constraint sets loaded from
 * layout resources. setList fills the slots from a config list, removes the unused slots and
 * records the count that open() uses to choose the expanded layout. Tapping an action follows its
 * link and collapses the menu, and while the menu is open a tap on the empty area also collapses
 * it.
 */
package com.pririra.livesix.view.circlemenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.LayoutCircleMenuBinding
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean
import com.pririra.livesix.utils.router.Router

class CircleMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = LayoutCircleMenuBinding.inflate(LayoutInflater.from(context), this)
    private var isOpen = false
    /**
     * Number of visible action slots, capped at 5; it stays 5 until setList runs, so open() then
     * loads the five-item layout.
     */
    private var count = 5
    init {
        binding.ivCircularMenuAdd.setOnClickListener {
            if (isOpen) {
                close()
            } else {
                open()
            }
        }
    }

    fun setList(configs: List<AppConfigResponseBean.QuickEntranceConfig>?) {
        // A null or empty list hides the whole view and leaves count and the slots unchanged.
        if (configs.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            // Caps at five, so 7 configs give 5 and 3 configs give 3.
            count = if (configs.size >= 5) 5 else configs.size
            // The checks cascade: with 2 configs, slots 5, 4 and 3 are removed and slots 1 and 2
            // stay; slot 1 is never removed.
            if (configs.size < 5) {
                binding.constraintLayout.removeView(binding.ivAction5)
                binding.constraintLayout.removeView(binding.tvAction5)
            }
            if (configs.size < 4) {
                binding.constraintLayout.removeView(binding.ivAction4)
                binding.constraintLayout.removeView(binding.tvAction4)
            }
            if (configs.size < 3) {
                binding.constraintLayout.removeView(binding.ivAction3)
                binding.constraintLayout.removeView(binding.tvAction3)
            }
            if (configs.size < 2) {
                binding.constraintLayout.removeView(binding.ivAction2)
                binding.constraintLayout.removeView(binding.tvAction2)
            }

            // Indexes above 4 match no branch, so configs beyond the fifth are ignored.
            for ((index, config) in configs.withIndex()) {
                when (index) {
                    0 -> {
                        setItem(binding.ivAction1, binding.tvAction1, config)
                    }

                    1 -> {
                        setItem(binding.ivAction2, binding.tvAction2, config)
                    }

                    2 -> {
                        setItem(binding.ivAction3, binding.tvAction3, config)
                    }

                    3 -> {
                        setItem(binding.ivAction4, binding.tvAction4, config)
                    }

                    4 -> {
                        setItem(binding.ivAction5, binding.tvAction5, config)
                    }
                }
            }
        }
    }

    private fun setItem(
        ivAction: ImageView,
        tvAction: TextView,
        config: AppConfigResponseBean.QuickEntranceConfig
    ) {
        ivAction.setNetImage(
            config.iconUrl,
            placeholder = R.mipmap.icon_menu_default,
            errorHolder = R.mipmap.icon_menu_default
        )
        tvAction.text = config.title
        // A null appLink opens nothing, but the click still collapses the menu.
        ivAction.setOnClickListener {
            config.appLink?.let { it1 -> Router.openActivityOrBrowser(context, it1) }
            close()
        }
    }

    private fun open() {
        isOpen = true
        val constraintSet = ConstraintSet()
        // count picks the expanded layout that fits the remaining slots; 5 falls through to the
        // default layout.
        constraintSet.load(
            context, when (count) {
                1 -> R.layout.layout_circle_menu_close_1
                2 -> R.layout.layout_circle_menu_close_2
                3 -> R.layout.layout_circle_menu_close_3
                4 -> R.layout.layout_circle_menu_close_4
                else -> R.layout.layout_circle_menu_close
            }

        )
        // Must come before applyTo so the constraint change is animated and does not jump.
        TransitionManager.beginDelayedTransition(binding.constraintLayout)
        constraintSet.applyTo(binding.constraintLayout)
        // This listener exists only while the menu is open; close() removes it.
        binding.empty.setOnClickListener {
            close()
        }
        binding.ivCircularMenuAdd.setImageResource(R.mipmap.icon_circular_menu_close)
    }

    private fun close() {
        isOpen = false
        val constraintSet = ConstraintSet()
        // The collapsed positions come from the base layout whatever the count is.
        constraintSet.load(context, R.layout.layout_circle_menu)
        TransitionManager.beginDelayedTransition(binding.constraintLayout)
        constraintSet.applyTo(binding.constraintLayout)
        binding.empty.setOnClickListener(null)
        binding.ivCircularMenuAdd.setImageResource(R.mipmap.icon_circular_menu_open)
    }
}
