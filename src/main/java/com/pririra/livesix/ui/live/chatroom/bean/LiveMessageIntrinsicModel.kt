/*
 * Models one live-room chat message as a Serializable envelope, with nested data classes for its
 * payload, users, level styling, pictures and jump parameters. The envelope holds the message kind
 * as a string, ids, timestamp, sender and target users, and a client-side send state. The
 * isHasLevel and isHasEmoji properties work out whether rendering needs image spans, and
 * isHasImageSpan combines them. isHasEmoji matches the payload text against the keys of the shared
 * emojiMap. The text index fields are transient, so they do not survive serialization.
 */
package com.pririra.livesix.ui.live.chatroom.bean

import com.pririra.livesix.ui.chatroom.api.bean.GroupChatInfoBean
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean
import com.pririra.livesix.ui.live.chatroom.parser.bean.emojiMap
import java.io.Serializable

/**
 * Open, and every field is nullable and mutable, so each reader has to null-check before use.
 */
open class LiveMessageIntrinsicModel : Serializable {

	companion object {
		/**
		 * 普通消息
		 */
		const val TYPE_NORMAL = "normal"

		/**
		 * 提示消息
		 */
		const val TYPE_NOTIFY = "notify"

		/**
		 * 资源位信息
		 */
		const val TYPE_RESOURCE_LOCATION = "resourceLocationChange"

		/**
		 * 红包
		 */
		const val TYPE_HONGBAO = "hongbao"

		/**
		 * 红包领取信息
		 */
		const val TYPE_HONGBAO_RECEIVED = "hongbaoReceived"

		/**
		 * 助理信息
		 */
		const val TYPE_ASSISTANT = "assistant"

		/**
		 * 删除消息
		 */
		const val TYPE_DEL_MESSAGE = "delMessage"

		/**
		 * 删除用户消息
		 */
		const val TYPE_DEL_USER_MESSAGE = "delUserMessage"

		/**
		 * 管理员消息
		 */
		const val TYPE_LIVE_ADMIN = "liveAdmin"

		/**
		 * 群聊
		 */
		const val TYPE_GROUP_CHAT = "groupChat"

		/**
		 * 消息 发送状态
		 */
		const val SEND_STATE_NORMAL = 0 //正常  未发送
		/**
		 * sendState holds one of these three values; a null sendState is not covered by any of
		 * them.
		 */
		const val SEND_STATE_LOADING = 1 //loading
		const val SEND_STATE_ERROR = 2 //错误
	}

	var messageId: Long? = null
	var messageType: String? = null
	var message: Message? = null
	var timestamp: Long? = null
	var topic: String? = null
	var user: User? = null
	var liveInfo: LiveInfo? = null
	var groupChatInfo: GroupChatInfoBean? = null
	var toUser: User? = null
	var atUser: User? = null

	/**
	 * 该消息还未到的人数
	 */
	var unreadCount: Int? = null

	/**
	 * clientId
	 */
	var clientId: String? = null

	/**
	 * 消息发送状态
	 */
	var sendState: Int? = null
	/**
	 * Where the message text starts and ends in the parsed spannable (set by TextEmojiParser; a long press selects this range).
	 */
	@Transient
	var textStartIndex: Int? = null
	@Transient
	var textEndIndex: Int? = null

	/**
	 * 该消息是否有等级
	 */
	val isHasLevel: Boolean
		get() {
			// True only when both rootLevel and level are non-null; a null user makes both safe
			// calls null, so the result is false.
			return !(user?.rootLevel == null || user?.level == null)
		}

	/**
	 * 该消息是否有emoji
	 */
	val isHasEmoji: Boolean
		get() {
			// Each key is tested as a substring of the payload, so the cost grows with the number
			// of keys times the payload length.
			val map = emojiMap
			var flag = false
			val matchs = map.keys
			// A missing message or payload returns false before any key is checked.
			val payload = message?.payload ?: return false
			for (match in matchs) {
				if (payload.contains(match)) {
					flag = true
					// The first matching key settles the answer, so the remaining keys are not
					// scanned.
					break
				}
			}
			return flag
		}

	/**
	 * 该消息是否有要处理的缩略图,限于(等级，emoji)
	 */
	val isHasImageSpan: Boolean
		get() = isHasLevel || isHasEmoji

	data class LiveInfo(
		val liveId: Int?,
		val liveName: String?,
		val topic: String?
	) : Serializable

