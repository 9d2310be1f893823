package com.pririra.livesix.mine

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BuildConfig
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.vm.AccountViewModel
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.api.manager.event.OnNewVersionEvent
import com.pririra.livesix.databinding.FragmentMineBinding
import com.pririra.livesix.home.PermanentConfigManager
import com.pririra.livesix.mine.event.OnPermanentConfigChangedEvent
import com.pririra.livesix.mine.switchline.SwitchLineDialog
import com.pririra.livesix.mqtt.event.OnAccountStatusChangeEvent
import com.pririra.livesix.ui.active.ActiveCenterActivity
import com.pririra.livesix.ui.active.medal.MedalActivity
import com.pririra.livesix.ui.blackroom.BanListActivity
import com.pririra.livesix.ui.customerservice.ChatServiceActivity
import com.pririra.livesix.ui.customerservice.event.OnReadServiceMessageEvent
import com.pririra.livesix.ui.feedback.FeedbackActivity
import com.pririra.livesix.ui.forum.mine.MyForumActivity
import com.pririra.livesix.ui.forum.thumb.MyForumThumbActivity
import com.pririra.livesix.ui.friend.mine.MyFriendActivity
import com.pririra.livesix.ui.gallery.collect.CollectionListActivity
import com.pririra.livesix.ui.guess.challenges.MyChallengesActivity
import com.pririra.livesix.ui.guess.mybetrecord.MyBetRecordActivity
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.guess.record.MyFameBuyRecordActivity
import com.pririra.livesix.ui.guess.record.MyFameSaleRecordActivity
import com.pririra.livesix.ui.invite.InviteActivity
import com.pririra.livesix.ui.liveredenvelope.LiveRedEnvelopeRecordsActivity
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean
import com.pririra.livesix.ui.main.permanent.PermanentDialog
import com.pririra.livesix.ui.mediaroom.collection.MediaCollectionListActivity
import com.pririra.livesix.ui.notification.NotificationActivity
import com.pririra.livesix.ui.notification.api.bean.NotificationUnReadV2ResponseBean
import com.pririra.livesix.ui.qrcode.scan.ScanActivity
import com.pririra.livesix.ui.shortvideo.notification.VideoNotificationActivity
import com.pririra.livesix.ui.subscription.SubscriptionActivity
import com.pririra.livesix.ui.wallet.diamond.MyDiamondActivity
import com.pririra.livesix.ui.wallet.redenvelope.MyRedEnvelopeActivity
import com.pririra.livesix.ui.widget.WidgetGuideActivity
import com.pririra.livesix.upgrade.UpdateDialog
import com.pririra.livesix.utils.UserInfoManager

class MineFragment : BaseFragment<FragmentMineBinding>() {
    private val mAccountViewModel: AccountViewModel by viewModels()
    private var isUpdating = false
    private val adapter: MineListAdapter = MineListAdapter()

