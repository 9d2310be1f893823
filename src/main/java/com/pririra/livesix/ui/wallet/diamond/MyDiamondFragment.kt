/*
 * Runs a recharge screen that loads diamond packages, lets the user pick one or type a custom
 * diamond count, and places an order paid either by MF or from the account balance. getPackageList
 * fills the adapter with the server packages, appends a custom entry at the end and selects the
 * first package. Item clicks and the input dialog keep exactly one item selected. Every selection
 * change, pay-type switch or balance update runs updateRechargeTip, which enables or blocks the
 * buy button against accountBalance. For MF orders createOrder stores the order number in the
 * companion and opens a browser, and each later onResume queries the recharge result until it
 * reports success.
 */
package com.pririra.livesix.ui.wallet.diamond

import android.view.View
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ActivityUtils
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.formatMoney
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentRechargeBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.live.api.bean.OrderResponseBean
import com.pririra.livesix.ui.live.api.bean.PackageListResponseBean
import com.pririra.livesix.ui.live.api.bean.RechargeResultResponseBean
import com.pririra.livesix.ui.live.reward.num.NumInputDialog
import com.pririra.livesix.ui.live.reward.recharge.RechargeMoneyAdapter
import com.pririra.livesix.ui.live.reward.recharge.RechargeViewModel
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.ui.wallet.recharge.event.OnRechargeSuccessEvent
import com.pririra.livesix.utils.UserInfoManager
import java.math.BigDecimal

/**
 * 充值
 */
class MyDiamondFragment : BaseFragment<FragmentRechargeBinding>() {

    private var onSendClickListener:(String) -> Unit = {}
    /**
     * Diamonds per money unit, used to turn a custom count into a price: for example, 150 diamonds
     * / 10 = 15.0. The package-list response replaces it whenever it carries a ratio.
     */
    private var unitRatio: Float = 10F

    //记录账户余额
    private var accountBalance: Double? = null

    companion object {
        /**
         * Lives in the companion, so it outlives this instance while the browser is open and is
         * shared by all instances. It is set only after a successful MF order and cleared only on
         * a successful recharge result, and while it is non-empty every onResume triggers a query.
         */
        var orderNo:String = ""
        fun instance(onSendClickListener: (String) -> Unit): MyDiamondFragment {
            val fragment = MyDiamondFragment()
            fragment.onSendClickListener = onSendClickListener
            return fragment
        }
    }

