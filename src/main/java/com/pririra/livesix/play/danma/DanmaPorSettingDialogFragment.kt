/*
 * Shows a bottom sheet for danma position, speed and text size, starting from the shared
 * DanmaSetting in UserSettingManager. Each change is written to that setting, which also stores it
 * in SPF, and is then passed to the callback given through setOnDanmaSettingCallback, if one is
 * set. Position rows react on click, while the two sliders act only when a drag ends. Changes made
 * before a callback is set are still saved but not reported.
 */
package com.pririra.livesix.play.danma

import android.os.Bundle
import android.view.View
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.ext.getTextSizeToSlide
import com.f.l.y.common.tools.ext.getTextSizeToStr
import com.google.android.material.slider.Slider
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogFragmentDanmaPorSettingBinding
import com.pririra.livesix.play.bean.UserSettingManager

class DanmaPorSettingDialogFragment: BaseBottomSheetDialogFragment<DialogFragmentDanmaPorSettingBinding>(),View.OnClickListener {
    /**
     * 弹幕设置回调
     */
    private var iDanmaSettingCallback: IDanmaSettingCallback ?= null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selection marks mirror the stored position: for codes 0, 1 or 2 exactly one
        // text/icon pair is marked, and for any other code none is.
        val danmaSetting = UserSettingManager.instance.danmaSetting
        binding.tvDanmaPositionFull.isSelected = danmaSetting.danmaPosition == DanmaSetting.DANMA_POSITION_ALL
        binding.ivDanmaPositionFull.isSelected = danmaSetting.danmaPosition == DanmaSetting.DANMA_POSITION_ALL
        binding.tvDanmaPositionTop.isSelected = danmaSetting.danmaPosition == DanmaSetting.DANMA_POSITION_TOP
        binding.ivDanmaPositionTop.isSelected = danmaSetting.danmaPosition == DanmaSetting.DANMA_POSITION_TOP
        binding.tvDanmaPositionBottom.isSelected = danmaSetting.danmaPosition == DanmaSetting.DANMA_POSITION_BOTTOM
        binding.ivDanmaPositionBottom.isSelected = danmaSetting.danmaPosition == DanmaSetting.DANMA_POSITION_BOTTOM
        //速度
        binding.slideSpeed.value = danmaSetting.danmaSpeed
        // format_times is filled with the speed as text; for example, a speed of 1.5 fills it with
        // "1.5".
        binding.tvDanmaSpeedValue.text = String.format(getString(R.string.format_times),danmaSetting.danmaSpeed.toString())
        //字体大小
        binding.slideSize.value = danmaSetting.danmaTextSize.getTextSizeToSlide()
        // The label comes from the stored size through getTextSizeToStr, the same value that
        // getTextSizeToSlide turned into the slider position.
        binding.tvDanmaSizeValue.text = danmaSetting.danmaTextSize.getTextSizeToStr()

        // All three rows share onClick, which tells them apart by view id.
        binding.llFull.setOnClickListener(this)
        binding.llTop.setOnClickListener(this)
        binding.llBottom.setOnClickListener(this)

        binding.slideSpeed.addOnSliderTouchListener(object : Slider.OnSliderTouchListener{
            override fun onStartTrackingTouch(slider: Slider) {
            }

            // Only the value at release is applied, so one drag produces one store and one
            // callback.
            override fun onStopTrackingTouch(slider: Slider) {
                Logger.d(TAG,"slideSpeed -> onStopTrackingTouch = ${slider.value}")

                //修改弹幕速度
                slider.value.let {
                    //缓存
                    UserSettingManager.instance.danmaSetting.danmaSpeed = it
                    //回调
                    iDanmaSettingCallback?.onDanmaSpeed(it)
                    // After release the label shows the raw value followed by 倍; for example, 2.0
                    // shows "2.0倍".
                    binding.tvDanmaSpeedValue.text = "${it}倍"
                }
            }
        })
        binding.slideSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener{
            override fun onStartTrackingTouch(slider: Slider) {
            }

            override fun onStopTrackingTouch(slider: Slider) {
                Logger.d(TAG,"slideSize -> onStopTrackingTouch = ${slider.value}")
                //小、正常、大 对应12、16、19
                var textSize = 0f
                slider.value.let{
                    // Positions map by exact match: 0.5 gives 12, 1.5 gives 19, and any other
                    // value, such as 1.0, gives 16.
                    textSize = when(it){
                        0.5f -> 12f
                        1.5f -> 19f
                        else -> 16f
                    }

                    //缓存
                    UserSettingManager.instance.danmaSetting.danmaTextSize = textSize
                    //回调
                    iDanmaSettingCallback?.onDanmaTextSize(textSize)
                    // The label uses the same exact matches, so 1.5 shows 大 with size 19, and any
                    // unmatched value shows 正常 with size 16.
                    binding.tvDanmaSizeValue.text = when(slider.value){
                        0.5f -> "小"
                        1.5f -> "大"
                        else -> "正常"
                    }
                }

            }
        })

    }

    /**
     * Each row first stores its position code in the shared setting, and then changeDanmaPosition
     * refreshes the marks and reports the new code; clicks on other views do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.llFull ->{
                UserSettingManager.instance.danmaSetting.danmaPosition = DanmaSetting.DANMA_POSITION_ALL
                changeDanmaPosition()
            }
            R.id.llTop ->{
                UserSettingManager.instance.danmaSetting.danmaPosition = DanmaSetting.DANMA_POSITION_TOP
                changeDanmaPosition()
            }
            R.id.llBottom ->{
                UserSettingManager.instance.danmaSetting.danmaPosition = DanmaSetting.DANMA_POSITION_BOTTOM
                changeDanmaPosition()
            }
        }
    }

    /**
     * Reads the position back from the shared setting instead of taking a parameter, so it must
     * run after the new code is stored.
     */
    private fun changeDanmaPosition() {
        val danmaSetting = UserSettingManager.instance.danmaSetting
        binding.tvDanmaPositionFull.isSelected = danmaSetting.danmaPosition == DanmaSetting.DANMA_POSITION_ALL
        binding.ivDanmaPositionFull.isSelected = danmaSetting.danmaPosition == DanmaSetting.DANMA_POSITION_ALL
        binding.tvDanmaPositionTop.isSelected = danmaSetting.danmaPosition == DanmaSetting.DANMA_POSITION_TOP
        binding.ivDanmaPositionTop.isSelected = danmaSetting.danmaPosition == DanmaSetting.DANMA_POSITION_TOP
        binding.tvDanmaPositionBottom.isSelected = danmaSetting.danmaPosition == DanmaSetting.DANMA_POSITION_BOTTOM
        binding.ivDanmaPositionBottom.isSelected = danmaSetting.danmaPosition == DanmaSetting.DANMA_POSITION_BOTTOM

        //修改弹幕位置
        iDanmaSettingCallback?.onDanmaPosition(danmaSetting.danmaPosition)
    }


    /**
     * Replaces any earlier callback, since only one listener is held at a time.
     */
    fun setOnDanmaSettingCallback(callback: IDanmaSettingCallback){
        this.iDanmaSettingCallback = callback
    }


}
