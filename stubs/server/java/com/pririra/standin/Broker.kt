// Stand-in backend (see StandInServer.kt): the MQTT broker the app connects to, a real one (Debian's mosquitto) on
// 127.0.0.1, and the backend's publishing client (paho).
package com.pririra.standin

import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files

class Broker private constructor(val port: Int, private val process: Process?) {
    private var client: MqttClient? = null

    @Synchronized
    fun publish(topic: String, json: String) {
        val c = client ?: MqttClient("tcp://127.0.0.1:$port", "standin-${System.nanoTime()}", MemoryPersistence())
            .also { it.connect(); client = it }
        c.publish(topic, MqttMessage(json.toByteArray()).apply { qos = 0 })
    }

    @Synchronized
    fun stop() {
        client?.let { runCatching { it.disconnect() }; it.close() }
        client = null
        process?.destroy()
        process?.waitFor()
    }

    companion object {
        /** Starts mosquitto on [port] (0: a free one); a broker already listening there is used as it is. */
        fun start(port: Int, mosquitto: String): Broker {
            val p = if (port == 0) ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort } else port
            if (listening(p)) return Broker(p, null)
            val dir = Files.createTempDirectory("standin-mqtt").toFile()
            // The app logs in with a user name and password; anonymous access lets it in with them.
            val conf = File(dir, "mosquitto.conf").apply {
                writeText("listener $p 127.0.0.1\nallow_anonymous true\npersistence false\n")
            }
            val process = ProcessBuilder(mosquitto, "-c", conf.path)
                .redirectErrorStream(true).redirectOutput(File(dir, "mosquitto.log")).start()
            val until = System.currentTimeMillis() + 5000
            while (!listening(p)) {
                if (!process.isAlive || System.currentTimeMillis() > until) {
                    process.destroy()
                    throw IllegalStateException("mosquitto did not start on $p: " + File(dir, "mosquitto.log").readText())
                }
                Thread.sleep(50)
            }
            return Broker(p, process)
        }

        private fun listening(port: Int): Boolean = runCatching {
            Socket().use { it.connect(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 200) }
        }.isSuccess
    }
}
