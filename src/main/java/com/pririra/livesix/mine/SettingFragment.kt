/*
 * Runs the settings screen. It wires every row to one click handler, hides the account-only rows
 * when no user is logged in, and shows the cache size that SettingViewModel reports. It also keeps
 * the user's nickname from AccountViewModel so the logout and account-deletion dialogs can show
 * it. Language choice is stored in SPF.language as "0" (follow system), "1" or "2"; getLocale maps
 * that code to a Locale, and changeLanguage highlights the matching button. Logout and deletion
 * observe AccountViewModel LiveData, then clear the token and user info and post
 * OnAccountStatusChangeEvent(1).
 */
package com.pririra.livesix.mine

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.f.l.y.base.manager.TokenManager
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.cancelAllNotifications
import com.f.l.y.common.tools.setVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mallotec.reb.localeplugin.utils.LocaleHelper
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.AccountResponseBean
import com.pririra.livesix.account.event.OnUnLoginSuccessEvent
import com.pririra.livesix.account.vm.AccountViewModel
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentSettingBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.mine.notifysound.NotifySoundActivity
import com.pririra.livesix.mqtt.event.OnAccountStatusChangeEvent
import com.pririra.livesix.ui.chatroom.notifycation.NotificationSoundManager
import com.pririra.livesix.ui.device.DeviceActivity
import com.pririra.livesix.ui.main.MainActivity
import com.pririra.livesix.utils.LongClickUtils
import com.pririra.livesix.utils.UserInfoManager
import java.util.Locale

class SettingFragment: BaseFragment<FragmentSettingBinding>(),View.OnClickListener {

    private val mAccountViewModel: AccountViewModel by viewModels()
    private val mSettingViewModel: SettingViewModel by viewModels()

    private var nickName: String? = null

