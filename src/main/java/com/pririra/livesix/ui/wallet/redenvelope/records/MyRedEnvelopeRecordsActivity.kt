/*
 * Shows red-envelope records either as a single outlay list or as three tabs: all, outlay and
 * income. The open helper puts the mode flag into the intent. initView reads that flag, picks the
 * title, and builds matching fragment and title lists that feed one pager adapter. It then links
 * the tab strip to that pager.
 */
package com.pririra.livesix.ui.wallet.redenvelope.records

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityMyRedEnvelopeRecordsBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter

class MyRedEnvelopeRecordsActivity : BaseActivity<ActivityMyRedEnvelopeRecordsBinding>() {

    companion object {
        private const val KEY_IS_ONLY_OUTLAY = "KEY_IS_ONLY_OUTLAY"
        /**
         * Callers that leave out isOnlyOutlay get the three-tab view, because it defaults to
         * false.
         */
        fun open(context: Context, isOnlyOutlay: Boolean = false) {
            val intent = Intent(context, MyRedEnvelopeRecordsActivity::class.java)
            intent.putExtra(KEY_IS_ONLY_OUTLAY, isOnlyOutlay)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read the first time initView uses the flag; a missing extra gives
     * false, the full mode.
     */
    private val isOnlyOutlay: Boolean by lazy { intent.getBooleanExtra(KEY_IS_ONLY_OUTLAY, false) }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置白色状态栏且状态栏字体为深色的方法
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        if (isOnlyOutlay) {
            binding.tvTitle.text = getString(R.string.widthdraw_record)
        } else {
            binding.tvTitle.text = getString(R.string.red_envelope_detail)
        }
        binding.ivBack.setOnClickListener { finish() }

        val fragments = arrayListOf<Fragment>()
        // Titles must match the fragments in count and order, because the adapter pairs them by
        // index; in full mode, index 1 is the outlay fragment with the outlay title.
        val titles = arrayListOf<String>()
        // record types: 0 = all, 1 = income, 2 = outlay
        if (isOnlyOutlay) {
            fragments.add(RedEnvelopeRecordFragment.newInstance(RedEnvelopeRecordFragment.RECORD_TYPE_OUTLAY))
        } else {
            fragments.add(RedEnvelopeRecordFragment.newInstance(RedEnvelopeRecordFragment.RECORD_TYPE_ALL))
            fragments.add(RedEnvelopeRecordFragment.newInstance(RedEnvelopeRecordFragment.RECORD_TYPE_OUTLAY))
            fragments.add(RedEnvelopeRecordFragment.newInstance(RedEnvelopeRecordFragment.RECORD_TYPE_INCOME))
        }

        if (isOnlyOutlay) {
            titles.add(getString(R.string.outlay))
        } else {
            titles.add(getString(R.string.all))
            titles.add(getString(R.string.outlay))
            titles.add(getString(R.string.income))
        }
        binding.viewPager.adapter =
            FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        // Keeping every page alive (three in full mode, one in outlay mode) stops the pager from
        // destroying and recreating record fragments when tabs switch.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // In outlay mode there is only one page, so the tab strip is hidden.
        binding.tabLayout.visibility = if (isOnlyOutlay) View.GONE else View.VISIBLE
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
