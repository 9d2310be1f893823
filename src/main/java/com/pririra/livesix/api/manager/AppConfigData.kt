package com.pririra.livesix.api.manager

import com.live.base.spf.SPF
import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.home.CodeAssistantConfigManager
import com.pririra.livesix.home.PermanentConfigManager
import com.pririra.livesix.mqtt.MqttConfigManager
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean
import com.pririra.livesix.ui.main.fragment.HomeTabManager
import com.pririra.livesix.ui.web.WebDomainManager

/**
 * Keeps the app config for the screens that read it later: the web addresses, switches and links in SPF, the
 * home tabs, permanent address, web domains, code assistant and MQTT brokers in their managers. A response
 * without data keeps what was stored; a missing address is stored as "", so its default applies. The startup
 * ad is kept by MainViewModel once its image is downloaded.
 */
fun saveAppConfigData(appConfigResponseBean: ResponseBean<AppConfigResponseBean?>) {
    val config = appConfigResponseBean.data ?: return
    HomeTabManager.setHomeTabList(config.shortVideoTab)
    PermanentConfigManager.setPermanentConfig(config.permanentConfig)
    WebDomainManager.setWebDomainList(config.web)
    CodeAssistantConfigManager.setCodeAssistantConfig(config.codeAssistantConfig)
    MqttConfigManager.setMqttConfig(config.mqttConfig)
    SPF.contactUs = config.contactUs.orEmpty()
    SPF.useTerms = config.useTerms.orEmpty()
    SPF.disclaimer = config.disclaimer.orEmpty()
    SPF.tutorialMf = config.tutorialMf.orEmpty()
    SPF.tutorialUsdt = config.tutorialUsdt.orEmpty()
    SPF.fansRank = config.fansRank.orEmpty()
    SPF.expRank = config.expRank.orEmpty()
    SPF.conRank = config.conRank.orEmpty()
    SPF.lvlCenter = config.lvlCenter.orEmpty()
    SPF.qrcodeUrl = config.qrcodeUrl.orEmpty()
    SPF.hofIntro = config.hofIntro.orEmpty()
    SPF.betIntro = config.betIntro.orEmpty()
    SPF.challengeIntro = config.challengeIntro.orEmpty()
    SPF.picCaptcha = config.picCaptcha.orEmpty()
    SPF.forumPointUrl = config.forumPointUrl.orEmpty()
    SPF.chatPayAmount = config.chatPayAmount.orEmpty()
    SPF.wxAvailable = config.wxAvailable == true
    SPF.aiSwitchurl = config.aiSwitchurl.orEmpty()
    SPF.aiSwitch = config.aiSwitch == true
    SPF.aiPendantShow = config.aiPendant?.show == true
}