	/**
	 * One flat class serves every message kind, and the type string decides which of these fields
	 * a sender fills.
	 */
	data class Message(
		val link: String?,
		var payload: String?,
		var type: String?,
		var fontColor: String?,
		var fontSize: Int?,
		var background: String?,
		var borderColor: String?,
		var giftId: String?,
		var giftNum: Int?,
		val id: Int?,
		val name: String?,

		//==========直播挂件参数字段start=========
		val activeTime: Long?,
		val endTime: Long?,
		val counts: Int?,
		val channelType: Int?,
		val channelId: Int?,
		//==========直播挂件参数字段end=========

		val settleType: Int?,
		val cover: String?,
		val sign: String?,
		val icon: String?,
        var title: String?,
		//快捷消息payload
        var content: String?,
		//快捷图片payload
		var image: String?,
		var param: List<Param>?,
		//图片消息类型专用
		var thumb: String?,
		var thumbWidth: Int?,
		var thumbHeight: Int?,
		var linkWidth: Int?,
		var linkHeight: Int?,
		//资源位信息
		var resourceLocationList: List<LiveDetailResponseBean.ResourceLocation>?,
		//联合图片
		var pictures: List<Picture>?,
		//直播带货
		val publisherNickname: String?,
		val publisherId: Long?,
		val receiverNickname: String?,
		val receiverId: Long?,
		val showLink: Boolean?,
	) : Serializable {

		companion object {
			/**
			 *
			 * 活动类型 我知道了
			 */
			const val TYPE_NORMAL_LOTTERY_NOTIFY = "lotteryNotify"

			/**
			 *
			 * 正常内容
			 */
			const val TYPE_NORMAL_TYPE_TEXT = "text"
			const val TYPE_NORMAL_TYPE_RICH_TEXT = "richText"
			const val TYPE_NORMAL_TYPE_GREET = "greet" // 欢迎消息
			const val TYPE_NORMAL_TYPE_GIFT = "gift" // 礼物
			const val TYPE_NORMAL_TYPE_SYSTEM = "system" // 系统提示
			const val TYPE_NORMAL_TYPE_IMAGE = "image" //图片
			const val TYPE_NORMAL_TYPE_LIVE_START = "start" // 提示开播
			const val TYPE_NORMAL_TYPE_LIVE_END = "end" // 提示结束
			const val TYPE_NORMAL_TYPE_ROLLING_ONCE = "rollingOnce" // 抽奖
            const val TYPE_NORMAL_TYPE_TOP_NOTICE = "topNotice" //置顶公告

			//群聊的不同的事件type
			/**
			 * 退群extra
			 */
			const val TYPE_GROUP_CHAT_TYPE_EXIT = "exit"

			/**
			 * 踢出群extra
			 */
			const val TYPE_GROUP_CHAT_TYPE_KICK_OUT = "kickOut"

			/**
			 * 解散群 extra
			 */
			const val TYPE_GROUP_CHAT_TYPE_DISSOLVE = "dissolve"

			/**
			 * 创建一个纯文本 消息
			 */
			fun createOnlyTextMessage(text: String?): Message {
				// The arguments are positional: text lands in payload, the second of 36
				// parameters, and all others are null. Adding or reordering a constructor
				// parameter shifts these positions, so this call must change with it.
				return Message(null, text, null, null, null, null, null, null, null, null, null, null,
						null, null, null, null, null, null, null, null,
						null, null, null, null, null, null, null, null,
						null, null, null, null, null, null, null, null)
			}
		}
	}

	/**
	 * One image in a multi-picture message, with the same link and thumbnail size fields that
	 * Message uses for a single image.
	 */
	data class Picture(
		val link: String?,
		val linkWidth: Int?,
		val linkHeight: Int?,
		val thumb: String?,
		val thumbWidth: Int?,
		val thumbHeight: Int?,
	) : Serializable

	// user
	data class User(
		var level: Int?,
		var rootLevel: Int?,
		val nickname: String?,
		val userId: Int?,
		val username: String?,
		val title: String?,
		var role: Int?,//1-主播,2-助理,3-医牛
		var avatar: String?,
		val levelStyle: LevelStyle?,//等级相关
	) : Serializable {
		/**
		 * These are the values expected in the role field, so code can compare role == ROLE_ANCHOR
		 * rather than a bare 1.
		 */
		companion object {
			const val ROLE_ANCHOR: Int = 1//主播
			const val ROLE_ADMIN: Int = 2//助理
			const val ROLE_SERVICE: Int = 3//医牛
		}

	}

	/**
	 * 用户等级的颜色和背景信息
	 */
	data class LevelStyle(
		val backgroundGradient: BackgroundGradient?,
		val borderColor: String?,
		val fontColor: String?,
		val fontSize: Int?,
		val payload: String?,
		val type: Int?,
		//等级的颜色
		val userNameFontColor: String?,
	) : Serializable

	/**
	 * 等级背景信息
	 */
	data class BackgroundGradient(
		val angle: String?,
		val endColor: String?,
		val endColorSaturation: String?,
		val startColor: String?,
		val startColorSaturation: String?,
	) : Serializable

	data class Param(
		var type: Int?,//	跳转类型 1-普通URL跳转，2-应用内跳转 默认：1
		var relationId: Int?,//	跳转对象id
		var platform: Int?,//	1-安卓平台，2-ios平台，3-web平台 默认：1
		var uri: String?,///2-跳转对象id
	) : Serializable {
		/**
		 * Only platform == 1 gives true; a null platform gives false, so the default of 1 in the
		 * field comment is not applied here.
		 */
		val isAndroidPlatform: Boolean
			get() = platform == 1
	}

	/**
	 * Leaves out messageId, toUser, atUser, unreadCount, clientId, sendState and the text indices,
	 * so two messages can print the same while differing in those fields.
	 */
	override fun toString(): String {
		return "LiveMessageIntrinsicModel(messageType=$messageType, message=$message, timestamp=$timestamp, topic=$topic, user=$user, liveInfo=$liveInfo, groupChatInfo=$groupChatInfo)"
	}

}
