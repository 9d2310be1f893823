/*
 * Shows short-video search results as a pull-to-refresh list and keeps an AliPlayerListManager in
 * step with scrolling and with the fragment's lifecycle. The search parameters come from the
 * fragment arguments and go, with a page size, to VideoViewModel, and each returned VideoBean
 * becomes two adapter rows: a video row followed by an operate row. When scrolling stops, the row
 * whose video is most visible is handed to the player manager to start. The first video of a
 * refreshed page is stored as the manager's readyStartId. Like and collect change the row right
 * away and undo the change if the request fails. Like, collect and comment all send a logged-out
 * user to login instead.
 */
package com.pririra.livesix.ui.shortvideo.search.video

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentListWithRefreshBinding
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.shortvideo.bean.SearchShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.bean.VideoBean
import com.pririra.livesix.ui.shortvideo.comment.VideoCommentDialog
import com.pririra.livesix.ui.shortvideo.detail.ShortVideoDetailActivity
import com.pririra.livesix.ui.shortvideo.search.adapter.VideoListAdapter
import com.pririra.livesix.utils.UserInfoManager

class VideoFragment : BaseFragment<FragmentListWithRefreshBinding>() {

    companion object{
        private const val KEY_KEKWORD = "KEY_KEKWORD"
        private const val KEY_KEKWORD_ID = "KEY_KEKWORD_ID"
        private const val KEY_KEKWORD_TYPE = "KEY_KEKWORD_TYPE"
        private const val KEY_PUB_TIME_TYPE = "KEY_PUB_TIME_TYPE"
        private const val KEY_SORT_TYPE = "KEY_SORT_TYPE"

        /**
         * Puts the nullable search parameters into the arguments bundle so they survive fragment
         * recreation; the lazy fields below read them back with the same keys.
         */
        fun newInstance(keyword:String?,
                        keywordId:Long?,
                        keywordType:Int?,
                        pubTimeType:Int?,
                        sortType:Int?):VideoFragment{
            val videoFragment = VideoFragment()
            videoFragment.arguments = bundleOf(
                KEY_KEKWORD to keyword,
                KEY_KEKWORD_ID to keywordId,
                KEY_KEKWORD_TYPE to keywordType,
                KEY_PUB_TIME_TYPE to pubTimeType,
                KEY_SORT_TYPE to sortType
            )
            return videoFragment
        }
    }

    private val viewModel: VideoViewModel by viewModels()

    /**
     * Read lazily on first use, which is the first getData call. Bundle.getLong and getInt return
     * 0 for a missing or null entry, so a null id or type passed to newInstance comes back as 0,
     * while keyword comes back as null.
     */
    private val keyword by lazy { arguments?.getString(KEY_KEKWORD) }
    private val keywordId by lazy { arguments?.getLong(KEY_KEKWORD_ID) }
    private val keywordType by lazy { arguments?.getInt(KEY_KEKWORD_TYPE) }
    private val pubTimeType by lazy { arguments?.getInt(KEY_PUB_TIME_TYPE) }
    private val sortType by lazy { arguments?.getInt(KEY_SORT_TYPE) }

    /**
     * Created with the fragment so the init block can attach listeners before any view exists;
     * every position indexes its flat list of ItemEntity rows.
     */
    internal val adapter = VideoListAdapter()

    override fun initObserver() {
    }

