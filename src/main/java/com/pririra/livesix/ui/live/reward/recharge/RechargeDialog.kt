/*
 * A bottom sheet for buying coins with either a listed package or a custom coin count, paid
 * through the Mf pay type or the wallet account balance. On creation it loads the package list
 * from RechargeViewModel, preselects the first package, appends a custom entry and stores the
 * server's unitRatio and balances. Each selection or pay-type change refreshes the price labels
 * and then updateRechargeTip, which blocks the buy button when the wallet balance is below the
 * price. createOrder sends either a package id or a money amount; a wallet order updates balances,
 * posts an event and closes, and the other path keeps the order number in the companion object and
 * opens the returned payment string in a browser.
 */
package com.pririra.livesix.ui.live.reward.recharge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ActivityUtils
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.formatMoney
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogRechargeBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.live.api.bean.OrderResponseBean
import com.pririra.livesix.ui.live.api.bean.PackageListResponseBean
import com.pririra.livesix.ui.live.reward.event.OnRechargeCoinSuccessEvent
import com.pririra.livesix.ui.live.reward.num.NumInputDialog
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.ui.wallet.recharge.event.OnRechargeSuccessEvent
import com.pririra.livesix.utils.UserInfoManager
import java.math.BigDecimal

class RechargeDialog : BaseBottomSheetDialogFragment<DialogRechargeBinding>() {

    private val mRechargeViewModel: RechargeViewModel by viewModels()
    private val moneyAdapter = RechargeMoneyAdapter()
    /**
     * Coins per unit of money, used to turn custom coin counts into prices; with the default 10,
     * 500 coins become 50.0. The server value replaces it once the package list loads.
     */
    private var unitRatio = 10F
    /**
     * Stays null until a balance arrives. updateRechargeTip reads null as 0.0, so a wallet payment
     * for any positive price stays blocked until then.
     */
    private var accountBalance: Double? = null

