/*
 * Supplies device details: an id generated once and then kept in SPF.did, the OS release, brand
 * with model, and whether the active network is Wi-Fi.
 */
package com.pririra.livesix.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

import com.live.base.spf.SPF
import com.pririra.livesix.App

import java.util.UUID

object DeviceUtil {

    /**
     * 私有 SPF 获取 DeviceId
     */
    fun getDeviceId(): String {
        var did = SPF.did
        // A stored non-empty id is returned unchanged, so the random part below is drawn only when
        // none is stored.
        if (!did.isNullOrEmpty()) return did

        // % binds before +, so each length's last digit is appended as text; lengths 7 and 12 for
        // the first two fields add "72".
        val serial = "35" + Build.BOARD.length % 10 +
                Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10
        // UUID
        val deviceUuid = if (serial.isEmpty()) {
            UUID(UUID.randomUUID().hashCode().toLong(), UUID.randomUUID().hashCode().toLong())
        } else {
            // The high 64 bits come from the serial's sign-extended hash, the low bits from a
            // random UUID's hash.
            UUID(serial.hashCode().toLong(), UUID.randomUUID().hashCode().toLong())
        }
        // UUID => DeviceId
        did = deviceUuid.toString()
        SPF.did = did
        return did
    }

    /**
     * 系统版本型号
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * 设备型号
     */
    fun getDeviceModel(): String {
        return "${Build.BRAND} ${Build.MODEL}"
    }

    /**
     * Is Wifi。wifi|cellular
     */
    fun getNetworkType(): String {
        val cm = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var info = cm.activeNetworkInfo
        // With no active network this yields "unknown"; any non-Wi-Fi type is reported as
        // cellular.
        return if (info == null) {
            "unknown"
        } else {
            if (info.type == ConnectivityManager.TYPE_WIFI) {
                "wifi"
            } else {
                "cellular"
            }
        }
    }
}
