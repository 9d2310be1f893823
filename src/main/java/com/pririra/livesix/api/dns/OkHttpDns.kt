/*
 * Resolves host names for OkHttp as a process-wide singleton. A system lookup is tried first. Only
 * when it fails with UnknownHostException are the listed domains and IPs read and consulted, and
 * any miss rethrows the original exception.
 */
package com.pririra.livesix.api.dns

import android.content.Context
import com.f.l.y.base.bean.DynUrlBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pririra.livesix.api.bean.ResponseBean
import okhttp3.Dns
import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Resolves through the system DNS; when a line domain of domain_ips.json (the copy in the app's external files
 * directory, else the bundled asset) can't be resolved, it falls back to the IPs that file lists.
 */
class OkHttpDns private constructor(private val context: Context) : Dns {

    companion object {
        private const val DOMAIN_IPS = "domain_ips.json"

        @Volatile
        private var instance: OkHttpDns? = null

        /**
         * Double-checked under the companion's lock; the application context is kept, not the
         * caller's.
         */
        fun getInstance(context: Context): OkHttpDns =
            instance ?: synchronized(this) {
                instance ?: OkHttpDns(context.applicationContext ?: context).also { instance = it }
            }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return Dns.SYSTEM.lookup(hostname)
        } catch (e: UnknownHostException) {
            // The file is read again on every failed lookup; nothing is cached.
            val lines = readLines() ?: throw e
            if (lines.domains?.contains(hostname) != true) throw e
            // Keeps strings of digits, dots and colons only, so getByName parses them as literal
            // addresses instead of querying DNS.
            val ips = lines.ips.orEmpty().filter { it.isNotEmpty() && it.all { c -> c.isDigit() || c == '.' || c == ':' } }
                .map { InetAddress.getByName(it) }
            if (ips.isEmpty()) throw e
            return ips
        }
    }

    /**
     * Any failure, such as a missing asset or bad JSON, gives null, which makes lookup rethrow.
     */
    private fun readLines(): DynUrlBean? = try {
        val file = File(context.getExternalFilesDir(null), DOMAIN_IPS)
        // The copy in external files takes precedence over the bundled asset.
        val json = if (file.exists()) file.readText() else context.assets.open(DOMAIN_IPS).bufferedReader().use { it.readText() }
        val type = object : TypeToken<ResponseBean<DynUrlBean>>() {}.type
        Gson().fromJson<ResponseBean<DynUrlBean>>(json, type)?.data
    } catch (e: Exception) {
        null
    }
}
