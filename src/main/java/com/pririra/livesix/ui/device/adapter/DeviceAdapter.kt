/*
 * Binds each device entry into an item layout for a list, showing model, IP, location, platform
 * with OS version, and a button label that either marks the current device or offers logout. Each
 * view holder inflates its own binding from the parent, so onCreateViewHolder only passes the
 * parent through.
 */
package com.pririra.livesix.ui.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemDeviceBinding
import com.pririra.livesix.ui.device.api.bean.DevicesListResponseBean

class DeviceAdapter: BaseQuickAdapter<DevicesListResponseBean.Device, DeviceAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemDeviceBinding = ItemDeviceBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)


    // maps the device type code to a platform name
    private fun deviceTypeString(deviceType:String?): String {
        /**
         * Unknown or null codes give an empty string, so the system line then shows only the label
         * and the OS version.
         */
        return when(deviceType){
            "I" -> "iOS"
            "A" -> "Android"
            "H" -> "Web"
            else -> ""
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: DevicesListResponseBean.Device?) {
        holder.binding.apply {
            tvDeviceName.text = item?.deviceModel
            // String templates print null, so a null item or address shows the word null after the
            // prefix.
            tvIP.text = "IP：${item?.ipAddress}"
            tvAdr.text = "${tvAdr.context.getString(R.string.address)}${item?.ipArea}"
            tvSystem.text = "${tvSystem.context.getString(R.string.system)}${deviceTypeString(item?.deviceType)} ${item?.osVer ?: ""}"
            // A null item or a null flag falls to the logout label.
            if (item?.currentDevice == true){
                tvButton.setText(R.string.current_device)
            }else{
                tvButton.setText(R.string.logout_device)
            }
        }
    }

}
