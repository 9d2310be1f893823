package com.pririra.livesix.account.api.bean.request

/**
 * Each switch is nullable, so a request may leave any of them unset.
 */
data class UpdateSwitchParams(
     var audioSwitch:Boolean?,//Boolean	是	true打开静音，false关闭静音
     var pushSwitch:Boolean?,//true接收推送，false屏蔽推送
     var vibrateSwitch:Boolean?//true接收震动，false不震动

)