    init {
        adapter.addOnItemChildClickListener(
            R.id.llBackupDomains,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    PermanentConfigManager.getPermanentConfig()?.let {
                        PermanentDialog.instance(it)
                            .show(childFragmentManager, "PermanentDialog")
                    }
                }
            })
        adapter.addOnItemChildClickListener(
            R.id.tvSwitchLine,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    SwitchLineDialog.instance()
                        .show(childFragmentManager, "SwitchLineDialog")
                }
            })
        adapter.addOnItemChildClickListener(
            R.id.ivAvatar,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin().not()) {
                        LoginActivity.open(requireContext())
                    } else {
                        UserInfoActivity.open(requireContext())
                    }
                }
            })
        adapter.addOnItemChildClickListener(
            R.id.tvUserName,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin().not()) {
                        LoginActivity.open(requireContext())
                    } else {
                        UserInfoActivity.open(requireContext())
                    }
                }
            })
        adapter.addOnItemChildClickListener(
            R.id.ivLevel,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin().not()) {
                        LoginActivity.open(requireContext())
                    } else {
                        WebViewActivity.startActivity(
                            requireContext(),
                            UrlConstant.USER_LEVEL,
                            "user_level"
                        )
                    }
                }
            })
        adapter.addOnItemChildClickListener(R.id.llFollow,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin().not()) {
                        LoginActivity.open(requireContext())
                    } else {
                        MyFriendActivity.open(
                            requireContext(),
                            "TAB_FOLLOW"
                        )
                    }
                }
            })
        adapter.addOnItemChildClickListener(R.id.llFans,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin().not()) {
                        LoginActivity.open(requireContext())
                    } else {
                        MyFriendActivity.open(
                            requireContext(),
                            "TAB_FANS"
                        )
                    }
                }
            })
        adapter.addOnItemChildClickListener(
            R.id.tvProfile,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin().not()) {
                        LoginActivity.open(requireContext())
                    } else {
                        ProfileActivity.open(
                            requireContext(), UserInfoManager.getUserInfo()?.userId?.toLong()
                        )
                    }
                }
            })
        adapter.addOnItemChildClickListener(
            R.id.clRedEnvelope,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin()) {
                        MyRedEnvelopeActivity.open(requireContext())
                    } else {
                        LoginActivity.open(requireContext())
                    }
                }
            })
        adapter.addOnItemChildClickListener(
            R.id.clBalance,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin()) {
                        MyDiamondActivity.open(requireContext())
                    } else {
                        LoginActivity.open(requireContext())
                    }
                }
            })
        adapter.addOnItemChildClickListener(R.id.llActiveCenter,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    ActiveCenterActivity.open(requireContext())
                }
            })
        adapter.addOnItemChildClickListener(R.id.llInvite,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    InviteActivity.open(requireContext())
                }
            })

        adapter.addOnItemChildClickListener(R.id.llScan,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (!UserInfoManager.isLogin()) {
                        LoginActivity.open(requireContext())
                    } else {
                        ScanActivity.open(requireContext())
                    }
                }
            })
        adapter.addOnItemChildClickListener(R.id.llAddWidget,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    WidgetGuideActivity.open(requireContext())
                }
            })
        adapter.addOnItemChildClickListener(R.id.llBlackRoom,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    BanListActivity.open(requireContext())
                }
            })
        adapter.addOnItemChildClickListener(R.id.llMyMedal,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    MedalActivity.open(requireContext())
                }
            })
        adapter.addOnItemChildClickListener(R.id.llAppUpdate,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    appUpdate()
                }
            })
        adapter.addOnItemChildClickListener(R.id.llAI,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    val url = SPF.aiSwitchurl
                    if (url != null) {
                        WebViewActivity.startActivity(
                            requireContext(),
                            url,
                            "ai"
                        )
                    }
                }
            })

        adapter.addOnItemChildClickListener(R.id.llNotification,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin()) {
                        NotificationActivity.open(requireContext())
                    } else {
                        LoginActivity.open(requireContext())
                    }
                }
            })
        adapter.addOnItemChildClickListener(R.id.llService,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (!UserInfoManager.isLogin()) {
                        LoginActivity.open(requireContext())
                    } else {
                        ChatServiceActivity.open(requireContext())
                    }
                }
            })
        adapter.addOnItemChildClickListener(R.id.llVideoNotify,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (!UserInfoManager.isLogin()) {
                        LoginActivity.open(requireContext())
                    } else {
                        VideoNotificationActivity.open(requireContext())
                    }
                }
            })

        adapter.addOnItemChildClickListener(R.id.llLiveRedEnvelope,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (!UserInfoManager.isLogin()) {
                        LoginActivity.open(requireContext())
                    } else {
                        LiveRedEnvelopeRecordsActivity.open(requireContext())
                    }
                }
            })

        adapter.addOnItemChildClickListener(
            R.id.llMySubscription,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin()) {
                        SubscriptionActivity.open(requireContext())
                    } else {
                        LoginActivity.open(requireContext())
                    }
                }
            })
        adapter.addOnItemChildClickListener(R.id.llFansRank,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    WebViewActivity.startActivity(
                        requireContext(),
                        UrlConstant.USER_RANK_FANS,
                        "rank_fans"
                    )
                }
            })
        adapter.addOnItemChildClickListener(R.id.llExperienceRank,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    WebViewActivity.startActivity(
                        requireContext(),
                        UrlConstant.USER_RANK_EXP,
                        "rank_exp"
                    )
                }
            })
        adapter.addOnItemChildClickListener(R.id.llContributeRank,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    WebViewActivity.startActivity(
                        requireContext(),
                        UrlConstant.USER_RANK_CONTRIBUTION,
                        "rank_contribution"
                    )
                }
            })
        adapter.addOnItemChildClickListener(R.id.llMyRecord,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (!UserInfoManager.isLogin()) {
                        LoginActivity.open(requireContext())
                    } else {
                        MyBetRecordActivity.open(requireContext())
                    }
                }
            })
        adapter.addOnItemChildClickListener(R.id.llMyChallenge,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (!UserInfoManager.isLogin()) {
                        LoginActivity.open(requireContext())
                    } else {
                        MyChallengesActivity.open(requireContext(), 1)
                    }
                }
            })

        adapter.addOnItemChildClickListener(R.id.llFameBuy,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (!UserInfoManager.isLogin()) {
                        LoginActivity.open(requireContext())
                    } else {
                        MyFameBuyRecordActivity.open(requireContext())
                    }
                }
            })

        adapter.addOnItemChildClickListener(R.id.llFameSale,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (!UserInfoManager.isLogin()) {
                        LoginActivity.open(requireContext())
                    } else {
                        MyFameSaleRecordActivity.open(requireContext())
                    }
                }
            })

        adapter.addOnItemChildClickListener(R.id.llMyForum,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin()) {
                        MyForumActivity.open(requireContext())
                    } else {
                        LoginActivity.open(requireContext())
                    }
                }
            })

        adapter.addOnItemChildClickListener(R.id.llForumThumbUp,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin()) {
                        MyForumThumbActivity.open(requireContext())
                    } else {
                        LoginActivity.open(requireContext())
                    }
                }
            })

        adapter.addOnItemChildClickListener(R.id.llCollection,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin()) {
                        CollectionListActivity.open(requireContext(), true)
                    } else {
                        LoginActivity.open(requireContext())
                    }
                }
            })

        adapter.addOnItemChildClickListener(R.id.llThumbUp,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin()) {
                        CollectionListActivity.open(requireContext(), false)
                    } else {
                        LoginActivity.open(requireContext())
                    }
                }
            })

        adapter.addOnItemChildClickListener(R.id.llCollectionMedia,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    if (UserInfoManager.isLogin()) {
                        MediaCollectionListActivity.open(requireContext())
                    } else {
                        LoginActivity.open(requireContext())
                    }
                }
            })

        adapter.addOnItemChildClickListener(R.id.tvTerms,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    WebViewActivity.startActivity(
                        requireContext(),
                        UrlConstant.TERM_URL,
                        "term"
                    )
                }
            })

        adapter.addOnItemChildClickListener(R.id.tvStatement,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    WebViewActivity.startActivity(
                        requireContext(),
                        UrlConstant.DISCLAIMER_URL,
                        "disclaimer"
                    )
                }
            })
        adapter.addOnItemChildClickListener(R.id.tvLinkMe,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    FeedbackActivity.open(requireContext())
                }
            })
        adapter.addOnItemChildClickListener(R.id.tvSetting,
            object : OnItemChildClickListener<MineListAdapter.ItemEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<MineListAdapter.ItemEntity, *>,
                    view: View,
                    position: Int
                ) {
                    SettingActivity.open(requireContext())
                }
            })
    }

    override fun initView() {
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        LiveEventBus.get(OnAccountStatusChangeEvent::class.java).observe(this) {
            bindUserInfo()
        }
        LiveEventBus.get(OnPermanentConfigChangedEvent::class.java).observe(this) {
            adapter.notifyItemChanged(0)
        }
        LiveEventBus.get(OnReadServiceMessageEvent::class.java).observe(this) {
            updateUnServiceReade(false)
        }
        LiveEventBus.get(OnNewVersionEvent::class.java).observe(this) {
            updateAppUpdate(it.newVersion)
        }
    }

    override fun initData() {
        val isLogin = UserInfoManager.isLogin()
        val userInfo = UserInfoManager.getUserInfo()

        val entities = mutableListOf<MineListAdapter.ItemEntity>(
            MineListAdapter.ItemEntity(MineListAdapter.ItemEntity.TYPE_HEADER, isLogin, false, false, false, false, userInfo),
            MineListAdapter.ItemEntity(MineListAdapter.ItemEntity.TYPE_WALLET, isLogin, false, false, false, false, userInfo),
            MineListAdapter.ItemEntity(MineListAdapter.ItemEntity.TYPE_MAIN, isLogin, false, false, false, false, userInfo),
            MineListAdapter.ItemEntity(MineListAdapter.ItemEntity.TYPE_NOTIFICATION, isLogin, false, false, false, false, userInfo),

            MineListAdapter.ItemEntity(MineListAdapter.ItemEntity.TYPE_LIVE, isLogin, false, false, false, false, userInfo),
            MineListAdapter.ItemEntity(MineListAdapter.ItemEntity.TYPE_RANK, isLogin, false, false, false, false, userInfo),
            MineListAdapter.ItemEntity(MineListAdapter.ItemEntity.TYPE_FAME, isLogin, false, false, false, false, userInfo),
            MineListAdapter.ItemEntity(MineListAdapter.ItemEntity.TYPE_FORUM, isLogin, false, false, false, false, userInfo),

            MineListAdapter.ItemEntity(MineListAdapter.ItemEntity.TYPE_GALLERY, isLogin, false, false, false, false, userInfo),
            MineListAdapter.ItemEntity(MineListAdapter.ItemEntity.TYPE_MEDIA, isLogin, false, false, false, false, userInfo),
            MineListAdapter.ItemEntity(MineListAdapter.ItemEntity.TYPE_FOOTER, isLogin, false, false, false, false, userInfo)
        )
        adapter.submitList(entities)
    }

    override fun onResume() {
        super.onResume()
        if (UserInfoManager.isLogin()) {
            mAccountViewModel.getUserInfo(true).observe(this) {
                when (it) {
                    is ResultState.Fail -> {

                    }

                    is ResultState.Loading -> {

                    }

                    is ResultState.Success -> {
                        if (it.data != null) {
                            bindUserInfo()
                        }
                    }
                }
            }

            mAccountViewModel.notificationUnRead().observe(this) {
                when (it) {
                    is ResultState.Fail -> {

                    }

                    is ResultState.Loading -> {

                    }

                    is ResultState.Success -> {
                        if (it.data is NotificationUnReadV2ResponseBean) {
                            val sysUnread = it.data?.sysUnread
                            updateUnReade(sysUnread == true)
                            updateUnVideoReade(it.data?.videoMsgUnread == true)
                            updateUnServiceReade(it.data?.cssMessageInfo != null && it.data?.cssMessageInfo?.unreadCount != null && it.data?.cssMessageInfo?.unreadCount!! > 0)
                        }
                    }
                }
            }
        } else {
            updateUnReade(false)
            updateUnServiceReade(false)
        }
    }

    private fun updateUnReade(hadUnread: Boolean) {
        val isLogin = UserInfoManager.isLogin()
        adapter.items.forEachIndexed { index, itemEntity ->
            if (itemEntity.itemType == MineListAdapter.ItemEntity.TYPE_NOTIFICATION) {
                itemEntity.isLogin = isLogin
                itemEntity.hadUnread = hadUnread
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun updateUnVideoReade(hadVideoUnread: Boolean) {
        val isLogin = UserInfoManager.isLogin()
        adapter.items.forEachIndexed { index, itemEntity ->
            if (itemEntity.itemType == MineListAdapter.ItemEntity.TYPE_NOTIFICATION) {
                itemEntity.isLogin = isLogin
                itemEntity.hadVideoUnread = hadVideoUnread
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun updateUnServiceReade(hadServiceUnread: Boolean) {
        val isLogin = UserInfoManager.isLogin()
        adapter.items.forEachIndexed { index, itemEntity ->
            if (itemEntity.itemType == MineListAdapter.ItemEntity.TYPE_NOTIFICATION) {
                itemEntity.isLogin = isLogin
                itemEntity.hadServiceUnread = hadServiceUnread
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun appUpdate() {
        if (isUpdating) {
            return
        }
        if (UpdateDialog.isDownloading) {
            ToastUtils.showShort(
                getString(R.string.downloading)
            )
            return
        }

        isUpdating = true
        val appUpdateLiveData = mAccountViewModel.getAppUpdate()
        appUpdateLiveData.observe(this, Observer {
            when (it) {
                is ResultState.Fail -> {
                    isUpdating = false
                    appUpdateLiveData.removeObservers(this@MineFragment)
                }

                is ResultState.Loading -> {

                }

                is ResultState.Success -> {
                    isUpdating = false
                    appUpdateLiveData.removeObservers(this@MineFragment)
                    if (it.data is AppConfigResponseBean) {
                        it.data?.adrUpdateConfig?.let {
                            if (it.versionCode != null && BuildConfig.VERSION_CODE < it.versionCode!!) {
                                updateAppUpdate(true)
                                if (UpdateDialog.isDownloading) {
                                    ToastUtils.showShort(
                                        getString(R.string.downloading)
                                    )
                                } else {
                                    UpdateDialog.getInstance(
                                        if (it.forceUpdateVersionCode != null && BuildConfig.VERSION_CODE <= it.forceUpdateVersionCode!!) true else false,
                                        it
                                    )
                                        .show(
                                            childFragmentManager,
                                            UpdateDialog::class.java.canonicalName
                                        )
                                }
                            } else {
                                updateAppUpdate(false)
                                ToastUtils.showShort(getString(R.string.no_updates_version))
                            }
                        }
                    }
                }
            }
        })
    }

    private fun updateAppUpdate(newVersion: Boolean) {
        adapter.items.forEachIndexed { index, itemEntity ->
            if (itemEntity.itemType == MineListAdapter.ItemEntity.TYPE_MAIN) {
                itemEntity.newVersion = newVersion
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun bindUserInfo() {
        val isLogin = UserInfoManager.isLogin()
        val userInfo = UserInfoManager.getUserInfo()
        adapter.items.forEach { itemEntity ->
            itemEntity.isLogin = isLogin
            itemEntity.userInfo = userInfo
        }
        adapter.notifyDataSetChanged()
    }

}
