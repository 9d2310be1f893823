/*
 * Resolves cache and avatar directory paths and sums the size of the internal cache directory.
 * getVideoCachePath builds on getCachePath, and getCacheSize walks the directory tree through the
 * recursive getDirectorySize.
 */
package com.f.l.y.common.tools

import android.content.Context
import android.os.Environment
import com.f.l.y.common.CommonApplication
import java.io.File

object FileUtil {
    //视频缓存目录
    fun getVideoCachePath(context: Context): String {
        val cachePath = getCachePath(context)
        return "$cachePath/video_catch"
    }
    //视频头像缓存目录
    fun getAvatarPath(context: Context): String {
        return CommonApplication.instance.filesDir.absolutePath + "/avatar/"
    }

    private fun getCachePath(context: Context): String {
        // The external cache is chosen when storage is mounted or not removable; the !! throws if
        // externalCacheDir is still null.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            context.externalCacheDir!!.path
        } else {
            context.cacheDir.path
        }
    }

    /**
     * 获取缓存大小
     */
    fun getCacheSize(context: Context): Long {
        var sizeByte: Long = 0
        // Any exception leaves the result at 0, because sizeByte is only assigned after the whole
        // walk finishes.
        try {
            //内部存储缓存
            val internalCacheDir = context.cacheDir
            sizeByte = getDirectorySize(internalCacheDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sizeByte
    }

    /**
     * 获取文件夹大小
     */
    private fun getDirectorySize(directory: File): Long {
        if (directory.isDirectory) {
            var size: Long = 0
            val files = directory.listFiles()
            // listFiles returns null on I/O errors or denied access, and such a directory counts
            // as 0; a plain file path falls through to its own length.
            if (files != null) {
                for (file in files) {
                    size = if (file.isDirectory) {
                        size + getDirectorySize(file)
                    } else {
                        size + file.length()
                    }
                }
            }
            return size
        }
        return directory.length()
    }
}
