/*
 * Shows a bottom sheet where the user picks a paid AI plan, compares its price with the wallet
 * balance, and buys it. On view creation the plan list is loaded through the view model, which
 * drives the loading, retry, empty and content states, then the first plan is preselected. The
 * current choice lives only in each plan's isSelected flag, which the item click listener, the
 * recharge event observer and pay all read. A successful purchase shows a toast and dismisses the
 * sheet.
 */
package com.pririra.livesix.ui.ai.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.formatMoney
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogAiPurchasePanelBinding
import com.pririra.livesix.ui.ai.api.bean.AIPurchasePanelResponseBean
import com.pririra.livesix.ui.ai.api.bean.AIPurchaseResponseBean
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.ui.wallet.recharge.event.OnRechargeSuccessEvent
import java.math.BigDecimal

class AIPurchaseDialog : BaseBottomSheetDialogFragment<DialogAiPurchasePanelBinding>() {
    companion object {
        fun instance() = AIPurchaseDialog()
    }
    init {
        isDraggable = false
    }
    private val viewModel: AIPurchaseViewModel by viewModels()
    /**
     * Last loaded panel response. selectedPackage reads its accountBalance, and a missing bean or
     * balance counts as 0.0.
     */
    private var bean: AIPurchasePanelResponseBean? = null
    private val moneyAdapter = AIPurchaseAdapter().apply {
        // Marks only the clicked position as selected and clears every other item, so one plan
        // stays chosen, then runs selectedPackage for it. The whole list is rebound because the
        // old and new rows both change.
        setOnItemClickListener { _, _, position ->
            items.forEachIndexed { index, item ->
                item.isSelected = index == position
                if (item.isSelected) {
                    selectedPackage(item)
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rvMoney.adapter = moneyAdapter
        binding.tvBuy.setOnClickListener {
            pay()
        }
        // On a recharge success, updates the balance label only when the event carries a balance,
        // then re-runs selectedPackage for the plan still selected.
        LiveEventBus.get(OnRechargeSuccessEvent::class.java).observe(this) { event ->
            event.accountBalance?.let {
                binding.tvAccountBalance.text = getString(R.string.account_balance, "$it")
            }
            moneyAdapter.items.find { it.isSelected }?.let { packageItem ->
                selectedPackage(packageItem)
            }
        }
        getPackageList()
    }

    private fun selectedPackage(item: AIPurchasePanelResponseBean.Plan) {
        binding.tvMoney.text = item.sellingPrice.formatMoney()
        // Both values go through BigDecimal for the comparison. For example, a balance of 9.9 and
        // a price of 10.0 gives 9.9 < 10.0, so buying is disabled and the recharge row is shown. A
        // null price counts as 0.0.
        val balanceValues = BigDecimal.valueOf(bean?.accountBalance ?: 0.0)
        val moneyValues = BigDecimal.valueOf(item.sellingPrice ?: 0.0)
        // Balance too low: disable buying and offer a recharge instead
        val result = balanceValues < moneyValues
        if (result) {
            binding.tvBuy.isEnabled = false
            binding.llRecharge.visibility = View.VISIBLE
            // The listener is set again each time this branch runs, replacing the previous one.
            binding.llRecharge.setOnClickListener {
                WalletRechargeActivity.open(requireContext())
            }
        } else {
            binding.tvBuy.isEnabled = true
            binding.llRecharge.visibility = View.GONE
        }
    }

    private fun getPackageList() {
        // Each call observes a new LiveData from packageList, so the retry button runs the whole
        // load again.
        viewModel.packageList().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success -> {
                    // Success data of any other type changes no state view, so the loading view
                    // stays up.
                    when (val value = it.data){
                        is AIPurchasePanelResponseBean ->{
                            bean = value
                            if (value.planList.isNullOrEmpty()) {
                                showEmpty()
                            } else {
                                showContent()
                                binding.tvAccountBalance.text = getString(R.string.account_balance, "${value.accountBalance}")
                                // Selects the first plan and clears the rest before submitList, so
                                // the rows bind with their flags already set and the price and
                                // balance check match the first plan.
                                value.planList?.forEachIndexed { index, item ->
                                    if (index == 0) {
                                        item.isSelected = true
                                        selectedPackage(item)
                                    } else {
                                        item.isSelected = false
                                    }
                                }
                                moneyAdapter.submitList(value.planList)
                            }
                        }
                    }
                }
                is ResultState.Fail -> {
                    showFail {
                        getPackageList()
                    }
                }
            }
        }
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the content's layout space while it is hidden.
        binding.content.visibility = View.INVISIBLE
    }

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
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = View.INVISIBLE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    private fun pay() {
        // Does nothing when no plan is selected, for example before the list has loaded.
        val item = moneyAdapter.items.find { it.isSelected }
        item?.let {
            viewModel.pay(item.planId).observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        binding.floaloading.visibility = View.VISIBLE
                    }
                    is ResultState.Success -> {
                        // The overlay stays visible because the sheet is dismissed right after the
                        // toast.
                        binding.floaloading.visibility = View.VISIBLE
                        when (val value = it.data){
                            is AIPurchaseResponseBean ->{
                                if (value.chatTimesRemain == null) {
                                    ToastUtils.showShort(getString(R.string.purchase_successful))
                                } else{
                                    // The remaining count is appended directly to the end of the
                                    // localized text.
                                    ToastUtils.showShort(getString(R.string.purchase_successful_remaining_total) + value.chatTimesRemain)
                                }
                            }
                            else -> {
                                ToastUtils.showShort(getString(R.string.purchase_successful))
                            }
                        }
                        dismiss()
                    }
                    is ResultState.Fail -> {
                        // On failure, hides the overlay and shows the returned message, leaving
                        // the sheet open for another try.
                        binding.floaloading.visibility = View.GONE
                        ToastUtils.showShort(it.message)
                    }
                }
            }
        }
    }
}
