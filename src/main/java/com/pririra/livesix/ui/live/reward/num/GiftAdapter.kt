/*
 * Binds gift rows showing an icon, a name and a price, and marks the row whose item is selected.
 * Only the selected row shows the Lottie view, and it tries to play that gift's animation. The
 * animation is read from a JSON file named after the gift id, inside a directory derived from a
 * stored zip name. Rows that are not selected, or that have no readable file, get the Lottie view
 * hidden, so a recycled holder shows no stale animation.
 */
package com.pririra.livesix.ui.live.reward.num

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.live.base.spf.SPF
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemGiftBinding
import com.pririra.livesix.ui.live.api.bean.GiftResponseBean
import com.pririra.livesix.utils.GiftZipUtil
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class GiftAdapter : BaseQuickAdapter<GiftResponseBean,GiftAdapter.VH>() {
    companion object{
        private const val TAG = "GiftAdapter"
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: GiftResponseBean?) {
        // A null item counts as unselected, and everything below branches on the root's selected
        // state.
        holder.binding.root.isSelected = item?.isSelected == true
        holder.binding.ivGift.setNetImage(item?.giftUrl)
        holder.binding.tvName.text = item?.giftName
        // A null price becomes an empty string, so a recycled holder never keeps the previous
        // row's count.
        holder.binding.tvCount.text = item?.sellingPrice?.toString()?:""
        // 如果选中
        if (holder.binding.root.isSelected) {
            // The view is shown before loading, and playAnimationFromFile hides it again if the
            // file is missing or Lottie fails.
            holder.binding.lottieGift.visibility = View.VISIBLE
            // Nothing is loaded when the stored zip name is null or empty.
            SPF.giftZipNameMd5?.let {zipName->
                if (zipName.isNotEmpty()) {
                    try {
                        val giftPath = GiftZipUtil.getDownloadGiftZipOutputDirectory(zipName)
                        // For example, giftId 12 looks for "12.json" in the gift directory.
                        val fileName = "${item?.giftId}.json"
                        playAnimationFromFile(holder,File(giftPath, fileName))
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }else{
            holder.binding.lottieGift.visibility = View.GONE
        }
    }

    /**
     * 本地执行礼物动画
     */
    private fun playAnimationFromFile(holder: VH, file: File) {
        // A missing file is logged and hides the view, so no earlier gift's animation shows.
        if (file.exists()) {
            try {
                // use closes the stream even if readBytes throws.
                val jsonString = FileInputStream(file).use { inputStream ->
                    String(inputStream.readBytes(), Charsets.UTF_8)
                }
                // The absolute path is Lottie's cache key, so rebinding the same file can reuse
                // the parsed composition.
                holder.binding.lottieGift.setAnimationFromJson(jsonString, file.absolutePath)
                // The listener is set again on every bind, and a parse failure hides the view.
                holder.binding.lottieGift.setFailureListener { error ->
                    holder.binding.lottieGift.visibility = View.GONE
                    error.printStackTrace()
                }
                holder.binding.lottieGift.playAnimation()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            holder.binding.lottieGift.visibility = View.GONE
            Log.e(TAG, "json file is not exists")
        }
    }

    /**
     * Inflated without attaching to parent, which is what RecyclerView requires of item views.
     */
    class VH(parent: ViewGroup,val binding: ItemGiftBinding = ItemGiftBinding.
    inflate(LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)
}
