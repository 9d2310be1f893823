/*
 * Lists home entries with a cover and a name, and routes a tap on a row by its targetUrl. The
 * click listener is registered once in init, so binding only fills the views. A "livesix" URL
 * becomes an Intent for the router. An "http" URL opens WebViewActivity with the entry's URL, key
 * and name, unless it requires login and the user is logged out.
 */
package com.pririra.livesix.home.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.databinding.ItemHomeListBinding
import com.pririra.livesix.home.bean.HomeFunctionBean
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.router.Router

class HomeAdapter : BaseQuickAdapter<HomeFunctionBean, HomeAdapter.VH>() {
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
                    try {
                        // Pages marked with needLogin=1 require a logged-in user
                        val uri = Uri.parse(scheme)
                        // Only the exact value "1" counts. For example, "?needLogin=1" while
                        // logged out opens login, while "?needLogin=true" opens the page directly.
                        val needLogin = uri.getQueryParameter("needLogin") == "1"
                        if (needLogin && !UserInfoManager.isLogin()) {
                            LoginActivity.open(context)
                            return@setOnItemClickListener
                        }
                    }catch (e: Exception){
                        // A parse failure is only logged, and the web page still opens.
                        e.printStackTrace()
                    }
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
     * The row is inflated with attachToRoot false because RecyclerView adds the view to the parent
     * itself.
     */
    class VH(parent: ViewGroup, val binding: ItemHomeListBinding = ItemHomeListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
