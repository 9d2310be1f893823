/*
 * Shows a bottom sheet for one live room with two pager tabs, a rank page and an online-users
 * page, and dragging turned off. newInstance stores the live id and the serializable live detail
 * in the arguments, which are read lazily once the view is being built. onViewCreated sizes the
 * expanded sheet to the screen space left under a 16:9 player and the status bar, then fills the
 * pager from fragment and title lists kept in the same order. updateOnlineCount rewrites the
 * second tab's title later, so it needs the binding from onViewCreated.
 */
package com.pririra.livesix.ui.live.rankonline

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogRankOnlineBinding
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean
import com.pririra.livesix.ui.live.online.OnlineFragment
import com.pririra.livesix.ui.live.rank.RankFragment
import com.pririra.livesix.view.FragmentViewPagerAdapter
import java.io.Serializable

class RankOnlineDialogFragment : BaseBottomSheetDialogFragment<DialogRankOnlineBinding>() {

    companion object {
        private const val KEY_LIVE_ID = "KEY_LIVE_ID"
        private const val KEY_LIVE_DETAIL = "KEY_LIVE_DETAIL"

        fun newInstance(liveId: Int, liveDetail: LiveDetailResponseBean?): RankOnlineDialogFragment {
            val fragment = RankOnlineDialogFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_LIVE_ID, liveId)
            bundle.putSerializable(KEY_LIVE_DETAIL, liveDetail)
            fragment.arguments = bundle
            return fragment
        }
    }

    init {
        isDraggable = false
    }

    /**
     * Falls back to -1 only when there are no arguments; a bundle that lacks the key gives 0 from
     * getInt.
     */
    private val liveId: Int by lazy { arguments?.getInt(KEY_LIVE_ID) ?: -1 }

    private val liveDetailArgument: Serializable? by lazy { arguments?.getSerializable(KEY_LIVE_DETAIL) }

    /**
     * Height includes the status bar: API 30 and up read the current window bounds, older versions
     * read the default display metrics.
     */
    private fun getScreenHeightWithStatusBar(context: Context): Int {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.heightPixels
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Screen height minus a 16:9 player area and the status bar
        val expandHeight = (getScreenHeightWithStatusBar(context) - ScreenUtils.screenWidth.toFloat() / 16 * 9).toInt() -
                ImmersionBar.getStatusBarHeight(this)

        // Example: a 2400 px tall, 1080 px wide screen gives 1080 / 16 * 9 = 607.5, so 2400 -
        // 607.5 = 1792.5, truncated to 1792, and an 80 px status bar leaves 1712.
        this.expandHeight = expandHeight

        val fragmentList: ArrayList<Fragment> = ArrayList()
        // The nullable cast lets a missing detail reach RankFragment as null.
        fragmentList.add(RankFragment.newInstance(liveId, liveDetailArgument as LiveDetailResponseBean?))
        fragmentList.add(OnlineFragment.newInstance(liveId))
        val titleList: ArrayList<String> = ArrayList()
        titleList.add(getString(R.string.contribution_list))
        titleList.add(getString(R.string.online_count))
        val adapter = FragmentViewPagerAdapter(childFragmentManager, fragmentList, titleList)
        binding.viewPager.adapter = adapter
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * A null count restores the plain title, and if the tab is missing the safe call leaves it
     * unchanged.
     */
    fun updateOnlineCount(onlineUsers: Int?) {
        // Index 1 is the OnlineFragment tab, matching the order of fragmentList and titleList.
        binding.tabLayout.getTabAt(1)?.text = formatOnlineUsers(onlineUsers)
    }


    /**
     * Examples: null, zero or a negative count give the plain title, 523 gives "(523)", 12345
     * gives 1.2345 formatted as "1.2" and 99999 gives "10.0"; String.format uses the default
     * locale, so the decimal separator can vary.
     */
    private fun formatOnlineUsers(onlineUsers: Int?): String {
        var title = getString(R.string.online_count)
        if (onlineUsers == null) {
            return title
        }

        if (onlineUsers in 1..9999) {
            title += "($onlineUsers)"
        } else if (onlineUsers >= 10000) {
            title += "(${String.format("%.1f", onlineUsers / 10000.0)}萬)"
        }
        return title

    }
}
