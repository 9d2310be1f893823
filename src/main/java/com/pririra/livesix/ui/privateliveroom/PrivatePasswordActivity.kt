/*
 * Password entry screen for a private live room. open() packs the room id, region type and title
 * into the Intent, and the lazy properties read them back on first use. Tapping the enter button
 * sends the typed text through PrivatePasswordViewModel and observes the returned stream. While
 * loading it shows a spinner and disables the button; on failure it re-enables the button and
 * shows a toast; on success it opens LiveActivity with the same id, password and region type, then
 * closes. The button is usable only while the field holds text, and initData closes the screen
 * when there is no room id.
 */
package com.pririra.livesix.ui.privateliveroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityPrivatePasswordBinding
import com.pririra.livesix.ui.live.LiveActivity
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.view.softinput.hideSoftInput
import com.pririra.livesix.view.softinput.showSoftInput

/**
 * 私密直播间输入密码页面
 */
class PrivatePasswordActivity : BaseActivity<ActivityPrivatePasswordBinding>() {

    companion object {
        private const val KEY_LIVE_ID = "KEY_LIVE_ID"
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_TITLE = "KEY_TITLE"

        /**
         * A null title is stored as a null extra, and pageTitle then falls back to an empty
         * string; regionType is 1 unless given.
         */
        fun open(context: Context, liveId: Int, title: String? = null, regionType: Int = 1) {
            context.startActivity(
                Intent(context, PrivatePasswordActivity::class.java).apply {
                    putExtra(KEY_LIVE_ID, liveId)
                    putExtra(KEY_REGION_TYPE, regionType)
                    putExtra(KEY_TITLE, title)
                }
            )
        }
    }

    private val viewModel: PrivatePasswordViewModel by viewModels()

    /**
     * getIntParam is given both the extra key and a second name, "id". initData treats a value of
     * -1 as no room and finishes the screen.
     */
    private val liveId: Int by lazy { IntentUtil.getIntParam(intent, KEY_LIVE_ID, "id") }
    private val regionType: Int by lazy { IntentUtil.getIntParam(intent, KEY_REGION_TYPE, "regionType") }
    private val pageTitle: String by lazy { intent?.getStringExtra(KEY_TITLE) ?: "" }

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
        binding.tvTitle.text = pageTitle
        binding.editText.showSoftInput()
        binding.tvEnter.setOnClickListener {
            onClickEnter()
        }
    }

    private fun onClickEnter() {
        val psw = binding.editText.text.toString()
        // Every call builds a new LiveData and observer, so each tap sends its own
        // check request.
        viewModel.enterLiveCheckPwd(liveId, psw).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    // Hiding the spinner and re-enabling the button lets the user correct the
                    // password and try again.
                    binding.loading.visibility = View.GONE
                    setEnterTextViewEnable(true)
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                    setEnterTextViewEnable(false)
                }
                is ResultState.Success -> {
                    binding.editText.hideSoftInput()
                    binding.loading.visibility = View.GONE
                    // The checked password is handed on to LiveActivity, and finish() removes this
                    // screen so back does not return to it.
                    LiveActivity.open(this, liveId, psw, regionType)
                    finish()
                }
            }
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
        if (liveId == -1) {
            finish()
            return
        }

        // Any non-empty text enables the button; clearing the field only disables the
        // button.
        binding.editText.setOnTextChangeListener { _, isNotEmpty ->
            if (isNotEmpty) {
                setEnterTextViewEnable(true)
            } else {
                setEnterTextViewEnable(false)
            }
        }
    }

    /**
     * The disabled state is shown at 0.3 alpha, so the button looks faded as well as ignoring
     * taps.
     */
    private fun setEnterTextViewEnable(enable: Boolean) {
        binding.tvEnter.isEnabled = enable
        binding.tvEnter.alpha = if (enable) 1f else 0.3f
    }
}
