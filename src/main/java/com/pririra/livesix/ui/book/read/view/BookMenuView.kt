/*
 * Builds the reading-screen menu overlay: a top toolbar, a bottom bar for chapters and navigation,
 * and a settings panel for brightness, eye protection, font size, line spacing, color theme and
 * page-turn type. Each setting is read from SPF or BookColorThemeManager when the view is built
 * and written back when the user changes it. The host screen learns of changes through the public
 * callback properties, which start as no-ops until the host assigns them. Every path that changes
 * the theme saves it first, reads the resolved theme back, then calls updateColorTheme to recolor
 * every widget.
 */
package com.pririra.livesix.ui.book.read.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.gyf.immersionbar.ImmersionBar
import com.live.base.spf.SPF
import com.pririra.livesix.R
import com.pririra.livesix.databinding.LayoutBookMenuBinding
import com.pririra.livesix.ui.book.api.bean.NovelDetailResponseBean
import com.pririra.livesix.ui.book.read.theme.BookColorTheme
import com.pririra.livesix.ui.book.read.theme.BookColorThemeManager
import com.pririra.livesix.ui.book.read.theme.IColorTheme

class BookMenuView @JvmOverloads constructor(context:Context,attrs:AttributeSet?=null):LinearLayout(context,attrs),IColorTheme {

    /**
     * Passing this as the parent attaches the inflated layout directly inside this LinearLayout,
     * so no separate addView is needed.
     */
    private val binding = LayoutBookMenuBinding.inflate(LayoutInflater.from(context),this)

    companion object{

        // Font size bounds used by the minus and plus buttons, which change the size one step at a
        // time; reset returns to DEFAULT_FONT_SIZE.
        const val MAX_FONT_SIZE = 30

        const val MIN_FONT_SIZE = 12

        const val DEFAULT_FONT_SIZE = 16
    }

    //回调
    var onBackClick:()->Unit = {}
    var onChangeSourceClick:() -> Unit = {}
    /**
     * Receives the add-bookshelf icon's selected state, which updateCollectState sets; this view
     * never flips that state on click, so the host must call updateCollectState after acting.
     */
    var onAddBookshelfClick:(isInBookshelf:Boolean) -> Unit = {}
    var onPreviousChapterClick:() -> Unit = {}
    var onNextChapterClick:() -> Unit = {}
    var onBookSquareClick:() -> Unit = {}
    var onChapterListClick:() -> Unit = {}
    /**
     * Fired only after the new theme has been saved, so the host can read it from
     * BookColorThemeManager as well.
     */
    var onColorThemeChanged:(newColorTheme: BookColorTheme) -> Unit = {}
    var onPageTypeChanged:(PageTypeAdapter.PageTypeBean) -> Unit = {}
    var onFontSizeChanged:(fontSize:Int) -> Unit = {}
    var onLineSizeChanged:(lineSize:Int) -> Unit = {}
    var onEyeProtectionClick:(isOpen:Boolean) -> Unit = {}
    /**
     * Only show and hide fire this; setting visibility directly does not.
     */
    var onVisibleChanged:(isVisible:Boolean) -> Unit = {}

    private val colorThemeAdapter = ColorThemeAdapter()

    private val pageTypeAdapter = PageTypeAdapter()

