/*
 * Withdrawal screen that loads the available payout providers, lets the user pick fiat ("mf") or
 * USDT ("TRC20") and an amount, then submits the request. initData observes the view model's
 * provider list; each success refills `list`, stores the TRC20 ratio and writes both wallet
 * addresses into UserInfoManager before calling setAddressText. setAddressText shows only the
 * pay-type rows whose provider arrived, and it also runs when an address-change event is posted.
 * Tapping a pay type or editing the amount re-runs updateSubmitEnable and setRatioContent.
 * withDraw checks the selection and the address, then follows the returned LiveData through the
 * loading overlay to success or failure.
 */
package com.pririra.livesix.ui.wallet.redenvelope.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.formatMoney
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityWithdrawBinding
import com.pririra.livesix.ui.wallet.api.bean.AddProviderResponseBean
import com.pririra.livesix.ui.wallet.event.OnChangedWalletAddrEvent
import com.pririra.livesix.ui.wallet.event.WithDrawSuccessMessageEvent
import com.pririra.livesix.ui.wallet.redenvelope.add.AddWalletAddressActivity
import com.pririra.livesix.ui.wallet.redenvelope.records.MyRedEnvelopeRecordsActivity
import com.pririra.livesix.utils.UserInfoManager

class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, WithdrawActivity::class.java))
        }
    }

    private val viewModel : WithDrawViewModel by viewModels()
    /**
     * Providers from the latest successful providers() result, cleared and refilled on each
     * success. While it is empty, as during the setAddressText call in initView, both pay-type
     * rows stay hidden.
     */
    private val list = mutableListOf<AddProviderResponseBean>()

    /**
     * USDT与法币的比例
     */
    private var cnyRatio : Double? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener { finish() }
        binding.tvRight.setOnClickListener {
            // The records screen needs a logged-in user; otherwise login opens with the
            // "LOGIN_WITH_DRAW" tag.
            if (UserInfoManager.isLogin()){
                MyRedEnvelopeRecordsActivity.open(this, true)
            }else{
                LoginActivity.open(this, 0, "LOGIN_WITH_DRAW")
            }
        }
        /**
         * 法币提现教程
         */
        binding.tvTutorial.setOnClickListener {
            WebViewActivity.startActivity(this, UrlConstant.MF_TUTORIAL_URL, "mf_tutorial")
        }
        /**
         * USDT提现教程
         */
        binding.tvUSDTTutorial.setOnClickListener {
            WebViewActivity.startActivity(this, UrlConstant.USDT_TUTORIAL_URL, "mf_tutorial")
        }

        /*****法币和USDT互斥选择*****/
        binding.flPayTypeMf.setOnClickListener {
            // checkPayType must run first, because setRatioContent reads ivCheckUsdt.isSelected to
            // decide whether to show the ratio.
            checkPayType(true)
            updateSubmitEnable()
            setRatioContent()
        }
        binding.flPayTypeUsdt.setOnClickListener {
            checkPayType(false)
            updateSubmitEnable()
            setRatioContent()
        }

        binding.tvWithDraw.setOnClickListener { withDraw() }
        binding.ivDelete.setOnClickListener { binding.edtMoney.setText("") }
        binding.edtMoney.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the binding's text instead of `s`; both refer to the same field.
                binding.ivDelete.visibility = if (binding.edtMoney.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                updateSubmitEnable()
                setRatioContent()
            }
        })
        setAddressText()
    }

    /**
     * After any call exactly one of the two checks is selected. Until the first tap neither is,
     * and withDraw rejects that state.
     */
    private fun checkPayType(isMf:Boolean){
        binding.ivCheckMf.isSelected = isMf
        binding.ivCheckUsdt.isSelected = !isMf
        binding.clMfAddress.visibility = if (isMf) View.VISIBLE else View.GONE
        binding.clUsdtAddress.visibility = if (isMf) View.GONE else View.VISIBLE
    }

    private fun updateSubmitEnable() {
        // Only checks that the field is non-empty; the amount is not parsed or compared with the
        // balance here.
        binding.tvWithDraw.isEnabled = !binding.edtMoney.text.isNullOrEmpty()
    }

    private fun setAddressText() {
        var hasMf = false
        var hasUsdt = false
        list.forEach {
            // Exact, case-sensitive match on the provider strings, the same ones initData uses.
            if (it.provider == "TRC20")
                hasUsdt = true
            else if (it.provider == "mf")
                hasMf = true
        }

        /*****法币和USDT互斥选择*****/
        binding.flPayTypeMf.visibility = if (hasMf) View.VISIBLE else View.GONE  //法币
        binding.flPayTypeUsdt.visibility = if (hasUsdt) View.VISIBLE else View.GONE //USDT

        val userInfo = UserInfoManager.getUserInfo()
        // The masked addresses come from UserInfoManager, which initData updates before it calls
        // this method, so the text matches the latest providers.
        if (!userInfo?.mfWalletAddrHidden.isNullOrEmpty()) {
            binding.tvAddMfAddress.visibility = View.GONE
            binding.tvMfAddressTitle.visibility = View.VISIBLE
            binding.tvMfAddress.visibility = View.VISIBLE
            binding.tvMfAddress.text = "${userInfo?.mfWalletAddrHidden} >"
        } else {
            binding.tvAddMfAddress.visibility = View.VISIBLE
            binding.tvMfAddressTitle.visibility = View.GONE
            binding.tvMfAddress.visibility = View.GONE
        }
        // Setting the listener again on each call replaces the previous one. The Boolean passed to
        // AddWalletAddressActivity is false here and true for USDT.
        binding.clMfAddress.setOnClickListener {
            AddWalletAddressActivity.open(this@WithdrawActivity, false)
        }

        if (!userInfo?.trc20WalletAddrHidden.isNullOrEmpty()) {
            binding.tvAddUsdtAddress.visibility = View.GONE
            binding.tvUsdtAddressTitle.visibility = View.VISIBLE
            binding.tvUsdtAddress.visibility = View.VISIBLE
            binding.tvUsdtAddress.text = "${userInfo?.trc20WalletAddrHidden} >"
        } else {
            binding.tvAddUsdtAddress.visibility = View.VISIBLE
            binding.tvUsdtAddressTitle.visibility = View.GONE
            binding.tvUsdtAddress.visibility = View.GONE
        }
        binding.clUsdtAddress.setOnClickListener {
            AddWalletAddressActivity.open(this@WithdrawActivity, true)
        }

        updateSubmitEnable()

        // With no balance, 0 is shown and tvWithDrawAll gets no listener, so tapping it does
        // nothing.
        if (userInfo?.accountBalance == null) {
            binding.tvAllMoney.text = getString(R.string.with_draw_money_balance) + '\u00A5' + 0 + "，"
        } else {
            binding.tvAllMoney.text = getString(R.string.with_draw_money_balance) + '\u00A5' + userInfo.accountBalance + "，"
            binding.tvWithDrawAll.setOnClickListener {
                // Clearing the field and then appending leaves the cursor at the end. Each step
                // fires the TextWatcher, which refreshes the delete icon, the button and the
                // ratio.
                binding.edtMoney.setText("")
                binding.edtMoney.append("${userInfo.accountBalance}")
            }
        }
    }


    private fun withDraw() {
        val checkMf = binding.ivCheckMf.isSelected
        val checkUsdt = binding.ivCheckUsdt.isSelected
        if (!checkMf && !checkUsdt){
            ToastUtils.showShort(getString(R.string.choose_pay_type))
            return
        }
        val userInfo = UserInfoManager.getUserInfo()
        // Only the masked address is checked; the full address is not read here.
        if (checkMf && userInfo?.mfWalletAddrHidden.isNullOrEmpty()){
            ToastUtils.showShort(getString(R.string.set_mf_pay_type_addr))
            return
        }

        if (checkUsdt && userInfo?.trc20WalletAddrHidden.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.set_usdt_pay_type_addr))
            return
        }

        val money = binding.edtMoney.text.toString().trim()

        // Each tap gets a new LiveData from the view model and observes it with this activity as
        // owner.
        val withDrawResult: LiveData<ResultState> = viewModel.withDraw(money,checkUsdt)
        withDrawResult.observe(this){
            when(it){
                is ResultState.Success ->{
                    ToastUtils.showShort(getString(R.string.submit_success_wait))
                    binding.floaloading.visibility = View.GONE
                    // The event is posted before finish so that screens listening on LiveEventBus
                    // can react to the submitted withdrawal.
                    LiveEventBus.get(WithDrawSuccessMessageEvent::class.java).post(WithDrawSuccessMessageEvent())
                    finish()
                }

                is ResultState.Fail -> {
                    binding.floaloading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Loading -> {
                    binding.floaloading.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Shows the USDT equivalent only when the amount is non-empty, USDT is selected and a ratio is
     * known; in any other case the line is hidden.
     */
    private fun setRatioContent() {
        if (binding.edtMoney.text.isNullOrEmpty()){
            binding.tvRatio.visibility = View.GONE
            return
        }
        val money = binding.edtMoney.text.toString()
        if (!binding.ivCheckUsdt.isSelected){
            binding.tvRatio.visibility = View.GONE
            return
        }

        if (cnyRatio == null){
            binding.tvRatio.visibility = View.GONE
            return
        }

        binding.tvRatio.visibility = View.VISIBLE
        try {
            val cny = cnyRatio?.formatMoney()
            val ratio = "1:$cny"
            val usdtMoney = money.toDouble() / cny!!.toDouble()
            binding.tvRatio.text = getString(R.string.recharge_usdt_ratio, ratio, usdtMoney.formatMoney())
        }catch (e:Exception){
            binding.tvRatio.visibility = View.GONE
        }
    }


    override fun initObserver() {
        // A changed wallet address only re-renders the rows from UserInfoManager; it does not
        // refetch providers.
        LiveEventBus.get(OnChangedWalletAddrEvent::class.java).observe(this) {
            setAddressText()
        }
    }

    override fun initData() {
        val providers : LiveData<ResultState> = viewModel.providers()
        providers.observe(this){
            when(it){
                is ResultState.Loading ->{showLoading()}
                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    // Anything that is not a List counts as a failure. Items of other types are
                    // skipped, and if none remain, the error view is shown.
                    if (it.data is List<*>) {
                        list.clear()
                        it.data.forEach { any ->
                            if (any is AddProviderResponseBean) {
                                list.add(any)
                                if (any.provider == "TRC20") {
                                    // If several TRC20 entries arrive, the last one sets the ratio
                                    // and the stored address.
                                    cnyRatio = any.cnyRatio // 更换比例
                                    UserInfoManager.updateUsdtWalletAddress(any.walletAddrHidden, any.walletAddr)
                                }else if (any.provider == "mf"){
                                    UserInfoManager.updateWalletAddress(any.mfWalletAddrHidden, any.walletAddr)
                                }
                            }
                        }
                        if (list.isEmpty()) {
                            showError()
                        } else {
                            showContent()
                            setAddressText()
                        }
                    } else {
                        showError()
                    }
                }
            }

        }
    }

    private fun showLoading(){
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    private fun showError(){
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry calls initData again, which requests and observes a fresh providers LiveData.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.visibility = View.GONE
    }

    private fun showContent(){
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

}