    /**
     * Tapping the custom entry only opens the dialog without touching the selection. Its selection
     * is set later, when the dialog returns a number. Tapping a fixed package makes it the only
     * selected item and refreshes the price area.
     */
    private val moneyAdapter = RechargeMoneyAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            if (items[position].isCustom) {
                showInputCountDialog()
            } else {
                items.forEachIndexed { index, item ->
                    item.isSelected = index == position
                    if (item.isSelected) {
                        selectedPackage(item)
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    private val mRechargeViewModel: RechargeViewModel by viewModels()

    override fun initView() {
        binding.rvMoney.adapter = moneyAdapter

        binding.tvTutorial.setOnClickListener {
            WebViewActivity.startActivity(requireContext(), UrlConstant.MF_TUTORIAL_URL, "mf_tutorial")
        }

        binding.tvBuy.setOnClickListener {
            createOrder()
        }

        //MF支付（默认选中）
        selectPayType(true)
        binding.flPayTypeMf.setOnClickListener {
            selectPayType(true)
        }
        //账户支付
        binding.flPayTypeAccount.setOnClickListener {
            selectPayType(false)
        }

        getPackageList()

    }

    private fun selectPayType(isMf: Boolean) {
        binding.ivPayTypeMf.isSelected = isMf
        binding.ivPayTypeAccount.isSelected = !isMf
        //更新充值tips
        updateRechargeTip()
    }

    override fun initData() {
    }

    override fun initObserver() {
        LiveEventBus.get(OnRechargeSuccessEvent::class.java).observe(this) {
            if (it.accountBalance != null) {
                updateAccountBalance(it.accountBalance)
            }
        }
    }

    /**
     * 选中固定套餐
     */
    private fun selectedPackage(item: PackageListResponseBean.Package) {
        binding.tvMoneyType.visibility = View.VISIBLE
        binding.tvMoney.text = item.sellingPrice.formatMoney()
        binding.tvMoneyTip.text = getString(R.string.estimated_arrival_coin, item.coinAmount)
        //更新充值tips
        updateRechargeTip()
    }

    private fun updateRechargeTip() {
        //检查账户余额是否足够支付
        if (!binding.ivPayTypeAccount.isSelected) {
            //如果是MF支付
            binding.tvBuy.isEnabled = true
            binding.tvBuy.alpha = 1F
            binding.llRecharge.visibility = View.INVISIBLE
            return
        }
        // This is null before the list has loaded. A null money is then compared as 0, which any
        // balance passes.
        val item = moneyAdapter.items.firstOrNull { it.isSelected }
        //选中固定金额：sellingPrice
        //选中自定义金额：数量 / unitRatio
        val money: Double? = if (item != null) {
            if (item.isCustom) {
                item.customCoinAmount.toDouble() / unitRatio
            } else {
                item.sellingPrice
            }
        } else {
            null
        }

        // BigDecimal.valueOf goes through the double's decimal string, so the amounts compare as
        // written. For example, with a balance of 12.5 and a custom count of 150 at a ratio of 10,
        // 12.5 < 15.0, so the button is dimmed and the recharge row is shown.
        if (BigDecimal.valueOf(accountBalance ?: 0.0).compareTo(BigDecimal.valueOf(money ?: 0.0)) < 0){
            //不够支付，显示充值按钮
            binding.tvBuy.isEnabled = false
            binding.tvBuy.alpha = 0.4F
            binding.llRecharge.visibility = View.VISIBLE
            binding.llRecharge.setOnClickListener {
                WalletRechargeActivity.open(requireContext())
            }
        }else{
            //够支付
            binding.tvBuy.isEnabled = true
            binding.tvBuy.alpha = 1F
            binding.llRecharge.visibility = View.INVISIBLE
        }
    }

    /**
     * 自定义输入钻石数量
     */
    private fun showInputCountDialog() {
        // The callback receives the entered number as `it`. It only acts when the last item is the
        // custom entry, which getPackageList guarantees by appending that entry.
        NumInputDialog(
            requireActivity(), 10, 99999, -1, getString(R.string.input_diamonds_num),
        ) {
            val item = moneyAdapter.items.lastOrNull()
            if (item?.isCustom == true) {
                moneyAdapter.items.forEachIndexed { index, rechargeMoneyBean ->
                    if (index == moneyAdapter.items.size - 1) {
                        // The count is kept as a string, and updateRechargeTip and createOrder
                        // parse it back.
                        rechargeMoneyBean.customCoinAmount = "$it"
                        rechargeMoneyBean.isSelected = true
                        //选中自定义的金额
                        selectedCustomItem(num = it)
                    } else {
                        rechargeMoneyBean.isSelected = false
                    }
                }
                moneyAdapter.notifyDataSetChanged()
            }
        }.show()
    }

    /**
     * 选中自定义输入的金额
     */
    private fun selectedCustomItem(num: Int) {
        binding.tvMoneyType.visibility = View.VISIBLE
        // Int divided by Float gives a Float: for example, 155 / 10F = 15.5, which is then widened
        // to Double for formatting.
        binding.tvMoney.text = (num / unitRatio).toDouble().formatMoney()
        binding.tvMoneyTip.text = getString(R.string.estimated_arrival_coin, num)
        //更新充值tips
        updateRechargeTip()
    }

    /**
     * 创建订单：
     */
    private fun createOrder() {
        // With nothing selected, for example before the list has loaded, no order is created.
        val item = moneyAdapter.items.firstOrNull { it.isSelected } ?: return
        // A custom item sends only an amount and a fixed package sends only a packageId, with the
        // other left null. A count that fails to parse is sent as 0F.
        val amount: Float? = if (item.isCustom) {
            //自定义钻石数量
            try {
                item.customCoinAmount.toFloat() / unitRatio
            } catch (e: Exception) {
                0F
            }
        } else null

        val packageId: String? = if (!item.isCustom) {
            //固定钻石套餐
            item.packageId.toString()
        } else null

        // The pay type is captured when the order is placed, so the observer handles the result by
        // that type even if the user switches afterwards.
        val selected = binding.ivPayTypeAccount.isSelected
        //创建订单
        mRechargeViewModel.createOrder(amount, packageId, selected).observe(this) {
            if (it is ResultState.Loading) {
                //网络请求中...
                binding.loadingFloat.visibility = View.VISIBLE
            } else if (it is ResultState.Fail) {
                //网络请求失败...
                binding.loadingFloat.visibility = View.GONE
                // Only account payments that fail with code 410004 get the dialog leading to
                // WalletRechargeActivity. The dialog shows the server message, or a fallback
                // string when that message is empty. Every other failure, including all MF
                // failures, falls through to the toast.
                if(selected){
                    //如果是账户支付
                    if (it.code == 410004) {
                        //如果余额不足，弹窗提示去充值
                        val message: String = if (it.message.isNullOrEmpty()) {
                            getString(R.string.balance_insufficient_recharge_paying)
                        } else {
                            it.message!!
                        }
                        val dialog = CommonDialog.getInstance(message = message, confirm = getString(R.string.go_recharge))
                        dialog.setOnClickCallback {
                            if (it) {
                                WalletRechargeActivity.open(dialog.requireContext())
                            }
                        }
                        dialog.show(childFragmentManager, CommonDialog::class.java.canonicalName)
                        // Returning here keeps the generic toast from also showing.
                        return@observe
                    }
                }

                ToastUtils.showShort(it.message)
            } else if (it is ResultState.Success) {
                //网络请求完成...
                binding.loadingFloat.visibility = View.GONE
                if (it.data is OrderResponseBean) {
                    val resp = it.data
                    if(selected){
                        //account支付成功
                        ToastUtils.showShort(getString(R.string.payment_success))
                        //更新本地的钻石余额
                        UserInfoManager.updateCoinBalance(resp.coinBalance)
                        // The local store and the on-screen values are updated from the same
                        // response, so they show the same balances.
                        UserInfoManager.updateAccountBalance(resp.accountBalance)
                        //更新钻石余额
                        updateCoin(resp.coinBalance)
                        //更新账户余额
                        updateAccountBalance(resp.accountBalance)
                    }else{
                        //MF支付
                        if (resp.orderStr.isNullOrEmpty() || resp.orderNo.isNullOrEmpty()) {
                            // Without both fields no order number is saved, so onResume will not
                            // poll.
                            return@observe
                        }
                        // The number is saved before the browser opens, so returning to this
                        // fragment triggers rechargeResult.
                        orderNo = resp.orderNo
                        //打开系统的浏览器
                        ActivityUtils.startBrowser(requireContext(), resp.orderStr)
                    }
                }
            }
        }
    }

    /**
     * 钻石套餐列表
     */
    private fun getPackageList() {
        // A failure shows the retry view, whose button calls this method again.
        mRechargeViewModel.packageList().observe(this) {
            if (it is ResultState.Loading) {
                //网络请求中...
                showLoading()
            } else if (it is ResultState.Fail) {
                //网络请求失败...
                showFail {
                    getPackageList()
                }
            } else if (it is ResultState.Success && it.data is PackageListResponseBean) {
                //网络请求完成...
                val resp = it.data

                //显示数据
                if (resp.packageList.isEmpty()) {
                    showEmpty()
                } else {
                    // The ratio is stored before the content is shown and before
                    // updateAccountBalance runs updateRechargeTip.
                    if (resp.unitRatio != null) {
                        //更新单位兑换比例
                        unitRatio = resp.unitRatio
                    }

                    showContent()

                    //钻石的数量
                    binding.tvBalance.text = "${resp.coinBalance}"
                    //更新账户余额
                    updateAccountBalance(resp.accountBalance)

                    //填充套餐：默认第一个选中
                    resp.packageList.forEachIndexed { index, item ->
                        if (index == 0) {
                            item.isSelected = true
                            selectedPackage(item)
                        } else {
                            item.isSelected = false
                        }
                    }

                    //自定义的金额
                    val customItem = PackageListResponseBean.Package.newCustomPackage()
                    // The custom entry goes last, which is the position showInputCountDialog
                    // relies on.
                    resp.packageList.add(customItem)

                    //填充列表
                    moneyAdapter.submitList(resp.packageList)
                }
            }
        }
    }

    /**
     * 更新账户余额
     */
    private fun updateAccountBalance(balance: Double?) {
        //更新余额
        accountBalance = balance
        // The balance is formatted even when it is null, and the field is always overwritten, so a
        // null clears the known balance.
        binding.tvPayTypeAccount.text = getString(R.string.wallet_balance, balance.formatMoney())
        //更新充值tips
        updateRechargeTip()
    }

    /**
     * 更新剩余的钻石数量
     */
    private fun updateCoin(balance: Int?) {
        binding.tvBalance.text = "${balance ?: 0}"
    }

    /**
     * Each of these four display helpers sets the loading indicator, the retry view and the
     * content, so whichever runs last decides what is visible.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.INVISIBLE
    }

    /**
     * The retry view is switched to its Retry type, and the given listener is attached to its
     * button.
     */
    private fun showFail(listener: View.OnClickListener) {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener(listener)
        binding.content.visibility = View.INVISIBLE
    }

    /**
     * The same retry view is reused in its Empty type, with no retry listener attached.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = View.INVISIBLE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    /**
     * This runs each time the user comes back, including from the browser opened for an MF order.
     */
    override fun onResume() {
        super.onResume()
        //查询充值结果
        rechargeResult()
    }

    private fun rechargeResult() {
        if (orderNo.isEmpty()) {
            return
        }
        // Loading and failure are ignored, and orderNo is kept, so the next resume queries again.
        mRechargeViewModel.rechargeResult(orderNo).observe(this) {
            if (it is ResultState.Loading) {
                //网络请求中...
            } else if (it is ResultState.Fail) {
                //网络请求失败...
            } else if (it is ResultState.Success && it.data is RechargeResultResponseBean) {
                //网络请求完成...
                val resp = it.data
                if (resp.isSuccess) {
                    // Clearing the number stops later resumes from re-querying a finished order.
                    orderNo = ""
                    //充值成功
                    if (resp.coinBalance != null) {
                        //更新钻石余额
                        binding.tvBalance.text = "${resp.coinBalance}"
                    }
                }
            }
        }
    }

}
