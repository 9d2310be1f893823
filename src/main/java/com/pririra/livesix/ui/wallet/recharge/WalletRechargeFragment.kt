/*
 * Shows a wallet top-up screen with two package lists, MF and USDT, of which only one is visible
 * at a time, and turns the selected package into a payment order. Each list's selection lives in
 * the items' isSelected flags, and each list gets a custom-amount item appended as its last entry.
 * createOrder reads the visible list to decide the pay type, then opens the browser or
 * UsdtPayActivity. It stores the order number in the shared companion field. onResume polls that
 * number through rechargeResult until the server reports success, then updates the balance and
 * clears it.
 */
package com.pririra.livesix.ui.wallet.recharge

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
import com.pririra.livesix.databinding.FragmentWalletRechargeBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.live.api.bean.OrderResponseBean
import com.pririra.livesix.ui.live.api.bean.RechargeResultResponseBean
import com.pririra.livesix.ui.wallet.api.bean.PackageListResponseBean
import com.pririra.livesix.ui.wallet.event.RechargeSuccessMessageEvent
import com.pririra.livesix.ui.wallet.recharge.event.OnRechargeSuccessEvent
import com.pririra.livesix.ui.wallet.redenvelope.add.AddWalletAddressActivity
import com.pririra.livesix.ui.wallet.usdt.UsdtPayActivity

class WalletRechargeFragment : BaseFragment<FragmentWalletRechargeBinding>() {
    private val mRechargeViewModel: WalletRechargeViewModel by viewModels()
    /**
     * Set from each package-list response and passed to the custom-amount dialog; while null, the
     * USDT-to-CNY line stays hidden.
     */
    private var cnyRatio: Double? = null
    private var onSendClickListener: (recordId: String) -> Unit = {}

    companion object {
        /**
         * Companion field, so every instance in the process shares it. A non-empty value means an
         * order is awaiting a result check on the next onResume; empty means none is pending.
         */
        var orderNo: String = ""
        /**
         * Builds the fragment and assigns the callback to the new instance's field directly rather
         * than through arguments.
         */
        fun instance(onSendClickListener: (recordId: String) -> Unit): WalletRechargeFragment {
            val fragment = WalletRechargeFragment()
            fragment.onSendClickListener = onSendClickListener
            return fragment
        }
    }

    /**
     * The adapters are property initializers, so they exist before this runs. checkPayType(true)
     * runs before the list request, so the MF list is the one shown first.
     */
    override fun initView() {
        binding.rvMoney.adapter = moneyAdapter
        binding.tvTutorial.setOnClickListener {
            // 跳转至教程
            WebViewActivity.startActivity(requireContext(), UrlConstant.MF_TUTORIAL_URL, "mf_tutorial")
        }

        binding.rvUsdt.adapter = usdtAdapter
        binding.tvUSDTTutorial.setOnClickListener {
            // 跳转至教程
            WebViewActivity.startActivity(requireContext(), UrlConstant.USDT_TUTORIAL_URL, "mf_tutorial")
        }

        binding.flPayTypeMf.setOnClickListener {
            // 选中点币
            checkPayType(true)
        }
        binding.flPayTypeUsdt.setOnClickListener {
            // 选中 USDT
            checkPayType(false)
        }
        binding.tvBuy.setOnClickListener {
            // 购买
            createOrder()
        }
        checkPayType(true)
        getPackageList()
    }

    /**
     * Switches which list is visible and refreshes the amount display from that list's own
     * selection. The hidden list keeps its selection, so switching back restores it. If the shown
     * list has no selected item, as before the package list loads, the amount text is left as it
     * was.
     */
    private fun checkPayType(isMf: Boolean) {
        binding.ivCheckMf.isSelected = isMf
        binding.ivCheckUsdt.isSelected = !isMf
        binding.rvMoney.visibility = if (isMf) View.VISIBLE else View.GONE
        binding.rvUsdt.visibility = if (isMf) View.GONE else View.VISIBLE
        val selectedItem = (if (isMf) moneyAdapter else usdtAdapter).items.find { it.isSelected }
        if (selectedItem == null) {
            return
        }
        if (isMf) {
            selectedMoneyPackage(selectedItem)
        } else {
            selectedUsdtPackage(selectedItem)
        }
    }

