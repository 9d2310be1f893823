/*
 * Lets the user enter a wallet address of one of two kinds and save it, with the kind chosen by a
 * boolean intent extra. The screen sets its title and hint from that extra and prefills the field
 * from the cached user info. Save is enabled only for non-blank text. Tapping it asks the view
 * model for a LiveData that drives a loading overlay through loading, failure or success. On
 * success it posts a change event and closes.
 */
package com.pririra.livesix.ui.wallet.redenvelope.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityAddWalletAddressBinding
import com.pririra.livesix.ui.wallet.event.OnChangedWalletAddrEvent
import com.pririra.livesix.utils.UserInfoManager

class AddWalletAddressActivity : BaseActivity<ActivityAddWalletAddressBinding>() {
    companion object {
        private const val KEY_IS_USDT = "KEY_IS_USDT"

        /**
         * Entry point that stores the kind in the intent; launching without it makes the screen
         * fall back to the non-USDT mode.
         */
        fun open(context: Context, isUsdt: Boolean) {
            val intent = Intent(context, AddWalletAddressActivity::class.java)
            intent.putExtra(KEY_IS_USDT, isUsdt)
            context.startActivity(intent)
        }
    }

    /**
     * Read once on first use; an absent extra yields false.
     */
    private val isUsdt by lazy {
        intent.getBooleanExtra(KEY_IS_USDT, false)
    }

    private val viewModel by viewModels<AddWalletAddressViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        if (isUsdt) {
            binding.tvTitle.setText(R.string.add_usdt_address)
            binding.edtAddress.setHint(R.string.please_enter_usdt_address)
        } else {
            binding.tvTitle.setText(R.string.add_mf_address)
            binding.edtAddress.setHint(R.string.please_enter_mf_address)
        }
        binding.tvClear.setOnClickListener {
            binding.edtAddress.setText("")
        }
        // The clear button and Save differ on whitespace: "   " shows clear but keeps Save
        // disabled, because isNullOrEmpty is false while isNullOrBlank is true.
        binding.edtAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = s.isNullOrEmpty()
                binding.tvClear.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.tvSave.isEnabled = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.tvSave.setOnClickListener {
            addProvider()
        }
    }

    private fun addProvider() {
        // The address is trimmed before sending, and each tap builds a new LiveData with its own
        // observer bound to this activity's lifecycle.
        val data = viewModel.addProvider(binding.edtAddress.text.toString().trim(), isUsdt)
        data.observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    // Shows either the server's message or the view model's generic network-error
                    // text.
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    // Notifies LiveEventBus subscribers of OnChangedWalletAddrEvent before the
                    // screen closes.
                    LiveEventBus.get(OnChangedWalletAddrEvent::class.java)
                        .post(OnChangedWalletAddrEvent())
                    finish()
                }
            }
        }
    }

    override fun initData() {
        // Prefilling through setText fires the TextWatcher, so the clear button and Save match a
        // stored address at once.
        val userInfo = UserInfoManager.getUserInfo()
        if (isUsdt) {
            if (!userInfo?.trc20WalletAddr.isNullOrEmpty()) {
                binding.edtAddress.setText(userInfo?.trc20WalletAddr)
            }
        } else {
            if (!userInfo?.mfWalletAddr.isNullOrEmpty()) {
                binding.edtAddress.setText(userInfo?.mfWalletAddr)
            }
        }
    }

    override fun initObserver() {
    }
}