    init {
        isDraggable = false
        moneyAdapter.setOnItemClickListener { _, _, position ->
            if (moneyAdapter.items[position].isCustom) {
                showInputCountDialog()
            } else {
                // Keeps exactly one item selected by mutating the shared items in place, and
                // refreshes the labels for the clicked package.
                moneyAdapter.items.forEachIndexed { index, item ->
                    item.isSelected = index == position
                    if (item.isSelected) {
                        selectedPackage(item)
                    }
                }
                // A full refresh is needed because the change is a mutation of existing objects,
                // which a list diff would not detect.
                moneyAdapter.notifyDataSetChanged()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvMoney.adapter = moneyAdapter
        binding.tvTutorial.setOnClickListener {
            WebViewActivity.startActivity(
                requireContext(), UrlConstant.MF_TUTORIAL_URL, "mf_tutorial"
            )
        }
        binding.tvBuy.setOnClickListener {
            createOrder()
        }
        // Wallet top-ups made elsewhere report the new balance here. A null balance is ignored, so
        // the last known value and the buy-button state remain.
        LiveEventBus.get(OnRechargeSuccessEvent::class.java).observe(this) {
            if (it.accountBalance != null) {
                updateAccountBalance(it.accountBalance)
            }
        }


        // Mf is the default, so the buy button starts enabled before any balance is known.
        selectPayType(true)
        binding.flPayTypeMf.setOnClickListener {
            selectPayType(true)
        }
        binding.flPayTypeAccount.setOnClickListener {
            selectPayType(false)
        }

        getPackageList()

    }

    /**
     * The two indicators are mutually exclusive. ivPayTypeAccount.isSelected is the flag that both
     * updateRechargeTip and createOrder read to decide the payment path.
     */
    private fun selectPayType(isMf: Boolean) {
        binding.ivPayTypeMf.isSelected = isMf
        binding.ivPayTypeAccount.isSelected = !isMf
        updateRechargeTip()
    }

    private fun selectedPackage(item: PackageListResponseBean.Package) {
        binding.tvMoneyType.visibility = View.VISIBLE
        binding.tvMoney.text = item.sellingPrice.formatMoney()
        binding.tvMoneyTip.text = getString(R.string.estimated_arrival_coin, item.coinAmount)
        updateRechargeTip()
    }

    private fun updateRechargeTip() {
        // The Mf path has no balance check, so the button is always enabled and the recharge link
        // is hidden.
        if (!binding.ivPayTypeAccount.isSelected) {
            binding.tvBuy.isEnabled = true
            binding.tvBuy.alpha = 1f
            binding.llRecharge.visibility = View.INVISIBLE
            return
        }
        val selectedPackage = moneyAdapter.items.find { it.isSelected }
        val sellingPrice = when {
            // An empty or non-numeric custom count gives null, which the comparison below treats
            // as a price of 0.0, so nothing is blocked.
            selectedPackage != null && selectedPackage.isCustom -> {
                // custom amounts are in coins, convert them to money like the order does
                selectedPackage.customCoinAmount.toDoubleOrNull()?.div(unitRatio)
            }

            selectedPackage != null -> {
                selectedPackage.sellingPrice
            }

            else -> null
        }

        // A strict comparison, so a balance equal to the price is allowed. For example, a balance
        // of 5.0 against a price of 9.9 disables the button at alpha 0.4 and shows the recharge
        // link.
        if (BigDecimal.valueOf(accountBalance ?: 0.0) < BigDecimal.valueOf(sellingPrice ?: 0.0)) {
            binding.tvBuy.isEnabled = false
            binding.tvBuy.alpha = 0.4f
            binding.llRecharge.visibility = View.VISIBLE
            // The listener is reassigned on every refresh, so it always opens the wallet recharge
            // screen.
            binding.llRecharge.setOnClickListener {
                WalletRechargeActivity.open(requireContext())
            }
        } else {
            binding.tvBuy.isEnabled = true
            binding.tvBuy.alpha = 1f
            binding.llRecharge.visibility = View.INVISIBLE
        }
    }

    private fun showInputCountDialog() {
        NumInputDialog(
            requireActivity(),
            10,
            99999,
            -1,
            getString(R.string.input_diamonds_num)
        ) { number ->
            val lastItem = moneyAdapter.items.lastOrNull()
            // The custom entry is appended last by getPackageList. If the list has not loaded yet,
            // the confirmed number is dropped.
            if (lastItem != null && lastItem.isCustom) {
                moneyAdapter.items.forEachIndexed { index, item ->
                    if (index == moneyAdapter.items.size - 1) {
                        item.customCoinAmount = number.toString()
                        item.isSelected = true
                        // This stores the count as a string and updates the labels; the other
                        // items are deselected in the same pass.
                        selectedCustomItem(number)
                    } else {
                        item.isSelected = false
                    }

                }
                moneyAdapter.notifyDataSetChanged()
            }
        }.show()
    }

    private fun selectedCustomItem(num: Int) {
        binding.tvMoneyType.visibility = View.VISIBLE
        // Float division, so 55 coins at a ratio of 10 show as 5.5.
        binding.tvMoney.text = (num / unitRatio).toDouble().formatMoney()
        binding.tvMoneyTip.text = getString(R.string.estimated_arrival_coin, num)
        updateRechargeTip()
    }

    private fun createOrder() {
        // Does nothing when no item is selected. Otherwise exactly one of customAmount or
        // packageId is set below.
        val item = moneyAdapter.items.find { it.isSelected } ?: return
        var customAmount: Float? = null
        var packageId: String? = null
        if (item.isCustom) {
            customAmount = try {
                // An empty or non-numeric count makes toFloat throw, and the catch then sends an
                // amount of 0F.
                item.customCoinAmount.toFloat() / unitRatio
            } catch (e: Exception) {
                0F
            }
        } else {
            packageId = item.packageId.toString()
        }

        // Captured when the button is clicked, so later state handling follows that choice even if
        // the user switches pay type while the request runs.
        val enoughBalance = binding.ivPayTypeAccount.isSelected

        // Each click creates a new request and attaches a new observer to its result.
        mRechargeViewModel.createOrder(
            customAmount,
            packageId,
            enoughBalance
        ).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    binding.loadingFloat.visibility = View.VISIBLE
                }

                is ResultState.Success -> {
                    binding.loadingFloat.visibility = View.GONE
                    if (state.data is OrderResponseBean) {
                        val data = state.data as OrderResponseBean
                        if (enoughBalance) {
                            ToastUtils.showShort(getString(R.string.payment_success))
                            // The shared UserInfoManager is updated first, then this dialog's
                            // views, and listeners are told about the new coin balance before the
                            // dialog closes.
                            UserInfoManager.updateCoinBalance(data.coinBalance)
                            UserInfoManager.updateAccountBalance(data.accountBalance)

                            updateCoin(data.coinBalance)
                            val event = OnRechargeCoinSuccessEvent(data.coinBalance)
                            LiveEventBus.get(OnRechargeCoinSuccessEvent::class.java).post(event)
                            updateAccountBalance(data.accountBalance)
                            dismiss()
                        } else {
                            // 进入支付链接
                            val orderStr = data.orderStr
                            // If the order string or order number is missing, the handler returns
                            // silently. The loading overlay is already hidden and the dialog stays
                            // open.
                            if (orderStr.isNullOrEmpty()) return@observe
                            val orderNo = data.orderNo
                            if (orderNo.isNullOrEmpty()) return@observe
                            dismiss()
                            // Stored in the companion object so the number outlives this dismissed
                            // dialog and can be read as RechargeDialog.orderNo.
                            RechargeDialog.orderNo = orderNo
                            ActivityUtils.startBrowser(requireContext(), orderStr)
                        }

                    }
                }

                is ResultState.Fail -> {
                    binding.loadingFloat.visibility = View.GONE
                    // Only a wallet payment failing with code 410004 gets the dialog, which shows
                    // the server message or a fallback. Confirming opens wallet recharge. Every
                    // other failure only shows a toast of the message.
                    if (enoughBalance && state.code == 410004) {
                        val dialog = CommonDialog.getInstance(
                            state.message.takeIf { !it.isNullOrEmpty() }
                                ?: getString(R.string.balance_insufficient_recharge_paying),
                            null,
                            null,
                            getString(R.string.go_recharge)
                        )
                        dialog.setOnClickCallback {
                            if (it == true) {
                                // Uses the confirmation dialog's own context because this sheet
                                // may already be gone.
                                WalletRechargeActivity.open(dialog.requireContext())
                            }
                        }
                        dialog.show(childFragmentManager, CommonDialog::class.java.canonicalName)
                    } else {
                        ToastUtils.showShort(state.message)
                    }
                }

                else -> {


                }
            }
        }
    }


    private fun getPackageList() {
        mRechargeViewModel.packageList().observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Success -> {
                    if (state.data is PackageListResponseBean) {
                        val data = state.data as PackageListResponseBean
                        // With no packages the empty state is shown, and unitRatio and both
                        // balances are left unchanged.
                        if (data.packageList.isEmpty()) {
                            showEmpty()
                            return@observe
                        }
                        // The default ratio is kept when the server sends none.
                        data.unitRatio?.let { unitRatio = it }
                        showContent()
                        binding.tvBalance.text = data.coinBalance.toString()
                        updateAccountBalance(data.accountBalance)
                        // The first package is preselected before the custom entry is appended, so
                        // the custom entry starts unselected.
                        data.packageList.forEachIndexed { index, item ->
                            if (index == 0) {
                                item.isSelected = true
                                selectedPackage(item)
                            } else {
                                item.isSelected = false
                            }
                        }
                        val customItem = PackageListResponseBean.Package.newCustomPackage()
                        data.packageList.add(customItem)
                        // The adapter receives these same package objects, and the selection code
                        // later mutates them in place.
                        moneyAdapter.submitList(data.packageList)
                    }
                }

                is ResultState.Fail -> {
                    // Retry calls getPackageList again, which starts a new request with its own
                    // observer.
                    showFail {
                        getPackageList()
                    }
                }

                else -> {}
            }
        }
    }

    private fun updateAccountBalance(accountBalance: Double?) {
        this.accountBalance = accountBalance
        // Shows the balance through formatMoney. The same value is kept in the field for the
        // balance check.
        binding.tvPayTypeAccount.text =
            getString(com.pririra.livesix.R.string.wallet_balance, accountBalance.formatMoney())
    }

    private fun updateCoin(coinBalance: Int?) {
        // A null coin balance is shown as 0.
        binding.tvBalance.text = (coinBalance ?: 0).toString()
    }

    private var onSendClickListener: (String) -> Unit = { _ -> }

    /**
     * Content is made INVISIBLE rather than GONE, so the sheet keeps its height while loading,
     * failing or empty.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.INVISIBLE
    }

    /**
     * The retry view is switched to Retry mode, and the given listener runs when its button is
     * tapped.
     */
    private fun showFail(listener: View.OnClickListener) {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener(listener)
        binding.content.visibility = View.INVISIBLE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        // Empty mode has no retry listener, so the user has to reopen the sheet to load again.
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = View.INVISIBLE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    companion object {

        fun instance(onSendClickListener: (String) -> Unit): RechargeDialog {
            // Builds the dialog and stores the callback on it before it is shown.
            val dialog = RechargeDialog()
            dialog.onSendClickListener = onSendClickListener
            return dialog
        }

        /**
         * Empty until a browser payment starts. Each browser order overwrites it, and it is shared
         * by all instances.
         */
        var orderNo: String = ""
    }
}