    /**
     * RMB prices need no conversion, so the ratio line is hidden. A custom item shows the amount
     * typed in the dialog; a preset shows its selling price.
     */
    private fun selectedMoneyPackage(item: PackageListResponseBean.Package) {
        binding.tvMoneyTypeRmb.visibility = View.VISIBLE
        binding.tvMoneyTypeUsdt.visibility = View.GONE
        if (item.isCustom) {
            binding.tvMoney.text = item.customAmount.formatMoney()
        } else {
            binding.tvMoney.text = item.sellingPrice.formatMoney()
        }
        binding.tvRatio.visibility = View.GONE
    }

    /**
     * Same display as the MF case, plus the CNY-equivalent line computed from the formatted amount
     * string.
     */
    private fun selectedUsdtPackage(item: PackageListResponseBean.Package) {
        binding.tvMoneyTypeRmb.visibility = View.GONE
        binding.tvMoneyTypeUsdt.visibility = View.VISIBLE
        val num =
                if (item.isCustom) {
                    item.customAmount.formatMoney()
                } else {
                    item.sellingPrice.formatMoney()
                }
        binding.tvMoney.text = num
        setRatioContent(num)
    }

    /**
     * Tapping the custom item does not select it; it only opens the amount dialog, and selection
     * changes after the dialog confirms. Any other tap makes the tapped index the single selected
     * item and redraws the whole list.
     */
    private val moneyAdapter =
        WalletRechargeMoneyAdapter(false).apply {
            setOnItemClickListener { _, _, position ->
                if (items[position].isCustom) {
                    showInputCountDialog(false)
                    return@setOnItemClickListener
                }
                items.forEachIndexed { index, item -> item.isSelected = index == position }
                items.find { it.isSelected }?.let { it ->
                    selectedMoneyPackage(it)
                }
                notifyDataSetChanged()
            }
        }

    /**
     * Mirrors moneyAdapter for the USDT list, opening the dialog in USDT mode for the custom item.
     */
    private val usdtAdapter =
        WalletRechargeMoneyAdapter(true).apply {
            setOnItemClickListener { _, _, position ->
                if (items[position].isCustom) {
                    showInputCountDialog(true)
                    return@setOnItemClickListener
                }
                items.forEachIndexed { index, item -> item.isSelected = index == position }
                items.find { it.isSelected }?.let { it -> selectedUsdtPackage(it) }
                notifyDataSetChanged()
            }
        }

    /**
     * The dialog gets the current cnyRatio when it opens, so a ratio that arrives later does not
     * reach a dialog already shown.
     */
    private fun showInputCountDialog(usdt: Boolean) {
        val dialog = WalletRechargeDialog.instance(usdt, cnyRatio)
        // Only works if the list's last item is the custom one appended by
        // setMoneyList/setUsdtList; otherwise the confirm does nothing. The custom item is last,
        // so by the time the loop reaches it every other item is already deselected. createOrder
        // then finds the custom item as the only selection. Confirming the dialog therefore
        // selects and buys in one step.
        dialog.onClickBuyListener = onClickBuyListener@{ isUsdt, num ->
            val adapter = if (isUsdt) usdtAdapter else moneyAdapter
            val items = adapter.items
            val customItem: PackageListResponseBean.Package? = items.lastOrNull()
            if (customItem == null || !customItem.isCustom) {
                return@onClickBuyListener
            }
            items.forEachIndexed { index, pack ->
                if (index == items.size - 1) {
                    pack.customAmount = num
                    pack.isSelected = true
                    if (isUsdt) {
                        selectedUsdtCustomItem(num)
                    } else {
                        selectedMoneyCustomItem(num)
                    }
                    createOrder()
                } else {
                    pack.isSelected = false
                }
            }
            adapter.notifyDataSetChanged()
        }
        dialog.show(childFragmentManager, WalletRechargeDialog::class.java.canonicalName)
    }

    /**
     * Shows the raw dialog string unformatted, unlike selectedMoneyPackage, and hides no ratio
     * line.
     */
    private fun selectedMoneyCustomItem(num: String) {
        binding.tvMoneyTypeRmb.visibility = View.VISIBLE
        binding.tvMoneyTypeUsdt.visibility = View.GONE
        binding.tvMoney.text = num
    }

