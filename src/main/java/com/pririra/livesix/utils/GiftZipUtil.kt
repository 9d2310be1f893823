/*
 * Manages gift ZIP output folders under the app's internal files directory: it creates a folder by
 * name, checks whether one exists, and deletes a folder tree.
 */
package com.pririra.livesix.utils

import android.util.Log

import com.pririra.livesix.App

import java.io.File

/**
 * 礼物 ZIP 工具，
 */
object GiftZipUtil {

    private const val TAG = "GiftZipUtil"

    /**
     * 获取礼物 ZIP 输出目录，不存在时创建
     */
    fun getDownloadGiftZipOutputDirectory(dirName: String): File {
        val dir = File(App.instance.filesDir, dirName)
        if (!dir.exists()) {
            val created = dir.mkdirs() // 递归创建目录
            if (created) {
                Log.i(TAG, "文件夹创建成功: ${dir.absolutePath}")
            } else {
                Log.i(TAG, "文件夹创建失败")
            }
        } else {
            Log.i(TAG, "文件夹已存在: ${dir.absolutePath}")
        }
        // Returned whether or not mkdirs succeeded; only the log records a failure.
        return dir
    }

    fun giftZipOutputDirectoryIsExists(dirName: String): Boolean {
        val dir = File(App.instance.filesDir, dirName)
        return dir.exists()
    }

    fun deleteDirectory(directory: File): Boolean {
        // 检查目录是否存在
        if (!directory.exists()) {
            println("目录不存在: ${directory.absolutePath}")
            return false
        }
        // 遍历目录内的所有文件和子目录
        directory.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                // Depth-first recursion empties each subdirectory before its own delete call
                // below.
                deleteDirectory(file) // 递归删除子目录
            }
            file.delete() // 删除文件或空目录
        }
        // 删除当前目录
        return directory.delete()
    }

}
