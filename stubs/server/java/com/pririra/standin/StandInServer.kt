// Stand-in for the app's backend (not to be had): a small local HTTP server that answers the app's calls in the app's
// envelope, keeps what the app sends in memory (seeded from the data files beside it, stubs/server/data), serves the
// media its data names, and runs the MQTT broker the app connects to (Debian's mosquitto). Routes.kt maps the calls.
package com.pririra.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

object StandInServer {
    private var http: HttpServer? = null
    lateinit var store: Store
        private set
    var broker: Broker? = null
        private set

    /** What the SMS and e-mail gateway delivered, in order (also printed, as a gateway's log). */
    val gateway = CopyOnWriteArrayList<String>()

    /**
     * Starts on 127.0.0.1 and returns the bound port (0 picks a free one). [mqttPort]: the broker's port, 0 a free
     * one, -1 no broker; null takes settings.json's mqttPort.
     */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 0, dataDir: File = File("stubs/server/data"), mqttPort: Int? = null): Int {
        stop()
        store = Store(dataDir)
        gateway.clear()
        val settings = store.doc("settings")
        val brokerPort = mqttPort ?: settings.get("mqttPort").asInt
        if (brokerPort >= 0) broker = Broker.start(brokerPort, settings.get("mosquitto").asString)
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        return server.address.port
    }

    @JvmStatic
    fun stop() {
        http?.stop(0)
        http = null
        broker?.stop()
        broker = null
    }

    /** Publishes [json] on [topic] through the broker, as the backend pushes to the app. */
    @JvmStatic
    fun publish(topic: String, json: String) {
        (broker ?: throw IllegalStateException("no broker")).publish(topic, json)
    }

    /** Hands [text] to the SMS / e-mail gateway: this one delivers to its log. */
    fun deliver(to: String, text: String) {
        val line = "[gateway] to $to: $text"
        gateway.add(line)
        println(line)
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val call = Call(exchange)
            val reply = try {
                if (call.path.startsWith("media/")) Media.serve(call)
                else Routes.find(call.method, call.path)?.invoke(call)
                    ?: Reply.Status(404, "no route: ${call.method} ${call.path}").also { println("[standin] ${it.text}") }
            } catch (e: Exception) {
                e.printStackTrace()
                Reply.Status(500, e.toString())
            }
            reply.send(call, store.doc("settings").get("signKey").asString)
        }
    }

    /** From a shell: `--port N --data DIR --mqtt-port N` (defaults: settings.json in stubs/server/data). */
    @JvmStatic
    fun main(args: Array<String>) {
        fun arg(name: String) = args.indexOf(name).takeIf { it >= 0 }?.let { args.getOrNull(it + 1) }
        val data = File(arg("--data") ?: "stubs/server/data")
        val settings = Store(data).doc("settings")
        val port = start(arg("--port")?.toInt() ?: settings.get("httpPort").asInt, data, arg("--mqtt-port")?.toInt())
        Runtime.getRuntime().addShutdownHook(Thread { stop() })
        println("StandInServer http://127.0.0.1:$port/" + (broker?.let { " mqtt tcp://127.0.0.1:${it.port}" } ?: ""))
    }
}