    /**
     * requireContext() runs only inside the click lambdas, so it is called only when a click
     * arrives and not while the fragment is being constructed.
     */
    init {
        adapter.setOnItemClickListener { _, _, position ->
            adapter.items[position].item?.let {
                it.id?.let {
                    ShortVideoDetailActivity.open(requireContext(),it)
                }
            }
        }
        adapter.addOnItemChildClickListener(R.id.ivAvatar){ view, viewh, position ->
            adapter.items[position].item?.userId?.let {
                ProfileActivity.open(requireContext(),it , "works")
            }
        }
        // Like, collect and comment check login first; without it the login screen opens and the
        // row is left unchanged.
        adapter.addOnItemChildClickListener(R.id.llThumbUp){ view, _, position ->
            if(!UserInfoManager.isLogin()){
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            thumbUp(adapter.items[position],position)
        }
        adapter.addOnItemChildClickListener(R.id.llCollect){ view, _, position ->
            if(!UserInfoManager.isLogin()){
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            collect(adapter.items[position],position)
        }
        adapter.addOnItemChildClickListener(R.id.llComment){_, _, position ->
            if(!UserInfoManager.isLogin()){
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            showCommentDialog(adapter.items[position],position)
        }
    }

    /**
     * The dialog callbacks change the shared VideoBean's commentCount in place and re-set the row
     * so it rebinds. A sent comment adds one, with null counted as 0 (null becomes 1). The dialog
     * can also report an absolute count, which replaces the stored one. Nothing opens when the
     * video has no id.
     */
    private fun showCommentDialog(item: VideoListAdapter.ItemEntity, position: Int){
        item.item?.id?.let {
            VideoCommentDialog.instance(it , null, item.item.userId).apply {
                onSendCommentSuccess = {
                    item.item.commentCount = (item.item.commentCount ?: 0) + 1
                    adapter.set(position,item)
                }
                onUpdateCommentCount = { count ->
                    item.item.commentCount = count
                    adapter.set(position,item)
                }
            }.show(childFragmentManager,"VideoCommentDialog")
        }
    }

    override fun initView() {
        binding.recyclerView.itemAnimator = null
        // Load-more stays off until a successful page proves there may be more; refresh reloads
        // from the start, load-more appends.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Acts only once scrolling settles and only while the fragment is resumed.
                // lastPosition stops the same video from being started again when another idle
                // event picks the same row. The size check matters because the picker falls back
                // to 0 even for an empty list.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && this@VideoFragment.isResumed){
                    val firstFullVisibleItem = getFirstFullVisibleItem()
                    if(lastPosition!=firstFullVisibleItem){
                        lastPosition = firstFullVisibleItem
                        if(adapter.items.size > firstFullVisibleItem){
                            adapter.items[firstFullVisibleItem].item?.apply {
                                id?.let {
                                    AliPlayerListManager.start(it)
                                }

                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Starts at -1 so that the first idle event always starts a video.
     */
    private var lastPosition: Int = -1

    fun getFirstFullVisibleItem(): Int { //获取视频可见比例最大的item位置,没有则为0
        // The cast throws if the RecyclerView uses any other kind of layout manager.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        Log.i(TAG, "getFirstFullVisibleItem() firstVisibleItemPosition:${firstVisibleItemPosition}")
        Log.i(TAG, "getFirstFullVisibleItem() lastVisibleItemPosition:${lastVisibleItemPosition}")

        // Goes from the last visible position down to the first and measures how much of each
        // row's VideoView lies inside the RecyclerView's on-screen bounds. For a 400px video whose
        // top is at 100 while the list's top is at 200, the overlap is 300px, a ratio of 0.75.
        // Operate rows have no VideoView and are skipped. A video fully outside the list gives a
        // ratio of 0 or less, so it never wins. The strict comparison keeps the first winner
        // found, so a tie goes to the higher position.
        var maxRatio = 0f
        var maxVisibleItemPosition = -1
        if (firstVisibleItemPosition <= lastVisibleItemPosition) {
            var i = lastVisibleItemPosition
            while (true) {
                var view = layoutManager.findViewByPosition(i)
                val videoView = view?.findViewById<VideoView>(R.id.videoView)
                if (videoView != null) {
                    val videoLocationOnScreen = IntArray(2)
                    videoView.getLocationOnScreen(videoLocationOnScreen)
                    val listLocationOnScreen = IntArray(2)
                    binding.recyclerView.getLocationOnScreen(listLocationOnScreen)
                    val visibleTop = Math.max(videoLocationOnScreen[1], listLocationOnScreen[1])
                    val visibleBottom = Math.min(videoLocationOnScreen[1] + videoView.height, listLocationOnScreen[1] + binding.recyclerView.height)
                    val visibleRatio = (visibleBottom - visibleTop) / videoView.height.toFloat()
                    Log.i(TAG, "getFirstFullVisibleItem() i:$i, visibleRatio:$visibleRatio")
                    if (visibleRatio > maxRatio) {
                        maxRatio = visibleRatio
                        maxVisibleItemPosition = i
                    }
                }
                if (i == firstVisibleItemPosition) {
                    break
                }
                i--
            }
        }
        // When no video was measured, the result is 0.
        if (maxVisibleItemPosition == -1) {
            maxVisibleItemPosition = 0
        }
        Log.i(TAG, "getFirstFullVisibleItem() maxVisibleItemPosition:$maxVisibleItemPosition")
        return maxVisibleItemPosition
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(isRefresh:Boolean){
        // Each call observes a new LiveData tied to this fragment. A full page of 20 items keeps
        // load-more enabled; for example, 20 results allow another page and 13 do not.
        val pageSize = 20
        viewModel.searchVideoList(isRefresh,keyword,keywordId,keywordType,pubTimeType,sortType,pageSize)
            .observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        // The full-screen loading view appears only on refresh; load-more relies
                        // on the refresh layout's own footer.
                        if (isRefresh) {
                            showLoading()
                        }
                    }
                    is ResultState.Fail -> {
                        // Both indicators are finished whichever action ran. A failed load-more
                        // keeps the current list and shows only the toast, while a failed refresh
                        // switches to the retry view.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        if (isRefresh) {
                            showError()
                        }
                        ToastUtils.showShort(it.message)
                    }
                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        it.data.let { data ->
                            if(data is SearchShortVideoResponseBean){
                                if(!data.data.isNullOrEmpty()){
                                    showContent()
                                    setListData(isRefresh, data.data)
                                    binding.smartRefreshLayout.setEnableLoadMore(data.data.size >= pageSize)
                                    if (isRefresh) {
                                        // Only a refresh chooses the video to start first, and
                                        // that is the first bean of the new page.
                                        AliPlayerListManager.apply {
                                            readyStartId = data.data.firstOrNull()?.id
                                        }
                                    }
                                }else{
                                    // An empty page or a payload of another type clears the list
                                    // and shows the empty state on refresh; after load-more it
                                    // only turns load-more off.
                                    if(isRefresh){
                                        showEmpty()
                                        setListData(true, listOf())
                                    }else{
                                        binding.smartRefreshLayout.setEnableLoadMore(false)
                                    }
                                }
                            }else{
                                if(isRefresh){
                                    showEmpty()
                                    setListData(true, listOf())
                                }else{
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Pausing the fragment pauses every player and marks the manager as not resumed; onResume
        // sets that flag back.
        AliPlayerListManager.apply {
            pauseAll()
            isResumed = false
        }
    }

    override fun onResume() {
        super.onResume()
        AliPlayerListManager.isResumed = true
    }

    /**
     * Each bean becomes a TYPE_VIDEO row followed by a TYPE_OPERATE row, both holding the same
     * VideoBean, so 20 videos make 40 rows. A change made through one row is seen by the other. A
     * refresh replaces the list through submitList, and a load-more appends.
     */
    internal fun setListData(refresh:Boolean, list:List<VideoBean>){
        val itemList = mutableListOf<VideoListAdapter.ItemEntity>()
        list.forEach {
            itemList.add(VideoListAdapter.ItemEntity(it,VideoListAdapter.ItemEntity.TYPE_VIDEO))
            itemList.add(VideoListAdapter.ItemEntity(it,VideoListAdapter.ItemEntity.TYPE_OPERATE))
        }
        if(refresh){
            adapter.submitList(itemList)
        }else{
            adapter.addAll(itemList)
        }
    }

    internal fun showLoading(){
        // Skipped during a pull-to-refresh so that the list the user is pulling stays on screen.
        if(!binding.smartRefreshLayout.isRefreshing){
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * The refresh layout stays visible with refresh enabled so the user can pull again from the
     * empty state; load-more is turned off.
     */
    internal fun showEmpty(){
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    internal fun showError(){
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button runs a full refresh.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    internal fun showContent(){
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Saves the old state and count, flips the state, adjusts the count through the bean's helpers
     * and rebinds at once, then asks for the new state. On Fail both saved values are restored.
     * The row is rebound only if the same entity, compared by identity, is still at that position,
     * because a refresh or append may have changed the list while the request was running. Results
     * other than Fail are ignored.
     */
    private fun thumbUp(item: VideoListAdapter.ItemEntity,position:Int){
        val oldIsThumbUp = item.item?.thumbUp?:false
        val oldThumbUpCount = item.item?.thumbUpCount?:0
        item.item?.apply {
            thumbUp = !oldIsThumbUp
            if(oldIsThumbUp){
                reduceThumUpCount()
            }else{
                addThumUpCount()
            }
        }
        adapter.set(position,item)
        item.item?.id?.let {
            viewModel.thumbUpVideo(!oldIsThumbUp,it).observe(this){
                when(it){
                    is ResultState.Fail -> {
                        ToastUtils.showShort(it.message)
                        item.item?.thumbUp = oldIsThumbUp
                        item.item?.thumbUpCount = oldThumbUpCount
                        if (adapter.items.getOrNull(position) === item) {
                            adapter.set(position,item)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Works the same way as thumbUp, but for the collect flag and collect count, with the same
     * undo on Fail and the same identity check before rebinding.
     */
    private fun collect(item: VideoListAdapter.ItemEntity,position:Int){
        val oldIsCollect = item.item?.collect?:false
        val oldCollectCount = item.item?.collectCount?:0
        item.item?.apply {
            collect = !oldIsCollect
            if(oldIsCollect){
                reduceCollectCount()
            }else{
                addCollectCount()
            }
        }
        adapter.set(position,item)
        item.item?.id?.let {
            viewModel.collectVideo(!oldIsCollect,it).observe(this){
                when(it){
                    is ResultState.Fail -> {
                        ToastUtils.showShort(it.message)
                        item.item?.collect = oldIsCollect
                        item.item?.collectCount = oldCollectCount
                        if (adapter.items.getOrNull(position) === item) {
                            adapter.set(position,item)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared player manager when this fragment is destroyed.
        AliPlayerListManager.clear()
    }
}
