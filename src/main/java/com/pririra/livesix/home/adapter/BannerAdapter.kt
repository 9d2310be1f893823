/*
 * Shows banners as network images and turns a tap into navigation using the banner's scheme
 * string. onCreateViewHolder inflates the row, and onBindViewHolder loads the image and sets a
 * fresh click listener on each bind. A "livesix" scheme goes to the router as an Intent, an "http"
 * scheme opens the browser, and anything else, including empty or null, is ignored.
 */
package com.pririra.livesix.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemBannerBinding
import com.pririra.livesix.home.bean.BannerBean
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.router.Router

class BannerAdapter: BaseQuickAdapter<BannerBean, BannerAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: BannerBean?) {
        // A null item returns early, so the holder keeps whatever image and listener it last had.
        item ?: return
        // The same empty_large drawable is shown while loading and when the load fails.
        holder.binding.image.setNetImage(item.bannerUrl,
            placeholder = R.drawable.empty_large,
            errorHolder = R.drawable.empty_large)
        holder.binding.image.setOnClickListener {
           // The list is read at the position captured when this row was bound, not from the bound
           // item.
           var scheme = items[position].scheme
           if(scheme?.isNotEmpty() == true) {
               if(scheme.startsWith("livesix")){
                   try {
                       val uri = android.net.Uri.parse(scheme)
                       val intent = android.content.Intent.parseUri(uri.toString(), 0)
                       intent.selector = null
                       Router.gotoRouterActivity(intent)
                   } catch (e: Exception) {
                       e.printStackTrace()
                   }
               }else if(scheme.startsWith("http")){
                   IntentUtil.openBrowser(holder.binding.image.context, scheme)
               }
           }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemBannerBinding = ItemBannerBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
