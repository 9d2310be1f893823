/*
 * Shows a bottom sheet where the user picks a reward amount in wallet money (tab 0) or in diamonds
 * (tab 1). A valid amount goes to onClickBuyListener with type 0 or 1. The panel bean passed
 * through instance() is read lazily from the arguments and fills both balances and the preset
 * amounts. Preset cells and the wallet text field exclude each other: tapping a preset clears the
 * field, and typing deselects every preset. The recharge links open login instead when no user is
 * logged in, then close the sheet.
 */
package com.pririra.livesix.ui.guess.profile.giftdialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.formatMoney
import com.google.android.material.tabs.TabLayout
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.databinding.DialogFameGiftBinding
import com.pririra.livesix.ui.guess.api.bean.RewardPanelResponseBean
import com.pririra.livesix.ui.wallet.diamond.MyDiamondActivity
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.softinput.hideSoftInput

class GiftDialog : BaseBottomSheetDialogFragment<DialogFameGiftBinding>() {

    // 打赏面板相关的数据
    private val rewardPanelBean by lazy {
        arguments?.getSerializable(KEY_TRADE_PANEL_BEAN)
    }

    init {
        isDraggable = false
    }

    private val adapter = RechargeRmbAdapter().apply {
        setOnItemClickListener { _, _, position ->
            this.items.forEachIndexed { index, rechargeRmbBean ->
                rechargeRmbBean.isSelected = index == position
                this.notifyDataSetChanged()
                // Setting null text reaches afterTextChanged as empty input, which leaves the new
                // selection alone; non-empty text there would deselect every preset.
                binding.editWallet.setText(null)
            }
        }
    }

    /**
     * The first argument is the amount and the second is the type, 0 for wallet and 1 for
     * diamonds. The default does nothing, so Buy has no effect until a caller assigns this.
     */
    var onClickBuyListener: (amountBuy: Double, type: Int) -> Unit =
        { _: Double, _: Int -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.adapter = adapter

        binding.editWallet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text, including the null set when a preset is tapped, keeps the chosen
                // preset. Any typed character deselects all presets, so the typed value is what
                // Buy reads.
                if (s.isNullOrEmpty()) {

                } else {
                    adapter.items.forEach {
                        it.isSelected = false
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        })

        binding.tvWalletRecharge.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                WalletRechargeActivity.open(requireContext())
            } else {
                LoginActivity.open(requireContext())
            }
            // Runs in both branches, so the sheet closes whether login or recharge was opened.
            dismiss()
        }

        binding.tvDiamondRecharge.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                MyDiamondActivity.open(requireContext())
            } else {
                LoginActivity.open(requireContext())
            }
            dismiss()
        }

        // 切换选项卡
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.editWallet.hideSoftInput() // 隐藏键盘
                    // Position 0 shows the wallet panel and any other position shows the diamond
                    // panel; INVISIBLE keeps the hidden panel's space in the layout.
                    if (tab.position == 0) {
                        binding.clWallet.visibility = View.VISIBLE
                        binding.clDiamond.visibility = View.INVISIBLE
                    } else {
                        binding.clWallet.visibility = View.INVISIBLE
                        binding.clDiamond.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.tvBuy.setOnClickListener {
            if (binding.tabLayout.selectedTabPosition == 0) {
                // 选中钱包购买
                val rmb = adapter.items.firstOrNull { it.isSelected }
                val rewardAmount = if (rmb != null) {
                    rmb.amount.toDouble()
                } else {
                    try {
                        binding.editWallet.text.toString().toDouble()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                if (rewardAmount == null) {
                    ToastUtils.showShort(getString(R.string.fame_enter_money_count))
                } else if (rewardAmount <= 0) {
                    ToastUtils.showShort(getString(R.string.reward_amount_must_be_greater_than_0))
                } else {
                    onClickBuyListener(rewardAmount, 0)
                }
            } else {
                // 选中钻石购买
                val diamond = try {
                    // Diamonds are parsed as Double too, so "2.5" is passed on as 2.5.
                    binding.editDiamond.text.toString().toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (diamond == null) {
                    ToastUtils.showShort(getString(R.string.fame_enter_coin_count))
                } else if (diamond <= 0) {
                    ToastUtils.showShort(getString(R.string.reward_amount_must_be_greater_than_0))
                } else {
                    onClickBuyListener(diamond, 1)
                }
            }
        }

        rewardPanelBean.let {
            // Only a RewardPanelResponseBean fills the panel; a null or missing argument leaves
            // the balances as laid out and the preset list empty.
            if (it is RewardPanelResponseBean) {
                binding.tvWalletBalance.text = it.accountBalance.formatMoney()

                val datas = ArrayList<RechargeRmbAdapter.RechargeRmbBean>()
                // The first preset starts selected, so Buy on the wallet tab works without any
                // input; a null rewardAmountList gives no presets.
                it.rewardAmountList?.forEachIndexed { index, money ->
                    datas.add(RechargeRmbAdapter.RechargeRmbBean(money, index == 0))
                }
                adapter.submitList(datas)

                binding.tvDiamondBalance.text =
                    it.coinBalance.toString()

            }
        }

    }

    companion object {

        private const val KEY_TRADE_PANEL_BEAN = "KEY_TRADE_PANEL_BEAN"

        /**
         * A null bean is stored as is and later fails the type check in onViewCreated.
         */
        fun instance(tradePanelBean: RewardPanelResponseBean?) =
            GiftDialog().apply {
                arguments = bundleOf(
                    KEY_TRADE_PANEL_BEAN to tradePanelBean
                )
            }
    }

}