    /**
     * Main-thread handler that LongClickUtils uses, together with the 5000 argument, to time the
     * hold on ivChange.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun initView() {

        // 用于隐藏 设置测试地址
        LongClickUtils.setLongClick(handler,binding.ivChange,5000){
            // 退出登录，按长时间地，就可以恢复回去
            TokenManager.setToken("")
            // The session is cleared before the server switch, so the stored token and user info
            // never carry over to the other base URL.
            UserInfoManager.setUserInfo("")
            // Posting status 1 is the same signal that logout and account deletion send after
            // clearing the session.
            LiveEventBus.get(OnAccountStatusChangeEvent::class.java).post(OnAccountStatusChangeEvent(1))
            // Flips between the two servers. It writes both the in-memory UrlConstant.BASE_URL and
            // the persisted SPF.baseUrl66111ee, then inverts SPF.isTestURL, so the next long press
            // goes the other way.
            if (SPF.isTestURL){
                UrlConstant.BASE_URL = "https://prod-server.example/"
                SPF.baseUrl66111ee = "https://prod-server.example/"
                ToastUtils.showShort("切换正式环境成功，请重启 App！")
                SPF.isTestURL = false
                // Running initView again re-registers the listeners and the long press, then
                // reapplies the language highlight and the login-based visibility.
                initView()
            }else{
                UrlConstant.BASE_URL = "http://test-server.example/"
                SPF.baseUrl66111ee = "http://test-server.example/"
                ToastUtils.showShort("切换测试环境成功，请重启 App！")
                SPF.isTestURL = true
                initView()
            }
            // The lambda's last expression, true, is its result handed back to LongClickUtils.
            true
        }

        binding.ivBack.setOnClickListener(this)
        binding.tvUserInfo.setOnClickListener(this)
        binding.tvCleanCache.setOnClickListener(this)
        binding.tvStatement.setOnClickListener(this)
        binding.tvExitAccount.setOnClickListener(this)
        binding.tvTraditionalChinese.setOnClickListener(this)
        binding.tvEnglish.setOnClickListener(this)
        binding.tvDevice.setOnClickListener(this)
        binding.tvNotify.setOnClickListener(this)

        changeLanguage()

        // When nobody is logged in, only the back button, the cache row and the language buttons
        // stay visible. The clear-cache divider is hidden because the rows below it are hidden.
        if (!UserInfoManager.isLogin()){
            binding.tvUserInfo.setVisible(false)
            binding.ivUserInfo.setVisible(false)
            binding.tvStatement.setVisible(false)
            binding.ivStatement.setVisible(false)
            binding.vClearCacheDivider.setVisible(false)
            binding.tvExitAccount.setVisible(false)
            binding.tvDevice.setVisible(false)
            binding.ivDevice.setVisible(false)
            binding.tvNotify.setVisible(false)
            binding.ivNotify.setVisible(false)
        }
    }

    override fun initObserver() {
        // Only Success updates the label; Loading and Fail leave the previous text. The cast
        // assumes the ViewModel emits the size as an already formatted String.
        mSettingViewModel.getCache().observe(this) {
            if (it is ResultState.Success){
                val cacheStr = it.data as String
                binding.tvCacheNum.text = cacheStr
            }
        }
    }

    override fun initData() {
        // nickName stays null until a Success with data arrives. A logout or deletion dialog
        // opened before then receives null.
        mAccountViewModel.getUserInfo().observe(this, Observer {
            if (it is ResultState.Success && it.data != null){
                val userInfo = it.data as AccountResponseBean
                nickName = userInfo.nickName
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivBack->{
                // 返回
                popBackStack()
            }
            R.id.tvUserInfo->{
                // 用户信息
                if (UserInfoManager.isLogin())
                    UserInfoActivity.open(requireContext())
                else
                    Toast.makeText(requireContext(), getString(R.string.your_no_login), Toast.LENGTH_SHORT).show()
            }
            R.id.tvCleanCache->{
                // 清除缓存
                val des = String.format(getString(R.string.confirm_clear_cache_format), binding.tvCacheNum.text ?: "")
                val fragment = CommonDialog.getInstance(des)
                fragment.setOnClickCallback { choose ->
                    if (choose) {
                        // The settings view is the lifecycle owner, so these updates continue
                        // after the dialog is destroyed.
                        mSettingViewModel.clearCache().observe(viewLifecycleOwner) {
                            when (it) {
                                is ResultState.Loading -> {
                                    binding.loading.setVisible(true)
                                }
                                is ResultState.Fail -> {
                                    binding.loading.setVisible(false)
                                }
                                is ResultState.Success -> {
                                    binding.loading.setVisible(false)
                                    val cacheStr = it.data as String
                                    binding.tvCacheNum.text = cacheStr
                                }
                                else -> {

                                }
                            }
                        }
                        // Local chat messages are deleted from the same confirmation that clears
                        // the cache.
                        mSettingViewModel.deleteAllChatMessageFormLocal().observe(viewLifecycleOwner){

                        }
                    }
                }
                fragment.show(childFragmentManager, CommonDialog::class.java.canonicalName)

            }
            R.id.tvStatement->{
                // 声明
                if (UserInfoManager.isLogin()){
                    val des = getString(R.string.confirm_logout_account)
                    // The confirmation dialog receives the cached nickName, which may still be
                    // null.
                    val fragment = CommonDialog.getInstance(des,nickName)
                    fragment.setOnClickCallback { choose ->
                        if (choose){
                            // 注销账号
                            signDown {
                                // signDown passes true only on Success. On Fail it passes false
                                // after a toast, so the session survives a failed deletion.
                                if (it) {
                                    TokenManager.setToken("")
                                    UserInfoManager.setUserInfo("")
                                    LiveEventBus.get(OnAccountStatusChangeEvent::class.java)
                                        .post(OnAccountStatusChangeEvent(1))
                                    popBackStack()
                                }
                            }
                        }
                    }
                    fragment.show(childFragmentManager, CommonDialog::class.java.canonicalName)
                }else{
                    Toast.makeText(requireContext(), getString(R.string.you_are_not_logged), Toast.LENGTH_SHORT).show()
                }
            }
            R.id.tvExitAccount->{
                // 退出账户
                if (UserInfoManager.isLogin()){
                    val des = getString(R.string.confirm_exit_account)
                    val fragment = CommonDialog.getInstance(des,nickName)
                    fragment.setOnClickCallback { choose ->
                        if (choose){
                            logout {
                                // The user id must be read before setUserInfo("") below clears the
                                // stored user. Otherwise the OnUnLoginSuccessEvent would be
                                // skipped.
                                UserInfoManager.getUserInfo()?.userId?.let {
                                        LiveEventBus
                                            .get(OnUnLoginSuccessEvent::class.java)
                                            .post(OnUnLoginSuccessEvent(it))
                                    }

                                TokenManager.setToken("")
                                UserInfoManager.setUserInfo("")
                                LiveEventBus.get(OnAccountStatusChangeEvent::class.java).post(OnAccountStatusChangeEvent(1))
                                popBackStack()
                                // Per-chat notification sound settings are cleared only after a
                                // successful logout, after leaving this screen.
                                NotificationSoundManager.clearChatUserConfig()
                            }
                            // This runs as soon as the logout request is started, not inside the
                            // callback, so notifications are cancelled even if the logout fails.
                            // It uses the dialog's context.
                            fragment.requireContext().cancelAllNotifications()
                        }
                    }
                    fragment.show(childFragmentManager, CommonDialog::class.java.canonicalName)
                }else{
                    Toast.makeText(requireContext(), getString(R.string.you_are_not_logged), Toast.LENGTH_SHORT).show()
                }
            }
            R.id.tvTraditionalChinese->{
                // 繁体中文
                if (SPF.language == "1") return
                SPF.language = "1"
                // Since the code was just set to "1", the ?: "0" fallback cannot trigger here.
                // LocaleHelper receives a MainActivity intent along with the Traditional Chinese
                // locale.
                LocaleHelper.getInstance().language(getLocale(SPF.language ?: "0"))
                    .apply(requireContext(), Intent(requireContext(), MainActivity::class.java))
                // The highlight is refreshed right away, because the locale change happens through
                // the intent rather than through this view.
                changeLanguage()
            }
            R.id.tvEnglish->{
                // 外文
                if (SPF.language == "2") return
                // Same flow as the Traditional Chinese branch, with code "2" mapping to
                // Locale.ENGLISH.
                SPF.language = "2"
                LocaleHelper.getInstance().language(getLocale(SPF.language ?: "0"))
                    .apply(requireContext(), Intent(requireContext(), MainActivity::class.java))
                changeLanguage()
            }
            R.id.tvNotify->{
                // 铃声设置
                NotifySoundActivity.open(requireContext())
            }
            R.id.tvDevice->{
                // 设备
                DeviceActivity.open(requireContext())
            }
        }
    }

    /**
     * The callback runs only on Success, and always with true. On Fail a toast shows the message
     * and the callback is not called.
     */
    private fun logout(callBack:((Boolean)->Unit)? = null) {

        mAccountViewModel.getLogout().observe(this){
            when(it) {
                is ResultState.Loading ->{
                    binding.loading.setVisible(true)
                }
                is ResultState.Fail -> {
                    binding.loading.setVisible(false)
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.loading.setVisible(false)
                    callBack?.invoke(true)
                }
            }
        }
    }

