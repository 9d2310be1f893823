/*
 * Keeps one MQTT connection open for an activity's lifetime and turns incoming JSON messages into
 * typed events on LiveEventBus. Each connect call throws away the current client and builds a new
 * one. Failed attempts retry with doubling delays, and each retry moves on to the next configured
 * broker address. Topics are kept in subscribedList, which the connection callback replays on
 * reconnect. Global, per-user and requested lottery topics are subscribed again after every
 * successful connect. The lifecycle callbacks register the bus observers on create and free the
 * client on destroy, and other screens steer subscriptions by posting request events that observe
 * handles.
 */
package com.pririra.livesix.mqtt

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.live.base.spf.SPF
import com.f.l.y.common.tools.Logger
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.App
import com.pririra.livesix.OnAppResumedEvent
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.account.event.OnUnLoginSuccessEvent
import com.pririra.livesix.home.bean.HomeLotteryResultResponseBean
import com.pririra.livesix.mqtt.event.OnReceivedAITextMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedDelMessageMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedDelUserMessageMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedGiftMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedGreetMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedImageMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedLiveEndEvent
import com.pririra.livesix.mqtt.event.OnReceivedLiveStartEvent
import com.pririra.livesix.mqtt.event.OnReceivedLotteryNotifyEvent
import com.pririra.livesix.mqtt.event.OnReceivedRedEnvelopeMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedResourceLocationChangeMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedRichTextMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedRollingOnceMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedTextMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedTopNoticeMessageEvent
import com.pririra.livesix.mqtt.event.OnRequestSubscribeLotteryResultEvent
import com.pririra.livesix.mqtt.event.OnRequestSubscribeTopicEvent
import com.pririra.livesix.mqtt.event.OnRequestUnSubscribeTopicEvent
import com.pririra.livesix.mqtt.event.OnSubscribeSuccessTopicEvent
import com.pririra.livesix.notification.NotificationViewManager
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.utils.UserInfoManager
import info.mqtt.android.service.MqttAndroidClient
import info.mqtt.android.service.QoS
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.min
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Must be added as a lifecycle observer of the activity so that onCreate registers the bus
 * observers and onDestroy releases the client. The attach method in the companion does both steps.
 */
class MqttDelegate(val activity: AppCompatActivity) : DefaultLifecycleObserver {


    /**
     * Initial value only, so the field is never uninitialized. The connect call in init releases
     * this client at once and builds the one actually used. Code that reads this var always
     * reaches whichever client connect built last.
     */
    private var mqttAndroidClient: MqttAndroidClient = MqttAndroidClient(
        App.instance,
        getMqttUrl(),
        TAG + System.currentTimeMillis()
    )

    /**
     * Count of consecutive failed connect attempts. It sets the backoff exponent and is zeroed by
     * the first successful connect.
     */
    private var retryCount = 0
    /**
     * Base delay for the backoff, doubled per retry.
     */
    private val INITIAL_DELAY = 1000L // 1 second
    /**
     * Runs delayed reconnects on the main thread. Both connect and onDestroy clear it, so a fresh
     * connect or a teardown cancels any pending retry.
     */
    private val retryHandler = Handler(Looper.getMainLooper())

    /**
     * Position in the configured broker list. It goes up by one on each failed connect and is
     * never reset, so getMqttUrl wraps it with modulo.
     */
    private var currentPosition = 0

    /**
     * Written by messageArrived for every message it can parse.
     */
    private var lastMessageId: Long? = null

    /**
     * This runs before the properties declared below this block are initialized. The synchronous
     * part of connect must therefore touch only fields declared above it and companion constants;
     * subscribedList and the lottery flags are read only inside its callbacks.
     */
    init {
        connect(true)
    }

    /**
     * Chooses the broker by currentPosition modulo the list size. For example, with three
     * addresses and currentPosition 4, index 1 is used. The config is read on every call, and if
     * it lists no addresses the result falls back to SERVER_URI.
     */
    private fun getMqttUrl(): String {
        val sysMqttAddrs = MqttConfigManager.getMqttConfig().sysMqttAddrs
        return if (!sysMqttAddrs.isNullOrEmpty()) {
            val index = currentPosition % sysMqttAddrs.size
            val mqttAddress = sysMqttAddrs[index]
            return "tcp://${mqttAddress.host}:${mqttAddress.port}"
        } else {
            "tcp://$SERVER_URI"
        }
    }

