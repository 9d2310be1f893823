/*
 * Builds a JPEG cover from the recorded video and sends it with an upload-info request, reporting
 * progress through LiveData. getUploadInfo emits Loading first, then calls getCover on the IO
 * dispatcher. A null cover ends the stream with a localized cover-failure Fail. Otherwise the
 * cover goes up as a multipart part, and the server result becomes Success or Fail. Exceptions
 * from the request become a Fail with a network-error message.
 */
package com.pririra.livesix.ui.shortvideo.preview

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService
import com.pririra.livesix.utils.VideoFileUtil
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RecordPreviewViewModel: BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, ShortVideoService::class.java, 60000L)

    /**
     * Each call builds a new LiveData whose block runs once it gains an active observer; observers
     * see Loading, then one Success or Fail.
     */
    fun getUploadInfo(videoType:Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val cover = getCover()
            if (cover == null){
                emit(ResultState.Fail(null, App.instance.getString(R.string.get_cover_fail)))
                return@liveData
            }
            // The part is named "cover" and keeps the file's own name; asRequestBody is called
            // without a media type.
            val multipartBody = MultipartBody.Part.createFormData("cover",cover.name,cover.asRequestBody())
            val resultBean = apiService.getUploadInfo(multipartBody,"recordVideo.mp4", videoType)
            if (resultBean.isSuccess()) {
                emit(ResultState.Success(resultBean.data))
            } else {
                emit(ResultState.Fail(null, resultBean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e,App.instance.getString(R.string.net_error_try_again)))
        }
    }

    private suspend fun getCover():File? = withContext(Dispatchers.IO) {
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(VideoFileUtil.getRecordVideoFile().absolutePath)
            // A negative time makes the retriever ignore the position and return a representative
            // frame; a null frame returns null instead of throwing.
            val bitmap = mmr.getFrameAtTime(-1, MediaMetadataRetriever.OPTION_CLOSEST)
                ?: return@withContext null
            val coverFile = VideoFileUtil.getRecordVideoCoverFile()
            val fos = FileOutputStream(coverFile)
            // FileOutputStream truncates any earlier cover, so each call replaces the file with a
            // JPEG at quality 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG,80,fos)
            fos.flush()
            fos.close()
            coverFile
        }catch (e:Exception){
            e.printStackTrace()
            null
        }finally {
            // Release runs on every path, including the early null return, so the retriever's
            // native resources are freed.
            mmr.release()
        }
    }


}
