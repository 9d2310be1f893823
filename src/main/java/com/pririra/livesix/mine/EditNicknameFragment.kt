/*
 * Lets the user edit and save their nickname. initView wires the clicks and a text watcher that
 * keeps the character counter and save button in step with the input, then raises the keyboard.
 * initObserver fills the field from the loaded user info and keeps that bean in mAccountBean for
 * the save path to update. Saving sends the trimmed text through AccountViewModel and reacts to
 * each result state: Loading shows the spinner, Success stores the updated user info and posts a
 * status change, and a Fail with code 100080 records the text as the audit nickname and posts that
 * instead.
 */
package com.pririra.livesix.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.setVisible
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.AccountResponseBean
import com.pririra.livesix.account.api.bean.request.AccountRegisterParams
import com.pririra.livesix.account.vm.AccountViewModel
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentEditNicknameBinding
import com.pririra.livesix.mine.event.OnNicknameAuditEvent
import com.pririra.livesix.mqtt.event.OnAccountStatusChangeEvent
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.softinput.hideSoftInput
import com.pririra.livesix.view.softinput.showSoftInput

/**
 * @description：编辑昵称fragment
 *
 */
class EditNicknameFragment : BaseFragment<FragmentEditNicknameBinding>(), View.OnClickListener {

    /**
     * Scoped to this fragment and created on first use, so the load in initObserver and the save
     * in onClick share one instance.
     */
    private val mAccountViewModel by viewModels<AccountViewModel>()

    /**
     * Stays null until getUserInfo reports Success with data, and is changed in place when a save
     * succeeds.
     */
    private var mAccountBean: AccountResponseBean? = null

    override fun initView() {
        binding.clRoot.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivCleanInput.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // A null editable counts as zero characters. While the field is blank, save is
                // disabled and dimmed to half alpha.
                val textNum: Int = editable?.length ?: 0
                val hasText = editable?.isNotBlank() == true
                // textNum counts every character, spaces included, while hasText ignores
                // whitespace, so three spaces show a count of 3 yet keep save disabled.
                binding.tvTextNum.text =
                    String.format(getString(R.string.nickname_text_num_format), textNum)
                binding.tvSave.alpha =
                    if (hasText) 1f else 0.5f
                binding.tvSave.isEnabled = hasText
            }
        })
        binding.et.showSoftInput()
    }

    override fun initObserver() {
        // Only a Success with non-null data fills the field; other states are ignored. Setting the
        // text fires afterTextChanged, so the counter and save button match the loaded nickname.
        mAccountViewModel.getUserInfo().observe(this) {
            if (it is ResultState.Success) {
                it.data?.let { data ->
                    mAccountBean = data as AccountResponseBean
                    mAccountBean?.let { bean -> binding.et.setText(bean.nickName) }

                }
            }
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A tap on the root layout outside the input dismisses the keyboard.
            R.id.clRoot -> hideSoftInput()
            R.id.ivBack -> popBackStack()
            // Clearing the text fires the watcher, which drops the count to 0 and disables save.
            R.id.ivCleanInput -> binding.et.setText("")
            R.id.tvSave -> {
                hideSoftInput()
                // The text is trimmed before sending, and the save button is only enabled when the
                // text is not blank.
                val text = binding.et.text.toString().trim()
                // Each tap starts a new observation, with this fragment as owner, of what
                // postUpdateUserInfo returns.
                mAccountViewModel.postUpdateUserInfo(AccountRegisterParams(nickName = text))
                    .observe(this) {
                        when (it) {
                            is ResultState.Fail -> {
                                binding.loading.setVisible(false)
                                ToastUtils.showShort(it.message)
                                // Every failure hides the spinner and toasts the server message.
                                // Only code 100080 also stores the text through
                                // updateNicknameAudit, posts it as OnNicknameAuditEvent and closes
                                // the screen. Any other code leaves the screen open for another
                                // try.
                                if (it.code == 100080) {
                                    UserInfoManager.updateNicknameAudit(text)
                                    LiveEventBus
                                        .get(OnNicknameAuditEvent::class.java)
                                        .post(OnNicknameAuditEvent(text))
                                    popBackStack()
                                }
                            }
                            is ResultState.Loading -> binding.loading.setVisible(true)

                            is ResultState.Success -> {
                                binding.loading.setVisible(false)
                                // Updates the bean loaded in initObserver in place and stores it
                                // as JSON, with the new nickName set and the pending audit
                                // nickname cleared. If the user info never loaded, the stored
                                // user info is updated instead, and with none stored nothing is.
                                (mAccountBean ?: UserInfoManager.getUserInfo())?.let { bean ->
                                    UserInfoManager.setUserInfo(
                                        Gson().toJson(
                                            bean.apply {
                                                nickName = text
                                                auditNickName = null
                                            }
                                        )
                                    )
                                }
                                // Confirms the change with the modify_success string before
                                // notifying subscribers and closing.
                                Toast.makeText(requireContext(), getString(R.string.modify_success), Toast.LENGTH_SHORT).show()
                                // Posts OnAccountStatusChangeEvent carrying 0 on LiveEventBus so
                                // subscribers can react to the changed account data, then pops
                                // back.
                                LiveEventBus.get(OnAccountStatusChangeEvent::class.java).post(
                                    OnAccountStatusChangeEvent(0)
                                )
                                popBackStack()
                            }
                        }
                    }
            }
        }

    }
}