    private fun selectedUsdtCustomItem(num: String) {
        binding.tvMoneyTypeRmb.visibility = View.GONE
        binding.tvMoneyTypeUsdt.visibility = View.VISIBLE
        binding.tvMoney.text = num
        setRatioContent(num)
    }

    private fun setRatioContent(num: String) {
        cnyRatio?.let {
            binding.tvRatio.visibility = View.VISIBLE
            try {
                val ratio = it.formatMoney().toDouble()
                val ratioStr = "1:${it.formatMoney()}"
                val cny = (ratio * num.toDouble()).formatMoney()
                binding.tvRatio.text = getString(R.string.recharge_cny_ratio, ratioStr, cny)
            } catch (e: Exception) {
                binding.tvRatio.visibility = View.GONE
            }
        }
                ?: run { binding.tvRatio.visibility = View.GONE }
    }

    /**
     * 创建订单
     */
    private fun createOrder() {
        // The pay type comes from which list is visible, not from the caller. Nothing happens if
        // that list has no selected item.
        val usdt = binding.rvUsdt.visibility == View.VISIBLE
        val item =
                (if (usdt) usdtAdapter else moneyAdapter).items.find { it.isSelected } ?: return
        var amount: Float? = null
        var packageId: String? = null
        // A custom item sends only an amount, and an unparsable amount becomes 0f. A preset sends
        // only its packageId, with amount left null.
        if (item.isCustom) {
            amount = try {
                item.customAmount.toFloat()
            } catch (e: Exception) {
                0f
            }
        } else {
            packageId = item.packageId.toString()
        }
        // Each call observes a new result stream tied to this fragment's lifecycle. Loading shows
        // the overlay and both outcomes hide it.
        mRechargeViewModel.createOrder(amount, packageId, usdt).observe(this) {
            when (it) {
                is ResultState.Success -> {
                    binding.loadingFloat.visibility = View.GONE
                    // Posted as soon as the order is created, before any payment result is known.
                    LiveEventBus.get(RechargeSuccessMessageEvent::class.java)
                            .post(RechargeSuccessMessageEvent())
                    if (it.data is OrderResponseBean) {
                        if (usdt) {
                            // The local val shadows the companion field, hence the explicit
                            // Companion prefix below. An empty order number stops here without
                            // opening the pay screen.
                            val orderNo = it.data.orderNo
                            if (orderNo.isNullOrEmpty()) return@observe
                            Companion.orderNo = orderNo
                            // usdt 生成订单
                            UsdtPayActivity.open(requireContext(), Companion.orderNo)
                        } else {
                            // mf 生成订单
                            it.data.orderStr?.let { str ->
                                if (str.isEmpty()) {
                                    return@observe
                                }
                                // Both the payment string and the order number must be non-empty
                                // before the number is stored and the browser opened.
                                val order = it.data.orderNo
                                if (order.isNullOrEmpty()) {
                                    return@observe
                                }
                                Companion.orderNo = order
                                ActivityUtils.startBrowser(requireContext(), str)
                            }
                        }
                    }
                }
                is ResultState.Fail -> {
                    binding.loadingFloat.visibility = View.GONE
                    // Only the USDT path handles this code, with a dialog that falls back to a
                    // local string when the server message is empty. Every other failure,
                    // including 410003 on the MF path, just shows a toast.
                    if (usdt && it.code == 410003) {
                        // 没有绑定地址
                        val tips = it.message
                        val dialog =
                                CommonDialog.getInstance(
                                        if (tips.isNullOrEmpty()) {
                                            getString(R.string.no_usdt_trc20_address)
                                        } else {
                                            tips
                                        },
                                        confirm = getString(R.string.go_bind)
                                )
                        dialog.setOnClickCallback {
                            if (it) {
                                // 去处理
                                AddWalletAddressActivity.open(dialog.requireContext(), true)
                            }
                        }
                        dialog.show(childFragmentManager, CommonDialog::class.java.canonicalName)
                        return@observe
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Loading -> {
                    binding.loadingFloat.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initData() {}
    override fun initObserver() {}
    /**
     * Loading, failure and success map onto the loading, retry and content views. The retry button
     * re-calls this method, which starts a fresh request.
     */
    private fun getPackageList() {
        mRechargeViewModel.packageList().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    showFail { getPackageList() }
                }
                is ResultState.Success -> {
                    val data = it.data
                    if (data is PackageListResponseBean) {
                        // Stored before the empty check, so the ratio is kept even when both lists
                        // are empty.
                        cnyRatio = data.cnyRatio
                        // The empty view appears only when both lists are null or empty. If just
                        // one is empty, the content still shows, and that list holds only the
                        // custom item.
                        if (data.rechargeAmountList.isNullOrEmpty() &&
                                        data.rechargeAmountList_USDT.isNullOrEmpty()
                        ) {
                            showEmpty()
                            return@observe
                        }
                        showContent()
                        binding.tvBalance.text = "¥${data.accountBalance.formatMoney()}"
                        setMoneyList(data)
                        setUsdtList(data)
                    }
                }
            }
        }
    }

    /**
     * Preselects the first package and clears the rest. The custom item is appended afterwards, so
     * it is never preselected. A null list gets no custom item and the adapter receives null.
     */
    private fun setMoneyList(data: PackageListResponseBean) {
        data.let {
            it.rechargeAmountList?.forEachIndexed { index, item ->
                if (index == 0) {
                    item.isSelected = true
                    if (binding.tvMoney.visibility == View.VISIBLE) {
                        // 展示 mf 界面
                        selectedMoneyPackage(item)
                    }
                } else {
                    item.isSelected = false
                }
            }
            // 添加自定义金额的item
            val customItem = PackageListResponseBean.Package.newCustomPackage()
            it.rechargeAmountList?.add(customItem)
            moneyAdapter.submitList(it.rechargeAmountList)
        }
    }

    /**
     * Same preparation for the USDT list. The amount display is refreshed only while the USDT list
     * is the visible one.
     */
    private fun setUsdtList(data: PackageListResponseBean) {
        data.let {
            it.rechargeAmountList_USDT?.forEachIndexed { index, item ->
                if (index == 0) {
                    item.isSelected = true
                    // 展示usdt界面
                    if (binding.rvUsdt.visibility == View.VISIBLE) {
                        selectedUsdtPackage(item)
                    }
                } else {
                    item.isSelected = false
                }
            }
            // 添加自定义金额的item
            val customItem = PackageListResponseBean.Package.newCustomPackage()
            it.rechargeAmountList_USDT?.add(customItem)
            usdtAdapter.submitList(it.rechargeAmountList_USDT)
        }
    }

    /**
     * Content is made INVISIBLE, keeping its layout space, rather than GONE in all three
     * non-content states.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.INVISIBLE
    }

    private fun showFail(clickRetry: View.OnClickListener?) {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener(clickRetry)
        binding.content.visibility = View.INVISIBLE
    }

    /**
     * Reuses the retry view in Empty mode without setting a retry listener.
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
     * Runs on every resume, including returns from the browser or UsdtPayActivity, and does
     * nothing unless an order number is pending.
     */
    override fun onResume() {
        super.onResume()
        // 刷新余额
        rechargeResult()
    }

    /**
     * Only a success with isSuccess true clears orderNo. An unfinished order or a failed request
     * keeps it, so the next resume checks again.
     */
    private fun rechargeResult() {
        if (orderNo.isEmpty()) return
        mRechargeViewModel.rechargeResult(orderNo).observe(this) {
            when (it) {
                is ResultState.Success -> {
                    if (it.data is RechargeResultResponseBean) {
                        if (it.data.isSuccess) {
                            // Reset orderNo
                            orderNo = ""
                            // The balance label and the OnRechargeSuccessEvent broadcast happen
                            // only when the response carries a balance.
                            it.data.accountBalance?.let { balance ->
                                binding.tvBalance.text = "¥${balance.formatMoney()}"
                                LiveEventBus.get(OnRechargeSuccessEvent::class.java)
                                        .post(OnRechargeSuccessEvent(it.data.accountBalance))
                            }
                        }
                    }
                }
                is ResultState.Fail -> {}
                is ResultState.Loading -> {}
            }
        }
    }
}
