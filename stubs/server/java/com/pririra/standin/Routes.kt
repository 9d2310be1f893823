// Stand-in backend (see StandInServer.kt): the routing table. Method and path, relative to the app's base URL, to the
// handler. Each part of the app keeps its handlers in its own file (AccountRoutes.kt, LiveRoutes.kt ...) and lists
// them here.
package com.pririra.standin

typealias Handler = (Call) -> Reply

object Routes {
    private val table: Map<String, Handler> = mapOf(
        // account (AccountApiService)
        "POST sd/user/login" to AccountRoutes::login,
        "POST sd/user/signup" to AccountRoutes::signup,
        "POST sd/user/signup/precheck" to AccountRoutes::precheck,
        "GET sd/user" to AccountRoutes::userInfo,
        "GET sd/user/logout" to AccountRoutes::logout,
        "GET sd/user/verificationCode/send" to AccountRoutes::sendEmailCode,
        "GET sd/user/verificationCode/check" to AccountRoutes::checkEmailCode,
        "GET sd/user/verificationCode/send/phone" to AccountRoutes::sendPhoneCode,
        "GET sd/user/verificationCode/check/phone" to AccountRoutes::checkPhoneCode,
        // main screen at start (MainService, BookService, HomeService)
        "GET sd/common/appconfig" to MainRoutes::appConfig,
        "GET sd/user/phone/countryCode/list" to MainRoutes::countryCodes,
        "GET sd/common/betOptions" to MainRoutes::betOptions,
        "GET sd/novel/bookRules" to MainRoutes::bookRules,
        "GET sd/home" to MainRoutes::home,
        // Mark Six (WidgetApiService)
        "GET sd/lottery/widget" to LotteryRoutes::widget,
        // notifications (NotificationService)
        "GET sd/notify/unread/v2" to NotifyRoutes::unread,
        "GET sd/notify/list" to NotifyRoutes::list,
        "POST sd/notify/read" to NotifyRoutes::markRead,
        // live (LiveListService)
        "GET sd/livestream/list" to LiveRoutes::list,
        // short video (ShortVideoService)
        "GET sd/video/pageRecommend" to ShortVideoRoutes::recommend,
        "GET sd/video/pageConcern" to ShortVideoRoutes::concern,
        "GET sd/userTask/getVideoMoneyConfig" to ShortVideoRoutes::taskConfig,
        "GET sd/userTask/reportVideoTask" to ShortVideoRoutes::reportTask,
        // gallery (GalleryService)
        "GET sd/picture/indexOption" to GalleryRoutes::indexOption,
        "GET sd/picture/search" to GalleryRoutes::search,
        "GET sd/picture/pageConcern" to GalleryRoutes::concern,
        // chat tab (ChatRoomService)
        "GET sd/chat/message/systemList" to ChatRoutes::systemList,
        "GET sd/chat/message/list" to ChatRoutes::sessionList,
    ) + AccountRoutes.routes + MainRoutes.routes + WalletRoutes.routes + MineRoutes.routes + LotteryRoutes.routes +
        GalleryRoutes.routes + ForumRoutes.routes + LibraryRoutes.routes + BookRoutes.routes + FameRoutes.routes

    fun find(method: String, path: String): Handler? = table["$method $path"]
}
