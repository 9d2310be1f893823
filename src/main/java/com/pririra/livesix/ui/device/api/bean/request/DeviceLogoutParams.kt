package com.pririra.livesix.ui.device.api.bean.request

/**
 * Request params
 *
 * @param deviceId device id.
 */
data class DeviceLogoutParams(
  val deviceId: String?
)
