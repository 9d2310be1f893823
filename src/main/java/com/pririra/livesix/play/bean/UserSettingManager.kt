/*
 * Keeps one process-wide settings holder, created lazily on first access to instance, with the
 * screen orientation and a single DanmaSetting built at that moment.
 */
package com.pririra.livesix.play.bean

import android.content.pm.ActivityInfo
import com.pririra.livesix.play.danma.DanmaSetting

class UserSettingManager {

    companion object{
        val instance: UserSettingManager by lazy {
            UserSettingManager()
        }
    }

    var playScreenOrientation:Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    val danmaSetting:DanmaSetting = DanmaSetting()

}
