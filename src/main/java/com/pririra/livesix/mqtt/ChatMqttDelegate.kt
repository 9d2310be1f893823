/*
 * Keeps one MQTT chat connection alive for the life of an activity, turns each arriving JSON
 * payload into a typed event on LiveEventBus, and subscribes or unsubscribes topics when asked
 * through that same bus. Construction connects at once, onCreate wires the bus observers, and
 * onDestroy cancels retries and releases the client. A failed first connect retries with doubling
 * delays capped at 20 seconds, moving to the next configured broker address each time. Topics
 * asked for while offline wait in pendingTopics, and topics whose subscribe succeeded are kept in
 * subscribedList so they can be subscribed again after a reconnect or on a fresh client.
 */
package com.pririra.livesix.mqtt

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.f.l.y.common.tools.Logger
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.App
import com.pririra.livesix.OnAppResumedEvent
import com.pririra.livesix.mqtt.event.OnReceivedDelMessageMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedDelUserMessageMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedRedEnvelopeMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedRedEnvelopeReceivedMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatImageMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatRichTextMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatSystemMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatTextMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedGroupChatDissolveMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedGroupChatExitMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedGroupChatKickOutMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnRequestChatSubscribeTopicEvent
import com.pririra.livesix.mqtt.event.chat.OnRequestChatUnSubscribeTopicEvent
import com.pririra.livesix.mqtt.event.chat.OnRequestSubscribeFriendMessageTopicEvent
import com.pririra.livesix.mqtt.event.chat.OnRequestUnSubscribeFriendMessageTopicEvent
import com.pririra.livesix.mqtt.event.chat.OnSubscribeChatSuccessTopicEvent
import com.pririra.livesix.ui.chatroom.notifycation.NotificationSoundManager
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import info.mqtt.android.service.MqttAndroidClient
import info.mqtt.android.service.QoS
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Built through attach. Because init connects before addObserver runs, the connection attempt
 * starts before onCreate registers the bus observers.
 */
class ChatMqttDelegate(val activity: AppCompatActivity) : DefaultLifecycleObserver {

    /**
     * Replaced with a new client on each connect. It is null before the first connect and after
     * onDestroy.
     */
    private var mqttAndroidClient: MqttAndroidClient? = null

    /**
     * Counts failed connect attempts and is never reset. getMqttUrl takes it modulo the address
     * count, so each retry moves to the next broker and wraps around at the end of the list.
     */
    private var currentPosition: Int = 0
    /**
     * Consecutive failed attempts. It sets the backoff exponent and goes back to 0 only when a
     * connect succeeds.
     */
    private var retryCount: Int = 0
    /**
     * Runs delayed reconnects on the main thread. onDestroy clears all of its callbacks.
     */
    private val retryHandler = Handler(Looper.getMainLooper())
    /**
     * Topics requested while the client was not connected. connectComplete drains them and
     * subscribes them.
     */
    private val pendingTopics = mutableSetOf<String>()
    private val INITIAL_DELAY: Long = 1000 // 1 second

    /**
     * Caps the backoff. With INITIAL_DELAY at 1000, attempts wait 1, 2, 4, 8 and 16 seconds, and
     * from the sixth retry on they wait 20 seconds, because 32 seconds is capped.
     */
    private val MAX_DELAY: Long = 20_000 // 20 seconds
    /**
     * Topics whose subscribe succeeded. Being a set, duplicates collapse. It is replayed after a
     * reconnect and after connect(true), and an entry leaves only on a successful unsubscribe.
     */
    private var subscribedList = mutableSetOf<String>()
    /**
     * Set to true once the friend-topic subscribe succeeds. While it is true, non-forced calls to
     * subscribeToFriendMessagesTopic return early.
     */
    private var isSubscribeFriendMessagesTopic = false
    // 获取 MQTT url
    private fun getMqttUrl(): String {
        val chatMqttAddrs = MqttConfigManager.getMqttConfig().chatMqttAddrs
        // With no configured addresses, the built-in SERVER_URI is used and currentPosition has no
        // effect.
        if (chatMqttAddrs.isNullOrEmpty()){
            return "tcp://$SERVER_URI"
        }else{
            // Example: with 3 addresses and currentPosition at 4, index is 1, so the second
            // address is used.
            val index = currentPosition % chatMqttAddrs.size
            return "tcp://${chatMqttAddrs[index].host}:${chatMqttAddrs[index].port}"
        }
    }

