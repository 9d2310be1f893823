// Stand-in for paho.mqtt.android (not served): how received messages are acknowledged.
package info.mqtt.android.service;

public enum Ack {
    AUTO_ACK, MANUAL_ACK
}
