/*
 * Shows three video lists for one user behind tabs whose titles carry live counts. initView
 * creates the pages with counts of zero. initObserver then listens on LiveEventBus for a totals
 * event, which rewrites all three titles and stores the liked and saved totals. It also listens
 * for like and save toggles, which step those stored totals by one and rewrite only the matching
 * tab. The totals event sets the base the toggles build on, so a toggle seen before it counts from
 * 0.
 */
package com.pririra.livesix.ui.guess.profile.video

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentVideoProfileBinding
import com.pririra.livesix.ui.guess.profile.event.OnVideoCountMessageEvent
import com.pririra.livesix.ui.guess.profile.video.likedvideo.LikedVideoFragment
import com.pririra.livesix.ui.guess.profile.video.myvideo.MyVideoFragment
import com.pririra.livesix.ui.guess.profile.video.storevideo.StoreVideoFragment
import com.pririra.livesix.ui.shortvideo.event.OnCollectVideoStateChangedEvent
import com.pririra.livesix.ui.shortvideo.event.OnLikeVideoStateChangedEvent
import com.pririra.livesix.view.FragmentViewPagerAdapter

class VideoProfileFragment : BaseFragment<FragmentVideoProfileBinding>() {

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"

        fun newInstance(userId: Long? = null): VideoProfileFragment {
            val fragment = VideoProfileFragment()
            fragment.arguments = bundleOf(KEY_USER_ID to userId)
            return fragment
        }
    }

    /**
     * Null when the fragment has no arguments; a null id passed to newInstance reads back as 0.
     */
    private val userId by lazy {
        arguments?.getLong(KEY_USER_ID, 0L)
    }

    /**
     * Running totals for the second and third tabs. The works count in the first tab is only ever
     * taken straight from the totals event.
     */
    private var likeCount = 0
    private var collectCount = 0

    override fun initView() {
        val fragments = arrayListOf<Fragment>().apply {
            add(MyVideoFragment.newInstance(userId))
            add(LikedVideoFragment.newInstance(userId))
            add(StoreVideoFragment.newInstance(userId))
        }
        val titles = arrayListOf<String>().apply {
            add(getString(R.string.video_works_count, 0))
            add(getString(R.string.video_like_count, 0))
            add(getString(R.string.video_store_count, 0))
        }
        val fragmentViewPagerAdapter = FragmentViewPagerAdapter(
            childFragmentManager, fragments, titles
        )
        binding.viewPager.adapter = fragmentViewPagerAdapter
        // All three pages stay alive off screen, since the limit equals the page count.
        binding.viewPager.offscreenPageLimit = fragments.size

        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        // do nothing
    }

    override fun initObserver() {
        // Observers are registered with the fragment as lifecycle owner. getTabAt is null-checked
        // so a missing tab is skipped, and null totals show as 0.
        LiveEventBus.get(OnVideoCountMessageEvent::class.java).observe(this) { event ->
            for (index in 0 until binding.tabLayout.tabCount) {
                when (index) {
                    0 -> {
                        binding.tabLayout.getTabAt(index)?.text =
                            getString(R.string.video_works_count, event.videoCount ?: 0)
                    }
                    1 -> {
                        binding.tabLayout.getTabAt(index)?.text =
                            getString(R.string.video_like_count, event.likedVideoCount ?: 0)
                        likeCount = event.likedVideoCount ?: 0
                    }
                    2 -> {
                        binding.tabLayout.getTabAt(index)?.text =
                            getString(R.string.video_store_count, event.storeVideoCount ?: 0)
                        collectCount = event.storeVideoCount ?: 0
                    }
                }
            }
        }
        LiveEventBus.get(OnLikeVideoStateChangedEvent::class.java).observe(this) {
            // Each toggle moves the count by one and floors it at 0. With a stored total of 5, an
            // unlike makes 4, while an unlike at 0 stays 0.
            if (it.isLike) {
                likeCount += 1
            } else {
                likeCount -= 1
                if (likeCount < 0) {
                    likeCount = 0
                }
            }

            // Only the second tab's title is rewritten, and only if the strip has at least two
            // tabs.
            for (index in 0 until binding.tabLayout.tabCount) {
                when (index) {
                    1 -> {
                        binding.tabLayout.getTabAt(index)?.text =
                            getString(R.string.video_like_count, likeCount)
                    }
                }
            }
        }

        // Works the same way as the like observer, on the saved count and the third tab.
        LiveEventBus.get(OnCollectVideoStateChangedEvent::class.java).observe(this) {
            if (it.isCollect) {
                collectCount += 1
            } else {
                collectCount -= 1
                if (collectCount < 0) {
                    collectCount = 0
                }
            }

            for (index in 0 until binding.tabLayout.tabCount) {
                when (index) {
                    2 -> {
                        binding.tabLayout.getTabAt(index)?.text =
                            getString(R.string.video_store_count, collectCount)
                    }
                }
            }
        }
    }
}