    init {
        orientation = VERTICAL
        isClickable = true
        // Adds the status bar height as top padding and keeps the other three paddings, so the
        // toolbar content sits below the status bar.
        binding.clToolbar.let { it.setPadding(it.paddingLeft,ImmersionBar.getStatusBarHeight(context),it.paddingRight,it.paddingBottom) }
        // Declared as var because the dark toggle and reset handlers capture and reassign it; the
        // color-theme item click uses its own local value instead.
        var colorTheme = BookColorThemeManager.getTheme()
        updateColorTheme(colorTheme)
        binding.ivBack.setOnClickListener {  onBackClick.invoke()}
        binding.llAddBookshelf.setOnClickListener { onAddBookshelfClick.invoke(binding.ivAddBookshelf.isSelected) }
        binding.llChangeSource.setOnClickListener { onChangeSourceClick.invoke() }
        binding.llChapterList.setOnClickListener { onChapterListClick.invoke() }
        // A tap on the empty area closes only the settings panel when it is open; a second tap
        // hides the whole menu.
        binding.viewEmpty.setOnClickListener { if(binding.clSetting.isVisible) hideSettingMenu() else hide() }
        binding.tvPreviousChapter.setOnClickListener{onPreviousChapterClick.invoke()}
        binding.tvNextChapter.setOnClickListener{onNextChapterClick.invoke()}
        binding.llBookSquare.setOnClickListener{  onBookSquareClick.invoke() }
        binding.llSetting.setOnClickListener { showSettingMenu() }
        binding.llDark.setOnClickListener{
            // Flips the stored dark flag, then reads the theme back from the manager and rebuilds
            // the theme list from its type, so the list selection matches the recolored menu.
            val newIsDarkTheme = !BookColorThemeManager.getIsDarkTheme()
            BookColorThemeManager.saveIsDarkTheme(newIsDarkTheme)
            colorTheme = BookColorThemeManager.getTheme()
            colorTheme = BookColorThemeManager.getTheme()
            colorThemeAdapter.submitList(ColorThemeAdapter.createInitData(colorTheme.type))
            updateColorTheme(colorTheme)
            onColorThemeChanged.invoke(colorTheme)
        }

        // Brightness needs the Activity window, so this block is skipped for other contexts; any
        // exception is printed and swallowed, leaving the slider at its layout default.
        try {
            if(context is Activity){
                // Every slider change is applied to the window's screenBrightness, but only user
                // drags are saved, so values set by code do not overwrite the saved choice.
                binding.seekbarLight.addOnChangeListener { slider, value, fromUser ->
                    val localLayoutParams: WindowManager.LayoutParams = context.window.attributes
                    localLayoutParams.screenBrightness = value
                    context.window.attributes = localLayoutParams
                    if(fromUser) SPF.bookBrightness = value
                }
                // A stored value outside 0..1 (reset stores -1) means follow the system. The
                // system brightness (0..255, default 128) is scaled, for example 128 / 255 ≈
                // 0.502, then clamped to 0..1 before it is given to the slider.
                if(SPF.bookBrightness < 0 || SPF.bookBrightness > 1){
                    val brightness: Float = Settings.System.getInt(
                        context.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS, 128
                    ) / 255.toFloat()
                    binding.seekbarLight.value = brightness.coerceAtMost(1f).coerceAtLeast(0f)
                }else {
                    // A saved value in range is restored on the slider and applied to the window
                    // explicitly.
                    binding.seekbarLight.value = SPF.bookBrightness
                    val localLayoutParams: WindowManager.LayoutParams = context.window.attributes
                    localLayoutParams.screenBrightness = binding.seekbarLight.value
                    context.window.attributes = localLayoutParams
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The icon's selected state is the single source of truth here: it is toggled, persisted,
        // then reported.
        binding.ivEyeProtection.isSelected = SPF.bookEyeProtection
        binding.llEyeProtection.setOnClickListener {
            binding.ivEyeProtection.isSelected = !binding.ivEyeProtection.isSelected
            SPF.bookEyeProtection = binding.ivEyeProtection.isSelected
            onEyeProtectionClick.invoke(binding.ivEyeProtection.isSelected)
        }

        binding.tvFontSize.text = SPF.bookFontSize.toString()
        binding.ivFontSizeReduce.setOnClickListener {
            // Steps down by one only above MIN_FONT_SIZE. At 12 the size stays 12, but the label
            // refresh and the callback still run with the unchanged value.
            if(SPF.bookFontSize > MIN_FONT_SIZE) SPF.bookFontSize = SPF.bookFontSize - 1
            binding.tvFontSize.text = SPF.bookFontSize.toString()
            onFontSizeChanged.invoke(SPF.bookFontSize)
        }
        binding.ivFontSizePlus.setOnClickListener {
            // Mirrors the minus button: at 30 the size stays 30 and onFontSizeChanged(30) still
            // fires.
            if(SPF.bookFontSize < MAX_FONT_SIZE) SPF.bookFontSize = SPF.bookFontSize + 1
            binding.tvFontSize.text = SPF.bookFontSize.toString()
            onFontSizeChanged.invoke(SPF.bookFontSize)
        }

        // Slider positions 1, 2, 3 map to stored line sizes -1, -2, -3
        binding.seekbarLineDistance.value = when(SPF.bookLineSize){
            -1 -> 1f
            -2 -> 2f
            -3 -> 3f
            else -> 2f
        }
        // Attached after the initial value is restored, so restoring does not write back or fire
        // the callback. Position 1 stores -1, position 3 stores -3, and anything else stores -2.
        binding.seekbarLineDistance.addOnChangeListener { slider, value, fromUser ->
            SPF.bookLineSize = when(value){
                1f -> -1
                3f -> -3
                else -> -2
            }
            onLineSizeChanged.invoke(SPF.bookLineSize)
        }

        // Item animations are turned off so that full notifyDataSetChanged refreshes redraw the
        // rows in place.
        binding.rvColorTheme.itemAnimator = null
        colorThemeAdapter.setOnItemClickListener { adapter, view, pos ->
            val bean = colorThemeAdapter.items[pos]
            // Tapping the already selected theme does nothing. Otherwise only the tapped item is
            // marked selected, the list is refreshed, the type is saved, and the resolved theme is
            // reported and applied.
            if(bean.isSelected) return@setOnItemClickListener
            colorThemeAdapter.items.forEachIndexed { index, colorThemeBean -> colorThemeBean.isSelected = pos==index }
            colorThemeAdapter.notifyDataSetChanged()
            BookColorThemeManager.saveTheme(bean.themeType)
            val colorTheme = BookColorThemeManager.getTheme()
            onColorThemeChanged.invoke(colorTheme)
            updateColorTheme(colorTheme)
        }
        // The initial list is built from the current theme's type.
        colorThemeAdapter.submitList(ColorThemeAdapter.createInitData(colorTheme.type))
        binding.rvColorTheme.adapter = colorThemeAdapter

        binding.rvPageType.itemAnimator = null
        pageTypeAdapter.setOnItemClickListener { adapter, view, pos ->
            val bean = pageTypeAdapter.items[pos]
            // Same flow as the theme list: a repeat tap is ignored, the single selection is moved,
            // SPF.bookPageType is saved, and the tapped bean goes to the host.
            if(bean.isSelected) return@setOnItemClickListener
            pageTypeAdapter.items.forEachIndexed { index, pageTypeBean -> pageTypeBean.isSelected = pos==index }
            pageTypeAdapter.notifyDataSetChanged()
            SPF.bookPageType = bean.pageType
            onPageTypeChanged.invoke(bean)
        }
        pageTypeAdapter.submitList(PageTypeAdapter.createInitData(SPF.bookPageType))
        binding.rvPageType.adapter = pageTypeAdapter

        // Restores every setting to its default. Brightness is shown at the system level but
        // stored as -1, so the next open follows the system again through the range check above.
        // Eye protection is always reported off, while font size is reported only if it actually
        // changed.
        binding.tvReset.setOnClickListener {
            val defaultLight: Float = Settings.System.getInt(
                context.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS, 128
            ) / 255.toFloat()
            binding.seekbarLight.value = defaultLight.coerceAtMost(1f).coerceAtLeast(0f)
            SPF.bookBrightness = -1f

            binding.ivEyeProtection.isSelected = false
            SPF.bookEyeProtection = binding.ivEyeProtection.isSelected
            onEyeProtectionClick.invoke(binding.ivEyeProtection.isSelected)

            if(SPF.bookFontSize != DEFAULT_FONT_SIZE){
                SPF.bookFontSize = DEFAULT_FONT_SIZE
                binding.tvFontSize.text = SPF.bookFontSize.toString()
                onFontSizeChanged.invoke(SPF.bookFontSize)
            }

            // The line spacing is reset only when it differs from the middle value -2, with the
            // slider moved to position 2.
            if(SPF.bookLineSize != -2){
                SPF.bookLineSize = -2
                binding.seekbarLineDistance.value = 2f
            }

            // The dark flag is cleared before the yellow theme is saved, so the theme read back is
            // the light yellow one, which then rebuilds the list and recolors the menu.
            BookColorThemeManager.saveIsDarkTheme(false)
            BookColorThemeManager.saveTheme(BookColorTheme.TYPE_YELLOW)
            colorTheme = BookColorThemeManager.getTheme()
            colorThemeAdapter.submitList(ColorThemeAdapter.createInitData(colorTheme.type))
            onColorThemeChanged.invoke(colorTheme)
            updateColorTheme(colorTheme)

            // A fresh page-type list is submitted, and the host receives a new bean marked
            // selected rather than an item from the list.
            SPF.bookPageType = PageTypeAdapter.PageTypeBean.PAGE_TYPE_SIMULATION
            pageTypeAdapter.submitList(PageTypeAdapter.createInitData(PageTypeAdapter.PageTypeBean.PAGE_TYPE_SIMULATION))
            onPageTypeChanged.invoke(PageTypeAdapter.PageTypeBean(PageTypeAdapter.PageTypeBean.PAGE_TYPE_SIMULATION,true))
        }
    }

    /**
     * Parses each theme color string with Color.parseColor, which throws IllegalArgumentException
     * on a malformed value. Primary text color goes to most labels and icons, secondary color only
     * to the previous and next chapter buttons, and the seekbar colors to tracks, thumbs and the
     * font size button backgrounds.
     */
    override fun updateColorTheme(theme: BookColorTheme) {
        binding.clToolbar.setBackgroundColor(Color.parseColor(theme.toolbarBackgroundColor))
        binding.ivBack.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.tvAddBookshelf.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.ivAddBookshelf.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.tvChangeSource.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.ivChangeSource.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor))

        binding.clMenu.setBackgroundColor(Color.parseColor(theme.toolbarBackgroundColor))
        binding.tvPreviousChapter.setTextColor(Color.parseColor(theme.toolbarSecondaryTextColor))
        TextViewCompat.setCompoundDrawableTintList(binding.tvPreviousChapter, ColorStateList.valueOf(Color.parseColor(theme.toolbarSecondaryTextColor)))
        binding.tvNextChapter.setTextColor(Color.parseColor(theme.toolbarSecondaryTextColor))
        TextViewCompat.setCompoundDrawableTintList(binding.tvNextChapter, ColorStateList.valueOf(Color.parseColor(theme.toolbarSecondaryTextColor)))
        binding.ivChapterList.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.tvChapterList.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.ivBookSquare.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.tvBookSquare.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.ivDark.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.tvDark.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.ivSetting.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.tvSetting.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))

