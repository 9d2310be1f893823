/*
 * Hosts two envelope-sending fragments in a view pager, both built from the topic and group flag
 * passed in the launch intent, with two tab labels that switch pages without animation. The tab
 * highlight is always derived from the pager's current item by updateTab, so it is called after
 * each tab click, at the end of initView and again on resume. showLoading and hideLoading toggle a
 * floating loading view and hold no state of their own.
 */
package com.pririra.livesix.ui.chatroom.envelope.send

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivitySendEnvelopeBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter
import androidx.fragment.app.Fragment

class SendEnvelopeActivity : BaseActivity<ActivitySendEnvelopeBinding>() {
    companion object {
        /**
         * Extra keys written by open and read back by the lazy properties below.
         */
        private const val KEY_TOPIC = "KEY_TOPIC"
        private const val KEY_IS_GROUP = "KEY_IS_GROUP"

        fun open(context: Context, topic: String, isGroup: Boolean) {
            val intent = Intent(context, SendEnvelopeActivity::class.java)
            intent.apply {
                putExtra(KEY_TOPIC, topic)
                putExtra(KEY_IS_GROUP, isGroup)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read from the launch intent on first use; a missing topic becomes an empty string.
     */
    private val topic: String by lazy {
        intent.getStringExtra(KEY_TOPIC) ?: ""
    }
    /**
     * Defaults to true when the launching intent carries no flag.
     */
    private val isGroup: Boolean by lazy {
        intent.getBooleanExtra(KEY_IS_GROUP, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Page order matters: index 0 is the money envelope and index 1 the coin envelope,
        // matching titleList and the indices used by the tab click handlers.
        val fragmentList = arrayListOf<Fragment>()
        fragmentList += SendEnvelopeFragment.newInstance(topic, isGroup)
        fragmentList += SendCoinEnvelopeFragment.newInstance(topic, isGroup)

        val titleList = arrayListOf<String>()
        titleList.add(getString(R.string.money_envelope))
        titleList.add(getString(R.string.coin_envelope))

        val fragmentViewPagerAdapter = FragmentViewPagerAdapter(supportFragmentManager, fragmentList, titleList)
        binding.viewPager.adapter = fragmentViewPagerAdapter
        // With two pages this limit keeps both fragments alive, so switching tabs does not rebuild
        // either one.
        binding.viewPager.offscreenPageLimit = fragmentList.size

        binding.tvTypeMoney.setOnClickListener {
            binding.viewPager.setCurrentItem(0, false)
            updateTab()
        }
        binding.tvTypeCoin.setOnClickListener {
            binding.viewPager.setCurrentItem(1, false)
            updateTab()
        }

        updateTab()
    }

    private fun updateTab() {
        // Only page 0 counts as money; any other index selects the coin tab.
        val isMoneyPage = binding.viewPager.currentItem == 0
        binding.tvTypeMoney.isSelected = isMoneyPage
        binding.tvTypeCoin.isSelected = !isMoneyPage
    }

    override fun onResume() {
        super.onResume()
        // Resyncs the tab highlight with whatever page the pager shows when the screen returns.
        updateTab()
    }

    override fun initObserver() {
    }

    override fun initData() {
    }

    fun showLoading() {
        binding.loadingFloat.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.loadingFloat.visibility = View.GONE
    }
}
