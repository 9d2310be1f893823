/*
 * MainViewModel turns the main screen's server calls and file jobs into LiveData<ResultState>
 * streams. Each public method emits Loading, then Success or Fail, and turns a thrown exception
 * into the generic network-error string. Several success paths also save the result into app-wide
 * holders (country codes, book source rules, bet options, app config), where other code can read
 * it. getAppConfig also launches background work that downloads the splash ad image when its URL
 * changes and stores the startup config with the local file path. doUnZip extracts an animation
 * package and records its md5 in SPF only when extraction yields files.
 */
package com.pririra.livesix.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseViewModel
import com.f.l.y.common.tools.Logger
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.account.country.CountryCodeManager
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.api.manager.saveAppConfigData
import com.pririra.livesix.mine.event.OnPermanentConfigChangedEvent
import com.pririra.livesix.ui.book.api.BookService
import com.pririra.livesix.ui.book.read.reader.rule.SourceRuleManger
import com.pririra.livesix.ui.book.read.reader.util.Constant
import com.pririra.livesix.ui.book.read.reader.util.FileUtil
import com.pririra.livesix.ui.guess.api.bean.BetOptionsResponseBean
import com.pririra.livesix.ui.guess.publishbet.setBetOptionsResponseBean
import com.pririra.livesix.ui.main.api.MainService
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean
import com.pririra.livesix.ui.main.api.bean.request.ShareTokenParams
import com.pririra.livesix.ui.notification.api.NotificationService
import com.pririra.livesix.ui.splash.StartupConfigManager
import com.pririra.livesix.utils.GiftZipUtil
import com.pririra.livesix.utils.ZipUtils
import com.pririra.livesix.widget.api.WidgetApiService
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel() {

    /**
     * The four service clients are built once per ViewModel with the same base URL and a timeout
     * of 60 * 1000 = 60000 ms.
     */
    private val apiService: MainService =
        Api.create(UrlConstant.BASE_URL, MainService::class.java, 60 * 1000.toLong())

    private val bookApiService: BookService =
        Api.create(UrlConstant.BASE_URL, BookService::class.java, 60 * 1000.toLong())

    private val widgetApiService: WidgetApiService =
        Api.create(UrlConstant.BASE_URL, WidgetApiService::class.java, 60 * 1000.toLong())
    private val notificationApiService: NotificationService =
        Api.create(UrlConstant.BASE_URL, NotificationService::class.java, 60 * 1000.toLong())

    /**
     * 获取WidgetBean
     */
    fun getWidgetInfo(regionType: Int): LiveData<ResultState> {
        // The block runs once the returned LiveData gets an active observer, and every call
        // returns a new LiveData, so calling the method twice sends two requests.
        return liveData {
            emit(ResultState.Loading())
            try {
                val widgetBean = widgetApiService.widget(regionType)
                // A server-side failure gives Fail with a null exception and the server's message,
                // while a thrown exception falls to the catch with the generic string.
                if (widgetBean.isSuccess()) {
                    emit(ResultState.Success(widgetBean.data))
                } else {
                    emit(ResultState.Fail(null, widgetBean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    /**
     * 删除所有小说缓存
     */
    fun deleteAllNovelCache(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The file deletion runs on the IO dispatcher so the main thread is not blocked,
                // and the empty-string Success only signals that it finished.
                withContext(Dispatchers.IO) {
                    FileUtil.deleteFile(Constant.BOOK_CACHE_PATH)
                }
                emit(ResultState.Success(""))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    fun getCountryCodeList(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val data = apiService.countryCodeList()
                if (!data.isSuccess()) {
                    emit(ResultState.Fail(null, data.message))
                } else {
                    // Success is emitted before caching, and codes are saved only when non-empty,
                    // so an empty or missing list never replaces stored country codes.
                    emit(ResultState.Success(data.data))
                    val codes = data.data?.codes
                    if (!codes.isNullOrEmpty()) {
                        CountryCodeManager.saveCountryCodeBean(data)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    /**
     * 获取 AppConfig
     */
    fun getAppConfig(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val appConfigResponseBean = apiService.appConfig()
                if (!appConfigResponseBean.isSuccess()) {
                    emit(ResultState.Fail(null, appConfigResponseBean.message))
                } else {
                    // The UI gets Success at once, and saving runs afterwards in viewModelScope,
                    // which lasts until the ViewModel is cleared rather than ending with this
                    // liveData block.
                    emit(ResultState.Success(appConfigResponseBean.data))
                    viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            try {
                                saveAppConfigData(appConfigResponseBean)
                                // The event is posted after saveAppConfigData, so listeners that
                                // react to it read the config that was just saved.
                                LiveEventBus.get(OnPermanentConfigChangedEvent::class.java)
                                    .post(OnPermanentConfigChangedEvent())
                                val startupConfig = appConfigResponseBean.data?.startupConfig
                                if (startupConfig != null) {
                                    // null when no startup config has been stored yet
                                    val lastStartupConfig: AppConfigResponseBean.StartupConfig? = Gson().fromJson(
                                        SPF.startupConfig ?: "",
                                        AppConfigResponseBean.StartupConfig::class.java
                                    )
                                    // The splash image always uses one fixed file in filesDir, so
                                    // each new image replaces the last.
                                    val advImgFile = File(
                                        "${App.instance.filesDir.absolutePath}${File.separator}ad_img_splash.jpg"
                                    )
                                    // The image is fetched again only when the URL differs from
                                    // the stored config's. On a first run the stored config is
                                    // null, so any URL counts as new. If the new URL is null or
                                    // empty, the old file is deleted and nothing is downloaded.
                                    if (startupConfig.imageUrl != lastStartupConfig?.imageUrl) {
                                        if (advImgFile.exists()) {
                                            advImgFile.delete()
                                        }
                                        startupConfig.imageUrl?.let {
                                            if (it.isNotEmpty()) {
                                                downloadRes(it, advImgFile.absolutePath)
                                            }
                                        }
                                    }
                                    // If downloadRes throws, control jumps to the catch below, so
                                    // this path is not set and setStartupConfig is not called for
                                    // that response.
                                    startupConfig.imagePath = advImgFile.absolutePath
                                    StartupConfigManager.setStartupConfig(startupConfig)
                                    Logger.d(TAG, "广告配置设置 advImgFile.exist = ${advImgFile.exists()}")
                                }
                            } catch (e: Throwable) {
                                Logger.e(TAG, e.message.toString())
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    /**
     * 解压动画包
     */
    fun doUnZip(dirNameMd5: String, dirFile: File, zipFileName: String): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            // unZip catches its own exceptions, so Success is emitted once it returns, whatever
            // the outcome; SPF.giftZipNameMd5 tells whether extraction worked.
            unZip(dirNameMd5, dirFile, zipFileName)
            emit(ResultState.Success(Unit))
        }
    }

    /**
     * Extracts destDirectory/resPath into destDirectory. An empty or null file list, or an
     * exception, deletes the whole directory and clears the stored md5, so the package is not
     * treated as installed. Otherwise the md5 is stored to mark the package as extracted.
     */
    private suspend fun unZip(zipNameMd5: String, destDirectory: File, resPath: String) {
        withContext(Dispatchers.IO) {
            try {
                val files = ZipUtils.unzipFile(File(destDirectory, resPath), destDirectory)
                if (files.isNullOrEmpty()) {
                    GiftZipUtil.deleteDirectory(destDirectory)
                    SPF.giftZipNameMd5 = ""
                } else {
                    SPF.giftZipNameMd5 = zipNameMd5
                }
            } catch (e: Exception) {
                e.printStackTrace()
                GiftZipUtil.deleteDirectory(destDirectory)
                SPF.giftZipNameMd5 = ""

            }
        }
    }

    /**
     * 获取网络书籍规则
     */
    fun bookRules(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val rules = bookApiService.bookRules(0)
                if (!rules.isSuccess()) {
                    emit(ResultState.Fail(null, rules.message))
                } else {
                    emit(ResultState.Success(rules.data))
                    // Rules are handed to SourceRuleManger only when data is non-null; a success
                    // with no data changes nothing.
                    rules.data?.also {
                        SourceRuleManger.setSourceRule(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    /**
     * 获取BetOptions
     */
    fun betOptions(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val betOptions = apiService.betOptions()
                if (!betOptions.isSuccess()) {
                    emit(ResultState.Fail(null, betOptions.message))
                } else {
                    emit(ResultState.Success(betOptions.data))
                    betOptions.data?.also {
                        // The payload is wrapped again with the response's code and message,
                        // because the stored holder takes a full BetOptionsResponseBean.
                        setBetOptionsResponseBean(
                            BetOptionsResponseBean(
                                betOptions.code,
                                betOptions.message,
                                it
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    fun parseClipboardToken(shareToken: String): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val tokenBean = apiService.parseClipboardToken(ShareTokenParams(shareToken))
                if (tokenBean.isSuccess()) {
                    emit(ResultState.Success(tokenBean.data))
                } else {
                    // Unlike the other failures, this Fail also carries the server code, so the
                    // caller can tell rejection reasons apart.
                    emit(ResultState.Fail(null, tokenBean.message, tokenBean.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    /**
     * 下载资源 真实下载资源的方法
     */
    @Throws(IOException::class)
    private fun downloadRes(
        downloadUrl: String,
        downloadPath: String,
        progressCallBack: ((Int) -> Unit)? = null
    ): String {
        // This is a blocking download with no dispatcher switch of its own; getAppConfig calls it
        // inside Dispatchers.IO. The body is copied into downloadPath in chunks of 8192 bytes.
        val urlConnection = getHttpUrlConnection(downloadUrl)
        urlConnection.connect()
        // The output file is opened, and an existing file cut to zero length, before the response
        // code is checked. A bad code throws, and the catch below deletes that file.
        val outputStream = FileOutputStream(downloadPath)
        try {
            val responseCode = urlConnection.responseCode
            // 206 is accepted along with 200, so a partial-content response is saved as the whole
            // file.
            if (responseCode == 200 || responseCode == 206) {
                val fileSize = urlConnection.contentLengthLong
                urlConnection.inputStream.use { inputStream ->
                    val buffer = ByteArray(8192)
                    var readBytes = 0L
                    var len: Int
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        outputStream.write(buffer, 0, len)
                        readBytes += len
                        // Progress is scaled to 0–95 of the content length. For example, 4096 of
                        // 8192 bytes gives (0.5 * 95).toInt() = 47.
                        progressCallBack?.invoke(((readBytes.toFloat() / fileSize) * 95).toInt())
                    }
                    // Reading ends at 95, not 100, leaving the last step to whatever the caller
                    // does after the download.
                    progressCallBack?.invoke(95)
                    outputStream.flush()
                    inputStream.close()
                }
                outputStream.close()
                return downloadPath
            } else {
                throw IllegalArgumentException("下载链接网络异常")
            }
        } catch (e: Throwable) {
            // On any failure, including the bad response code, the partial file is closed and
            // deleted and the exception is rethrown. The finally block then closes the stream
            // again, which does nothing on a closed FileOutputStream, and disconnects.
            outputStream.close()
            File(downloadPath).delete()
            throw e
        } finally {
            outputStream.close()
            urlConnection.disconnect()
        }
    }

    /**
     * 得到HttpUrlConnection实例
     */
    @Throws(IOException::class)
    private fun getHttpUrlConnection(url: String): HttpURLConnection {
        // The connection is a plain GET with caching off and 5000 ms connect and read timeouts,
        // much shorter than the 60000 ms used for the service clients.
        val urlConnection: HttpURLConnection =
            URL(url).openConnection() as HttpURLConnection
        urlConnection.requestMethod = "GET"
        urlConnection.doInput = true
        urlConnection.useCaches = false
        urlConnection.connectTimeout = 5000
        urlConnection.readTimeout = 5000
        return urlConnection
    }

    /**
     * 消息小红点
     */
    fun notificationUnRead(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The unread count uses the V2 endpoint and follows the same Loading/Success/Fail
                // pattern as the other loaders.
                val unReadBean = notificationApiService.notificationUnReadV2()
                if (unReadBean.isSuccess()) {
                    emit(ResultState.Success(unReadBean.data))
                } else {
                    emit(ResultState.Fail(null, unReadBean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

}
