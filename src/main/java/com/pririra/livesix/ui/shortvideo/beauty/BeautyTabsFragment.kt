/*
 * Hosts a video tab and a picture tab and swaps the matching child fragment into one container. A
 * tab bar can slide down from above the screen or slide back up, driven by two lazily created
 * translation animators. Visibility of the outer container is the single state that decides
 * whether the bar counts as shown. Selecting a tab always hides the bar and tells a parent
 * HomeTabsFragment, if there is one, to update its arrow.
 */
package com.pririra.livesix.ui.shortvideo.beauty

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.getDpInt
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentBeautyTabBinding
import com.pririra.livesix.ui.main.fragment.HomeTabsFragment

class BeautyTabsFragment : BaseFragment<FragmentBeautyTabBinding>() {

    companion object {
        fun newInstance(): BeautyTabsFragment {
            return BeautyTabsFragment()
        }
    }

    override fun initView() {
        // The top padding pushes the tab row below the status bar plus 60dp, which is the same
        // distance the animators slide it.
        binding.llTabContainer.setPadding(
            binding.llTabContainer.paddingLeft,
            topHeight,
            binding.llTabContainer.paddingRight,
            binding.llTabContainer.paddingBottom
        )

        // Tapping the outer container hides the bar and keeps the parent's arrow in step.
        binding.flTabContainer.setOnClickListener {
            setTabVisible(false)
            (parentFragment as? HomeTabsFragment)?.updateBeautyTabArrow(false)
        }
        // The video tab is shown first, which also runs the hide step and the parent arrow update.
        selectTab(true)
        binding.tvVideo.setOnClickListener {
            if (binding.tvVideo.isSelected) {
                return@setOnClickListener
            }
            selectTab(true)
        }
        binding.tvImage.setOnClickListener {
            if (binding.tvImage.isSelected) {
                return@setOnClickListener
            }
            selectTab(false)
        }
    }

    private fun selectTab(isVideo: Boolean) {
        binding.tvVideo.isSelected = isVideo
        binding.tvImage.isSelected = !isVideo

        setTabVisible(false)
        (parentFragment as? HomeTabsFragment)?.updateBeautyTabArrow(false)

        // Each selection builds a new fragment instance and replaces the container's content,
        // adding the change to the child back stack.
        val showFragment: Fragment = if (isVideo) BeautyVideoFragment() else BeautyPictureFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, showFragment).addToBackStack(null).commit()
    }

    private val topHeight: Int
        get() {
            // The value is computed again on each read from the status bar height plus 60dp.
            return ImmersionBar.getStatusBarHeight(this) + 60f.getDpInt()
        }

    /**
     * Being lazy, the animator captures topHeight at its first use, so later status bar changes do
     * not alter its start offset.
     */
    private val showAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            binding.llTabContainer, View.TRANSLATION_Y,
            -topHeight.toFloat(), 0f
        )
    }

    private val hideAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            binding.llTabContainer, View.TRANSLATION_Y,
            0f, -topHeight.toFloat()
        )
    }

    fun setTabVisible(visible: Boolean) {
        // The call returns early if the container's visibility already matches the request, e.g.
        // hiding while it is GONE does nothing.
        if ((binding.flTabContainer.visibility == View.VISIBLE) == visible) {
            return
        }
        // A second request for the same direction while that animation is still running is
        // ignored.
        if (visible && showAnimator.isRunning) return
        if (!visible && hideAnimator.isRunning) return

        // Cancelling both animators stops an opposite slide that is still running before the new
        // one begins.
        showAnimator.cancel()
        hideAnimator.cancel()

        if (visible) {
            // Old listeners are cleared so each start has exactly one listener setting visibility.
            showAnimator.removeAllListeners()
            showAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.flTabContainer.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.flTabContainer.visibility = View.VISIBLE
                }
            })
            showAnimator.start()
        } else {
            hideAnimator.removeAllListeners()
            hideAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The container stays VISIBLE while the bar slides up and becomes GONE only at
                    // the end.
                    binding.flTabContainer.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.flTabContainer.visibility = View.GONE
                }
            })
            hideAnimator.start()
        }
    }

    /**
     * The toggle uses the same container visibility check that setTabVisible relies on.
     */
    fun toggleTabVisible() {
        if (binding.flTabContainer.visibility == View.VISIBLE) {
            setTabVisible(false)
        } else {
            setTabVisible(true)
        }
    }

    /**
     * The result reads true during a hide animation, since the container only becomes GONE when
     * that animation ends.
     */
    fun getTabVisible(): Boolean {
        return binding.flTabContainer.visibility == View.VISIBLE
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

}
