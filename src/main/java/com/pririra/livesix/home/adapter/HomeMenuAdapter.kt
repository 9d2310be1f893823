/*
 * Builds the home menu list with a cover and a name for each entry, routing a tap by the entry's
 * targetUrl from a listener set once in init. A "livesix" URL is parsed into an Intent, its
 * selector is cleared, and it is handed to the router. An "http" URL opens WebViewActivity with
 * the entry's URL, key and name, with no login check. Other, empty or null URLs are ignored.
 */
package com.pririra.livesix.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.databinding.ItemHomeListMenuBinding
import com.pririra.livesix.home.bean.HomeFunctionBean
import com.pririra.livesix.utils.router.Router

class HomeMenuAdapter: BaseQuickAdapter<HomeFunctionBean, HomeMenuAdapter.VH>() {
    init {
        this.setOnItemClickListener { _, _, position ->
            var scheme = items[position].targetUrl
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
                    WebViewActivity.startActivity(context, items[position].targetUrl, items[position].key, items[position].name)
                }
            }

        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: HomeFunctionBean?) {
        item ?: return
        holder.binding.ivCover.setNetImage(item.backendImage)
        holder.binding.tvName.text = item.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * The binding is inflated unattached, because RecyclerView attaches the row root itself.
     */
    class VH(parent: ViewGroup, val binding: ItemHomeListMenuBinding = ItemHomeListMenuBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
