/*
 * Shows one ParticipateFragment per play-type config and lets the user submit a choice from the
 * visible tab. open() packs the play type, the config list and an optional earlier selection into
 * the intent. The lazy fields read these extras back when initView first uses them. initView
 * builds the fragments and tab titles in the same order and opens the tab whose playType matches.
 * On submit, the current page validates itself and builds a selection. That selection is posted as
 * an OnChooseCompeteEvent on LiveEventBus, and the screen closes.
 */
package com.pririra.livesix.ui.forum.publish.participate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityParticipateBinding
import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBeanListExtra
import com.pririra.livesix.ui.forum.publish.participate.event.OnChooseCompeteEvent
import com.pririra.livesix.ui.forum.publish.participate.event.SelectedCompeteBean
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter
import java.io.Serializable
import androidx.fragment.app.Fragment

/**
 * 报名参赛
 */
class ParticipateActivity : BaseActivity<ActivityParticipateBinding>() {

    companion object {
        private const val KEY_PLAY_TYPE = "KEY_PLAY_TYPE"
        private const val KEY_BEAN = "KEY_BEAN_WITH_TYPE"
        private const val KEY_SELECTED_COMPETE_BEAN = "KEY_SELECTED_COMPETE_BEAN"

        /**
         * The extra keys must match the ones read by the lazy fields below, or those fields fall
         * back to 0 or null.
         */
        fun open(context: Context, playType: Int, competeConfigBeanExtra: CompeteConfigBeanListExtra, bean: SelectedCompeteBean?) {
            val intent = Intent(context, ParticipateActivity::class.java)
            intent.putExtra(KEY_PLAY_TYPE, playType)
            intent.putExtra(KEY_BEAN, competeConfigBeanExtra)
            intent.putExtra(KEY_SELECTED_COMPETE_BEAN, bean)
            context.startActivity(intent)
        }
    }

    /**
     * This defaults to 0 when the extra is missing. If no config then has a matching playType, the
     * first tab is shown.
     */
    private val playType: Int by lazy {
        intent.getIntExtra(KEY_PLAY_TYPE, 0)
    }
    private val competeConfigBeanExtra: Serializable? by lazy {
        intent.getSerializableExtra(KEY_BEAN)
    }
    private val selectedCompeteBean: Serializable? by lazy {
        intent.getSerializableExtra(KEY_SELECTED_COMPETE_BEAN)
    }
    /**
     * The adapter and the submit handler share this list, so an index here matches both the
     * ViewPager position and the titles entry.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener { finish() }

        val titles = ArrayList<String>()
        var selectedPosition = -1
        // 1: 根据playType找到对应配置
        (competeConfigBeanExtra as? CompeteConfigBeanListExtra)?.competeConfigBean?.run {
            // Every fragment receives the same earlier selection, whichever play type it belongs
            // to.
            forEachIndexed { index, item ->
                fragments.add(ParticipateFragment.newInstance(item, selectedCompeteBean as? SelectedCompeteBean))
                titles.add(item.playTypeName ?: "")
                if (item.playType == playType) {
                    selectedPosition = index
                }
            }
        }

        // 2: 绑定ViewPager和标签
        binding.viewPager.adapter = NoCacheFragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        // Making the limit equal to the page count lets ViewPager keep every page alive, so
        // choices made on one tab survive switching tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // For example, if the requested playType sits at index 2, tab 2 opens without animation.
        // With no match, tab 0 opens.
        binding.viewPager.setCurrentItem(if (selectedPosition == -1) 0 else selectedPosition, false)

        // 3: 提交
        binding.tvSubmit.setOnClickListener {
            (fragments.getOrNull(binding.viewPager.currentItem) as? ParticipateFragment)?.run {
                // The screen closes only when check() passes and a non-null selection is built.
                // Otherwise it stays open on the same tab.
                if (this.check()) {
                    buildSelectedCompeteBean()?.run {
                        LiveEventBus.get(OnChooseCompeteEvent::class.java).post(OnChooseCompeteEvent(this))
                        finish()
                    }
                }
            }
        }
    }

    override fun initObserver() {}

    override fun initData() {}

}
