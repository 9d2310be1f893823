/*
 * Shows a live stream or recorded video inside a ConstraintLayout, together with the overlays for
 * not yet open, loading, error and ended, a danmaku layer and a row of rank avatars. Playback runs
 * on one of two back ends, chosen by setRefactor: an AliPlayer that draws into the playView
 * TextureView, or the emptyControlVideo widget. Both back ends report numeric states, which are
 * mapped into mPlayStatus; its observable setter forwards every change to playControlView. A
 * caller sets the back end, then calls setInitPlayConfig, initVideoBasicInfo and startPlay, and
 * routes the host's lifecycle through onPause, onResume, onStop and onRelease. On a playback error
 * the view retries while inside the lottery window, retries once more for lottery content after
 * isTimeAfter2134, then hands off to onRetryAfterRequestListener, and otherwise shows the error
 * overlay.
 */
package com.pririra.livesix.play.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.bytedance.danmaku.render.engine.control.DanmakuController
import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapData
import com.bytedance.danmaku.render.engine.render.draw.text.TextData
import com.f.l.y.common.R
import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.getDp
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.getSpInt
import com.f.l.y.common.tools.setVisible
import com.f.l.y.common.tools.setVisibleIN
import com.f.l.y.common.tools.ext.isTimeAfter2134
import com.f.l.y.common.tools.ext.setKeyWord
import com.f.l.y.common.tools.ext.setNetImage
import com.f.l.y.common.view.AvatarSpaceItemDecoration
import com.pririra.livesix.App
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.databinding.LayoutPlayerBinding
import com.pririra.livesix.play.PlayControlBean
import com.pririra.livesix.play.PlayRatioEnum
import com.pririra.livesix.play.PlayStatus
import com.pririra.livesix.play.bean.PlayConfig
import com.pririra.livesix.play.bean.UserSettingManager
import com.pririra.livesix.play.danma.DanmaSetting
import com.pririra.livesix.play.danma.IDanmaSettingCallback
import com.pririra.livesix.play.danma.IDanmaSettingShowCallback
import com.pririra.livesix.play.danma.SpanDanmakuData
import com.pririra.livesix.play.danma.SpanDanmakuFactory
import com.pririra.livesix.play.getRatioText
import com.pririra.livesix.ui.live.LiveActivity
import com.pririra.livesix.ui.live.api.bean.RankBean
import com.pririra.livesix.ui.live.rank.adapter.RankAvatarAdapter
import com.pririra.livesix.ui.marksix.bean.ResultTopResponseBean
import com.pririra.livesix.ui.marksix.view.BallOptionRowView
import kotlin.properties.Delegates

/**
 * The constructor casts context to Activity and activity() casts it to BaseActivity, so this view
 * can only be inflated in a BaseActivity host. It receives touches from playControlView through
 * IMediaControlTouchListener and settings-panel changes through IDanmaSettingCallback.
 */
class PlayerView : ConstraintLayout, LifecycleEventObserver, IMediaControlTouchListener, View.OnClickListener, IDanmaSettingCallback {

    companion object {
        const val DISMISS_REWARD_GIFT = 98
        private const val SHOW_REWARD_GIFT = 99
        private const val TAG = "PlayerView"
    }

    lateinit var binding: LayoutPlayerBinding
    /**
     * Delegates.observable calls updatePlayStatus on each assignment, even when the new value
     * equals the old one, so writing this field is how the control view's play/pause state gets
     * refreshed.
     */
    private var mPlayStatus: PlayStatus by Delegates.observable(PlayStatus.IDLE) { _, _, _ ->
        updatePlayStatus()
    }
    /**
     * Starts with the user's saved orientation, can be replaced through initPlayControlInfo, and
     * is handed to playControlView whenever rotation or lock changes.
     */
    private var mPlayControlBean: PlayControlBean = PlayControlBean().apply {
        screenOrientation = UserSettingManager.instance.playScreenOrientation
    }
    /**
     * Read once in the constructor and passed to ControlPlayViewRatio on every resize.
     */
    private lateinit var screenRatio: Pair<Int, Int>
    private val mControlPlayViewRatio: ControlPlayViewRatio =
        ControlPlayViewRatio()

    /**
     * Set only by setInitPlayConfig. livePlayError, the refresh click and rotation all read mode,
     * so any of them called before setInitPlayConfig throws UninitializedPropertyAccessException.
     */
    private lateinit var mPlayConfig: PlayConfig

    /**
     * These become this view's height after a rotation: mPlayParHeight in landscape and
     * mPlayLanHeight in portrait. For a 1080 px wide screen in live mode they are 1080 and 1080 /
     * 16 * 9 = 607. The danmaku margins are also computed from them.
     */
    private var mPlayParHeight: Int = 0
    private var mPlayLanHeight: Int = 0

    private var mRankAvatarAdapter: RankAvatarAdapter? = null

    private var iDanmaSettingShowCallback: IDanmaSettingShowCallback? = null

    /**
     * Epoch milliseconds. Together with lotteryDiff (seconds) it defines the window checked by
     * isTimeInDiff.
     */
    private var liveStartTime: Long? = null

    private var lotteryDiff: Int? = null

    constructor(context: Context) : this(context, null)
    /**
     * The binding is inflated without a parent and then added with MATCH_PARENT in both
     * directions, so the layout fills this view. The ivResult lambda reads
     * onClickLotteryResultListener at click time, so assigning it after construction still takes
     * effect.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutPlayerBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        screenRatio = ScreenUtils.getScreenRatio(context as Activity)
        Logger.d(msg = screenRatio.toString())

        binding.playControlView.setOnMediaPlayListener(this)

        binding.clNoOpen.setOnClickListener(this)
        binding.ivNoOpenBack.setOnClickListener(this)
        binding.tvErrorRefresh.setOnClickListener(this)
        binding.ivPlayErrorBack.setOnClickListener(this)
        binding.ivPlayLoadingBack.setOnClickListener(this)
        binding.vLiveRank.setOnClickListener(this)
        binding.tvNoOpenVideoName.text = ""
        binding.ivResult?.setOnClickListener { onClickLotteryResultListener.invoke() }
    }

    /**
     * Counts the extra startPlay attempts made in the lottery branch after an error. It is only
     * ever incremented in this class, so each PlayerView gets one such retry; after that, errors
     * go to onRetryAfterRequestListener.
     */
    private var retryCount: Int = 0