        binding.clSetting.setBackgroundColor(Color.parseColor(theme.toolbarBackgroundColor))
        binding.tvLightTitle.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.seekbarLight.trackTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarSeekbarBackgroundColor))
        binding.seekbarLight.thumbTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarSeekbarThumbColor))

        binding.tvEyeProtection.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.ivEyeProtection.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor))

        binding.tvFontSizeTitle.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.ivFontSizeReduce.backgroundTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarSeekbarBackgroundColor))
        binding.ivFontSizeReduce.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.tvFontSize.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.ivFontSizePlus.backgroundTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarSeekbarBackgroundColor))
        binding.ivFontSizePlus.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor))

        binding.tvLineDistanceTitle.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.seekbarLineDistance.trackTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarSeekbarBackgroundColor))
        binding.seekbarLineDistance.thumbTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarSeekbarThumbColor))

        binding.tvColorThemeTitle.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.tvPageTypeTitle.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.rvPageType.backgroundTintList = ColorStateList.valueOf(Color.parseColor(theme.toolbarSeekbarBackgroundColor))
        // The first call comes from init before the page-type adapter is attached, so the safe
        // call skips the refresh in that case.
        binding.rvPageType.adapter?.notifyDataSetChanged()
        binding.tvReset.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        TextViewCompat.setCompoundDrawableTintList(binding.tvReset, ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor)))


        // The dark button shows the mode it will switch to: while dark it offers light mode, and
        // the reverse.
        if(BookColorThemeManager.getIsDarkTheme()){
            binding.tvDark.setText(R.string.light_mode)
            binding.ivDark.setImageResource(R.drawable.icon_menu_book_light)
        }else{
            binding.tvDark.setText(R.string.dark_mode)
            binding.ivDark.setImageResource(R.drawable.icon_menu_book_dark)
        }
    }

    fun setData(data: NovelDetailResponseBean) {
        // Only collectStatus 1 counts as being in the bookshelf; any other value shows the add
        // state.
        updateCollectState(data.collectStatus == 1)
    }

    fun updateCollectState(isCollect:Boolean){
        // The selected state set here is what the add-bookshelf click passes to the host; the
        // label is hidden once the book is collected.
        binding.ivAddBookshelf.isSelected = isCollect
        binding.tvAddBookshelf.visibility = if(!isCollect) View.VISIBLE else View.GONE
    }

    fun show(isAnim:Boolean = true){
        // Changes visibility at once and then tells the host.
        visibility = VISIBLE
        onVisibleChanged.invoke(true)
    }

    fun hide(isAnim:Boolean = true){
        visibility = GONE
        onVisibleChanged.invoke(false)
    }

    /**
     * Opened only by the settings button and closed by a tap on the empty area while it is open.
     */
    private fun showSettingMenu(){
        binding.clSetting.isVisible = true
    }

    private fun hideSettingMenu(){
        binding.clSetting.isVisible = false
    }
}
