/*
 * Lets the user compose a forum post (a title, body text, up to nine images, an article type, a
 * region and an optional competition entry) and submit it through PublishForumViewModel. initView
 * wires the views and resets the form for the starting region. initData loads the competition
 * config quietly, and the participate button loads it again with a loading overlay if the list is
 * still empty. The image adapter holds file paths and keeps a trailing empty string as the
 * add-image slot; the rules of the publish button and of publish() depend on that slot. A
 * competition entry arrives through OnChooseCompeteEvent on LiveEventBus and is cleared whenever
 * the form is reset.
 */
package com.pririra.livesix.ui.forum.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setKeyWord
import com.f.l.y.common.tools.ext.setNetImage
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityForumPublishBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.home.CodeAssistantConfigManager
import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBean
import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBeanListExtra
import com.pririra.livesix.ui.forum.api.bean.ForumBean
import com.pririra.livesix.ui.forum.mine.MyForumActivity
import com.pririra.livesix.ui.forum.publish.dialog.ChoosePlayTypeDialog
import com.pririra.livesix.ui.forum.publish.participate.ParticipateActivity
import com.pririra.livesix.ui.forum.publish.participate.event.OnChooseCompeteEvent
import com.pririra.livesix.ui.forum.publish.participate.event.SelectedCompeteBean
import com.pririra.livesix.ui.gallery.comment.CommentImageAdapter
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.router.Router
import com.pririra.livesix.view.softinput.hideSoftInput
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class PublishForumActivity : BaseActivity<ActivityForumPublishBinding>() {

    /**
     * Falls back to region 1 when the launching intent has no region extra; it is read only once,
     * to seed currentRegionType.
     */
    private val regionType: Int by lazy { intent.getIntExtra(KEY_REGION_TYPE, 1) }
    /**
     * 0 means no period is known, and updateTitle then shows an empty issue number.
     */
    private val moPeriod: Int by lazy { intent.getIntExtra(KEY_MO_PERIOD, 0) }
    private val hkPeriod: Int by lazy { intent.getIntExtra(KEY_HK_PERIOD, 0) }

    private val viewModel by viewModels<PublishForumViewModel>()
    /**
     * The region actually sent with the post; switchRegion changes it after the user confirms.
     */
    private var currentRegionType: Int = 1
    /**
     * Filled by getConfig, which clears it and refills it with the server's CompeteConfigBean
     * items; an empty list makes the participate button fetch the config first.
     */
    var competeConfigBeanList: MutableList<CompeteConfigBean> = mutableListOf()
    /**
     * Changed only by the type popup and sent as the first argument of viewModel.publish; reset()
     * leaves it unchanged when the region switches.
     */
    var articleType = 1//1普通 3公式

    /**
     * null means no competition entry is attached; updateCompete redraws the entry views from this
     * value.
     */
    var selectedCompeteBean: SelectedCompeteBean? = null

    /**
     * Items are local image paths plus at most one "" placeholder at the end, shown with the
     * upload icon; the placeholder is dropped once nine real images are present.
     */
    val imgAdapter = CommentImageAdapter(R.mipmap.icon_upload_img).apply {
        setOnItemClickListener { _, _, position ->
            hideSoftInput()
            // A null or empty item is the placeholder slot, so tapping it opens the picker instead
            // of the preview.
            if (getItem(position)?.isNotEmpty() != true) {
                openAlbum()
            } else {
                // Because the placeholder is always last, a real image's adapter position equals
                // its index in the filtered list handed to preview.
                preview(position, items)
            }
        }
        addOnItemChildClickListener(R.id.iv_delete) { _, _, position ->
            removeAt(position)
            // If the list was full (nine images, no placeholder), deleting one leaves a real path
            // last, so the add slot is put back; for example 9 images minus 1 leaves 8 images plus
            // "".
            if (items.last().isNotEmpty()) {
                add("")
            }
            updatePublishEnable()
        }
    }

    /**
     * Passes only the real paths, so the preview never shows the placeholder.
     */
    private fun preview(position: Int, items: List<String>) {
        PreviewImageActivity.open(
            this,
            position,
            items.filter {
                it.isNotEmpty()
            }.toTypedArray()
        )
    }

    companion object {

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_MO_PERIOD = "KEY_MO_PERIOD"
        private const val KEY_HK_PERIOD = "KEY_HK_PERIOD"
        /**
         * Cap on real images per post; openAlbum limits each pick by this value, and the
         * placeholder is not re-added once it is reached.
         */
        private const val MAX_IMAGE_COUNT = 9

        /**
         * Null periods are still written as extras; the lazy readers above apply their defaults
         * when an extra is absent.
         */
        fun open(context: Context, regionType: Int, moPeriod: Int?, hkPeriod: Int?) {
            val intent = Intent(context, PublishForumActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            intent.putExtra(KEY_MO_PERIOD, moPeriod)
            intent.putExtra(KEY_HK_PERIOD, hkPeriod)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvImg.adapter = imgAdapter
        // Seeds the adapter with only the add slot, so an empty form shows one upload tile.
        imgAdapter.submitList(mutableListOf(""))
        // Dark status bar icons on a white bar, with the toolbar pushed below the status bar.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.titleBarMarginTop(R.id.clToolbar)
        immersionBar.init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // My posts needs a signed-in user, so anyone signed out is sent to login instead.
        binding.ivMyForum.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this)
            } else {
                MyForumActivity.open(this)
            }
        }
        // Re-checks the publish button after every edit to the title.
        binding.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updatePublishEnable()
            }

        })
        // Same check after every edit to the body text.
        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updatePublishEnable()
            }

        })

        // Offers type codes 1 and 3; choosing one stores the code for publish() and shows its
        // label.
        binding.llType.setOnClickListener {
            val typeList = arrayOf<TypeListPopupWindow.Type>(
                TypeListPopupWindow.Type(1, getString(R.string.type_default)),
                TypeListPopupWindow.Type(3, getString(R.string.type_formula))
            )
            TypeListPopupWindow.showTypeListPopupWindow(
                this,
                it,
                articleType,
                typeList.toList()
            ) { type ->
                articleType = type.code
                binding.tvType.text = type.text
            }
        }
        setCodeAssistant()

        // currentRegionType must be set before the three calls that follow, since all of them read
        // it or clear state tied to it.
        currentRegionType = regionType
        updateRegionTab()
        reset()
        updateTitle()

        binding.tvAo.setOnClickListener {
            showSwitchRegionDialog(1)
        }
        binding.tvHk.setOnClickListener {
            showSwitchRegionDialog(2)
        }
        // Asks for confirmation before dropping the attached competition entry.
        binding.ivParticipateDelete.setOnClickListener {
            CommonDialog.getInstance(getString(R.string.are_you_sure_you_want_to_delete_this_entry_record))
                .apply {
                    setOnClickCallback { isConfirm ->
                        if (isConfirm) {
                            selectedCompeteBean = null
                            updateCompete()
                        }
                    }
                }.show(
                    supportFragmentManager,
                    CommonDialog::class.java.canonicalName
                )
        }
        // Fetches the config with the loading overlay if it has not loaded yet, and only continues
        // to the participate flow once that fetch succeeds.
        binding.tvParticipate.setOnClickListener {
            if (competeConfigBeanList.isEmpty()) {
                getConfig(true) {
                    onClickParticipate()
                }
            } else {
                onClickParticipate()
            }
        }
        binding.tvPublish.setOnClickListener {
            publish()
        }
        // Sets the initial disabled state, since the title starts out empty.
        updatePublishEnable()
    }

    /**
     * With no entry yet, the user picks a play type first; with an entry, ParticipateActivity
     * reopens it with its play type, and nothing happens if that play type is null.
     */
    private fun onClickParticipate() {
        if (selectedCompeteBean == null) {
            //没有填写过
            showChoosePlayTypeDialog()
        } else {
            selectedCompeteBean?.playType?.let { playType ->
                ParticipateActivity.open(
                    this,
                    playType,
                    CompeteConfigBeanListExtra(competeConfigBeanList),
                    selectedCompeteBean
                )
            }
        }
    }

    override fun initObserver() {
        // Replaces the current entry with the one carried by the event and redraws the entry
        // views.
        LiveEventBus.get(OnChooseCompeteEvent::class.java).observe(this) {
            selectedCompeteBean = it.bean
            updateCompete()
        }
    }


    override fun initData() {
        // Silent load: no overlay, and a failure shows no toast.
        getConfig(false)
    }

    /**
     * Shows the pick-ball shortcut from the stored code assistant config, hiding the whole block
     * only when both the name and the image are missing.
     */
    private fun setCodeAssistant() {
        val codeAssistantConfig = CodeAssistantConfigManager.getCodeAssistantConfig()
        val name = codeAssistantConfig?.name
        val backendImage = codeAssistantConfig?.backendImage
        if (name.isNullOrEmpty() && backendImage.isNullOrEmpty()) {
            binding.llPickBall.visibility = View.GONE
            return
        } else {
            binding.llPickBall.visibility = View.VISIBLE
            // With only one of the two values present, the missing part is hidden and the other
            // still shows.
            if (name.isNullOrEmpty()) {
                binding.tvPickBall.visibility = View.GONE
            } else {
                binding.tvPickBall.visibility = View.VISIBLE
                binding.tvPickBall.text = name
            }
            if (backendImage.isNullOrEmpty()) {
                binding.ivPickBall.visibility = View.GONE
            } else {
                // The bundled icon is used both while the remote image loads and when it fails.
                binding.ivPickBall.setNetImage(
                    backendImage,
                    placeholder = R.mipmap.icon_pick_ball,
                    errorHolder = R.mipmap.icon_pick_ball
                )
            }
            // targetUrl may be null here; it is passed straight to Router.
            binding.llPickBall.setOnClickListener {
                Router.openActivityOrBrowser(
                    this,
                    codeAssistantConfig?.targetUrl
                )
            }
        }
    }

    /**
     * Switches at once when nothing has been entered (placeholder slots don't count as images);
     * otherwise asks first, because switching clears the form.
     */
    private fun showSwitchRegionDialog(region: Int) {
        if (binding.edtTitle.text.isNullOrEmpty() && binding.edtContent.text.isNullOrEmpty() && imgAdapter.items.filter { it.isNotEmpty() }.isEmpty() && selectedCompeteBean == null) {
            switchRegion(region)
        } else {
            CommonDialog.getInstance(
                getString(
                    R.string.clear_content_switch_region,
                    if (region == 2) getString(R.string.hk_bet) else getString(
                        R.string.mo_bet
                    )
                )
            ).apply {
                setOnClickCallback { isConfirm ->
                    if (isConfirm) {
                        switchRegion(region)
                    }
                }
            }.show(supportFragmentManager, CommonDialog::class.java.canonicalName)
        }
    }

    /**
     * Order matters: the tab highlight, the cleared form and the title all come from the new
     * currentRegionType.
     */
    private fun switchRegion(region: Int) {
        currentRegionType = region
        updateRegionTab()
        reset()
        updateTitle()
    }

    private fun updateRegionTab() {
        // Only 2 selects the tvHk tab; every other value selects tvAo.
        val isHk = currentRegionType == 2
        binding.tvAo.isSelected = !isHk
        binding.tvHk.isSelected = isHk
    }

    /**
     * Toggles the entry views between the want-to-participate state and the already-participated
     * state.
     */
    private fun updateCompete() {
        val bean = selectedCompeteBean
        if (bean == null) {
            //没有填写过
            binding.llParticipateTip.visibility = View.GONE
            binding.tvParticipate.setText(R.string.want_to_participate)
            binding.tvCompete.visibility = View.GONE
        } else {
            // A missing play type name becomes an empty string, so the formatted texts still
            // build.
            val playTypeName = bean.playTypeName ?: ""
            binding.tvParticipate.text =
                getString(
                    R.string.participated_play_type,
                    playTypeName
                )
            binding.llParticipateTip.visibility = View.VISIBLE
            val tip = getString(
                R.string.continue_improve_content,
                playTypeName
            )
            // Passes the tip text, the play type name as keyword and a red colour to setKeyWord.
            binding.ivParticipateType.setKeyWord(
                tip,
                playTypeName,
                R.color.color_E12D2D
            )
            binding.tvCompete.visibility = View.VISIBLE
        }

    }


    /**
     * Empties the text fields, returns the images to the single add slot and drops the entry; the
     * article type is kept.
     */
    private fun reset() {
        binding.edtTitle.setText("")
        binding.edtContent.setText("")
        imgAdapter.submitList(mutableListOf(""))
        selectedCompeteBean = null
        updateCompete()
    }

    /**
     * Builds the header as region name, a space, then the issue number; for example region 2 with
     * hkPeriod 123 gives the HK name and issue_number_without_blank formatted with "123", while a
     * period of 0 formats it with an empty string.
     */
    private fun updateTitle() {
        val region = if (currentRegionType == 2) {
            getString(R.string.forum_hk)
        } else {
            getString(R.string.forum_ao)
        }
        val number = if (currentRegionType == 2) {
            getString(
                R.string.issue_number_without_blank,
                if (hkPeriod != 0) hkPeriod.toString() else ""
            )
        } else {
            getString(
                R.string.issue_number_without_blank,
                if (moPeriod != 0) moPeriod.toString() else ""
            )
        }
        binding.tvTitle.text = region + " " + number
    }

    /**
     * Each call observes a fresh LiveData from createCompeteConfig; isLoading decides whether the
     * overlay and the failure toast appear, while success updates the list either way.
     */
    private fun getConfig(isLoading: Boolean, onSuccess: () -> Unit = {}) {
        viewModel.createCompeteConfig().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    if (isLoading) {
                        binding.loadingFloat.visibility = View.VISIBLE
                    }
                }
                is ResultState.Fail -> {
                    if (isLoading) {
                        binding.loadingFloat.visibility = View.GONE
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    if (isLoading) {
                        binding.loadingFloat.visibility = View.GONE
                    }
                    val resultData = it.data
                    // onSuccess runs only when the data is a List; elements that are not
                    // CompeteConfigBean are skipped, so the list can end up shorter than the
                    // response.
                    if (resultData is List<*>) {
                        competeConfigBeanList.clear()
                        for (item in resultData) {
                            if (item is CompeteConfigBean) {
                                competeConfigBeanList.add(item)
                            }
                        }
                        onSuccess()
                    }
                }
            }
        }
    }


    private fun showChoosePlayTypeDialog() {
        // Preselects the first play type and clears the flag on all others before the dialog
        // shows.
        competeConfigBeanList.forEachIndexed { index, item ->
            item._isSelected = index == 0
        }
        ChoosePlayTypeDialog.getInstance().apply {
            setTypes(competeConfigBeanList)
            // The chosen play type opens ParticipateActivity together with the whole config list
            // and any current entry.
            onChooseTypeListener = {
                ParticipateActivity.open(
                    this@PublishForumActivity,
                    it,
                    CompeteConfigBeanListExtra(competeConfigBeanList),
                    selectedCompeteBean
                )
            }
        }.show(supportFragmentManager, "ChoosePlayTypeDialog")
    }


    /**
     * The title must be non-blank after trimming, and there must also be non-blank body text or at
     * least one image.
     */
    private fun updatePublishEnable() {
        if (binding.edtTitle.text.isNullOrEmpty() || binding.edtTitle.text?.trim()
                .isNullOrEmpty()
        ) {
            binding.tvPublish.isEnabled = false
            return
        }
        val contentNotEmpty = !binding.edtContent.text?.trim().isNullOrEmpty()
        // size > 1 means at least one real image: one image plus the placeholder gives 2, and a
        // full set of nine has no placeholder and gives 9.
        if (contentNotEmpty || imgAdapter.items.size > 1) {
            binding.tvPublish.isEnabled = true
        } else {
            binding.tvPublish.isEnabled = false
        }
    }

    /**
     * Checks the same rules as updatePublishEnable and shows a toast for each failure, because the
     * button state can lag behind the form.
     */
    private fun publish() {
        val title = binding.edtTitle.text?.trim()
        if (title.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.title_cannot_be_empty))
            return
        }
        val content = binding.edtContent.text?.trim()
        if (content.isNullOrEmpty() && imgAdapter.items.none { it.isNotEmpty() }) {
            ToastUtils.showShort(getString(R.string.content_cannot_be_empty))
            return
        }
        // Drops the placeholder and duplicate paths before building the File list for upload.
        val imageList = imgAdapter.items
            .filter {
                it.isNotEmpty()
            }.distinct()
            .map { path ->
                File(path)
            }

        // Without an entry, the flag is false, the play type is 0 and the detail list is empty.
        viewModel.publish(
            articleType,
            currentRegionType,
            title.toString(),
            content.toString(),
            selectedCompeteBean != null,
            selectedCompeteBean?.playType ?: 0,
            selectedCompeteBean?.competeDetailList ?: listOf(),
            imageList
        ).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loadingFloat.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {
                    binding.loadingFloat.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.loadingFloat.visibility = View.GONE
                    val resultData = it.data
                    if (resultData is ForumBean) {
                        // Any other status shows no toast.
                        when (resultData.auditStatus) {
                            //审核状态（0已通过 1待审核 2未通过）
                            0 -> {
                                ToastUtils.showShort(getString(R.string.publish_success))
                            }
                            1 -> {
                                ToastUtils.showShort(getString(R.string.publish_success_review))
                            }
                            2 -> {
                                ToastUtils.showShort(getString(R.string.publish_fail))
                            }
                        }
                    }
                    // The screen closes on any success, even when the data is not a ForumBean.
                    finish()
                }
            }
        }

    }

    private fun openAlbum() {
        // The album picker copies each pick into the app sandbox and compresses it before
        // returning the paths.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(MAX_IMAGE_COUNT - imgAdapter.items.filter { it.isNotEmpty() }.size)
            .setSandboxFileEngine { context, sourcePath, mineType, call ->
                call?.onCallback(
                    sourcePath,
                    SandboxTransformUtils.copyPathToSandbox(context, sourcePath, mineType)
                )
            }.setCompressEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(500) //小于500k不压缩
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}

                        override fun onSuccess(source: String, compressFile: File) {
                            //成功
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        // Passes a null result for this source, so the picker goes on without a
                        // compressed file.
                        override fun onError(source: String, e: Throwable) {
                            //失败
                            call?.onCallback(source, null)
                        }
                    })
                    .launch()
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Removes the placeholder, appends the picked paths, then re-adds the placeholder
                // only while fewer than nine items remain, so the add slot stays at the end.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    //移除图片
                    imgAdapter.remove("")
                    //添加图片
                    result?.forEach {
                        imgAdapter.add(it.availablePath)
                    }
                    //末尾添加
                    if (imgAdapter.items.size < MAX_IMAGE_COUNT) {
                        imgAdapter.add("")
                    }
                    updatePublishEnable()
                }

                // Cancelling leaves the image list and the publish button as they were.
                override fun onCancel() {
                }
            })
    }
}
