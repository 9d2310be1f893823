/*
 * Shows one film's detail page with an embedded player. It loads the film detail through the view
 * model, fills the title, summary, tags, line and episode lists and the related and hot lists,
 * then plays the selected episode. The current line and episode are not stored as indexes; they
 * are the beans whose isSelected flag is true in the adapters. onEpisodeSwitch plays from the
 * flagged episode and fetches a play URL first when that episode has none. Volume keys and the
 * player's seek bar both change AudioManager's music stream, and updateVolumeViews turns the
 * stream level into a percent for the player; the activity's lifecycle calls are passed on to the
 * player.
 */
package com.pririra.livesix.ui.mediaroom.play

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMediaPlayBinding
import com.pririra.livesix.ui.mediaroom.adapter.MediaItemAdapter
import com.pririra.livesix.ui.mediaroom.api.bean.FilmDetailResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaItemPartBean
import com.pririra.livesix.ui.mediaroom.api.bean.PlayUrlBean
import com.pririra.livesix.ui.mediaroom.library.MediaLibraryActivity
import com.pririra.livesix.ui.mediaroom.play.adapter.MediaEpisodeAdapter
import com.pririra.livesix.ui.mediaroom.play.adapter.MediaLineAdapter
import com.pririra.livesix.ui.mediaroom.play.dialog.MediaEpisodeDialog
import com.pririra.livesix.ui.mediaroom.play.dialog.MediaSummaryDialog
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.TextViewSuffixWrapper

class MediaPlayActivity : BaseActivity<ActivityMediaPlayBinding>() {
    /**
     * Read lazily from the launching intent, with 0 when the extra is absent; that value is what
     * getFilmId sends to every view model request.
     */
    private val filmId: Long by lazy { intent.getLongExtra(KEY_FILM_ID, 0) }
    private val viewModel: MediaPlayViewModel by viewModels()
    private val lineAdapter = MediaLineAdapter()
    private val episodeAdapter = MediaEpisodeAdapter()
    private val mediaItemAdapter = MediaItemAdapter()

    /**
     * Holds the last bean given to setContent and supplies the cover URL and title whenever
     * playback starts; until the first successful load it is null, so startPlay gets null for
     * both.
     */
    private var data: FilmDetailResponseBean? = null

    /**
     * Lets only one collect request run at a time; collect sets it, and both Fail and Success
     * clear it.
     */
    private var isCollecting = false
    override fun initObserver() {

    }
    /**
     * Assigned partway through initView; every use is null-safe, so any call that runs before the
     * assignment does nothing.
     */
    private var audioManager: AudioManager?=null
    override fun initView(savedInstanceState: Bundle?) {
        // The page starts in portrait; only the player's own orientation callback below resizes it
        // for landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.statusBarColor = Color.parseColor("#000000")

        binding.mediaPlayer.init()
        // Portrait brings back the detail scroll view and 16:9 sizing; landscape hides the details
        // and makes the player fill the parent.
        binding.mediaPlayer.onSwitchScreenOrientation = { isPortrait ->
            if (isPortrait) {
                updatePlayHeightPortrait()
            } else {
                updatePlayHeightLandscape()
            }
        }

        // Maps a 0..100 progress onto the stream's index range, truncated. Example: progress 50
        // with a max of 15 gives 7.5, so 7 is set. The views refresh with isUpdateSeekBar false,
        // so the seek bar being dragged is not moved.
        binding.mediaPlayer.onVolumeSeekBarChangeListener = { progress ->
                val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            if (maxVolume!=null){
                val targetVolumeLevel = (progress * 1.0f * maxVolume) / 100f
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolumeLevel.toInt(), 0)
           updateVolumeViews(false)
            }
        }

        // Retry replays whichever episode is flagged and fetches a fresh URL if that episode has
        // no playUrl.
        binding.mediaPlayer.onRetryClick = {
            onEpisodeSwitch()
        }

         audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        updateVolumeViews()
        binding.ivBackRoot.setOnClickListener {
            finish()
        }
        binding.rvLine.apply {
            itemAnimator = null
            adapter = lineAdapter
        }
        // Switching line keeps the same episode number when the new line has it and falls back to
        // the new line's last episode otherwise, then plays that episode.
        lineAdapter.setOnItemClickListener { adapter, view, position ->
            val item = lineAdapter.items[position]
            if (item.isSelected == true) {
                return@setOnItemClickListener
            }
            // If no episode is flagged there is nothing to match, so the click is ignored and the
            // line selection stays as it was.
            val curEpisode = getCurrentEpisode() ?: return@setOnItemClickListener
            val list = item.episodeList
            if (list.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            var selectedIndex = list.indexOfFirst {
                it.episodeNumber == curEpisode.episodeNumber
            }
            // Example: the current episode is 12 and the new line has episodes 1 to 10, so no
            // index matches and index 9 (episode 10) is selected.
            if (selectedIndex == -1) {
                selectedIndex = list.size - 1
            }
            list.forEachIndexed { index, episode ->
                episode.isSelected = selectedIndex == index
            }
            // From here on episodeAdapter holds the new line's beans, so getCurrentEpisode reads
            // their flags.
            episodeAdapter.submitList(item.episodeList)
            episodeAdapter.notifyDataSetChanged()
            (binding.rvEpisode.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                selectedIndex,
                0
            )
            // The line flags change only after the episode list has been replaced, and
            // onEpisodeSwitch runs last so it sees both.
            this.lineAdapter.items.forEachIndexed { index, line ->
                line.isSelected = index == position
            }
            lineAdapter.notifyDataSetChanged()

            onEpisodeSwitch()
        }
        binding.rvEpisode.apply {
            itemAnimator = null
            adapter = episodeAdapter
        }
        // Clicking the episode that is already selected does nothing; any other click moves the
        // flag and restarts playback.
        episodeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = episodeAdapter.items[position]
            if (item.isSelected == true) {
                return@setOnItemClickListener
            }
            episodeAdapter.items.forEachIndexed { index, episode ->
                episode.isSelected = index == position
            }
            episodeAdapter.notifyDataSetChanged()
            onEpisodeSwitch()
        }
        binding.rvVideo.apply {
            itemAnimator = null
            adapter = mediaItemAdapter
        }
        val layoutManager = binding.rvVideo.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Title rows take a span of 3 and media rows a span of 1.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = mediaItemAdapter.items[position]
                    return if (item.itemType == MediaItemAdapter.ItemEntity.TITLE_TYPE) {
                        3
                    } else {
                        1
                    }
                }
            }
        }
        // This page finishes before the next film's page opens, so opening films one after another
        // does not stack play pages.
        mediaItemAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mediaItemAdapter.items[position]
            if (item.itemType == MediaItemAdapter.ItemEntity.MEDIA_TYPE) {
                val filmId = item.mediaItemBean?.filmId
                if (filmId != null) {
                    finish()
                    open(this, filmId)
                }
            }
        }
        // Shown on every creation of the page.
        ToastUtils.showShort(getString(R.string.some_areas_require_network_proxy))
    }

    /**
     * Both volume keys are consumed here. FLAG_SHOW_UI is not passed, so the system volume panel
     * is not requested; the player shows its own volume control instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                audioManager?.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                )
               updateVolumeViews()
                binding.mediaPlayer.showVolumeControlView()
                return true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                audioManager?.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                )
                updateVolumeViews()
                binding.mediaPlayer.showVolumeControlView()

                return true
            }
        }
        // All other keys, back included, keep their default handling.
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Turns the music stream's current level into a percent for the player; passing false leaves
     * the seek bar position alone. Example: 7 of 15 gives 46.
     */
    private fun updateVolumeViews(isUpdateSeekBar:Boolean=true) {
        // 获取当前的音量
        val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        Log.d("VolumeAdjust", "updateVolumeButton Current volume: $currentVolume / $maxVolume")
        if (currentVolume!=null&&maxVolume!=null){
            val per = ((currentVolume.toDouble()/maxVolume)*100).toInt()
            binding.mediaPlayer.updateVolumeState(per,isUpdateSeekBar)
        }
    }
    /**
     * Shows the details and sizes the player to 16:9 of the screen width, capped at half the
     * screen height.
     */
    private fun updatePlayHeightPortrait(){
        binding.scrollView.visibility = View.VISIBLE
        val lp = binding.mediaPlayer.layoutParams as ConstraintLayout.LayoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        val sWidth = ScreenUtils.screenWidth
        val sHeight = ScreenUtils.screenHeight

        // Example: a screen 1080 wide and 2400 tall gives 607.5, which is not above 1200, so the
        // 16:9 ratio branch is used; a very wide screen takes the fixed half-height branch
        // instead.
        if (sWidth / 16.0 * 9 > sHeight / 2) {
            lp.height = (sHeight / 2.0).toInt()
            // The ratio is cleared so a ratio set by an earlier call does not stay on the params.
            lp.dimensionRatio = ""
        } else {
            lp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            lp.dimensionRatio = "H,16:9"
        }
        binding.mediaPlayer.layoutParams = lp
    }
    /**
     * Hides the details so the player, with MATCH_PARENT in both directions, takes the whole
     * screen.
     */
    private fun updatePlayHeightLandscape(){
        binding.scrollView.visibility = View.GONE
        val lp = binding.mediaPlayer.layoutParams as ConstraintLayout.LayoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.dimensionRatio = ""
        binding.mediaPlayer.layoutParams = lp
    }

    override fun initData() {
        getDetail()
    }

    /**
     * The retry button calls this too; each call adds another observer, owned by this activity, to
     * what filmDetail returns.
     */
    private fun getDetail() {
        viewModel.filmDetail(getFilmId()).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    showError()
                }

                is ResultState.Success -> {
                    val data = it.data
                    // A success whose payload is some other type is shown as an error.
                    if (data is FilmDetailResponseBean) {
                        showContent()
                        setContent(data)
                    } else {
                        showError()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Fills the page from one detail bean, resets the selection to the first line and to the first
     * episode of every line, then starts playback.
     */
    private fun setContent(data: FilmDetailResponseBean) {
        this.data = data

        binding.tvName.setText(data.title)
        binding.tvSummary.alpha = 0f
        binding.tvSummary.text = data.intro ?: ""
        val suffixWrapper = TextViewSuffixWrapper(binding.tvSummary)
        suffixWrapper.setMainContent(data.intro ?: "")
        // The colour runs from index 4 of the suffix to its end, which is everything after the
        // leading "... ", with a transparent colour and an empty click handler; tvSeeMore handles
        // the actual tap.
        suffixWrapper.setSuffix("... ${getString(R.string.see_more)}")
        suffixWrapper.getSuffix()?.let { suffix ->
            suffixWrapper.suffixColor(4, suffix.length, R.color.transparent) {

            }
        }
        suffixWrapper.collapse(false)
        binding.tvSeeMore.setOnClickListener {
            // The dialog gets a data class copy with the three lists set to null; the
            // reassignments change only the copy's fields, not the page's bean.
            val bean = data.copy()
            bean.lineList = null
            bean.hotFilmList = null
            bean.relatedFilmList = null
            MediaSummaryDialog.newInstance(bean).show(supportFragmentManager, "MediaSummaryDialog")
        }
        // The three collect views share one selected state, and collect reads that state from
        // llCollect.
        binding.llCollect.isSelected = data.isCollected == 1
        binding.ivCollect.isSelected = data.isCollected == 1
        binding.tvCollect.isSelected = data.isCollected == 1
        // Users who are not logged in are sent to login; nothing here refreshes the collect state
        // when they return.
        binding.llCollect.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                val filmId = data.filmId
                if (filmId != null) {
                    collect(filmId)
                }
            } else {
                LoginActivity.open(this@MediaPlayActivity)
            }
        }

        binding.tvCategory.visibility = if (data.categoryName.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvCategory.text = data.categoryName

        binding.tvType.visibility = if (data.subCategoryName.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvType.text = data.subCategoryName
        binding.tvType.setOnClickListener {
            // Each tag opens the library filtered by the category plus that tag's single field.
            MediaLibraryActivity.open(this@MediaPlayActivity,data.categoryId,data.subCategory,null,null)
        }

        binding.tvYear.visibility = if (data.year.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvYear.text = data.year
        binding.tvYear.setOnClickListener {
            MediaLibraryActivity.open(this@MediaPlayActivity,data.categoryId,null,data.year,null)
        }

        binding.tvArea.visibility = if (data.area.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvArea.text = data.area
        binding.tvArea.setOnClickListener {
            MediaLibraryActivity.open(this@MediaPlayActivity,data.categoryId,null,null,data.area)
        }

        // Captures the first line's episodes while the flags are being reset below.
        var episodeList:List<FilmDetailResponseBean.Line.Episode>? = null


        data.lineList?.also {
            it.forEachIndexed { index, bean ->
                bean.isSelected = index == 0
                if (index == 0) {
                    episodeList = bean.episodeList
                }
                bean.episodeList?.forEachIndexed { episodeIndex, episode ->
                    episode.isSelected = episodeIndex == 0
                }
            }
        }

        if (data.lineList.isNullOrEmpty()) {
            binding.tvLine.visibility = View.GONE
            binding.rvLine.visibility = View.GONE
        } else {
            binding.tvLine.visibility = View.VISIBLE
            binding.rvLine.visibility = View.VISIBLE
            lineAdapter.submitList(data.lineList)
        }

        if (episodeList.isNullOrEmpty()) {
            binding.tvEpisode.visibility = View.GONE
            binding.tvEpisodeCount.visibility = View.GONE
            binding.rvEpisode.visibility = View.GONE
        } else {
            binding.tvEpisode.visibility = View.VISIBLE
            binding.tvEpisodeCount.visibility = View.VISIBLE
            // The dialog shows the flagged line, and the position it reports is applied to
            // episodeAdapter's items by index.
            binding.tvEpisodeCount.setOnClickListener {
                getCurrentLine()?.also {lineBean->
                    val dialog = MediaEpisodeDialog.newInstance(lineBean)
                    dialog.onSelectedEpisode = { position, episode ->
                        episodeAdapter.items.forEachIndexed { index, bean ->
                            bean.isSelected = position == index
                        }
                        episodeAdapter.notifyDataSetChanged()
                        onEpisodeSwitch()
                        (binding.rvEpisode.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            position, 0
                        )
                    }
                    dialog.show(supportFragmentManager, "MediaEpisodeDialog")
                }

            }
            binding.rvEpisode.visibility = View.VISIBLE
            episodeAdapter.submitList(episodeList)
            // The count is the size of the first line's episode list.
            binding.tvEpisodeCount.text = getString(R.string.episode_count, episodeList?.size ?: 0)
        }

        // Plays the first line's first episode; with no lines nothing is flagged, so nothing
        // plays.
        onEpisodeSwitch()

        // Related films come first and hot films second, each group headed by a title row; an
        // empty group adds no title.
        val videos = mutableListOf<MediaItemAdapter.ItemEntity>()
        if (!data.relatedFilmList.isNullOrEmpty()) {
            videos.add(
                MediaItemAdapter.ItemEntity.createTitleBean(
                    MediaItemPartBean(
                        null, getString(
                            R.string.related_media
                        ), "", 0, null
                    )
                )
            )
            data.relatedFilmList?.forEach {
                videos.add(MediaItemAdapter.ItemEntity.createItemBean(it))
            }
        }
        if (!data.hotFilmList.isNullOrEmpty()) {
            videos.add(
                MediaItemAdapter.ItemEntity.createTitleBean(
                    MediaItemPartBean(
                        null, getString(
                            R.string.hot_media
                        ), "", 0, null
                    )
                )
            )
            data.hotFilmList?.forEach {
                videos.add(MediaItemAdapter.ItemEntity.createItemBean(it))
            }
        }
        if (videos.isEmpty()) {
            binding.rvVideo.visibility = View.GONE
        } else {
            binding.rvVideo.visibility = View.VISIBLE
            mediaItemAdapter.submitList(videos)
        }

        // Sized for portrait even if the player was switched to landscape before the detail
        // arrived.
        updatePlayHeightPortrait()
    }

    /**
     * Returns null when no line is flagged, for example before any detail has loaded.
     */
    private fun getCurrentLine() = lineAdapter.items.firstOrNull {
        it.isSelected == true
    }

    private fun getCurrentEpisode() = episodeAdapter.items.firstOrNull {
        it.isSelected == true
    }

    /**
     * Uses the episode's own playUrl when there is one; otherwise asks the server for it by
     * episode id.
     */
    private fun onEpisodeSwitch() {
        getCurrentEpisode()?.also {
            if (!it.playUrl.isNullOrEmpty()) {
                binding.mediaPlayer.startPlay(it.playUrl, data?.coverUrl, data?.title)
            } else {
                getPlayUrl(it.id)
            }
        }
    }


    private fun getPlayUrl(episodeId: Long?) {
        // The player is paused while the URL loads, so the previous episode does not keep playing.
        binding.mediaPlayer.onPause()
        viewModel.getPlayUrl(getFilmId(), episodeId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loadingFullscreen.visibility = View.VISIBLE
                }

                is ResultState.Fail -> {
                    binding.loadingFullscreen.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    binding.loadingFullscreen.visibility = View.GONE
                    val data = it.data
                    // The id check drops a late response when the user has already moved to
                    // another episode.
                    if (data is PlayUrlBean && getCurrentEpisode()?.id == episodeId) {
                        binding.mediaPlayer.startPlay(data.playUrl, this.data?.coverUrl, this.data?.title)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Optimistic toggle: the views flip at once and go back to their earlier state if the request
     * fails.
     */
    private fun collect(filmId: Long) {
        if (isCollecting) {
            return
        }
        isCollecting = true
        val beforeStatus = binding.llCollect.isSelected
        val nowStatus = !beforeStatus
        binding.llCollect.isSelected = nowStatus
        binding.ivCollect.isSelected = nowStatus
        binding.tvCollect.isSelected = nowStatus
        viewModel.addFilmCollect(filmId, nowStatus).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }

                is ResultState.Fail -> {
                    isCollecting = false
                    ToastUtils.showShort(it.message)
                    binding.llCollect.isSelected = beforeStatus
                    binding.ivCollect.isSelected = beforeStatus
                    binding.tvCollect.isSelected = beforeStatus
                }

                is ResultState.Success -> {
                    isCollecting = false
                }

                else -> {}
            }
        }
    }

    /**
     * The JvmName keeps this method's JVM name apart from the getter generated for the filmId
     * property.
     */
    @JvmName("filmIdOfIntent") private fun getFilmId() = filmId

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    /**
     * The retry button reruns the whole detail request.
     */
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.content.visibility = View.GONE

        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        binding.retryView.setOnClickRetryButtonListener {
            getDetail()
        }
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    /**
     * The player follows the activity's lifecycle through the three forwarded calls below.
     */
    override fun onResume() {
        super.onResume()
        binding.mediaPlayer.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mediaPlayer.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mediaPlayer.onDestroy()
    }

    companion object {
        private const val KEY_FILM_ID = "KEY_FILM_ID"

        /**
         * Starts the page for one film; the id is put into the intent as given, null included.
         */
        fun open(context: Context, filmId: Long?) {
            context.startActivity(Intent(context, MediaPlayActivity::class.java).apply {
                putExtra(KEY_FILM_ID, filmId)
            })
        }
    }
}
