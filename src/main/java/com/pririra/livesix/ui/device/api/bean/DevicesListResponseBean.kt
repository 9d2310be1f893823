/*
 * Serializable model for one page of device records: the paging fields count, page and pageSize,
 * plus the list of Device entries.
 */
package com.pririra.livesix.ui.device.api.bean

import java.io.Serializable

data class DevicesListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<Device>?
) : Serializable {
    /**
     * Device is Serializable too, because serializing the outer bean also serializes each element
     * of data; every field is nullable.
     */
    data class Device(
        val createTime: Long?,
        val currentDevice: Boolean?,
        val deviceId: String?,
        val deviceModel: String?,
        val deviceType: String?,
        val id: Long?,
        val ipAddress: String?,
        val ipArea: String?,
        val loginTime: Long?,
        val logoutTime: Long?,
        val status: Int?,
        val updateTime: Long?,
        val userId: Long?,
        val osVer: String?,
    ) : Serializable
}