    /**
     * Translates emptyControlVideo's integer states into mPlayStatus and overlay visibility. Its
     * numbering differs from the AliPlayer listener below: here 2 means playing, 5 paused, 6 ended
     * and 7 error, and codes 4 and above 7 are ignored. It is registered both from initPlayer and
     * at the end of setInitPlayConfig.
     */
    private fun setEmptyControlVideoStateChangeListener() {
      binding.emptyControlVideo?.setOnStateChangeListener {
          Log.d(TAG, "emptyControlVideo setOnStateChangeListener state=$it")
          when (it) {
              0 -> {
                  binding.clPlayLoading.setVisible(false)
                  binding.loadingPlay.setVisible(false)
              }
              //初始化
              1 -> {
                  mPlayStatus = PlayStatus.INITALIZED
                  binding.gpPrepare.setVisible(true)
              }
              //开始播放
              2 -> {
                  mPlayStatus = PlayStatus.PLAY
                  binding.gpPrepare.setVisible(false)
                  binding.clPlayErrorTitle.setVisible(false)
                  binding.clPlayLoading.setVisible(false)
              }
              //开始缓冲
              3 -> {
                  // Buffering shows either the lottery spinner or the normal spinner. The percent
                  // label stays hidden because this back end sends no progress.
                  binding.clPlayLoading.setVisible(true)
                  binding.loadingPlayForLottery?.visibility = if(isLottery) View.VISIBLE else View.GONE
                  binding.loadingPlay?.setVisible(!isLottery)
                  binding.tvPlayLoadingPercent?.setVisible(false)
              }
              //暂停播放
              5 -> {
                  mPlayStatus = PlayStatus.PAUSE
              }

              //错误状态
              7 -> {
                  // Retry order: inside the lottery window, restart at once with no limit;
                  // otherwise, for lottery content with isTimeAfter2134 true, restart once and
                  // then call onRetryAfterRequestListener; in every other case show the error
                  // overlay.
                  mPlayStatus = PlayStatus.ERROR
                  // Within the window the cover group stays up, so the retry happens behind the
                  // cover rather than on a blank view.
                  if (isTimeInDiff()) {
                      binding.gpPrepare.setVisible(true)
                  } else {
                      binding.gpPrepare.setVisible(false)
                  }
                  binding.clPlayLoading.setVisible(false)
                  if (isTimeInDiff()) {
                      startPlay(mPullUrl, mDowngradeUrl)
                  } else {
                      if (isLottery && isTimeAfter2134()) {
                          if (retryCount < 1) {
                              ++retryCount
                              startPlay(mPullUrl, mDowngradeUrl)
                          } else {
                              onRetryAfterRequestListener.invoke()
                          }
                      } else {
                          livePlayError()
                      }
                  }
              }
              //播放结束
              6 -> {
                  mPlayStatus = PlayStatus.END
                  // A stream that ends normally after that time also asks the host to request
                  // fresh data, with no retry count involved.
                  if (isLottery && isTimeAfter2134()) {
                      onRetryAfterRequestListener.invoke()
                  }
              }
              else -> {

              }
          }
      }
    }

    /**
     * Both bounds are inclusive. If either value is null the result is false. Example:
     * liveStartTime 1_000_000 and lotteryDiff 300 give end 1_300_000, so a current time of
     * 1_200_000 returns true. lotteryDiff * 1000 is computed as Int before it is added to the
     * Long, which keeps it in range for up to 2,147,483 seconds.
     */
    private fun isTimeInDiff(): Boolean {
        if (lotteryDiff == null || liveStartTime == null) {
            return false
        }
        val start = liveStartTime!!
        val end = liveStartTime!! + lotteryDiff!! * 1000
        val current = System.currentTimeMillis()
        return start <= current && current <= end
    }

    /**
     * null counts as false. initPlayer reads isNewPlayer, so this must be called before
     * setInitPlayConfig for the matching back end to be built. The method only switches which of
     * the two render views is visible.
     */
    fun setRefactor(refactor: Boolean?) {
        Log.i(TAG, "setRefactor refactor=$refactor")
        isNewPlayer = refactor==true
        binding.playView?.visibility = if (isNewPlayer) View.GONE else View.VISIBLE
        binding.emptyControlVideo?.visibility = if(isNewPlayer) View.VISIBLE else View.GONE
    }

    /**
     * mPlayConfig is assigned before initPlayer because the player listeners read its mode.
     * Danmaku and the rank strip are set up for live mode only. In video mode mPlayLanHeight is
     * the full screen height, so portrait video fills the screen.
     */
    fun setInitPlayConfig(playConfig: PlayConfig) {
        mPlayConfig = playConfig

        mPlayParHeight = ScreenUtils.screenWidth
        initPlayer()
        if (mPlayConfig.mode == PlayConfig.PLAY_MODE_LIVE) {
            mPlayLanHeight = (ScreenUtils.screenWidth / 16f * 9f).toInt()

            binding.playControlView.changeDanmaSwitch(UserSettingManager.instance.danmaSetting.danmaOpen)
            initDanmaku()
        } else {
            mPlayLanHeight = ScreenUtils.screenHeight
        }
        binding.playControlView.changeMode(mPlayConfig.mode)
        binding.clLiveRank.setVisible(mPlayConfig.mode == PlayConfig.PLAY_MODE_LIVE)

        initRank()

        updateScreenRotationStatus()

        setEmptyControlVideoStateChangeListener()
    }

    fun closeDanma() {
        binding.playControlView.changeDanmaSwitch(false)
    }