    //个人聊天消息话题
    private var friendMessagesTopic =""

    /**
     * Connects as soon as the delegate is constructed, before any lifecycle callback arrives.
     */
    init {
        connect()
    }

    /**
     * Releases the old client, then builds a new one for the current address. isNeedReSubscribe is
     * passed on to the retries, so a connect started by an app resume still replays subscribedList
     * once some retry finally succeeds.
     */
    private fun connect(isNeedReSubscribe: Boolean = false) {
        releaseClient()
        // The client id ends in the current time in milliseconds, so each new client gets a
        // distinct id.
        mqttAndroidClient = MqttAndroidClient(
            App.instance,
            getMqttUrl(),
            "${TAG}${System.currentTimeMillis()}",
            null,
            null,
            false,
            0,
            120
        )
        mqttAndroidClient?.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String) {
                // The set is copied and cleared before subscribing, because subscribe adds a topic
                // back to pendingTopics whenever the client is not connected. The loop therefore
                // never walks a set that is changing under it.
                val pending = pendingTopics.toList()
                pendingTopics.clear()
                pending.forEach { subscribe(it) }
                // Subscriptions are not assumed to survive an automatic reconnect, so every topic
                // in subscribedList is subscribed again. A topic that is both pending and already
                // subscribed is simply subscribed twice.
                if (reconnect) {
                    Logger.d(TAG, "Reconnected: $serverURI .clientId:${mqttAndroidClient?.clientId}")
                    // 重连后重新订阅已订阅的话题
                    for (topic in subscribedList){
                        subscribe(topic)
                    }
                } else {
                    // A fresh client starts with no subscriptions. connect(true), which comes from
                    // an app resume, replays subscribedList here. The first connect from init
                    // passes false.
                    if (isNeedReSubscribe){
                        for (topic in subscribedList){
                            subscribe(topic)
                        }
                    }
                    Logger.d(TAG, "Connected: $serverURI .clientId:${mqttAndroidClient?.clientId}")
                }
            }

            // Only logs. Recovery after a lost link is left to isAutomaticReconnect, which is set
            // in the options below.
            override fun connectionLost(cause: Throwable?) {
                Log.e(TAG, "${mqttAndroidClient?.clientId} The Connection was lost." , cause)
            }

