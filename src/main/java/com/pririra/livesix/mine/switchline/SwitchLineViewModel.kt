/*
 * Builds the list of selectable server lines for the line-switching screen. getLineList returns a
 * LiveData that emits Loading and then Success with the list that getLineListWork computes on the
 * IO dispatcher. That work reads a JSON config from the app's external files directory, copying
 * the bundled asset of the same name there on first use, and parses it with Gson through
 * typeToken. Each non-empty domain and then each IP becomes a LineBean, selected when its https
 * form equals the stored base URL. In test mode, on an empty result, or on any exception, a single
 * hardcoded, preselected host is returned instead.
 */
package com.pririra.livesix.mine.switchline

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.bean.DynUrlBean
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseViewModel
import com.f.l.y.common.CommonApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.mine.switchline.bean.LineBean
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwitchLineViewModel : BaseViewModel() {

    companion object {
        const val TAG = "SwitchLineViewModel"
    }

    /**
     * If external storage is unavailable this is empty, and the config path below then starts at
     * the filesystem root.
     */
    private val rootPath : String = CommonApplication.instance.getExternalFilesDir(null)?.absolutePath ?: ""
    private val domainIpsJson : String = "domain_ips.json"

    /**
     * The liveData builder runs this block once the LiveData gains an active observer, so
     * observers always see Loading before the list.
     */
    fun getLineList(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        emit(ResultState.Success(getLineListWork()))
    }

    private suspend fun getLineListWork(): List<LineBean> {
        return withContext(Dispatchers.IO) {
            try {
                val list = ArrayList<LineBean>()
                Log.i(TAG, "thread name =${Thread.currentThread().name}")
                // Test mode returns before any file access, so the config file is neither created
                // nor read.
                if (SPF.isTestURL) {
                    list.add(LineBean("testapi.61tvshow.com", true, null, LineBean.STATE_INIT))
                    return@withContext list
                }
                val file = File("$rootPath${File.separator}$domainIpsJson")
                // The asset is copied only when the file is missing, and an existing file is kept
                // as it is. If the asset cannot be read, the new file is left empty.
                if (file.exists().not()) {
                    file.createNewFile()
                    file.writeText(loadJsonFromAssets())
                }

                val responseBean: ResponseBean<DynUrlBean>? = if (file.exists()) {
                    val json = file.readText()
                    // Malformed JSON makes fromJson throw, which lands in the catch block and
                    // yields the single default host.
                    val result: ResponseBean<DynUrlBean> = Gson().fromJson(json, typeToken)
                    result
                } else {
                    null
                }

                /**后台配置检测的域名*/
                responseBean?.data?.let {
                    it.domains?.forEach { url ->
                        if (url.isNotEmpty()) {
                            list.add(LineBean(url, SPF.baseUrl66111ee == "https://$url/", null, LineBean.STATE_INIT))
                        }
                    }
                }

                /**后台配置检测的IPS*/
                responseBean?.data?.let {
                    // IPs are added after the domains and use the same comparison, so the list
                    // holds all domains first and then all IPs.
                    it.ips?.forEach { url ->
                        if (url.isNotEmpty()) {
                            list.add(LineBean(url, SPF.baseUrl66111ee == "https://$url/", null, LineBean.STATE_INIT))
                        }
                    }
                }
                // A config with no data or only empty entries leaves the list empty, so the
                // default host is used and preselected.
                if (list.isEmpty()) {
                    list.add(LineBean("liveapi.66111ee.com", true, null, LineBean.STATE_INIT))
                }
                return@withContext list
            } catch (e: java.lang.Exception) {
                val list = ArrayList<LineBean>()
                if (SPF.isTestURL) {
                    list.add(LineBean("testapi.61tvshow.com", true, null, LineBean.STATE_INIT))
                } else {
                    list.add(LineBean("liveapi.66111ee.com", true, null, LineBean.STATE_INIT))
                }
                return@withContext list
            }
        }
    }

    /**
     * This keeps the full generic type, so Gson builds ResponseBean with a typed DynUrlBean
     * payload.
     */
    private val typeToken: Type = object : TypeToken<ResponseBean<DynUrlBean>>() {}.type

    /**
     * Reads the bundled asset line by line and drops the line breaks. On an IOException it prints
     * the trace and returns whatever was read before the failure.
     */
    private fun loadJsonFromAssets(): String {
        val jsonString = StringBuilder()

        try {
            apply {
                val inputStream = CommonApplication.instance.assets.open(domainIpsJson)
                val reader = BufferedReader(InputStreamReader(inputStream))

                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    jsonString.append(line)
                }

                reader.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return jsonString.toString()
    }
}