    /**
     * The AliPlayer config is read, changed and written back: HTTP DNS is off, the high-water
     * buffer is 5000 ms and the network is retried 5 times. With isAutoPlay set, prepare() in
     * startPlay starts playback without a start() call.
     */
    private fun initPlayer() {
        if (isNewPlayer) {
            setEmptyControlVideoStateChangeListener()
        } else {
            mAliPlayer = AliPlayerFactory.createAliPlayer(App.instance)
            val config = mAliPlayer?.config
            config?.apply {
                mEnableHttpDns = 0
                mEnableEnhancedHttpDns = 0
                mHighBufferDuration = 5 * 1000
                mNetworkRetryCount = 5
            }
            mAliPlayer?.config = config
            mAliPlayer?.isAutoPlay = true

            mAliPlayer?.setOnRenderingStartListener {
                //首帧渲染成功
            }

            mAliPlayer?.setOnPreparedListener {
                // Only recorded videos show a duration, converted from milliseconds to seconds;
                // 125_000 ms becomes 125.
                if (mPlayConfig.mode == PlayConfig.PLAY_MODE_VIDEO) {
                    val duration = mAliPlayer?.duration ?: 0L
                    binding.playControlView.setPlayTime(0L, duration / 1000L)
                    Logger.d(TAG, "duration = $duration")
                }
            }

            // The position comes in milliseconds; the control view takes seconds, as above.
            mAliPlayer?.setOnInfoListener {
                if (it.code == InfoCode.CurrentPosition) {
                    updatePlayTime(it.extraValue / 1000L)
                }
            }

            // The player is stopped first, then the same retry order as the emptyControlVideo
            // error branch is applied, so both back ends recover in the same way.
            mAliPlayer?.setOnErrorListener {
                Logger.e(TAG, "setOnErrorListener = $it")
                Logger.e(TAG, "setOnErrorListener = error->:code= ${it.code},msg= ${it.msg},extra= ${it.extra}")
                mAliPlayer?.stop()
                if (isTimeInDiff()) {
                    startPlay(mPullUrl, mDowngradeUrl)
                } else {
                    if (isLottery && isTimeAfter2134()) {
                        if (retryCount < 1) {
                            ++retryCount
                            startPlay(mPullUrl, mDowngradeUrl)
                        } else {
                            onRetryAfterRequestListener.invoke()
                        }
                    } else {
                        livePlayError()
                    }
                }
            }

            // Maps AliPlayer states 0 to 7 onto PlayStatus. The overlays are only toggled here;
            // retry decisions are made in the error listener above.
            mAliPlayer?.setOnStateChangedListener {
                Logger.d(TAG, "setOnStateChangedListener = $it")
                when (it) {
                    0 -> {
                        //空闲状态
                        mPlayStatus = PlayStatus.IDLE

                    }
                    1 -> {
                        //已经初始化状态
                        mPlayStatus = PlayStatus.INITALIZED
                        binding.gpPrepare.setVisible(true)


                    }
                    2 -> {
                        //准备成功状态
                        mPlayStatus = PlayStatus.PREPARED
                        binding.gpPrepare.setVisible(false)
                    }
                    3 -> {
                        //开始播放状态
                        mPlayStatus = PlayStatus.PLAY
                        binding.clPlayErrorTitle.setVisible(false)
                    }
                    4 -> {
                        // onPause sets AUTO_PAUSE before calling pause(). When the player then
                        // reports state 4, this guard keeps AUTO_PAUSE instead of turning it into
                        // a user PAUSE.
                        if (mPlayStatus != PlayStatus.AUTO_PAUSE) {
                            //暂停状态
                            mPlayStatus = PlayStatus.PAUSE
                        }
                    }
                    5 -> {
                        //停止状态
                        mPlayStatus = PlayStatus.STOP
                    }
                    6 -> {
                        //播放完成状态
                        mPlayStatus = PlayStatus.END
                    }
                    7 -> {
                        //错误状态
                        mPlayStatus = PlayStatus.ERROR
                        if (isTimeInDiff()) {
                            binding.gpPrepare.setVisible(true)
                        } else {
                            binding.gpPrepare.setVisible(false)
                        }
                        binding.clPlayLoading.setVisible(false)
                    }
                    else -> {
                    }
                }
            }

            // Drives the loading overlay for the AliPlayer: begin shows it, progress updates the
            // percent (non-lottery only) and end hides it. The lottery variant never shows a
            // percent.
            mAliPlayer?.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                override fun onLoadingBegin() {
                    Logger.d(TAG, "onLoadingBegin")
                    binding.clPlayLoading.setVisible(true)
                    //显示缓存loading
                    binding.loadingPlayForLottery?.visibility = if(isLottery) View.VISIBLE else View.GONE
                    binding.loadingPlay?.setVisible(!isLottery)
                    binding.tvPlayLoadingPercent?.setVisible(false)
                }

                override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                    Logger.d(TAG, "onLoadingProgress percent = $percent -- netSpeed = $netSpeed")
                    if (isLottery) {
                        binding.loadingPlayForLottery.visibility = View.VISIBLE
                        binding.loadingPlay.visibility = View.GONE
                        binding.tvPlayLoadingPercent.visibility = View.GONE
                    } else {
                        binding.loadingPlayForLottery.visibility = View.GONE
                        // Visibility is only changed when it differs from the wanted state; the
                        // text is rewritten on every progress tick, for example "42%".
                        if (binding.loadingPlay.visibility == View.VISIBLE) {
                            binding.loadingPlay.setVisible(false)
                        }
                        if (binding.tvPlayLoadingPercent.visibility != View.VISIBLE) {
                            binding.tvPlayLoadingPercent.setVisible(true)
                        }
                        binding.tvPlayLoadingPercent.text = "$percent%"
                    }
                }

                override fun onLoadingEnd() {
                    Logger.d(TAG, "onLoadingEnd")
                    binding.clPlayLoading.setVisible(false)
                    binding.loadingPlay.setVisible(false)
                }
            })

            // Only the AliPlayer path listens for the texture. The other back end renders through
            // emptyControlVideo.
            binding.playView.surfaceTextureListener = onSurfaceListener
        }
    }

    /**
     * Wraps each new SurfaceTexture in a Surface for the player. Any previous Surface is released
     * before a new one is made, and on destroy the player is detached before its Surface is
     * released, so the player never holds a released Surface.
     */
    private val onSurfaceListener = object : TextureView.SurfaceTextureListener {
        private var mSurface: Surface? = null

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            mSurface?.release()
            mSurface = Surface(surface)
            mAliPlayer?.setSurface(mSurface)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            mAliPlayer?.surfaceChanged()
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            mAliPlayer?.setSurface(null)
            mSurface?.release()
            mSurface = null
            // Returning true tells the TextureView to release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }

    }

    private var mMediaName: String? = null
    private var mMediaCover: String? = null
    private var mIsShowSubscribe = false
    /**
     * Width-to-height ratio of the content, about 1.778 by default, used by ControlPlayViewRatio.
     */
    private var mVideoOriginalRatio = 16f/9f
    /**
     * The name is copied to all three overlays and to the control bar, and the cover image is
     * loaded into the prepare cover. The last block switches every spinner pair between the
     * lottery and normal variants; because isLottery defaults to false, a call without it resets
     * to the normal ones.
     */
    fun initVideoBasicInfo(mediaName: String, isShowSubscribe: Boolean, cover: String? = null, ratio: Float = 16f/9f, isLottery:Boolean = false) {
        mMediaName = mediaName
        mIsShowSubscribe = isShowSubscribe
        mMediaCover = cover
        mVideoOriginalRatio = ratio
        binding.tvNoOpenVideoName.text = mediaName
        binding.tvPlayErrorVideoName.text = mediaName
        binding.tvPlayLoadingVideoName.text = mediaName
        binding.playControlView.setVideoName(mediaName)
        binding.playControlView.setIsShowSubscribe(isShowSubscribe)
        binding.ivPrepareCover.setNetImage(mMediaCover, placeholder = R.drawable.empty_large_2, errorHolder = R.drawable.empty_large_2)
        updatePlayViewRatio()
        this.isLottery = isLottery
        binding.loadingPlay.visibility = if(isLottery) View.GONE else View.VISIBLE
        binding.tvPlayLoadingPercent.visibility = if(isLottery) View.GONE else View.VISIBLE
        binding.loadingPlayForLottery.visibility = if(isLottery) View.VISIBLE else View.GONE
        binding.loadingPrepare.visibility = if(isLottery) View.GONE else View.VISIBLE
        binding.loadingPrepareForLottery.visibility = if(isLottery) View.VISIBLE else View.GONE
    }

    private var isLottery: Boolean = false

    private var isNewPlayer = false

    /**
     * Each overlay button disables itself before calling onSubscribeClick, which blocks double
     * taps. Only updateSubscribeState enables them again, so the caller must call it once the
     * request finishes, whether it succeeded or failed.
     */
    fun setOnSubscribeClickListener(onSubscribeClick: (View) -> Unit) {
        binding.tvSubscribeNoOpen.setOnClickListener {
            it.isEnabled = false
            onSubscribeClick.invoke(it)
        }
        binding.tvSubscribePlayError.setOnClickListener {
            it.isEnabled = false
            onSubscribeClick.invoke(it)
        }
        binding.tvSubscribePlayLoading.setOnClickListener {
            it.isEnabled = false
            onSubscribeClick.invoke(it)
        }
        binding.playControlView.setOnSubscribeClickListener(onSubscribeClick)
    }



    /**
     * Sets text, enabled and selected state on all three overlay buttons and on the control bar,
     * so every copy shows the same follow state.
     */
    fun updateSubscribeState(followed: Boolean) {
        binding.tvSubscribeNoOpen.isEnabled = true
        binding.tvSubscribePlayError.isEnabled = true
        binding.tvSubscribePlayLoading.isEnabled = true
        val resId = if (followed) com.pririra.livesix.R.string.subscribed else com.pririra.livesix.R.string.subscription
        binding.tvSubscribeNoOpen.setText(resId)
        binding.tvSubscribePlayError.setText(resId)
        binding.tvSubscribePlayLoading.setText(resId)
        binding.tvSubscribeNoOpen.isSelected = followed
        binding.tvSubscribePlayError.isSelected = followed
        binding.tvSubscribePlayLoading.isSelected = followed
        binding.playControlView.updateSubscribeState(followed)
    }

    /**
     * Kept so that retries, onResume and the refresh button can restart the same source.
     */
    private var mDowngradeUrl: String?=null
    private var mPullUrl: String = ""
    /**
     * Returns early only when there is no usable address: mPullUrl is empty and mDowngradeUrl is
     * null or empty (the null-safe check is not false in both of those cases). Otherwise it hides
     * the not-open overlay, picks a URI, starts the chosen back end and enables the controls. It
     * also logs its own call stack each time.
     */
    fun startPlay(pullUrl: String, downgradeUrl: String? = null) {
        mPullUrl = pullUrl
        mDowngradeUrl = downgradeUrl
        Logger.d(TAG, "startPlay pullUrl=$pullUrl")
        Logger.d(TAG, "startPlay downgradeUrl=$downgradeUrl")
        Log.d(TAG, "startPlay", Throwable())
        if (mPullUrl.isEmpty() && mDowngradeUrl?.isEmpty() != false) {
            return
        }
        if (binding.clNoOpen.visibility == View.VISIBLE) {
            binding.clNoOpen.setVisible(false)
        }
        val availableUri = getAvailableUri()
        if (isNewPlayer) {
            binding.emptyControlVideo.setUp(availableUri, false, "")
            binding.emptyControlVideo?.startPlayLogic()
        } else {
            // 设置SEI数据开关
            val config = mAliPlayer?.config
            // SEI is enabled on the config before the source is set, so it applies to this
            // prepare.
            config?.mEnableSEI = true
            mAliPlayer?.config = config

            if(mPullUrl.startsWith("artc://") && !downgradeUrl.isNullOrEmpty()){
                // 降级地址
                mAliPlayer?.config?.let { playerConfig ->
                    // 地址降级
                    mAliPlayer?.enableDowngrade(UrlSource().apply {
                        uri = downgradeUrl
                    }, playerConfig)
                }
            }
            Logger.d(TAG, "startPlay availableUri=$availableUri")
            mAliPlayer?.setDataSource(UrlSource().apply {
                uri = availableUri
            })
            mAliPlayer?.prepare()
        }
        binding.playControlView.setEnable(true)
    }

    /**
     * Prefers the pull URL. With pull "" and downgrade null it returns "", but startPlay has
     * already returned in that case.
     */
    private fun getAvailableUri(): String {
        return if(mPullUrl.isEmpty()) mDowngradeUrl?:"" else mPullUrl
    }

    /**
     * One builder reused on every countdown tick; both the text and the spans are cleared before
     * each rebuild.
     */
    private val mCountDownTimeSpan = SpannableStringBuilder()
    /**
     * The first call while the not-open overlay is hidden loads its cover, shows it and disables
     * the controls. When lottery is true and a result exists, the plain countdown is swapped for a
     * layout with the issue title and balls; otherwise the countdown is rebuilt with its numbers
     * enlarged. d equal to "00" selects the format without a day.
     */
    fun updateOpenCountTime(d: String, h: String, m: String, s: String, lottery: Boolean?, openResult: ResultTopResponseBean?) {
        if (binding.clNoOpen.visibility != View.VISIBLE) {
            binding.ivNoOpenCover.setNetImage(mMediaCover, placeholder = R.drawable.empty_large_2, errorHolder = R.drawable.empty_large_2)
            binding.clNoOpen.setVisible(true)
            binding.playControlView.setEnable(false)
        }
        if (lottery == true && openResult!=null) {
            binding.tvOpenCountDownTime.visibility = View.GONE

            binding.groupResult.visibility = View.VISIBLE
            val countTimeStr = if (d == "00") {
                String.format(context.getString(com.pririra.livesix.R.string.live_count_down_format_with_result), h, m, s)
            } else {
                String.format(context.getString(com.pririra.livesix.R.string.live_count_down_format_3_with_result), d, h, m, s)
            }

            binding.tvOpenCountDownTimeTitleWithResult.text = context.getString(com.pririra.livesix.R.string.live_count_down_format_title_with_result)

            binding.tvOpenCountDownTimeWithResult.text = countTimeStr
            binding.tvResultTitle.setKeyWord(context.getString(com.pririra.livesix.R.string.live_open_result_issue, (openResult.issueNum ?: "")), openResult.issueNum
                    ?: "", com.pririra.livesix.R.color.color_E12D2D)

            binding.ballRowView.setBallList(openResult.openCodeList)

            binding.ballOptionRowViewSxwx.setList(BallOptionRowView.TYPE.sxwx, openResult.openCodeList)
        }else{
            //01.隐藏有结果的布局
            binding.tvOpenCountDownTime.visibility = View.VISIBLE
            binding.groupResult.visibility = View.GONE
            //02.显示没有结果的布局并倒计时
            mCountDownTimeSpan.clear()
            mCountDownTimeSpan.clearSpans()
            if (d == "00") {
                val fullStr = String.format(context.getString(com.pririra.livesix.R.string.live_count_down_format), h, m, s)
                mCountDownTimeSpan.append(fullStr)
            } else {
                val fullStr = String.format(context.getString(com.pririra.livesix.R.string.live_count_down_format_3), d, h, m, s)
                mCountDownTimeSpan.append(fullStr)
                // The day piece is found by searching for the formatted day text, and the span
                // covers d.length characters from the start of that match.
                val formatDay = context.getString(com.pririra.livesix.R.string.format_day)
                val day = String.format(formatDay, d)
                val start = mCountDownTimeSpan.indexOf(day)
                mCountDownTimeSpan.setSpan(AbsoluteSizeSpan(24f.getSpInt()), start, start + d.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mCountDownTimeSpan.setSpan(ForegroundColorSpan(context.getColor(com.pririra.livesix.R.color.color_FFF3C04D)), start, start + d.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Each unit is found at its first occurrence of the unit-formatted text; a piece that
            // is not found (-1) gets no span. Example: h "01", m "02", s "03" give three
            // 2-character spans at 24 sp in color_FFF3C04D.
            val formatHour = context.getString(com.pririra.livesix.R.string.format_hour)
            val hour = String.format(formatHour, h)
            val startHour = mCountDownTimeSpan.indexOf(hour)

            val formatMinute = context.getString(com.pririra.livesix.R.string.format_minute)
            val minute = String.format(formatMinute, m)
            val startMinute = mCountDownTimeSpan.indexOf(minute)

            val formatSecond = context.getString(com.pririra.livesix.R.string.format_second)
            val second = String.format(formatSecond, s)
            val startSecond = mCountDownTimeSpan.indexOf(second)


            if (startHour >= 0) {
                mCountDownTimeSpan.setSpan(AbsoluteSizeSpan(24f.getSpInt()), startHour, startHour + h.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mCountDownTimeSpan.setSpan(ForegroundColorSpan(context.getColor(com.pririra.livesix.R.color.color_FFF3C04D)), startHour, startHour + h.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            if (startMinute >= 0) {
                mCountDownTimeSpan.setSpan(AbsoluteSizeSpan(24f.getSpInt()), startMinute, startMinute + m.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mCountDownTimeSpan.setSpan(ForegroundColorSpan(context.getColor(com.pririra.livesix.R.color.color_FFF3C04D)), startMinute, startMinute + m.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            if (startSecond >= 0) {
                mCountDownTimeSpan.setSpan(AbsoluteSizeSpan(24f.getSpInt()), startSecond, startSecond + s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mCountDownTimeSpan.setSpan(ForegroundColorSpan(context.getColor(com.pririra.livesix.R.color.color_FFF3C04D)), startSecond, startSecond + s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.tvOpenCountDownTime.text = mCountDownTimeSpan
        }
    }

    /**
     * Hides the error overlays, disables the controls, shows the not-open overlay with its cover,
     * halts whichever back end is active, and clears and stops danmaku. It then shows either the
     * result layout with a thank-you title or just the thank-you text.
     */
    fun liveEnd(lottery: Boolean?, openResult: ResultTopResponseBean?) {
        binding.clPlayErrorTitle.setVisible(false)
        binding.clPlayError.setVisible(false)
        binding.playControlView.setEnable(false)

        binding.clNoOpen.setVisible(true)
        binding.ivNoOpenCover.setNetImage(mMediaCover, placeholder = R.drawable.empty_large_2, errorHolder = R.drawable.empty_large_2)

        if (isNewPlayer) {
            binding.emptyControlVideo?.onVideoPause()
        } else {
            mAliPlayer?.stop()
        }

        mDanmakuController?.clear()
        mDanmakuController?.stop()

        if (lottery == true && openResult!=null) {
            binding.tvOpenCountDownTime.visibility = View.GONE

            binding.groupResult.visibility = View.VISIBLE

            binding.tvOpenCountDownTimeTitleWithResult.text = context.getString(com.pririra.livesix.R.string.live_end_thanks_watch)

            binding.tvOpenCountDownTimeWithResult.visibility = View.GONE
            binding.tvResultTitle.setKeyWord(context.getString(com.pririra.livesix.R.string.live_open_result_issue, (openResult.issueNum ?: "")), openResult.issueNum
                    ?: "", com.pririra.livesix.R.color.color_E12D2D)

            binding.ballRowView.setBallList(openResult.openCodeList)

            binding.ballOptionRowViewSxwx.setList(BallOptionRowView.TYPE.sxwx, openResult.openCodeList)
        }else{
            binding.tvOpenCountDownTime.visibility = View.VISIBLE
            binding.tvOpenCountDownTime.text = context.getString(com.pririra.livesix.R.string.live_end_thanks_watch)

            binding.groupResult.visibility = View.GONE
        }
    }

    private var mDanmakuController: DanmakuController? = null
    /**
     * SpanDanmakuFactory must be registered before SpanDanmakuData items are added, otherwise the
     * controller has nothing to draw them with. The stored position, speed and size are applied,
     * and rendering starts only if danmaku are switched on.
     */
    private fun initDanmaku() {
        mDanmakuController = binding.danmakuTextureView.controller

        mDanmakuController?.registerDrawItemFactory(SpanDanmakuFactory())

        val danmaSetting = UserSettingManager.instance.danmaSetting
        onDanmaPosition(danmaSetting.danmaPosition)
        onDanmaSpeed(danmaSetting.danmaSpeed)
        onDanmaTextSize(danmaSetting.danmaTextSize)
        if (danmaSetting.danmaOpen) {
            mDanmakuController?.start()
        }
    }

    /**
     * Nothing is added unless the status is PLAY, so input during a pause or after an error is
     * dropped. Strings become white TextData sized by the dp-converted setting, Bitmaps are drawn
     * at their own size, and other types are skipped. All items go into a single SpanDanmakuData,
     * even when that list is empty. In video mode the controller is null and nothing happens.
     */
    fun addDanmakuData(data: List<Any>) {
        if (mPlayStatus != PlayStatus.PLAY) {
            return
        }
        val danmuList = mutableListOf<DanmakuData>()
        for (datum in data) {
            if (datum is String) {
                danmuList.add(TextData().apply {
                    text = datum
                    textColor = Color.WHITE
                    textSize = UserSettingManager.instance.danmaSetting.danmaTextSize.getDp()
                })
            } else if (datum is Bitmap) {
                danmuList.add(BitmapData().apply {
                    bitmap = datum
                    width = datum.width
                    height = datum.height
                })
            }
        }

        mDanmakuController?.addFakeData(SpanDanmakuData().apply {
            this.danmaData = danmuList
            layerType = 1001
        })
    }

    private fun initRank() {
        // An avatar tap, like a tap on vLiveRank, opens the reward rank only when the host is a
        // LiveActivity.
        mRankAvatarAdapter = RankAvatarAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                run {
                    if (activity() is LiveActivity) {
                        (activity() as LiveActivity).showRewardRank()
                    }
                }
            }
        }
        binding.rvLiveUserRank.apply {
            adapter = mRankAvatarAdapter
            // A horizontal layout with reverseLayout true places the first item at the right edge.
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, true)
            addItemDecoration(AvatarSpaceItemDecoration())
        }
    }

    /**
     * null or empty shows the placeholder text with 10.5 dp side padding; a non-empty list shows
     * the avatars with 5 dp right padding. A null list is submitted as null.
     */
    fun showRank(rankList: List<RankBean>? = null) {
        if (rankList.isNullOrEmpty()) {
            binding.rvLiveUserRank.setVisible(false)
            binding.tvLiveUserRank.setVisible(true)
            binding.tvLiveUserRank.setPadding(10.5f.getDpInt(), 0, 10.5f.getDpInt(), 0)
        } else {
            binding.rvLiveUserRank.setVisible(true)
            binding.rvLiveUserRank.setPadding(0, 0, 5f.getDpInt(), 0)
            binding.tvLiveUserRank.setVisible(false)
        }
        // The list is shown reversed. Combined with the reversed layout, the original order reads
        // left to right.
        mRankAvatarAdapter?.submitList(rankList?.reversed())
    }

    fun updateRankVisible(isVisible: Boolean) {
        binding.clLiveRank.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Playback is fully restarted from the saved URLs rather than resumed. Before any startPlay
     * call both URLs are empty, so this does nothing.
     */
    fun onResume() {
        startPlay(mPullUrl, mDowngradeUrl)
    }

    /**
     * Marks PLAY as AUTO_PAUSE before pausing, so the later player callback can tell it apart from
     * a user pause.
     */
    fun onPause() {
        if (mPlayStatus == PlayStatus.PLAY) {
            mPlayStatus = PlayStatus.AUTO_PAUSE
        }

        if (isNewPlayer) {
            binding.emptyControlVideo?.onVideoPause()
        } else {
            mAliPlayer?.pause()
        }
    }

    /**
     * Only PLAY becomes STOP. The AliPlayer call is null-safe, so with the other back end it does
     * nothing.
     */
    fun onStop() {
        if (mPlayStatus == PlayStatus.PLAY) {
            mPlayStatus = PlayStatus.STOP
        }
        mAliPlayer?.stop()
    }

    /**
     * Stops, then releases the active back end. The AliPlayer reference is set to null so later
     * calls through it do nothing. The danmaku controller is stopped but kept.
     */
    fun onRelease() {
        stopPlay()
        if (isNewPlayer) {
            binding.emptyControlVideo?.release()
        } else {
            mAliPlayer?.setSurface(null)
            mAliPlayer?.release()
            mAliPlayer = null
        }
        mDanmakuController?.stop()
    }

    /**
     * The refresh click undoes these steps. The error title is hidden again only when a playing
     * state arrives.
     */
    private fun livePlayError() {
        binding.clPlayError.setVisible(true)
        binding.clPlayErrorTitle.setVisible(true)
        if (mPlayConfig.mode == PlayConfig.PLAY_MODE_LIVE && UserSettingManager.instance.danmaSetting.danmaOpen) {
            mDanmakuController?.clear()
            mDanmakuController?.stop()
        }
        binding.playControlView.setEnable(false)
    }

    private fun stopPlay() {
        mAliPlayer?.stop()
    }

    private fun resumePlay() {
        mAliPlayer?.start()
    }

    private fun updatePlayTime() {
        binding.playControlView.setPlayTime(0L, mVideoDuration)
    }

    private var mMediaMetadataReceiver: MediaMetadataRetriever = MediaMetadataRetriever()

    private var mPath: String = ""

    private var mVideoDuration: Long = 0L

    /**
     * null on the emptyControlVideo path and after onRelease; every use goes through a null-safe
     * call.
     */
    private var mAliPlayer: AliPlayer? = null

    /**
     * Only the status changes here. PLAY becomes AUTO_PAUSE on pause or stop, and destroy resets
     * it to IDLE; the player itself is driven through onPause, onResume and onStop.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.d(TAG, "event = $event")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
            }
            Lifecycle.Event.ON_START -> {
            }
            Lifecycle.Event.ON_RESUME -> {
                if (mPlayStatus == PlayStatus.AUTO_PAUSE) {
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (mPlayStatus == PlayStatus.PLAY) {
                    mPlayStatus = PlayStatus.AUTO_PAUSE
                }
            }
            Lifecycle.Event.ON_STOP -> {
                if (mPlayStatus == PlayStatus.PLAY) {
                    mPlayStatus = PlayStatus.AUTO_PAUSE
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                mPlayStatus = PlayStatus.IDLE
            }
            Lifecycle.Event.ON_ANY -> {
            }
        }
    }

    override fun onClickPlay() {
        if (mPlayStatus == PlayStatus.PLAY) {
        }
    }

    override fun onSpeedChange(speed: Float) {
    }

    override fun onLongPressSpeedChange(speed: Float) {
    }

    /**
     * 长按 快进 快退 监听器后 取消长按调用
     */
    override fun onCancelPressSpeed() {
    }

    /**
     * When locked, the system UI is hidden for the current orientation; when unlocked it is shown
     * again.
     */
    override fun onClickLock() {
        mPlayControlBean.lock = !mPlayControlBean.lock
        updatePlayLock()
        activity().controlSystemUI(
                if (mPlayControlBean.lock) View.GONE else View.VISIBLE,
                mPlayControlBean.screenOrientation
        )
    }

    /**
     * Throws ClassCastException if the context is not a BaseActivity.
     */
    private fun activity(): BaseActivity<*> {
        return context as BaseActivity<*>
    }

    override fun onClickAudio() {
    }

    override fun onPrevious() {
    }

    override fun onFastForward() {
    }

    override fun onFastRewind() {
    }

    override fun onNext(isAuto: Boolean) {
    }

    override fun startSeek(progress: Long) {
    }

    override fun seekTo(progress: Long) {
        //转换为毫秒
        mAliPlayer?.seekTo(progress * 1000)
        if (mPlayStatus == PlayStatus.END) {
            mAliPlayer?.start()
        }
    }

    override fun endSeek(progress: Long) {
    }

    override fun onClickSubtitle() {
    }

    override fun onClickPlayList() {
    }

    override fun onClickScreenRotation() {
        // A set rotation lock is only cleared and the stored orientation re-applied; no toggle
        // happens. Otherwise landscape and portrait swap, along with system UI, rank visibility
        // and this view's height.
        if (mPlayControlBean.screenRotationLock) {
            mPlayControlBean.screenRotationLock = false
            activity().requestedOrientation = mPlayControlBean.screenOrientation
        } else {

            mPlayControlBean.screenRotationLock = false

            if (mPlayControlBean.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mPlayControlBean.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                activity().controlSystemUI(View.VISIBLE, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                activity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.clLiveRank.setVisible(if (mPlayConfig.mode == PlayConfig.PLAY_MODE_LIVE) true else false)
                this.layoutParams = (layoutParams as LayoutParams).apply {
                    height = mPlayLanHeight
                }
            } else if (mPlayControlBean.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mPlayControlBean.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                activity().controlSystemUI(View.GONE, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                activity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                binding.clLiveRank.setVisible(false)
                this.layoutParams = (layoutParams as LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = mPlayParHeight
                }
            }

            // updatePlayViewRatio writes its own computed size into this view's layout params,
            // replacing the height set just above, and it runs even when the orientation was
            // neither value.
            updatePlayViewRatio()
        }

        updateScreenRotationStatus()

        //设置样式后立即更新位置
        if (mPlayConfig.mode == PlayConfig.PLAY_MODE_LIVE) {
            val danmaSetting = UserSettingManager.instance.danmaSetting
            onDanmaPosition(danmaSetting.danmaPosition)
            onDanmaSpeed(danmaSetting.danmaSpeed)
            onDanmaTextSize(danmaSetting.danmaTextSize)
        }

    }

    private var mPlayRatioEnum: PlayRatioEnum = PlayRatioEnum.Original

    /**
     * Shows a tip naming the new scale, then resizes every render view for it.
     */
    override fun onScaleChange(playRatioEnum: PlayRatioEnum) {

        binding.playControlView.showTips(getRatioText(playRatioEnum))
        mPlayRatioEnum = playRatioEnum
        updatePlayViewRatio()
    }

    override fun onDanmaSetting() {
        // In portrait the panel is opened by the external callback (nothing happens if none is
        // set); in landscape playControlView shows it, with this view receiving the changes.
        if (mPlayControlBean.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            iDanmaSettingShowCallback?.onCallback(mPlayControlBean.screenOrientation)
        } else {
            binding.playControlView.showDanmaSetting(this)
        }
    }

    /**
     * 弹幕开关
     */
    override fun onDanmaSwitch() {
        // The flag is flipped on the shared setting object and the switch icon is updated to
        // match. The controller is cleared in both branches, so old items do not come back when
        // danmaku are switched on again.
        val danmaSetting = UserSettingManager.instance.danmaSetting
        danmaSetting.danmaOpen = !danmaSetting.danmaOpen
        binding.playControlView.changeDanmaSwitch(danmaSetting.danmaOpen)

        if (danmaSetting.danmaOpen) {
            binding.danmakuTextureView.setVisibleIN(true)
            mDanmakuController?.clear()
            mDanmakuController?.start()
        } else {
            mDanmakuController?.clear()
            mDanmakuController?.stop()
            binding.danmakuTextureView.setVisibleIN(false)
        }
    }

    /**
     * The size comes from ControlPlayViewRatio, and the height is capped at half the screen: with
     * a screen height of 2340, a computed 1400 becomes 1170. The same size goes to this view, both
     * render views and the cover, so they stay aligned whichever back end is visible.
     */
    private fun updatePlayViewRatio() {
        val playViewRatio = mControlPlayViewRatio.updatePlayViewRatio(
                mPlayRatioEnum,
                mVideoOriginalRatio,
                screenRatio,
                mPlayControlBean.screenOrientation
        )
        val width = playViewRatio.first
        var height = playViewRatio.second

        if (height > ScreenUtils.screenHeight / 2) {
            height = ScreenUtils.screenHeight / 2
        }
        Logger.d(TAG, "surfaceView width = $width  height = $height")

        (layoutParams as LayoutParams).apply {
            this.width = width
            this.height = height
            // Assigning the params back, even the same object, makes the view request a new layout
            // with the new size.
            layoutParams = this
        }

        (binding.playView.layoutParams as LayoutParams).apply {
            this.width = width
            this.height = height
            binding.playView.layoutParams = this
        }

        (binding.emptyControlVideo.layoutParams as LayoutParams).apply {
            this.width = width
            this.height = height
            binding.emptyControlVideo.layoutParams = this
        }

        (binding.ivPrepareCover.layoutParams as LayoutParams).apply {
            this.width = width
            this.height = height
            binding.ivPrepareCover.layoutParams = this
        }

    }

    private fun updatePlayStatus() {
        binding.playControlView.updatePlayStatus(mPlayStatus)
    }

    /**
     * Holds the last position in seconds from the info listener; a null progress is stored as 0.
     */
    private var playTimeLong = 0L
    val playProgress: Long
        get() = playTimeLong

    private fun updatePlayTime(progress: Long?) {
        binding.playControlView.updatePlayTime(progress)
        playTimeLong = progress ?: 0
    }

    private fun updateScreenRotationStatus() {
        binding.playControlView.updateScreenRotationStatus(mPlayControlBean)
    }

    private fun updatePlayLock() {
        binding.playControlView.updatePlayLock(mPlayControlBean)
    }

    /**
     * Replaces the bean and refreshes only the rotation display, not the lock display.
     */
    fun initPlayControlInfo(controlBean: PlayControlBean) {
        mPlayControlBean = controlBean
        updateScreenRotationStatus()
    }

    fun getPlayControlInfo(): PlayControlBean? {
        return mPlayControlBean
    }

    var onClickLotteryResultListener: () -> Unit = {}
    /**
     * Called when the lottery retry has been used up, or when a lottery stream ends after
     * isTimeAfter2134; the default does nothing.
     */
    var onRetryAfterRequestListener: () -> Unit = {}

    override fun onClick(v: View?) {
        when (v?.id) {
            com.pririra.livesix.R.id.ivNoOpenBack -> {
                activity().onBackPressed()
            }
            com.pririra.livesix.R.id.ivPlayErrorBack -> {
                activity().onBackPressed()
            }
            com.pririra.livesix.R.id.ivPlayLoadingBack -> {
                activity().onBackPressed()
            }
            // Undoes livePlayError: the overlay is hidden, danmaku restart in live mode when
            // switched on, the controls are enabled and the saved URLs are played again.
            com.pririra.livesix.R.id.tvErrorRefresh -> {
                binding.clPlayError.setVisible(false)
                if (mPlayConfig.mode == PlayConfig.PLAY_MODE_LIVE && UserSettingManager.instance.danmaSetting.danmaOpen) {
                    mDanmakuController?.start()
                }
                binding.playControlView.setEnable(true)
                startPlay(mPullUrl, mDowngradeUrl)
            }
            com.pririra.livesix.R.id.vLiveRank -> {
                if (activity() is LiveActivity) {
                    (activity() as LiveActivity).showRewardRank()
                }
            }
        }
    }


    override fun onDanmaPosition(position: Int) {
        // A default 12 dp top margin is set first. Every branch except the failed landscape case
        // below overwrites it, and an unknown position keeps it with the previous line count.
        mDanmakuController?.config?.scroll?.marginTop = 12f.getDp()
        Logger.d(TAG, "line = ${mDanmakuController?.config?.scroll?.lineHeight}")
        Logger.d(TAG, "line Margin = ${mDanmakuController?.config?.scroll?.lineMargin}")
        when (position) {
            DanmaSetting.DANMA_POSITION_TOP -> {
                mDanmakuController?.apply {
                    this.config.scroll.apply {
                        lineCount = 3
                        lineMargin = 18f
                        marginTop = 24f.getDp()
                    }
                }
            }

            DanmaSetting.DANMA_POSITION_ALL -> {
                mDanmakuController?.apply {
                    if (mPlayControlBean.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        this.config.scroll.apply {
                            lineCount = 7
                            lineMargin = 18f
                            marginTop = 24f.getDp()
                        }
                    } else {
                        this.config.scroll.apply {
                            lineCount = 8
                            // Spreads 8 lines over the landscape height, with 7 gaps below a 44 dp
                            // top. Example: height 1080, lineHeight 60 and 44 dp = 132 px give
                            // (1080 - 480 - 132) / 7 ≈ 66.9. If the result is not positive,
                            // lineMargin is left as it was and the top margin stays at 12 dp.
                            val textHeight = this.lineHeight * 8
                            val lineMargin = (mPlayParHeight - textHeight - 44f.getDp()) / 7f
                            if (lineMargin > 0) {
                                this.lineMargin = lineMargin
                                marginTop = 44f.getDp()
                            }
                        }
                    }
                }
            }

            DanmaSetting.DANMA_POSITION_BOTTOM -> {
                mDanmakuController?.apply {
                    this.config.scroll.apply {
                        lineCount = 3
                        // lineMargin 18 is used without dp conversion. totalHeight is the height
                        // of 3 lines plus 2 gaps, and marginTop places that block 12 dp above the
                        // bottom. Example: 607 - (180 + 36) - 36 = 355.
                        lineMargin = 18f
                        val totalHeight = this.lineHeight * 3 + this.lineMargin * 2
                        if (mPlayControlBean.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            marginTop = mPlayLanHeight - totalHeight - 12f.getDp()
                        } else {
                            marginTop = mPlayParHeight - totalHeight - 12f.getDp()
                        }
                    }

                }
            }
        }
    }

    /**
     * Speed 1.0 gives playSpeed 100 and moveTime 8000 ms, and 2.0 gives 200 and 4000 ms. A speed
     * of 0 gives 0 and Long.MAX_VALUE, because the Float Infinity converts to the largest Long.
     */
    override fun onDanmaSpeed(speed: Float) {
        mDanmakuController?.config?.common?.playSpeed = (100 * speed).toInt()
        mDanmakuController?.config?.scroll?.moveTime = (8000 / speed).toLong()
    }

    override fun onDanmaTextSize(textSize: Float) {
        // The config receives the raw value, while addDanmakuData sets the same setting through
        // getDp on each TextData.
        mDanmakuController?.config?.text?.size = textSize
    }

    fun setDanmaSettingShowCallback(callback: IDanmaSettingShowCallback) {
        iDanmaSettingShowCallback = callback
    }

    /**
     * A null for either value turns off the in-window retry in isTimeInDiff.
     */
    fun setLiveStartTimeAndLotteryDiff(liveStartTime: Long?, lotteryDiff: Int?) {
        this.liveStartTime = liveStartTime
        this.lotteryDiff = lotteryDiff
    }

    /**
     * Leaving picture-in-picture shows the rank strip whatever the play mode is.
     */
    fun updateViewForPip(pip: Boolean) {
        updateRankVisible(!pip)
        binding.playControlView.visibility = if (pip) GONE else VISIBLE
    }

}
