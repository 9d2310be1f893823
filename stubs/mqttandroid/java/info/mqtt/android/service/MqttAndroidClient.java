// Stand-in for paho.mqtt.android's MqttAndroidClient (not served): hands on to the served paho MqttAsyncClient
// (org.eclipse.paho.client.mqttv3) without an Android service; connect, subscribe, unsubscribe, buffer options,
// disconnect and close go to it, and every callback and action answer is delivered on the main thread as the Android
// client does. A call the broker connection can't take (not connected, bad address) is answered with onFailure.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {
    private static final String TAG = "MqttAndroidClient";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String serverURI;
    private final String clientId;
    private final MqttClientPersistence persistence;
    private MqttAsyncClient client;
    private MqttCallback callback;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        this(context, serverURI, clientId, null, null, false, 0, 0);
    }

    /**
     * persistence null keeps unsent messages in memory; the acknowledge mode, trace flag and the two int settings of
     * the Android service have no meaning without that service and are not used.
     */
    public MqttAndroidClient(Context context, String serverURI, String clientId, MqttClientPersistence persistence,
                             Ack ackType, boolean traceEnabled, int serviceSetting1, int serviceSetting2) {
        this.serverURI = serverURI;
        this.clientId = clientId;
        this.persistence = persistence != null ? persistence : new MemoryPersistence();
    }

    public String getClientId() {
        return clientId;
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    public void setCallback(MqttCallback callback) {
        this.callback = callback;
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener listener) {
        try {
            if (client == null) {
                client = new MqttAsyncClient(serverURI, clientId, persistence);
                client.setCallback(new MainThreadCallback());
            }
            return client.connect(options, userContext, onMain(listener));
        } catch (MqttException | IllegalArgumentException e) {
            fail(listener, e);
            return null;
        }
    }

    public void setBufferOpts(DisconnectedBufferOptions options) {
        if (client != null) client.setBufferOpts(options);
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener listener) {
        try {
            if (client == null) throw new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
            return client.subscribe(topic, qos, userContext, onMain(listener));
        } catch (MqttException | IllegalArgumentException e) {
            fail(listener, e);
            return null;
        }
    }

    public IMqttToken unsubscribe(String topic, Object userContext, IMqttActionListener listener) {
        try {
            if (client == null) throw new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
            return client.unsubscribe(topic, userContext, onMain(listener));
        } catch (MqttException | IllegalArgumentException e) {
            fail(listener, e);
            return null;
        }
    }

    public IMqttToken disconnect() {
        if (client == null) return null;
        try {
            return client.disconnect();
        } catch (MqttException e) {
            Log.w(TAG, "disconnect", e);
            return null;
        }
    }

    /** Closes the broker client once its disconnect has ended; it connects no more. */
    public void close() {
        if (client == null) return;
        try {
            client.close();
        } catch (MqttException e) {
            Log.w(TAG, "close", e);
        }
    }

    /** Delivers no more callbacks, as the Android client does once its receiver is unregistered. */
    public void unregisterResources() {
        callback = null;
    }

    /**
     * A failure found here reaches onFailure with a null token, and the call that hit it returns
     * null, unlike the Android client, which hands its own token both to the listener and back to
     * the caller.
     */
    private void fail(IMqttActionListener listener, Throwable e) {
        if (listener != null) main.post(() -> listener.onFailure(null, e));
    }

    private IMqttActionListener onMain(IMqttActionListener listener) {
        if (listener == null) return null;
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                main.post(() -> listener.onSuccess(token));
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                main.post(() -> listener.onFailure(token, exception));
            }
        };
    }

    private final class MainThreadCallback implements MqttCallbackExtended {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            main.post(() -> {
                if (callback instanceof MqttCallbackExtended) {
                    ((MqttCallbackExtended) callback).connectComplete(reconnect, serverURI);
                }
            });
        }

        @Override
        public void connectionLost(Throwable cause) {
            main.post(() -> {
                if (callback != null) callback.connectionLost(cause);
            });
        }

        /**
         * The broker client counts the message as handled once this method returns, before the
         * app's callback has run on the main thread, and an exception from that callback is only
         * logged; the Android client with AUTO_ACK acknowledges only after its callback returns
         * and drops such an exception without a log.
         */
        @Override
        public void messageArrived(String topic, MqttMessage message) {
            main.post(() -> {
                try {
                    if (callback != null) callback.messageArrived(topic, message);
                } catch (Exception e) {
                    Log.w(TAG, "messageArrived", e);
                }
            });
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            main.post(() -> {
                if (callback != null) callback.deliveryComplete(token);
            });
        }
    }
}