    /**
     * Releases the old client and builds a new one for the address getMqttUrl picks now. It sets
     * the callback before starting the asynchronous connect. isNeedReSubscribe is handed on to
     * retries, so a retried first connect still replays subscribedList.
     */
    private fun connect(isNeedReSubscribe: Boolean = false) {

        // Cancels any scheduled retry so that this call is the only reconnect in flight.
        retryHandler.removeCallbacksAndMessages(null)
        // Frees the old client before replacing it, so it is not left running next to the new one.
        releaseClient(mqttAndroidClient)
        // The client id gets a new time-based suffix each time the client is rebuilt.
        mqttAndroidClient = MqttAndroidClient(
            App.instance,
            getMqttUrl(),
            TAG + System.currentTimeMillis()
        )

        mqttAndroidClient.setCallback(object : MqttCallbackExtended {
            // reconnect is true when the library's automatic reconnect restored the link on this
            // same client. The connect options keep the default clean session, so the broker
            // forgets subscriptions across connections and they are replayed from subscribedList.
            override fun connectComplete(reconnect: Boolean, serverURI: String) {
                if (reconnect) {
                    Logger.d(TAG, "Reconnected: $serverURI .clientId:${mqttAndroidClient.clientId}")
                    // Re-subscribe to every recorded topic
                    subscribedList.forEach {
                        subscribe(it)
                    }
                } else {
                    // This is the first connect of a freshly built client. Every call site in this
                    // class ends up passing true here, so topics recorded while disconnected are
                    // subscribed now.
                    if (isNeedReSubscribe) {
                        subscribedList.forEach {
                            subscribe(it)
                        }
                    }
                    Logger.d(TAG, "Connected: $serverURI .clientId:${mqttAndroidClient.clientId}")
                }
            }

            // The loss is only logged; recovery is left to the automatic reconnect set in the
            // options.
            override fun connectionLost(cause: Throwable?) {
                Log.e(TAG, "${mqttAndroidClient.clientId} The Connection was lost.", cause)
            }

            // Parses each payload as LiveMessageModel and routes it by messageType, and for normal
            // and liveAdmin also by message.type. Each posted event carries the MQTT topic the
            // message arrived on. Types and subtypes not matched here are dropped, leaving only
            // the raw-payload log line.
            override fun messageArrived(topic: String, mqttMessage: MqttMessage) {
                Logger.d(
                    TAG,
                    "Incoming mqttMessage: ${mqttMessage.payload.toString(Charsets.UTF_8)}"
                )
                // Handle incoming mqttMessage
                try {
                    val data = mqttMessage.payload.toString(Charsets.UTF_8)
                    // Gson returns null for empty input. The property access on the next line then
                    // throws, and the outer catch handles it the same way as malformed JSON.
                    val liveMessageModel = Gson().fromJson(data, LiveMessageModel::class.java)
                    // This is recorded before routing, so it also updates for messages whose type
                    // is ignored.
                    this@MqttDelegate.lastMessageId = liveMessageModel.messageId
                    when (liveMessageModel.messageType) {
                        "normal" -> {
                            when (liveMessageModel.message?.type) {
                                "text" -> {
                                    LiveEventBus.get(OnReceivedTextMessageEvent::class.java).post(
                                        OnReceivedTextMessageEvent(
                                            topic,
                                            liveMessageModel
                                        )
                                    )
                                }

                                "gift" -> {
                                    LiveEventBus.get(OnReceivedGiftMessageEvent::class.java).post(
                                        OnReceivedGiftMessageEvent(
                                            topic,
                                            liveMessageModel
                                        )
                                    )
                                }

                                "greet" -> {
                                    LiveEventBus.get(OnReceivedGreetMessageEvent::class.java).post(
                                        OnReceivedGreetMessageEvent(
                                            topic,
                                            liveMessageModel
                                        )
                                    )
                                }

                                "richText" -> {
                                    LiveEventBus.get(OnReceivedRichTextMessageEvent::class.java)
                                        .post(
                                            OnReceivedRichTextMessageEvent(
                                                topic,
                                                liveMessageModel
                                            )
                                        )
                                }

                                "end" -> {
                                    // End and start events carry only the topic, not the message
                                    // model.
                                    LiveEventBus.get(OnReceivedLiveEndEvent::class.java).post(
                                        OnReceivedLiveEndEvent(
                                            topic
                                        )
                                    )
                                }

                                "start" -> {
                                    LiveEventBus.get(OnReceivedLiveStartEvent::class.java).post(
                                        OnReceivedLiveStartEvent(
                                            topic
                                        )
                                    )
                                }

                                "image" -> {
                                    LiveEventBus.get(OnReceivedImageMessageEvent::class.java).post(
                                        OnReceivedImageMessageEvent(
                                            topic,
                                            liveMessageModel
                                        )
                                    )
                                }

                                "lotteryNotify" -> {
                                    // A separate try, so a bad inner lottery payload is caught
                                    // here instead of by the outer handler.
                                    try {
                                        // message.payload is itself a JSON string and is parsed a
                                        // second time. A missing payload falls back to an empty
                                        // string, which Gson turns into null, and the check below
                                        // skips it.
                                        val lotteryResultBean = Gson().fromJson<HomeLotteryResultResponseBean.LotteryResultBean?>(
                                            liveMessageModel.message?.payload ?: "",
                                            HomeLotteryResultResponseBean.LotteryResultBean::class.java
                                        )
                                        if (lotteryResultBean != null) {
                                           // The region comes from the topic field inside the
                                           // message, not the MQTT topic. AO names map to 1 and HK
                                           // names to 2, which matches regionType 1 meaning AO in
                                           // observe. Test and prod names map alike, and any other
                                           // topic yields null, so nothing is posted.
                                           val lotteryResultEvent =  when (liveMessageModel.topic) {
                                                TEST_LOTTERY_RESULT_AO_TOPIC,PROD_LOTTERY_RESULT_AO_TOPIC -> {
                                                    OnReceivedLotteryNotifyEvent(
                                                        topic,
                                                        1,
                                                        lotteryResultBean
                                                    )
                                                }
                                                TEST_LOTTERY_RESULT_HK_TOPIC,PROD_LOTTERY_RESULT_HK_TOPIC -> {
                                                    OnReceivedLotteryNotifyEvent(
                                                        topic,
                                                        2,
                                                        lotteryResultBean
                                                    )
                                                }
                                                else -> {
                                                    null
                                                }
                                            }

                                            lotteryResultEvent?.let {
                                                LiveEventBus.get(OnReceivedLotteryNotifyEvent::class.java).post(
                                                    lotteryResultEvent
                                                )
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }

                        "notify" -> {
                            // This type goes to NotificationViewManager instead of the event bus.
                            NotificationViewManager.showNotification(liveMessageModel)
                        }

                        "delMessage" -> {
                            LiveEventBus.get(OnReceivedDelMessageMessageEvent::class.java)
                                .post(OnReceivedDelMessageMessageEvent(topic, liveMessageModel))
                        }

                        "delUserMessage" -> {
                            LiveEventBus.get(OnReceivedDelUserMessageMessageEvent::class.java).post(
                                OnReceivedDelUserMessageMessageEvent(
                                    topic,
                                    liveMessageModel
                                )
                            )
                        }

                        "resourceLocationChange" -> {
                            LiveEventBus.get(OnReceivedResourceLocationChangeMessageEvent::class.java)
                                .post(
                                    OnReceivedResourceLocationChangeMessageEvent(
                                        topic,
                                        liveMessageModel
                                    )
                                )
                        }

                        "liveAdmin" -> {
                            // liveAdmin subtypes other than these two are ignored.
                            when (liveMessageModel.message?.type) {
                                "topNotice" -> {
                                    LiveEventBus.get(OnReceivedTopNoticeMessageEvent::class.java)
                                        .post(
                                            OnReceivedTopNoticeMessageEvent(
                                                topic,
                                                liveMessageModel
                                            )
                                        )
                                }

                                "rollingOnce" -> {
                                    LiveEventBus.get(OnReceivedRollingOnceMessageEvent::class.java)
                                        .post(
                                            OnReceivedRollingOnceMessageEvent(
                                                topic,
                                                liveMessageModel
                                            )
                                        )
                                }
                            }
                        }

                        "hongbao" -> {
                            LiveEventBus.get(OnReceivedRedEnvelopeMessageEvent::class.java).post(
                                OnReceivedRedEnvelopeMessageEvent(
                                    topic,
                                    liveMessageModel
                                )
                            )
                        }

                        "assistant" -> {
                            LiveEventBus.get(OnReceivedAITextMessageEvent::class.java).post(
                                OnReceivedAITextMessageEvent(
                                    topic,
                                    liveMessageModel
                                )
                            )
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Left empty; this class does not publish.
            override fun deliveryComplete(token: IMqttDeliveryToken) {
            }
        })

        val options = MqttConnectOptions()
        // Interval in seconds between keep-alive pings.
        options.keepAliveInterval = 60
        // The library reconnects on its own after a lost link and calls connectComplete with
        // reconnect true. connect and its retry chain only cover failed connect attempts and app
        // resume.
        options.isAutomaticReconnect = true
        options.userName = USER_NAME
        val password = PASSWORD.toCharArray()
        options.password = password


        Logger.d(TAG, "Connecting: ${getMqttUrl()}")
        // This listener reports only this first connect attempt; automatic reconnects go through
        // connectComplete instead.
        mqttAndroidClient.connect(options, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                retryCount = 0
                try {
                    // Buffers up to 100 messages published while disconnected, in memory only.
                    // Because isDeleteOldestMessages is false, a full buffer rejects new messages
                    // instead of dropping the oldest.
                    val disconnectedBufferOptions = DisconnectedBufferOptions()
                    disconnectedBufferOptions.isBufferEnabled = true
                    disconnectedBufferOptions.bufferSize = 100
                    disconnectedBufferOptions.isPersistBuffer = false
                    disconnectedBufferOptions.isDeleteOldestMessages = false
                    mqttAndroidClient.setBufferOpts(disconnectedBufferOptions)
                    // Runs after every successful connect, so each rebuilt client gets the global,
                    // user and requested lottery topics.
                    subscribeToGlobalTopic()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Logger.d(
                    TAG,
                    "Failed to connect: ${getMqttUrl()}, retryCount:$retryCount"
                )
                // Once maxRetryMqtt is reached, this only logs. No further attempt is made until
                // something calls connect again, such as the app-resumed observer.
                if (retryCount < MqttConfigManager.maxRetryMqtt) {
                    // Delay is 1000 times 2 to the power retryCount. For example, retryCount 3
                    // gives 8000 ms and retryCount 5 gives 32000 ms, which the min below caps to
                    // 20000.
                    val delayRun = INITIAL_DELAY * (1 shl retryCount)
                    retryCount++
                    currentPosition += 1
                    val delayTime = min(delayRun, 20000L)
                    Logger.d(TAG, "delayRun:$delayTime")
                    // The retry is a full rebuild rather than another attempt on this client, so
                    // it uses the broker chosen by the advanced currentPosition.
                    retryHandler.postDelayed({
                        this@MqttDelegate.connect(isNeedReSubscribe)
                    }, delayTime)
                } else {
                    Logger.d(TAG, "Failed to connect: ${getMqttUrl()}, retryCount is max")
                }
            }
        })
    }

    /**
     * Registers the bus observers bound to the owner, so they stop delivering when it is
     * destroyed.
     */
    override fun onCreate(owner: LifecycleOwner) {
        observe(owner)
    }

    /**
     * Each helper subscribes only if the client is connected at call time. Lottery topics are
     * included only after a screen has asked for them through
     * OnRequestSubscribeLotteryResultEvent.
     */
    fun subscribeToGlobalTopic() {
        subscribeToGlobalAllTopic()
        subscribeToGlobalUserTopic()
        if (isNeedSubscribeLotteryResultAo) {
            subscribeToLotteryResultAoTopic()
        }
        if (isNeedSubscribeLotteryResultHk) {
            subscribeToLotteryResultHkTopic()
        }
    }

    /**
     * 测试彩开奖主题
     * test_lottery_result_ao
     * test_lottery_result_hk
     */

    private val TEST_LOTTERY_RESULT_HK_TOPIC = "test_lottery_result_hk"
    private val PROD_LOTTERY_RESULT_HK_TOPIC = "prod_lottery_result_hk"
    private val TEST_LOTTERY_RESULT_AO_TOPIC = "test_lottery_result_ao"
    private val PROD_LOTTERY_RESULT_AO_TOPIC = "prod_lottery_result_ao"
    /**
     * SPF.isTestURL picks the test or prod topic name at call time. messageArrived accepts both
     * names either way.
     */
    private fun getLotteryResultHkTopic():String{
        return if (SPF.isTestURL){
            TEST_LOTTERY_RESULT_HK_TOPIC
        }else{
            PROD_LOTTERY_RESULT_HK_TOPIC
        }
    }

    private fun getLotteryResultAoTopic():String{
        return if (SPF.isTestURL){
            TEST_LOTTERY_RESULT_AO_TOPIC
        }else{
            PROD_LOTTERY_RESULT_AO_TOPIC
        }
    }

    /**
     * Broadcast topic without a user id; getGlobalUserTopic appends the id to the same prefix.
     */
    private fun getGlobalTopic():String{
        return if (SPF.isTestURL){
            "test_notify/customer"
        }else{
            "prod_notify/customer"
        }
    }

    private fun getGlobalUserTopic(userId:Int):String{
        return if (SPF.isTestURL){
            "test_notify/customer/$userId"
        }else{
            "prod_notify/customer/$userId"
        }
    }

    /**
     * The topic is recorded in subscribedList only after the broker confirms. When not connected
     * nothing happens, since subscribeToGlobalTopic runs again after each successful connect.
     */
    private fun subscribeToGlobalAllTopic() {
        val topic = getGlobalTopic()
        if (mqttAndroidClient.isConnected) {
            mqttAndroidClient.subscribe(
                topic,
                QoS.AtMostOnce.value,
                null,
                object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        Logger.d(TAG, "Subscribed! $topic")
                        if (subscribedList.contains(topic).not()) {
                            subscribedList.add(topic)
                        }
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        Logger.d(TAG, "Failed to subscribe $topic $exception")
                    }
                })
        }
    }


    private fun subscribeToGlobalUserTopic() {
        // Skips silently when logged out or when the user info has no id. A later login subscribes
        // through the OnLoginSuccessEvent observer.
        if (UserInfoManager.isLogin()) {
            val userId = UserInfoManager.getUserInfo()?.userId ?: return
            val topic = getGlobalUserTopic(userId)
            if (mqttAndroidClient.isConnected) {
                mqttAndroidClient.subscribe(topic,
                    QoS.AtMostOnce.value,
                    null,
                    object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken) {
                            Logger.d(TAG, "Subscribed! $topic")
                            if (subscribedList.contains(topic).not()) {
                                subscribedList.add(topic)
                            }
                        }

                        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                            Logger.d(TAG, "Failed to subscribe $topic $exception")
                        }
                    })
            }
        }
    }


    /**
     * Set only on a confirmed subscribe and cleared only on a confirmed unsubscribe. It is not
     * reset when connect builds a new client, so after a rebuild the guard below returns early.
     * The topic then comes back through the subscribedList replay in connectComplete.
     */
    private var isSubscribedLotteryResultAo = false
    private var isSubscribedLotteryResultHk = false

    /**
     * Requested state from OnRequestSubscribeLotteryResultEvent. subscribeToGlobalTopic reads it
     * after each successful connect.
     */
    private var isNeedSubscribeLotteryResultAo = false
    private var isNeedSubscribeLotteryResultHk = false

    /**
     * The flag guard avoids a second subscribe for the same topic. When not connected the request
     * is dropped here, but the isNeed flag makes subscribeToGlobalTopic try again after the next
     * successful connect.
     */
    private fun subscribeToLotteryResultAoTopic() {
        if (isSubscribedLotteryResultAo){
            Log.i(TAG, "isSubscribedLotteryResultAo is ture return")
        }else{
            val topic = getLotteryResultAoTopic()
            if (mqttAndroidClient.isConnected) {
                mqttAndroidClient.subscribe(
                    topic,
                    QoS.AtMostOnce.value,
                    null,
                    object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken) {
                            Logger.d(TAG, "Subscribed! $topic")
                            isSubscribedLotteryResultAo = true
                            if (subscribedList.contains(topic).not()) {
                                subscribedList.add(topic)
                            }
                        }

                        override fun onFailure(
                            asyncActionToken: IMqttToken?,
                            exception: Throwable?
                        ) {
                            Logger.d(TAG, "Failed to subscribe $topic $exception")
                        }
                    })
            }
        }
    }

    /**
     * Runs whatever the connection state is. On failure the flag and the list entry both remain,
     * so the topic is replayed on the next reconnect.
     */
    private fun unsubscribeToLotteryResultAoTopic(){
        val topic = getLotteryResultAoTopic()
        mqttAndroidClient.unsubscribe(topic, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                Logger.d(TAG, "unsubscribed! $topic")
                isSubscribedLotteryResultAo = false
                subscribedList.remove(topic)
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Logger.d(TAG, "Failed to unsubscribe $exception")
            }
        })
    }

    /**
     * Same logic as the AO version, applied to the HK topic and its own flags.
     */
    private fun subscribeToLotteryResultHkTopic() {
        if (isSubscribedLotteryResultHk){
            Log.i(TAG, "isSubscribedLotteryResultHk is ture return")
        }else{
            val topic = getLotteryResultHkTopic()
            if (mqttAndroidClient.isConnected) {
                mqttAndroidClient.subscribe(
                    topic,
                    QoS.AtMostOnce.value,
                    null,
                    object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken) {
                            Logger.d(TAG, "Subscribed! $topic")
                            isSubscribedLotteryResultHk = true
                            if (subscribedList.contains(topic).not()) {
                                subscribedList.add(topic)
                            }
                        }

                        override fun onFailure(
                            asyncActionToken: IMqttToken?,
                            exception: Throwable?
                        ) {
                            Logger.d(TAG, "Failed to subscribe $topic $exception")
                        }
                    })
            }
        }
    }


    /**
     * Same logic as unsubscribeToLotteryResultAoTopic, applied to the HK topic and flag.
     */
    private fun unsubscribeToLotteryResultHkTopic(){
        val topic = getLotteryResultHkTopic()
        mqttAndroidClient.unsubscribe(topic, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                Logger.d(TAG, "unsubscribed! $topic")
                isSubscribedLotteryResultHk = false
                subscribedList.remove(topic)
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Logger.d(TAG, "Failed to unsubscribe $exception")
            }
        })
    }

    private fun observe(owner: LifecycleOwner) {
        LiveEventBus.get(OnRequestSubscribeTopicEvent::class.java)
            .observe(owner)
        {
            this.subscribe(it.topic)
        }
        LiveEventBus.get(OnRequestUnSubscribeTopicEvent::class.java)
            .observe(owner)
        {
            this.unsubscribe(it.topic)
        }

        // Goes through subscribe, so while offline the user topic is queued in subscribedList
        // instead of being lost.
        LiveEventBus.get(OnLoginSuccessEvent::class.java)
            .observe(owner)
        {
            UserInfoManager.getUserInfo()?.userId?.let {
                this.subscribe(getGlobalUserTopic(it))
            }
        }

        LiveEventBus.get(OnUnLoginSuccessEvent::class.java)
            .observe(owner)
        {
            // Uses the user id carried by the event rather than reading UserInfoManager.
            it.userId?.let {
                this.unsubscribe(getGlobalUserTopic(it))
            }
        }

        LiveEventBus.get(OnRequestSubscribeLotteryResultEvent::class.java)
            .observe(owner){
                if (it.subscribe){
                    // regionType 1 means AO; any other value is treated as HK. The request flag is
                    // set before subscribing so that later connects keep honouring it.
                    if (it.regionType == 1){
                        this.isNeedSubscribeLotteryResultAo = true
                        this.subscribeToLotteryResultAoTopic()
                    }else{
                        this.isNeedSubscribeLotteryResultHk = true
                        this.subscribeToLotteryResultHkTopic()
                    }

                }else{
                    if (it.regionType == 1){
                        this.isNeedSubscribeLotteryResultAo = false
                        this.unsubscribeToLotteryResultAoTopic()
                    }else{
                        this.isNeedSubscribeLotteryResultHk = false
                        this.unsubscribeToLotteryResultHkTopic()
                    }
                }
            }

        LiveEventBus.get(OnAppResumedEvent::class.java).observe(owner) {
            // Rebuilds the client on resume only when the current one reports not connected. This
            // also gives a new attempt after the retries have run out.
            if (mqttAndroidClient.isConnected.not()) {
                this.connect(true)
            }
        }
    }


    /**
     * Topics to restore on reconnect. Entries are added on a confirmed subscribe, or by subscribe
     * as pending while disconnected, and removed only on a confirmed unsubscribe. The contains
     * check before each add keeps out duplicates.
     */
    private val subscribedList = CopyOnWriteArrayList<String>()
    /**
     * When connected, subscribes and records the topic on success, and also posts
     * OnSubscribeSuccessTopicEvent for screens waiting on it. When not connected, it only records
     * the topic so that the next connectComplete subscribes it.
     */
    private fun subscribe(subscriptionTopic: String) {
        if (mqttAndroidClient.isConnected) {
            mqttAndroidClient.subscribe(
                subscriptionTopic,
                QoS.AtMostOnce.value,
                null,
                object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        Logger.d(TAG, "Subscribed! $subscriptionTopic")
                        LiveEventBus.get(OnSubscribeSuccessTopicEvent::class.java).post(
                            OnSubscribeSuccessTopicEvent(subscriptionTopic)
                        )
                        if (subscribedList.contains(subscriptionTopic).not()) {
                            subscribedList.add(subscriptionTopic)
                        }
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        Logger.d(TAG, "Failed to subscribe $subscriptionTopic $exception")
                    }
                })
        } else if (subscribedList.contains(subscriptionTopic).not()) {
            subscribedList.add(subscriptionTopic)
        }

    }

    /**
     * The topic leaves subscribedList only after the broker confirms. If the unsubscribe fails,
     * the topic stays and is subscribed again on the next reconnect.
     */
    private fun unsubscribe(subscriptionTopic: String) {
        mqttAndroidClient.unsubscribe(subscriptionTopic, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                Logger.d(TAG, "unsubscribed! $subscriptionTopic")
                subscribedList.remove(subscriptionTopic)
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Logger.d(TAG, "Failed to unsubscribe $exception")
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancels any pending retry first, so no reconnect builds a new client after teardown.
        retryHandler.removeCallbacksAndMessages(null)
        releaseClient(mqttAndroidClient)
    }

    /**
     * Each step has its own try, so an exception in one still lets the following steps run.
     */
    private fun releaseClient(client: MqttAndroidClient) {
        try {
            client.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            client.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            client.unregisterResources()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val TAG = "MqttDelegate"

        /**
         * Sent in the connect options together with PASSWORD.
         */
        private const val USER_NAME = "normal"
        private const val PASSWORD = "<mqtt-password>"

        /**
         * Host and port used by getMqttUrl when the config lists no broker addresses.
         */
        private const val SERVER_URI = "203.0.113.10:1884"
        /**
         * Construction starts connecting at once. Adding the observer then makes the lifecycle
         * deliver onCreate, even for an already-created activity, because new observers are
         * brought up to the current state. That onCreate is what registers the bus observers.
         */
        fun attach(activity: AppCompatActivity) {
            val mqttDelegate = MqttDelegate(activity)
            activity.lifecycle.addObserver(mqttDelegate)
        }
    }
}
