/*
 * Shows the user's red-envelope balance and recent records, and leads to the records, recharge and
 * withdraw screens. initView wires up the clicks and shows the balance cached in UserInfoManager.
 * initData loads the list with the full-screen loader. Pull-to-refresh and the withdraw or
 * recharge success events reload the list without the loader, and the events also refetch user
 * info so the balance text can be rebuilt. The show* methods set the visibility of the loader,
 * retry view, refresh layout and list for each load outcome.
 */
package com.pririra.livesix.ui.wallet.redenvelope

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.formatMoney
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.vm.AccountViewModel
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMyRedEnvelopeBinding
import com.pririra.livesix.ui.wallet.adapter.RecordAdapter
import com.pririra.livesix.ui.wallet.api.bean.RecordResponseBean
import com.pririra.livesix.ui.wallet.api.toRecordItemEntityList
import com.pririra.livesix.ui.wallet.event.RechargeSuccessMessageEvent
import com.pririra.livesix.ui.wallet.event.WithDrawSuccessMessageEvent
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.ui.wallet.redenvelope.records.MyRedEnvelopeRecordsActivity
import com.pririra.livesix.ui.wallet.redenvelope.withdraw.WithdrawActivity
import com.pririra.livesix.utils.UserInfoManager

/**
 * 描述: 我的红包页面
 */
class MyRedEnvelopeActivity: BaseActivity<ActivityMyRedEnvelopeBinding>() {

    companion object {
        /**
         * Starts this screen from the given Context.
         */
        fun open(context: Context){
            context.startActivity(Intent(context, MyRedEnvelopeActivity::class.java))
        }
    }
    private val mMyRedEnvelopeViewModel: MyRedEnvelopeViewModel by viewModels()
    private val mAccountViewModel:AccountViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        // Makes the status bar transparent with dark icons, and uses titleBarMarginTop to push the
        // toolbar below the status bar so it is not drawn under it.
        ImmersionBar.with(this, false)
            //顶部时黑色 true代表黑色 false白色
            .statusBarDarkFont(true)
            //设置透明背景
            .statusBarColor(R.color.transparent)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Passes false so the full-screen loader stays hidden, because the refresh header already
        // shows progress. The Fail and Success branches of getList close that header with
        // finishRefresh.
        binding.smartRefreshLayout.setOnRefreshListener {
            getList(false)
        }
        // Each of the three actions needs a login, and falls back to LoginActivity when the user
        // is logged out.
        binding.tvRedEnvelopeAll.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                MyRedEnvelopeRecordsActivity.open(this)
            } else {
                LoginActivity.open(this)
            }
        }
        binding.tvRecharge.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                WalletRechargeActivity.open(this)
            } else {
                LoginActivity.open(this)
            }
        }
        binding.tvWithDraw.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                WithdrawActivity.open(this)
            } else {
                // Only the withdraw path passes an intoAct value to the login screen.
                LoginActivity.open(this, intoAct = "LOGIN_WITH_DRAW")
            }
        }
        // Shows the cached balance at once. It is refetched from the server only after a success
        // event.
        setRedEnvelopeBalance()
    }

    override fun initObserver() {
        // A withdrawal or recharge leaves both the balance and the list out of date, so both are
        // reloaded, again without the full-screen loader.
        LiveEventBus.get(WithDrawSuccessMessageEvent::class.java).observe(this) {
            getUserInfo()
            getList(false)
        }
        LiveEventBus.get(RechargeSuccessMessageEvent::class.java).observe(this) {
            getUserInfo()
            getList(false)
        }
    }

    private fun getUserInfo() {
        //获取用户信息
        mAccountViewModel.getUserInfo(refresh = true).observe(this){
            when(it){
                is ResultState.Fail ->{
                }
                is ResultState.Loading->{
                }
                is ResultState.Success->{
                    setRedEnvelopeBalance()
                }
            }
        }
    }

    private fun setRedEnvelopeBalance() {
        val userInfo = UserInfoManager.getUserInfo()
        // A null balance shows "¥0". Any other value is passed through formatMoney and prefixed
        // with ¥.
        binding.tvRedBalance.text = if(userInfo?.accountBalance==null){
            "¥0"
        }else{
            "¥${
                userInfo?.accountBalance!!.formatMoney()
            }"
        }
    }

    override fun initData() {
        getList(true)
    }

    /**
     * isShowLoading is true only for the first load from initData, which also covers the retry
     * button.
     */
    private fun getList(isShowLoading:Boolean) {
        mMyRedEnvelopeViewModel.redEnvelopeRecordForHome().observe(this){
            when(it){
                is ResultState.Fail->{
                    showError()
                    ToastUtils.showShort(it.message)
                    binding.smartRefreshLayout.finishRefresh()
                }
                is ResultState.Loading->{
                    // Even when loading is requested, showLoading does nothing while a
                    // pull-to-refresh is running.
                    if(isShowLoading){
                        showLoading()
                    }
                }
                is ResultState.Success->{
                    binding.smartRefreshLayout.finishRefresh()
                    if(it.data is RecordResponseBean){
                        // Null or empty data shows the empty state, and return@observe ends
                        // handling for this emission only.
                        if(it.data.data == null || it.data.data.isEmpty()){
                            showEmpty()
                            return@observe
                        }
                        val recordList = it.data.data.toRecordItemEntityList(false)
                        //添加数据
                        if (recordList.isNotEmpty()) {
                            showContent()
                            setListData(recordList)
                        } else {
                            showEmpty()
                        }
                    }else{
                        // A Success whose payload is not a RecordResponseBean is treated as empty.
                        showEmpty()
                    }
                }
            }
        }
    }
    fun setListData(mutableList:List<RecordAdapter.ItemEntity>){
        // Builds and attaches a new adapter on every successful load, with balance hidden and
        // red-envelope mode on.
        val mRecordAdapter = RecordAdapter(
            isShowBalance = false,
            isRedEnvelope = true
        )
        mRecordAdapter.submitList(mutableList)
        binding.rvRedEnvelope.adapter = mRecordAdapter
    }
    fun showLoading(){
        // Skipped during pull-to-refresh, so the list stays in place while the header spins.
        if(!binding.smartRefreshLayout.isRefreshing){
            //loading show
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
            binding.rvRedEnvelope.visibility = View.GONE
        }
    }
    fun showError(){
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry goes through initData, so the reload shows the full-screen loader again.
        binding.retryView.setOnClickRetryButtonListener {

            initData()
        }
        // Hiding the refresh layout turns off pull-to-refresh here, which leaves the retry button
        // as the only way to reload.
        binding.smartRefreshLayout.visibility = View.GONE
        binding.rvRedEnvelope.visibility = View.GONE
    }
    fun showEmpty(){
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // Unlike showError, the refresh layout stays visible, so the user can still pull to reload
        // while the Empty view is shown.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.rvRedEnvelope.visibility = View.GONE
    }
    fun showContent(){
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.rvRedEnvelope.visibility = View.VISIBLE
    }
}