    /**
     * Unlike logout, signDown reports both outcomes, so the caller can act only on true.
     */
    private fun signDown(callBack:((Boolean)->Unit)? = null){
        mAccountViewModel.getSignDown().observe(this){
            when(it){
                is ResultState.Loading ->{
                    binding.loading.setVisible(true)
                }
                is ResultState.Fail -> {
                    binding.loading.setVisible(false)
                    ToastUtils.showShort(it.message)
                    callBack?.invoke(false)
                }
                is ResultState.Success -> {
                    binding.loading.setVisible(false)
                    callBack?.invoke(true)
                }

            }
        }
    }

    /**
     * Maps a stored language code to a Locale. "0" gives ROOT, "1" TRADITIONAL_CHINESE and "2"
     * ENGLISH. Any other string falls back to TRADITIONAL_CHINESE, so "3" yields Traditional
     * Chinese.
     */
    private fun getLocale(which: String): Locale {
        return when (which) {
            "0" -> {
                Locale.ROOT
            }
            "1" -> {
                Locale.TRADITIONAL_CHINESE
            }
            "2" -> {
                Locale.ENGLISH
            }
            else -> Locale.TRADITIONAL_CHINESE
        }
    }

    /**
     * Colors exactly one of the two language buttons as selected: color_2E4590 background with
     * white text. The other button gets a transparent background and color_878796 text. A null or
     * unknown SPF.language falls into the last branch and highlights English.
     */
    private fun changeLanguage(){
        if (SPF.language == "0"){
            // 跟随系统
            val local = requireContext().resources.configuration.locales.get(0)
            val language:String = local.language;
            if (language.contains("zh")) {
                binding.tvTraditionalChinese.setBackgroundColor(resources.getColor(R.color.color_2E4590))
                binding.tvTraditionalChinese.setTextColor(resources.getColor(R.color.white))
                binding.tvEnglish.setBackgroundColor(Color.TRANSPARENT)
                binding.tvEnglish.setTextColor(resources.getColor(R.color.color_878796))
            }else{
                binding.tvEnglish.setBackgroundColor(resources.getColor(R.color.color_2E4590))
                binding.tvEnglish.setTextColor(resources.getColor(R.color.white))
                binding.tvTraditionalChinese.setBackgroundColor(Color.TRANSPARENT)
                binding.tvTraditionalChinese.setTextColor(resources.getColor(R.color.color_878796))
            }
        }else if (SPF.language == "1"){
            binding.tvTraditionalChinese.setBackgroundColor(resources.getColor(R.color.color_2E4590))
            binding.tvTraditionalChinese.setTextColor(resources.getColor(R.color.white))
            binding.tvEnglish.setBackgroundColor(Color.TRANSPARENT)
            binding.tvEnglish.setTextColor(resources.getColor(R.color.color_878796))
        }else{
            binding.tvEnglish.setBackgroundColor(resources.getColor(R.color.color_2E4590))
            binding.tvEnglish.setTextColor(resources.getColor(R.color.white))
            binding.tvTraditionalChinese.setBackgroundColor(Color.TRANSPARENT)
            binding.tvTraditionalChinese.setTextColor(resources.getColor(R.color.color_878796))
        }
    }
}