            @Throws(Exception::class)
            override fun messageArrived(topic: String, mqttMessage: MqttMessage) {

                Logger.d(TAG,"Incoming mqttMessage: ${String(mqttMessage.payload)}")

                // Malformed JSON, or a null where a value is read, throws into the catch below,
                // and the message is dropped after a stack trace.
                try {
                    val liveMessageModel =
                        Gson().fromJson(String(mqttMessage.payload), LiveMessageModel::class.java)
                    // Dispatch has two levels. messageType picks the family, and for normal and
                    // groupChat the inner message.type picks the event class. Every event carries
                    // the topic, so observers can tell which chat it came from.
                    when (liveMessageModel.messageType) {
                        "hongbao" -> {
                            //红包消息
                            val onReceivedRedEnvelopeMessageEvent =
                                OnReceivedRedEnvelopeMessageEvent(topic, liveMessageModel)
                            LiveEventBus.get(OnReceivedRedEnvelopeMessageEvent::class.java).post(onReceivedRedEnvelopeMessageEvent)
                            // Red-envelope, text, rich-text and image messages also play sound and
                            // vibrate. System, delete, received and group-chat messages are posted
                            // silently.
                            NotificationSoundManager.playSystemSoundAndVibrate(App.instance,liveMessageModel)

                        }

                        "normal" -> {
                            // If message is null, the safe call yields null, which falls into the
                            // empty else, and the message is ignored.
                            when (liveMessageModel.message?.type) {
                                "text" -> {
                                    //文本
                                    val event = OnReceivedChatTextMessageEvent(topic, liveMessageModel)
                                    LiveEventBus.get(OnReceivedChatTextMessageEvent::class.java).post(event)
                                    NotificationSoundManager.playSystemSoundAndVibrate(App.instance,liveMessageModel)
                                }
                                "richText" -> {
                                    //图文
                                    val event = OnReceivedChatRichTextMessageEvent(topic, liveMessageModel)
                                    LiveEventBus.get(OnReceivedChatRichTextMessageEvent::class.java).post(event)
                                    NotificationSoundManager.playSystemSoundAndVibrate(App.instance,liveMessageModel)
                                }
                                "image" -> {
                                    //图片
                                    val event = OnReceivedChatImageMessageEvent(topic, liveMessageModel)
                                    LiveEventBus.get(OnReceivedChatImageMessageEvent::class.java).post(event)
                                    NotificationSoundManager.playSystemSoundAndVibrate(App.instance,liveMessageModel)
                                }
                                "system" -> {
                                    //系统消息
                                    val event = OnReceivedChatSystemMessageEvent(topic, liveMessageModel)
                                    LiveEventBus.get(OnReceivedChatSystemMessageEvent::class.java).post(event)

                                }
                                else -> {

                                }
                            }
                        }

                        "hongbaoReceived" -> {
                            //领取到红包
                            val onReceivedRedEnvelopeReceivedMessageEvent =
                                OnReceivedRedEnvelopeReceivedMessageEvent(topic, liveMessageModel)
                            LiveEventBus.get(OnReceivedRedEnvelopeReceivedMessageEvent::class.java).post(onReceivedRedEnvelopeReceivedMessageEvent)

                        }

                        "delMessage" -> {
                            //撤回删除
                            val event = OnReceivedDelMessageMessageEvent(topic, liveMessageModel)
                            LiveEventBus.get(OnReceivedDelMessageMessageEvent::class.java).post(event)

                        }

                        "delUserMessage" -> {
                            //删除别人信息
                            val event = OnReceivedDelUserMessageMessageEvent(topic, liveMessageModel)
                            LiveEventBus.get(OnReceivedDelUserMessageMessageEvent::class.java).post(event)

                        }

                        //聊天室消息类型
                        "groupChat" -> {
                            // This when has no else, so any other group-chat sub-type, or a null
                            // message, posts nothing.
                            when (liveMessageModel.message?.type) {
                                "dissolve" -> {
                                    // 解散群
                                    val event = OnReceivedGroupChatDissolveMessageEvent(topic, liveMessageModel)
                                    LiveEventBus.get(OnReceivedGroupChatDissolveMessageEvent::class.java).post(event)
                                }
                                "kickOut" -> {
                                    // 被踢出群
                                    val event = OnReceivedGroupChatKickOutMessageEvent(topic, liveMessageModel)
                                    LiveEventBus.get(OnReceivedGroupChatKickOutMessageEvent::class.java).post(event)
                                }
                                "exit" -> {
                                    // 退群
                                    val event = OnReceivedGroupChatExitMessageEvent(topic, liveMessageModel)
                                    LiveEventBus.get(OnReceivedGroupChatExitMessageEvent::class.java).post(event)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken) {
            }
        })

        // Automatic reconnect lets the library restore a lost link without calling connect again.
        // That path reaches connectComplete with reconnect set to true.
        val options = MqttConnectOptions().apply {
            keepAliveInterval = 60
            isAutomaticReconnect = true
            userName = USER_NAME
            password = PASSWORD.toCharArray()
        }
        Logger.d(TAG,"Connecting: ${getMqttUrl()}")
        // These listeners see only the first connect of this client. If that connect fails, a
        // whole new client is built after the backoff.
        mqttAndroidClient?.connect(options, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                try {
                    // While offline, up to 100 outgoing messages are held in memory only. When the
                    // buffer is full, new messages are refused rather than the oldest being
                    // dropped.
                    val disconnectedBufferOptions = DisconnectedBufferOptions().apply {
                        isBufferEnabled = true
                        bufferSize = 100
                        isPersistBuffer = false
                        isDeleteOldestMessages = false
                    }
                    retryCount = 0
                    mqttAndroidClient?.setBufferOpts(disconnectedBufferOptions)
                    // Non-forced, so it does nothing if the friend topic is empty or already
                    // marked as subscribed.
                    subscribeToFriendMessagesTopic(false)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Logger.d(TAG,"Failed to connect: ${getMqttUrl()}, retryCount:${retryCount}")

                // Example: with retryCount at 2, the wait is 1000 * 4 = 4000 ms, then retryCount
                // becomes 3 and currentPosition moves to the next address. Once the limit is
                // reached, nothing more is scheduled. Since retryCount resets only on success,
                // each later app resume then makes one attempt.
                if (retryCount < MqttConfigManager.maxRetryChatMqtt) {
                    // 指数退避，并切换到下一个地址
                    val delay = INITIAL_DELAY * (1 shl retryCount)
                    retryCount++
                    currentPosition++
                    val delayRun = minOf(delay, MAX_DELAY)
                    Logger.d(TAG,"delayRun:${delayRun}")
                    // connect releases the failed client before building the next one.
                    retryHandler.postDelayed({
                        connect(isNeedReSubscribe)
                    }, delayRun)
                }else{
                    Logger.d(TAG,"Failed to connect: ${getMqttUrl()}, retryCount is max")

                }

            }
        })
    }

    /**
     * The observers are tied to the owner, so they stop delivering when the owner is destroyed.
     */
    override fun onCreate(owner: LifecycleOwner) {
        observe(owner)
    }

    private fun observe(owner: LifecycleOwner) {
        //订阅
        LiveEventBus.get(OnRequestChatSubscribeTopicEvent::class.java).observe(owner) { event ->
            subscribe(event.topic)
        }
        //取消订阅
        LiveEventBus.get(OnRequestChatUnSubscribeTopicEvent::class.java).observe(owner) { event ->
            unsubscribe(event.topic)
        }
        //订阅个人聊天消息
        LiveEventBus.get(OnRequestSubscribeFriendMessageTopicEvent::class.java).observe(owner) { event ->
            friendMessagesTopic = event.topic
            // The topic is stored first because subscribeToFriendMessagesTopic reads the field.
            // While the subscribed flag is still true from an earlier topic, this non-forced call
            // returns early.
            subscribeToFriendMessagesTopic(false)
        }
        //取消订阅个人聊天消息
        LiveEventBus.get(OnRequestUnSubscribeFriendMessageTopicEvent::class.java).observe(owner) { event ->
            if (friendMessagesTopic.isNotEmpty()) {
                unSubscribeToFriendMessagesTopic()
            }
        }
        //APP回到前台
        LiveEventBus.get(OnAppResumedEvent::class.java).observe(owner) {
            // Reconnects only when there is no client or it is not connected. Passing true makes
            // the new client replay subscribedList once it connects.
            if (mqttAndroidClient == null || mqttAndroidClient?.isConnected == false) {
                connect(true)
            }
        }

    }


    /**
     * Subscribes now if connected, and otherwise parks the topic for connectComplete.
     * subscribedList changes only in the success callback, so a failed subscribe is neither
     * retried nor remembered.
     */
    private fun subscribe(subscriptionTopic:String) {
        if (mqttAndroidClient?.isConnected == true) {
            mqttAndroidClient?.subscribe(subscriptionTopic, QoS.AtMostOnce.value, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Logger.d(TAG,"subscribe Subscribed! $subscriptionTopic")
                    val event = OnSubscribeChatSuccessTopicEvent(subscriptionTopic)
                    // Posted for every successful subscribe through this path, including replays
                    // after a reconnect. The first friend-topic subscribe goes through its own
                    // path and posts nothing.
                    LiveEventBus.get(OnSubscribeChatSuccessTopicEvent::class.java).post(event)
                    subscribedList.add(subscriptionTopic)

                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Logger.d(TAG,"subscribe Failed to subscribe $subscriptionTopic $exception")
                }
            })
        } else {
            pendingTopics.add(subscriptionTopic)
        }
    }

    private fun unsubscribe(subscriptionTopic:String) {
        // The topic is removed from pending first, so a topic requested and then cancelled while
        // offline is never subscribed. When offline, a topic already in subscribedList stays there
        // and is replayed on the next connect.
        pendingTopics.remove(subscriptionTopic)
        if (mqttAndroidClient?.isConnected == true) {
            mqttAndroidClient?.unsubscribe(subscriptionTopic, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Logger.d(TAG,"unsubscribe unsubscribed! $subscriptionTopic")
                    subscribedList.remove(subscriptionTopic)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Logger.d(TAG,"unsubscribe Failed to unsubscribe $exception")
                }
            })
        }
    }

    /**
     * 订阅聊天消息
     */
    private fun subscribeToFriendMessagesTopic(force: Boolean) {
        // force bypasses the subscribed flag. Both callers shown pass false.
        if (!force && isSubscribeFriendMessagesTopic) {
            Log.i(TAG, "subscribeToFriendMessagesTopic isSubscribeFriendMessagesTopic is ture return")
            return
        }
        // The topic is empty until an OnRequestSubscribeFriendMessageTopicEvent sets it, so the
        // call from connect onSuccess does nothing before then.
        if (friendMessagesTopic.isEmpty()) {
            Log.i(TAG, "subscribeToFriendMessagesTopic friendMessagesTopic is empty return")
            return
        }
        val subscriptionTopic = friendMessagesTopic
        // Unlike subscribe, nothing is queued when offline. The next successful connect calls this
        // method again from its onSuccess.
        if (mqttAndroidClient?.isConnected == true) {
            mqttAndroidClient?.subscribe(subscriptionTopic, QoS.AtMostOnce.value, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Logger.d(TAG,"subscribeToFriendMessagesTopic Subscribed! $subscriptionTopic")
                    isSubscribeFriendMessagesTopic = true
                    subscribedList.add(subscriptionTopic)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Logger.d(TAG,"subscribeToFriendMessagesTopic Failed to subscribe $subscriptionTopic $exception")
                }
            })
        }
    }

    /**
     * 取消订阅个人信息
     */
    private fun unSubscribeToFriendMessagesTopic() {
        if (friendMessagesTopic.isEmpty()) {
            Log.i(TAG, "unSubscribeToFriendMessagesTopic friendMessagesTopic is empty return")
            return
        }
        if (mqttAndroidClient?.isConnected == true) {
            mqttAndroidClient?.unsubscribe(friendMessagesTopic, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Logger.d(TAG,"subscribeToFriendMessagesTopic unsubscribed! $friendMessagesTopic")
                    subscribedList.remove(friendMessagesTopic)
                    // Clearing the topic and the flag lets a later subscribe request pass the
                    // non-forced check.
                    friendMessagesTopic = ""
                    isSubscribeFriendMessagesTopic = false
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Logger.d(TAG,"subscribeToFriendMessagesTopic Failed to unsubscribe $exception")
                }
            })
        }
    }

    /**
     * Disconnect and teardown sit in separate try blocks, so a failing disconnect still lets the
     * old client be unregistered and closed. The field is not nulled here because connect
     * overwrites it right after.
     */
    private fun releaseClient() {
        val old = mqttAndroidClient ?: return
        try {
            old.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            old.unregisterResources()
            old.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Pending retries are cancelled before the release, so a queued connect cannot build a
        // client after destroy.
        retryHandler.removeCallbacksAndMessages(null)
        releaseClient()
        mqttAndroidClient = null

    }

    companion object {
        private const val TAG = "ChatMqttDelegate"
        private const val SERVER_URI = "203.0.113.1:1884"
        private const val USER_NAME = "normal"
        private const val PASSWORD = "YOUR_MQTT_PASSWORD"

        /**
         * Creating the delegate starts the connection. addObserver then delivers onCreate, even to
         * an activity already past created, and onCreate wires the bus observers.
         */
        fun attach(activity: AppCompatActivity) {
            val delegate = ChatMqttDelegate(activity)
            activity.lifecycle.addObserver(delegate)
        }
    }
}
