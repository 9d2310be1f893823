/*
 * Builds a PictureSelector style whose select button uses the ps_done_front_num_send string; each
 * call returns a new style object.
 */
package com.pririra.livesix.utils

import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.pririra.livesix.R

object PictureSelectorUtil {

    fun createSendStyle(): PictureSelectorStyle {
        val style = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle().also {
            it.setSelectText(R.string.ps_done_front_num_send)
        }
        return style.also {
            it.selectMainStyle = selectMainStyle
        }
    }
}
