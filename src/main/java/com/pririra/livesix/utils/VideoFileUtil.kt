/*
 * Keeps fixed file paths for a downloaded video, a recorded or chosen video, and two JPEG covers,
 * with helpers that save, copy, delete and measure them. Each getter rebuilds its path on every
 * call from a subfolder of the first external media directory, or from the internal files
 * directory when that is unavailable. Because of this, every helper that names the same file works
 * on the same location. copyGalleryCoverToDefaultCover reads the file that saveGalleryCover
 * writes, so it returns false unless that cover was saved first. getVideoSize reads whatever sits
 * at the record video path, such as a video placed there by copyChooseVideo.
 */
package com.pririra.livesix.utils

import android.graphics.Bitmap
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.Log
import com.pririra.livesix.App
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoFileUtil {

    /**
     * The names are fixed, so each new download, recording or cover overwrites the previous one at
     * the same path.
     */
    const val DOWNLOAD_VIDEO_FILE_NAME = "downloadVideo.mp4"
    const val VIDEO_FILE_NAME = "recordVideo.mp4"
    const val VIDEO_COVER_FILE_NAME = "recordVideoCover.jpg"
    const val VIDEO_COVER_GALLERY_FILE_NAME = "recordVideoGalleryCover.jpg"

    fun getDownloadVideoOutputDirectory(): File {
        // firstOrNull gives null for an empty array; mkdirs' result is ignored, and the exists
        // check below decides whether the subfolder is used.
        val root = App.instance.externalMediaDirs.firstOrNull()
        val mediaDir = root?.let { File(it, "downloadVideo").apply { mkdirs() } }
        // 外部媒体目录不可用时回退到内部文件目录
        return if (mediaDir != null && mediaDir.exists()) mediaDir else App.instance.filesDir
    }

    fun getDownloadVideoFile(): File {
        return File(getDownloadVideoOutputDirectory(), DOWNLOAD_VIDEO_FILE_NAME)
    }

    fun deleteDownloadVideoFile() {
        try {
            // File.delete returns false for a missing file, and that result is ignored, so calling
            // this when nothing was downloaded does nothing.
            getDownloadVideoFile().delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getRecordVideoOutputDirectory(): File {
        val root = App.instance.externalMediaDirs.firstOrNull()
        val mediaDir = root?.let { File(it, "shortVideo").apply { mkdirs() } }
        // 外部媒体目录不可用时回退到内部文件目录
        return if (mediaDir != null && mediaDir.exists()) mediaDir else App.instance.filesDir
    }

    fun getRecordVideoFile(): File {
        return File(getRecordVideoOutputDirectory(), VIDEO_FILE_NAME)
    }

    fun getRecordVideoCoverFile(): File {
        return File(getRecordVideoOutputDirectory(), VIDEO_COVER_FILE_NAME)
    }

    fun getRecordVideoGalleryCoverFile(): File {
        return File(getRecordVideoOutputDirectory(), VIDEO_COVER_GALLERY_FILE_NAME)
    }

    fun saveGalleryCover(bitmap: Bitmap): Boolean {
        try {
            val outputFile = getRecordVideoGalleryCoverFile()

            val fos = FileOutputStream(outputFile)
            // Quality 80 on the 0–100 JPEG scale; the stream replaces any earlier gallery cover.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)

            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * 删除录制视频文件
     */
    fun deleteRecordVideoFile() {
        try {
            getRecordVideoFile().delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 删除视频封面文件
     */
    fun deleteRecordVideoCoverFile() {
        try {
            getRecordVideoCoverFile().delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 删除视频封面文件
     */
    fun deleteRecordVideoGalleryCoverFile() {
        try {
            getRecordVideoGalleryCoverFile().delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 删除视频和封面
     */
    fun deleteVideoAndCover() {
        // Each delete catches its own exception, so a failure on one file still lets the other two
        // be attempted.
        deleteRecordVideoFile()
        deleteRecordVideoCoverFile()
        deleteRecordVideoGalleryCoverFile()
    }

    /**
     * 复制选择的视频到内部
     */
    fun copyChooseVideo(sourcePath: String):Boolean {
        // The source path is opened directly as a file, and the output stream truncates any
        // existing record video before copying.
        val sourceFile = File(sourcePath)
        val recordVideoFile = getRecordVideoFile()
        recordVideoFile.parentFile?.mkdirs() // 确保目录存在
        try {
            FileInputStream(sourceFile).use { fis ->
                FileOutputStream(recordVideoFile).use { fos ->
                    fis.copyTo(fos) // 将源文件内容复制到目标文件
                    // Returning inside both use blocks still closes the two streams first; only
                    // IOException, including a missing source, becomes false.
                    return true
                }
            }
        } catch (e: IOException) {
            Log.e("VideoFileUtil", "复制文件时发生错误: ${e.message}")
            return false
        }
    }

    /**
     * 复制选择封面文件到默认封面
     */
    fun copyGalleryCoverToDefaultCover(): Boolean {
        // The source is the cover that saveGalleryCover writes; if it is absent, FileInputStream
        // throws an IOException and the method returns false.
        val sourceFile = getRecordVideoGalleryCoverFile()
        val recordVideoCover = getRecordVideoCoverFile()
        recordVideoCover.parentFile?.mkdirs() // 确保目录存在
        try {
            FileInputStream(sourceFile).use { fis ->
                FileOutputStream(recordVideoCover).use { fos ->
                    fis.copyTo(fos) // 将源文件内容复制到目标文件
                    return true
                }
            }
        } catch (e: IOException) {
            Log.e("VideoFileUtil", "复制文件时发生错误: ${e.message}")
            return false
        }
    }

    /**
     * 获取录制视频文件的尺寸
     *
     * @return 包含视频宽度和高度的 Point 对象
     */
    suspend fun getVideoSize() = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher because setDataSource and the metadata reads access the file.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(getRecordVideoFile().absolutePath)
            // 获取视频帧宽度
            val width =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    ?.toInt() ?: 0
            // 获取视频帧高度
            val height =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    ?.toInt() ?: 0

            // 获取视频的旋转角度
            val rotation =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            // 注意：这里假设如果旋转角度是90或270，表示宽高需要互换
            // 这通常发生在手机拍摄视频时，如果手机是竖直放置的
            if (TextUtils.equals(rotation, "90") || TextUtils.equals(rotation, "270")) {
                // Example: a 1920×1080 frame with rotation "90" gives Point(1080, 1920), the size
                // as displayed.
                Point(height, width) // 宽高互换
            } else {
                Point(width, height) // 宽高不变
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing file or non-numeric metadata ends here, so callers must treat a 0×0 size
            // as failure; missing width or height keys instead give 0 for that side only.
            Point(0, 0)
        } finally {
            // 释放 MediaMetadataRetriever 资源
            retriever.release()
        }
    }
}
