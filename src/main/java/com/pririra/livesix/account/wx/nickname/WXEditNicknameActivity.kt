/*
 * Nickname-entry screen in a WeChat-style login flow: open() starts it with avatar URL, nickname
 * and union id extras, and the user types a nickname. Confirm is enabled only while the field
 * holds non-blank text. Tapping it sends the trimmed nickname to AccountViewModel.nicknameCheck
 * and watches the returned ResultState. On success it opens WXEditPhoneActivity, and on failure it
 * shows a toast.
 */
package com.pririra.livesix.account.wx.nickname

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.vm.AccountViewModel
import com.pririra.livesix.account.wx.phone.WXEditPhoneActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityEditNicknameThirdLoginBinding

class WXEditNicknameActivity : BaseActivity<ActivityEditNicknameThirdLoginBinding>() {

    /**
     * Read lazily on first access, which happens only when a check succeeds. The value is null if
     * the caller passed null or omitted the extra.
     */
    private val headimgurl: String? by lazy { intent.getStringExtra(KEY_HEAD_IMG_URL) }
    private val nickname: String? by lazy { intent.getStringExtra(KEY_NICKNAME) }
    private val unionid: String? by lazy { intent.getStringExtra(KEY_UNION_ID) }

    private val mViewModel by viewModels<AccountViewModel>()

    companion object {
        private const val KEY_HEAD_IMG_URL = "KEY_HEAD_IMG_URL"
        private const val KEY_NICKNAME = "KEY_NICKNAME"
        private const val KEY_UNION_ID = "KEY_UNION_ID"

        fun open(
            context: Context,
            headImgUrl: String?,
            nickname: String?,
            unionId: String?
        ) {
            val intent = Intent(context, WXEditNicknameActivity::class.java)
            intent.putExtra(KEY_HEAD_IMG_URL, headImgUrl)
            intent.putExtra(KEY_NICKNAME, nickname)
            intent.putExtra(KEY_UNION_ID, unionId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 沉浸式状态栏
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps confirm in step with the text. For example, "  " is blank and null falls
                // back to true, so both disable the button, while " a" enables it.
                binding.tvConfirm.isEnabled = !(s?.isBlank() ?: true)
            }
        })

        binding.tvConfirm.setOnClickListener {
            checkNickname()
        }
    }

    private fun checkNickname() {
        val nickname = binding.etNickname.text
        // Repeats the button's rule so a click can never send blank text.
        if (nickname == null || nickname.isBlank()) {
            return
        }
        // Leading and trailing whitespace is dropped, so " Tom " becomes "Tom", and that trimmed
        // value is also what gets passed on.
        val realNickname = nickname.trim().toString()

        if (realNickname.isEmpty()) {
            return
        }

        val requestChangeNicknameResultData = mViewModel.nicknameCheck(realNickname)
        // Each tap registers another observer on whatever nicknameCheck returns. The observer is
        // bound to this activity's lifecycle, so LiveData stops delivering once the activity is
        // destroyed.
        requestChangeNicknameResultData.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    WXEditPhoneActivity.open(this, headimgurl, realNickname, unionid)
                }
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    // Shows the failure's message as a short toast.
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Nothing is observed up front, because the check result is observed per tap in checkNickname.
     */
    override fun initObserver() {

    }

    override fun initData() {
    }
}
