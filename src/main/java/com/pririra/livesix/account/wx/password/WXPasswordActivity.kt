/*
 * Sets a password for an account reached through the preceding login flow, then finishes that
 * flow. Callers start the screen through open, which packs head image URL, nickname, union id,
 * country code and phone into the intent; the lazy fields read them back. Each edit to either
 * password field re-checks whether the register button is enabled. A tap compares the two entries
 * and, if they match, sends pwdSet through the view model and observes its result. On success it
 * stores the token and user info, posts a login-success event and closes the activities in
 * wxLoginRegisterActivityList.
 */
package com.pririra.livesix.account.wx.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.manager.ActivityManager
import com.f.l.y.base.manager.TokenManager
import com.f.l.y.common.tools.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.AccountResponseBean
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.account.vm.AccountViewModel
import com.pririra.livesix.account.wx.wxLoginRegisterActivityList
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityPasswordNicknameThirdLoginBinding
import com.pririra.livesix.utils.UserInfoManager

/**
 * 第三方登录设置密码界面
 */
class WXPasswordActivity : BaseActivity<ActivityPasswordNicknameThirdLoginBinding>() {
    /**
     * Lazy, so each extra is read on first use. A missing extra gives null, which pwdSet turns
     * into an empty string.
     */
    private val headimgurl: String? by lazy { intent.getStringExtra(KEY_HEAD_IMG_URL) }
    private val nickname: String? by lazy { intent.getStringExtra(KEY_NICKNAME) }
    private val unionid: String? by lazy { intent.getStringExtra(KEY_UNION_ID) }
    private val countryCode: String? by lazy { intent.getStringExtra(KEY_COUNTRY_CODE) }
    private val phone: String? by lazy { intent.getStringExtra(KEY_PHONE) }
    private val mViewModel: AccountViewModel by viewModels()

    companion object {
        private const val KEY_HEAD_IMG_URL = "KEY_HEAD_IMG_URL"
        private const val KEY_NICKNAME = "KEY_NICKNAME"
        private const val KEY_UNION_ID = "KEY_UNION_ID"
        private const val KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE"
        private const val KEY_PHONE = "KEY_PHONE"

        // Every argument may be null. The keys must match the ones the lazy fields read, or those
        // fields come back null.
        fun open(
            context: Context,
            headImgUrl: String?,
            nickname: String?,
            unionId: String?,
            countryCode: String?,
            phone: String?
        ) {
            val intent = Intent(context, WXPasswordActivity::class.java)
            intent.putExtra(KEY_HEAD_IMG_URL, headImgUrl)
            intent.putExtra(KEY_NICKNAME, nickname)
            intent.putExtra(KEY_UNION_ID, unionId)
            intent.putExtra(KEY_COUNTRY_CODE, countryCode)
            intent.putExtra(KEY_PHONE, phone)
            context.startActivity(intent)
        }
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置状态栏样式
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        //输入输入框的监听事件
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, so the button state always follows the current text of both
            // fields.
            override fun afterTextChanged(s: Editable?) {
                updateRegisterEnable()
            }
        })
        //输入输入框的监听事件
        binding.etPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateRegisterEnable()
            }
        })

        binding.tvRegister.setOnClickListener {
            // Compares the raw text, while pwdSet sends the trimmed password. So "abc " and "abc"
            // count as different, but a matching "abc " pair is sent as "abc".
            if (binding.etPassword.text.toString() != binding.etPasswordConfirm.text.toString()) {
                ToastUtils.showShort(getString(R.string.twice_password_not_same))
            } else {
                pwdSet()
            }
        }
    }

    private fun pwdSet() {
        val password = binding.etPassword.text.toString().trim()
        // The returned LiveData is observed with this activity as owner. Each tap starts a new
        // request with its own observer.
        mViewModel.pwdSet(headimgurl.orEmpty(),
            nickname.orEmpty(),
            phone.orEmpty(),
            password,
            unionid.orEmpty()).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {
                    // A failure only hides the loading view and shows no message.
                    binding.loading.visibility = View.GONE
                }
                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE

                    //保存用户信息
                    val response = it.data as AccountResponseBean
                    //保存token
                    if (!response.token.isNullOrEmpty()) {
                        TokenManager.setToken(response.token)
                    }
                    // The whole response, token included, is saved as a JSON string.
                    UserInfoManager.setUserInfo(Gson().toJson(response))

                    //通知观察登录的UI，进行关闭
                    LiveEventBus.get(OnLoginSuccessEvent::class.java).post(OnLoginSuccessEvent())

                    ActivityManager.instance.finishListActivity(wxLoginRegisterActivityList)
                }
            }
        }
    }

    override fun initObserver() {
    }


    /// 更新注册按钮是否可点击
    private fun updateRegisterEnable() {
        // 密码
        val isPasswordEmpty: Boolean = binding.etPassword.text?.isEmpty() ?: true

        // 确认密码
        val isPasswordConfirmEmpty: Boolean = binding.etPasswordConfirm.text?.isEmpty() ?: true

        // 判断是否都为空，都不为空就让按钮可点击
        binding.tvRegister.isEnabled = !(isPasswordEmpty || isPasswordConfirmEmpty)

    }
}
