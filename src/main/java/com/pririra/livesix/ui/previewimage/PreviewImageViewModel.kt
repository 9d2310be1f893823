package com.pririra.livesix.ui.previewimage

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.utils.saveToAlbum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewImageViewModel : BaseViewModel() {

    /**
     * 保存图片到相册. The picture is written off the main thread; Success carries its album Uri,
     * Fail comes when it could not be written.
     */
    fun saveImageToAlbum(context: Context, bitmap: Bitmap): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        val uri = withContext(Dispatchers.IO) {
            bitmap.saveToAlbum(context, "picture_${System.currentTimeMillis()}.png")
        }
        if (uri != null) {
            emit(ResultState.Success(uri))
        } else {
            emit(ResultState.Fail(null, null))
        }
    }
}
