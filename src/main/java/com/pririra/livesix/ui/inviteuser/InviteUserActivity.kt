/*
 * Shows the invite-a-user screen. initData observes a request from InviteUserViewModel and
 * switches between the loading, retry/empty and content panels. On success, setContent fills the
 * reward, balance and code fields and binds the actions. The request runs again on an
 * OnLoginSuccessEvent and on the retry button. Every action bound in setContent except the two
 * rule links checks login at click time, and opens LoginActivity instead when the user is logged
 * out.
 */
package com.pririra.livesix.ui.inviteuser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.live.base.spf.SPF
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.formatMoney
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityInviteUserBinding
import com.pririra.livesix.ui.invite.api.bean.InviteCodeResponseBean
import com.pririra.livesix.ui.inviteuser.dialog.InviteNewUserDialog
import com.pririra.livesix.ui.qrcode.myqrcode.MyQRCodeActivity
import com.pririra.livesix.ui.wallet.redenvelope.MyRedEnvelopeActivity
import com.pririra.livesix.utils.UserInfoManager

class InviteUserActivity : BaseActivity<ActivityInviteUserBinding>() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, InviteUserActivity::class.java))
        }
    }

    private val viewModel: InviteUserViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Sets dark status-bar icons on a white bar, and titleBarMarginTop moves clToolbar down so
        // it does not sit under the status bar.
        ImmersionBar.with(this@InviteUserActivity, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener { finish() }

    }

    override fun initObserver() {
        // After a successful login the whole request is issued again, so rewards, balance and
        // codes are fetched fresh.
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this@InviteUserActivity) {
            initData()
        }
    }

    override fun initData() {
        // Each call builds a new LiveData, which means a new request, and observes it. The states
        // arrive as Loading, then either Success or Fail.
        viewModel.inviteCodeInfo().observe(this@InviteUserActivity) {
            // A Success whose data is null or not an InviteCodeResponseBean falls through to
            // showEmpty. Fail shows the retry panel instead.
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    showError()

                }

                is ResultState.Success -> {
                    (it.data as? InviteCodeResponseBean)?.let { data ->
                        showContent()
                        setContent(data)
                    } ?: showEmpty()
                }
            }
        }
    }

    /**
     * Listeners are rebound on every call, and each captures this response, so after a reload the
     * clicks use the latest data. The login check runs inside each listener, so a user who logs in
     * later gets through without a rebind.
     */
    private fun setContent(data: InviteCodeResponseBean) {
        binding.tvTotalYuan.text = data.totalReward.formatMoney()
        binding.tvRule.setOnClickListener {
            goRule(data)
        }
        binding.tvMoreRewards.setOnClickListener {
            goRule(data)
        }
        binding.tvWalletBalance.text = data.balance.formatMoney()
        binding.llWallet.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@InviteUserActivity)
            } else {
                MyRedEnvelopeActivity.open(this@InviteUserActivity)
            }
        }
        binding.tvInviteMoney.text = data.rewardAmount.formatMoney()
        // A null code is formatted with an empty string, so the label still shows, just without a
        // code.
        binding.tvMyCode.text = getString(R.string.my_invite_code, data.code ?: "")
        binding.tvCopy.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@InviteUserActivity)
            } else {
                copyCode(data)
            }
        }
        binding.ivInviteButton.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@InviteUserActivity)
            } else {
                showInviteDialog(data)
            }
        }
        binding.ivScanButton.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@InviteUserActivity)
            } else {
                MyQRCodeActivity.open(this@InviteUserActivity)
            }
        }
        // The three method buttons repeat the top actions: method 1 copies the code like tvCopy,
        // method 2 opens the QR page like ivScanButton, and method 3 opens the dialog like
        // ivInviteButton.
        binding.tvMethod1Copy.text = getString(R.string.my_invite_code_copy, data.code ?: "")
        binding.tvMethod1Copy.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@InviteUserActivity)
            } else {
                copyCode(data)
            }
        }
        binding.tvMethod2Copy.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@InviteUserActivity)
            } else {
                MyQRCodeActivity.open(this@InviteUserActivity)
            }
        }
        binding.tvMethod3Copy.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@InviteUserActivity)
            } else {
                showInviteDialog(data)
            }
        }
    }

    /**
     * Does nothing when ancRuleUrl is null or empty, so both rule links stay silent without a URL.
     */
    private fun goRule(data: InviteCodeResponseBean) {
        if (!data.ancRuleUrl.isNullOrEmpty()) {
            WebViewActivity.startActivity(this@InviteUserActivity, data.ancRuleUrl)
        }
    }

    /**
     * Copies code, not ancCode. With a null or empty code nothing is copied and no toast appears.
     */
    private fun copyCode(data: InviteCodeResponseBean) {
        if (!data.code.isNullOrEmpty()) {
            this@InviteUserActivity.copyTextToClipboard(data.code)
            ToastUtils.showShort(getString(R.string.copy_success))
        }
    }

    /**
     * Acts only with a non-empty ancCode. It saves the code to SPF.inviteToken and puts it on the
     * clipboard before the dialog opens, so both are set by the time the dialog shows. Without an
     * ancCode the click does nothing.
     */
    private fun showInviteDialog(data: InviteCodeResponseBean) {
        if (!data.ancCode.isNullOrEmpty()) {
            SPF.inviteToken = data.ancCode
            this@InviteUserActivity.copyTextToClipboard(data.ancCode)
            InviteNewUserDialog.instance().show(supportFragmentManager, "InviteNewUserDialog")
        }
    }


    /**
     * The four show methods each leave exactly one of loading, retryView and content visible.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry calls initData, which starts a fresh request and observer.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }


}
