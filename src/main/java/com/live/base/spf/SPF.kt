/*
 * Keeps the app's settings in one singleton object. Each var hands its get and set to a string,
 * boolean, int, float or long factory inherited from SPFDelegate, and passes in its default value.
 * The override below supplies the store name that all of these properties share. The settings
 * cover server addresses and config text, one-time tip and guide flags, danmaku and playback
 * options, and reader preferences. The constants and the four bitrate levels are the values that
 * some of these settings take.
 */
package com.live.base.spf

object SPF : SPFDelegate() {

    /**
     * Supplies the store name through the base-class hook, so every delegated property below
     * shares it.
     */
    override fun getSharedPreferencesName() = "spf_live_show"

    // 码率档位
    val ld = 1
    val sd = 2
    val hd = 3
    val ud = 4


    /**
     * These are the two values galleryMode takes, and it starts as GALLERY_MODE_SINGLE_COLUMN.
     */
    const val GALLERY_MODE_SINGLE_COLUMN = "single_column"
    const val GALLERY_MODE_TWO_COLUMN = "two_column"
    /**
     * The line-spacing levels are negative and run from -1 for S down to -3 for L, so bookLineSize
     * starts at LINE_SIZE_M, which is -2.
     */
    const val LINE_SIZE_S = -1
    const val LINE_SIZE_M = -2
    const val LINE_SIZE_L = -3
    // 域名、基础信息
    var baseUrl66111ee by string("https://liveapi.site.example/")
    var isTestURL by boolean(false)
    var token by string("")
    /**
     * The config values here are saved as plain strings that default to empty, so any parsing of
     * them is left to their readers.
     */
    var userInfoJson by string("")
    var startupConfig by string("") // 启动配置
    var webDomainList by string("") // 官网地址
    var homeTab by string("") // 首页标签
    var forumPointUrl by string("") // 论坛打赏
    var quickEntranceConfig by string("") // 快速入口
    var permanentConfig by string("") // 永久地址
    var codeAssistantConfig by string("") // 验证码平台
    var mqttConfig by string("") // mqtt配置
    var contactUs by string("") // 联系客服
    var useTerms by string("") // 使用条款
    var disclaimer by string("") // 免责声明
    var tutorialMf by string("") // 新手教程
    var tutorialUsdt by string("") // 新手教程
    var mqttAddress by string("203.0.113.10:1883")// mqtt地址
    // 粉丝团
    var fansRank by string("")
    var expRank by string("")
    var conRank by string("")
    var lvlCenter by string("")

    var qrcodeUrl by string("") // 二维码
    var hofIntro by string("")
    var betIntro by string("")
    var challengeIntro by string("")
    var picCaptcha by string("") // 验证码api前缀
    var wxAvailable by boolean(false) // 微信充值开关
    var chatPayAmount by string("") // 私信支付金额
    var aiSwitchurl by string("")
    var aiSwitch by boolean(false)
    var aiPendantShow by boolean(false)

    var inviteToken by string("") //推广邀请token
    var did by string("") // 设备唯一标识

    var shareLiveRoom by string("")
    var shareAssist by string("")

    var countryCode by string("") // 地区码
    var widgetInfoMo by string("")
    var widgetInfoHk by string("")
    var widgetInfoTw by string("")

    // 第一次展示
    var isShownShareTip by boolean(false) // 分享
    var isShownSingleColumnTip1 by boolean(false) // 单列画廊
    var isShownTwoColumnTip1 by boolean(false) // 双列画廊
    var isShownGallerySearchTip by boolean(false) // 画廊搜索
    var isShownGalleryPublishForSingleColumn by boolean(false) // 单列画廊-发布
    var isShownGalleryPublishForTwoColumn by boolean(false) // 双列画廊-发布
    var isShownVideoSearchTip by boolean(false) // 媒体室搜索
    var isShownMediaRoom by boolean(false) // 媒体室
    var isShownNovelTip by boolean(false) // 小说

    // 弹幕
    var danmaOpen by boolean(true)

    var danmaTextSize by float(16f)
    var danmaSpeed by float(1f)
    var danmaPosition by int(0)

    // app
    var language by string("0")
    var dynApiUrl by string("https://raw.githubusercontent.com/example-user/example-repo/main/domain.json")

    var pipMode by boolean(true) // 画中画开关
    var autoBitrate by boolean(true) // 自动码率开关
    /**
     * The default of 1 is the same number as the ld level.
     */
    var bitrate by int(1) // 码率
    var isShowPermanentAddress by boolean(true)

    var isAutoSwitchLine by boolean(true) // 线路自动切换
    var isShowSendImageDot by boolean(true) // 发图功能快捷入口小红点

    var isShownGuideHome by boolean(false) // 新用户引导首页
    var isShownGuideAI by boolean(false) // AI tab
    var isShownGuideFame by boolean(false) // 榜单 tab
    var isShownGuideRecord by boolean(false) // 录播 tab
    var isShownGuideShortVideo by boolean(false) // 短视频 tab
    var isShownGuideFameHallHome by boolean(false) // 首页-名人堂
    var isShownGuideAIHome by boolean(false) //首页-AI查看

    var giftZipNameMd5 by string("") // 礼物zip包的文件名md5

    // 画廊模式
    var galleryMode by string(GALLERY_MODE_SINGLE_COLUMN) // 单列/双列

    // 阅读
    var bookColorTheme by int(4) // 浅色背景
    var bookColorThemeForDark by int(1) // 黑暗背景
    var bookColorIsDarkTheme by boolean(false) // 白天、黑夜主题

    var bookShelfSort by int(0) // 书架排序
    var chapterSort by int(0) // 目录排序
    var bookPageType by int(0) // 翻页动画
    var bookFontSize by int(16) // 字体大小
    var bookLineSize by int(LINE_SIZE_M) // 行间距
    var bookEyeProtection by boolean(false) // 护眼模式
    var bookBrightness by float(-1.0f) // 屏幕亮度

    var sourceRule by string("") // 书源规则

    /**
     * long() gets no argument here, so these timestamps start at whatever default that factory
     * supplies.
     */
    var localTimestamp by long() // 本地时间戳
    var showVideoAwardTimestamp by long() // 视频奖励展示时间戳

    var audioSwitch by boolean(true) // 声音回馈
    var vibrateSwitch by boolean(true) // 震动回馈
}
