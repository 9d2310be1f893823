/*
 * Drives an activity-center screen: a header with task counts, balances, level progress and a
 * sign-in strip, above a tabbed pager of four task fragments. initData loads the task info through
 * the view model and switches between loading, retry and content views, then updateContent fills
 * the header from the loaded bean. After a sign-in, updateHeaderData runs updateContent again. The
 * last bean from initData is kept in userTaskInfoResponseBean so signIn can change its flags in
 * place before that refresh arrives. The public addEventToCalendar chains a confirmation dialog, a
 * calendar permission check and the insert of a daily repeating event, and reports the outcome
 * through onResult.
 */
package com.pririra.livesix.ui.active

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.hourAndMinute
import com.f.l.y.common.tools.ext.setNetImage
import com.f.l.y.common.tools.dpInt
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.account.event.OnUnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityActiveCenterBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.active.api.bean.UserTaskInfoResponseBean
import com.pririra.livesix.ui.active.api.bean.UserTaskSignInResponseBean
import com.pririra.livesix.ui.active.api.bean.UserTasksBean
import com.pririra.livesix.ui.active.dailytask.DailyTaskFragment
import com.pririra.livesix.ui.active.earn.EarnTaskFragment
import com.pririra.livesix.ui.active.medaltask.MedalTaskFragment
import com.pririra.livesix.ui.active.todaytask.TodayTaskFragment
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter
import java.util.Calendar
import java.util.TimeZone

class ActiveCenterActivity : BaseActivity<ActivityActiveCenterBinding>() {

    /**
     * Guards updateHeaderData so that only one refresh observer is pending. It is set before the
     * request and cleared only on Success or Fail, so a stream that stays in Loading makes later
     * calls return early.
     */
    private var isUpdatingHeaderData = false

    private val viewModel: ActiveCenterViewModel by viewModels()
    private val signCoinAdapter = SignCoinAdapter()
    /**
     * Null until the first successful initData. signIn changes isSignIn and signInDay on this same
     * object, and its safe calls skip those updates while it is null.
     */
    private var userTaskInfoResponseBean: UserTaskInfoResponseBean? = null

    companion object {
        /**
         * No extras are passed, because the screen loads everything itself in initData.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, ActiveCenterActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化状态栏
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            init()
        }

        //初始化顶部ToolBar
        binding.toolBar.run {
            // Padding the toolbar by the status-bar height keeps its content below the status bar
            // that ImmersionBar draws over.
            setPadding(0, ImmersionBar.getStatusBarHeight(this@ActiveCenterActivity), 0, 0)
        }
        binding.tvCountInProgress.run {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            // The margin is 64f.dpInt plus the same status-bar height used for the toolbar
            // padding, so the counts stay at a fixed offset under the toolbar on any device.
            lp.topMargin = 64f.dpInt + ImmersionBar.getStatusBarHeight(this@ActiveCenterActivity)
            layoutParams = lp
        }

        //初始化其他控件
        binding.ivBack.setOnClickListener { finish() }

        //ViewPager
        val fragments = arrayListOf<Fragment>(
            EarnTaskFragment.newInstance(),
            TodayTaskFragment.newInstance(),
            DailyTaskFragment.newInstance(),
            MedalTaskFragment.newInstance()
        )
        // These titles are listed in the same order as the fragments above and are handed to the
        // adapter alongside them, so reordering one list means reordering the other.
        val tabTitles = arrayListOf(
            getString(R.string.earn_tasks),
            getString(R.string.today_tasks),
            getString(R.string.daily_activities),
            getString(R.string.medal_activities),
        )
        val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, tabTitles)
        binding.viewPager.adapter = adapter
        // The limit equals the page count, so every page stays retained and switching tabs does
        // not recreate the other fragments.
        binding.viewPager.offscreenPageLimit = fragments.size
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the tab
        // selection and the pager in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // 签到奖励
        binding.rvSignCoins.run {
            // With no item animator, the notifyDataSetChanged in signIn redraws the strip without
            // change animations.
            itemAnimator = null
            this.adapter = signCoinAdapter
        }
    }


    /**
     * Login and logout both rerun initData, so the header switches between real values and the
     * dash placeholders. Observing with this activity as owner ties both subscriptions to its
     * lifecycle.
     */
    override fun initObserver() {
        //登录成功状态监听
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this) {
            initData()
        }
        //退出登录成功状态监听
        LiveEventBus.get(OnUnLoginSuccessEvent::class.java).observe(this) {
            initData()
        }
    }

    override fun initData() {
        // Loading hides the content behind the spinner. A Fail shows the message and then the
        // retry view.
        viewModel.userTaskInfo().observe(this) { uiState ->
            when (uiState) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Success -> {
                    // A Success whose payload is not a UserTaskInfoResponseBean is shown as an
                    // error with retry instead of being partly rendered.
                    if (uiState.data is UserTaskInfoResponseBean) {
                        showContent()
                        // The bean is stored before rendering so that a later signIn changes the
                        // same object the header was drawn from.
                        userTaskInfoResponseBean = uiState.data
                        updateContent(uiState.data)
                    } else {
                        showError()
                    }
                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(uiState.message)
                    showError()
                }
            }
        }
    }

    /**
     * This also runs from updateHeaderData, so it must be safe to repeat: each run resets every
     * group's visibility and rebinds the click listeners.
     */
    private fun updateContent(data: UserTaskInfoResponseBean) {

        //初始化内容
        if (UserInfoManager.isLogin()) {
            // Missing counts and coin balance show as 0 rather than blank.
            binding.tvCountInProgress.text = (data.doingTaskCount ?: 0).toString()
            binding.tvCountNotReceived.text = (data.unclaimedTaskCount ?: 0).toString()
            binding.tvCountCash.text = data.currentBalance.formatMoney()
            binding.tvCountCoin.text = (data.balance ?: 0L).toString()
        } else {
            // Logged-out users see a dash in all four counters, whatever values the bean holds.
            binding.tvCountInProgress.text = "-"
            binding.tvCountNotReceived.text = "-"
            binding.tvCountCash.text = "-"
            binding.tvCountCoin.text = "-"
        }

        //更新等级逻辑，登陆和未登录状态，以及升级成功区分显示
        if (UserInfoManager.isLogin()) {
            // A null or zero nextLvlExpValue counts as the top level. The progress group is then
            // swapped for the top-level group, which shows the level picture and the total growth
            // value.
            val isTopLevel = data.nextLvlExpValue == null || data.nextLvlExpValue == 0
            binding.groupNoLoginLevel.visibility = View.GONE
            binding.groupLevelProgress.visibility = if (isTopLevel) View.GONE else View.VISIBLE
            binding.groupTopLevel.visibility = if (isTopLevel) View.VISIBLE else View.GONE
            val globalExpValue = (data.globalExpValue ?: 0)
            if (isTopLevel) {
                binding.ivTopLevel.setNetImage(data.lvlPicUrl)
                binding.tvTopLevelGrowthValue.text =
                    getString(R.string.highest_level_growth_value_is) + globalExpValue
            } else {
                //当前成长值
                binding.tvGrowthValue.text =
                    (data.nextLvlExpValue ?: 0).toString() + getString(R.string.growth_value)
                //成长值
                binding.tvGrowthValueCurrent.text = getString(R.string.growth_value) + ":" + globalExpValue
                //当前等级标识
                binding.ivCurrentLevel.setNetImage(data.lvlPicUrl)
                //下一等级标识
                binding.ivNextLevel.setNetImage(data.nextLvlPicUrl)

                //进度条
                val nextLvlExpValue = (data.nextLvlExpValue ?: 0)
                // The bar fills as globalExpValue out of globalExpValue plus nextLvlExpValue. For
                // example, global 30 and next 70 give max 100 and progress 30. A non-positive sum
                // falls back to max 10 with progress 0, an empty bar.
                if (nextLvlExpValue + globalExpValue <= 0) {
                    binding.pgGrowthValue.max = 10
                    binding.pgGrowthValue.progress = 0
                } else {
                    binding.pgGrowthValue.max = nextLvlExpValue + globalExpValue
                    binding.pgGrowthValue.progress = globalExpValue
                }

            }
        } else {
            binding.groupNoLoginLevel.visibility = View.VISIBLE
            binding.groupLevelProgress.visibility = View.GONE
            binding.groupTopLevel.visibility = View.GONE
            // These listeners are set only in the logged-out branch and are not cleared after
            // login. That is why the header click checks isLogin again when tapped.
            binding.bgLevelProgressNotLogin.setOnClickListener {
                LoginActivity.open(this)
            }

            binding.bgHeader.setOnClickListener {
                if (!UserInfoManager.isLogin()) {
                    LoginActivity.open(this)
                }
            }
        }

        // Assigning flags replaces all paint flags with the underline alone, which is why
        // anti-aliasing is switched back on in the next statement.
        binding.tvCollectionRules.paint.flags =
            Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.tvCollectionRules.paint.isAntiAlias = true // 抗锯齿
        // The listener captures this call's data, so it shows the rule from the latest render. A
        // null or empty rule makes the tap do nothing.
        binding.tvCollectionRules.setOnClickListener {
            val text = data.signInRule ?: ""
            if (text.isNotEmpty()) {
                SignInRuleDialog.instance(text)
                    .show(supportFragmentManager, "SignInRuleDialog")
            }
        }

        // 更新签到按钮
        updateSignInButton(data)
        // 标记已签到的天数
        data.signAwards?.forEach {
            // An award counts as signed when its dayIndex is at most signInDay. For example,
            // signInDay 3 marks days 1 to 3. A missing dayIndex counts as 0, so that award is
            // marked whenever signInDay is zero or more.
            val dayIndex = it.dayIndex ?: 0
            it.isSignIn = dayIndex <= (data.signInDay ?: 0)
        }
        signCoinAdapter.submitList(data.signAwards)
    }

    /**
     * The label and background follow data.isSignIn, and null data shows the unsigned state. The
     * listener captures data, so after signIn changes the bean this method is called again to
     * rebind. Logged-out taps always go to login.
     */
    private fun updateSignInButton(data: UserTaskInfoResponseBean?) {
        // 签到
        if (data?.isSignIn == true) {
            binding.tvSignIn.setText(R.string.tomorrow_receive)
            binding.tvSignIn.setBackgroundResource(R.drawable.shape_rounded_d6d6d6)
        } else {
            binding.tvSignIn.setText(R.string.sign_in_receive)
            binding.tvSignIn.setBackgroundResource(R.drawable.shape_rounded_f3c04d)
        }
        binding.tvSignIn.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                // Tapping an already-signed button does nothing. Only the unsigned state starts a
                // request.
                if (data?.isSignIn != true) {
                    signIn()
                }
            } else {
                LoginActivity.open(this)
            }
        }
    }

    //显示Loading
    fun showLoadingForRequest() {
        // These public toggles show and hide only the loading overlay, leaving the retry view and
        // the content as they are.
        binding.loading.visibility = View.VISIBLE
    }

    fun hideLoadingForRequest() {
        binding.loading.visibility = View.GONE
    }

    private fun signIn() {
        viewModel.userTaskSignIn().observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }

                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    // The button is flipped locally so it greys out at once, before
                    // updateHeaderData brings the server's state.
                    userTaskInfoResponseBean?.isSignIn = true
                    updateSignInButton(userTaskInfoResponseBean)

                    // It stays -1 when no award is left unsigned, in which case nothing is
                    // redrawn.
                    var signInIndex = -1

                    // 手动更新 signAwards 对象的 isSignIn 字段
                    signCoinAdapter.items.forEachIndexed { index, award ->
                        if (signInIndex == -1 && award.isSignIn != true) {
                            // Only the first unsigned award in list order is flipped, because the
                            // index check stops later matches. For example, flags [true, true,
                            // false, false] become [true, true, true, false] with index 2.
                            award.isSignIn = true
                            signInIndex = index
                        }
                    }

                    // 通知适配器更新 UI
                    if (signInIndex != -1) {
                        // signInDay follows the flipped award's dayIndex (0 if missing), so
                        // re-marking from this bean keeps that award signed.
                        userTaskInfoResponseBean?.signInDay =
                            signCoinAdapter.items[signInIndex].dayIndex ?: 0
                        // The award objects were changed in place rather than replaced, so the
                        // whole list is redrawn.
                        signCoinAdapter.notifyDataSetChanged()
                    }

                    //签到成功弹窗
                    if (state.data is UserTaskSignInResponseBean) {
                        // A missing reward shows as 0 and a missing title as empty text in the
                        // success dialog.
                        val amount = state.data.coinReward ?: 0
                        val title = state.data.title ?: ""
                        SignInSuccessDialog.instance(amount, title).show(
                            supportFragmentManager,
                            "SignInSuccessDialog"
                        )
                    }

                    // 更新数据
                    updateHeaderData()

                }

                is ResultState.Fail -> {
                    // On failure only the overlay is hidden. The button keeps its unsigned state,
                    // so the user can tap again.
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(state.message)
                }
            }
        }
    }

    /**
     * The header is reloaded without the full-screen loading and retry states, so a failed refresh
     * leaves the current content on screen.
     */
    fun updateHeaderData() {
        if (isUpdatingHeaderData) return

        isUpdatingHeaderData = true
        viewModel.userTaskInfo().observe(this) { uiState ->
            when (uiState) {
                is ResultState.Success -> {
                    // The guard is cleared before rendering, so a later sign-in can start another
                    // refresh.
                    isUpdatingHeaderData = false
                    if (uiState.data is UserTaskInfoResponseBean) {
                        updateContent(uiState.data)
                    }
                }

                is ResultState.Fail -> {
                    isUpdatingHeaderData = false
                }

                else -> {}
            }
        }
    }

    /**
     * showLoading, showError and showContent each leave exactly one of loading, retryView and
     * content visible.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE

    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry reruns initData, which observes a new userTaskInfo result.
        binding.retryView.setOnClickRetryButtonListener { initData() }
        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    // 添加任务到日历弹窗
    fun addEventToCalendar(
        calendarTaskInfoVO: UserTasksBean.CalendarTaskInfoVO,
        onResult: (Boolean) -> Unit
    ) {
        // onResult receives true only after the provider insert returns a URI.
        showAddCalendarDialog(calendarTaskInfoVO,onResult)
    }

    // 弹窗
    private fun showAddCalendarDialog(
        calendarTaskInfoVO: UserTasksBean.CalendarTaskInfoVO,
        onResult: (Boolean) -> Unit
    ) {
        val dialog = CommonDialog.getInstance(
            getString(R.string.add_an_event_to_your_calendar_title),
            getString(R.string.add_an_event_to_your_calendar_des),
            getString(R.string.cancel),
            getString(R.string.ok)
        )

        // Only the confirm button (type true) continues. Any other choice ends the flow without
        // calling onResult.
        dialog.setOnClickCallback { type ->
            // type == true 确定按钮
            if (type) {
                checkAndRequestPermissions(calendarTaskInfoVO,onResult)
            }
        }

        // 显示对话框（参数：FragmentManager、DialogFragment 标签）
        dialog.show(supportFragmentManager, "CommonDialog")

    }

    // 检查权限并添加事件
    private fun checkAndRequestPermissions(
        calendarTaskInfoVO: UserTasksBean.CalendarTaskInfoVO,
        onResult: (Boolean) -> Unit
    ) {
        // Both calendar permissions must already be granted to insert directly. Otherwise they are
        // requested first.
        if (XXPermissions.isGranted(
                this,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {
            addRepeatingEvent(calendarTaskInfoVO,onResult)
        } else {
            requestPermissions(calendarTaskInfoVO,onResult)
        }
    }

    // 请求权限
    private fun requestPermissions(
        calendarTaskInfoVO: UserTasksBean.CalendarTaskInfoVO,
        onResult: (Boolean) -> Unit
    ) {
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_CALENDAR)
            .permission(Manifest.permission.WRITE_CALENDAR)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant is reported as failure, because inserting needs both
                    // permissions.
                    if (!allGranted) {
                        onResult(false)
                        return
                    }
                    addRepeatingEvent(calendarTaskInfoVO,onResult)
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // When the user has chosen not to be asked again, XXPermissions opens its
                    // permission settings screen. onResult(false) is called right away, without
                    // waiting for the user to return.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(
                            this@ActiveCenterActivity,
                            permissions
                        )
                        onResult(false)
                    } else {
                        onResult(false)
                    }
                }
            })
    }

    private fun addRepeatingEvent(
        calendarTaskInfoVO: UserTasksBean.CalendarTaskInfoVO,
        onResult: (Boolean) -> Unit
    ) {

        // Without a visible calendar the event has nowhere to go, so the flow fails with a toast.
        val calendarId = getCalendarAccountId()
        Log.e(TAG, "calendarId=" + calendarId)
        if (calendarId == null) {
            ToastUtils.showShort(getString(R.string.add_event_fail))
            onResult.invoke(false)
            return
        }

        // Hour and minute come from the task's dates through hourAndMinute. Fixed fallback times
        // apply when a date is missing.
        val (startHour, startMinute) = calendarTaskInfoVO.startDate?.hourAndMinute() ?: Pair(21, 32)
        val (endHour, endMinute) = calendarTaskInfoVO.endDate?.hourAndMinute() ?: Pair(21, 40)


        // 设置每日开始时间
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, startHour)
            set(Calendar.MINUTE, startMinute)
        }

        // 设置每日结束时间
        val endCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, endHour)
            set(Calendar.MINUTE, endMinute)
        }

        // Both times fall on today at the given hour and minute. Seconds and milliseconds are left
        // at their current values because only those two fields are set. The RRULE repeats the
        // event every day.
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, calendarTaskInfoVO.title)
            put(CalendarContract.Events.DESCRIPTION, calendarTaskInfoVO.notes)
            put(CalendarContract.Events.DTSTART, calendar.timeInMillis)//事件起始时间
            put(CalendarContract.Events.DTEND, endCalendar.timeInMillis)//事件终止时间 持续事件
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)//时区

            // 添加循环规则
            put(CalendarContract.Events.RRULE, "FREQ=DAILY;INTERVAL=1") // 每一天

        }

        try {
            // If insert returns null, this block is skipped, so neither a toast nor onResult
            // follows.
            contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)?.let { uri ->
                val eventId = ContentUris.parseId(uri)
                Log.e(TAG, "eventId=" + eventId)
                ToastUtils.showShort(getString(R.string.add_event_success))
                onResult.invoke(true)
            }
        } catch (e: SecurityException) {
            Log.e(TAG, "权限不足", e)
            ToastUtils.showShort(getString(R.string.add_event_fail))
            onResult.invoke(false)
        } catch (e: Exception) {
            Log.e(TAG, "添加失败", e)
            ToastUtils.showShort(getString(R.string.add_event_fail))
            onResult.invoke(false)
        }
    }

    /**
     * Returns the ID of the first visible calendar in the provider's default order, or null when
     * there is none or the query returns no cursor. The use block closes the cursor.
     */
    private fun getCalendarAccountId(): Long? {
        return contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.VISIBLE} = 1",
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getLong(0)
            } else null
        }
    }


}
