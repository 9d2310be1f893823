/*
 * Saves bitmaps and video files into the shared media collections and returns the new content Uri,
 * or null on failure. Both entries go through insertIntoAlbum, which inserts a MediaStore row with
 * name, type and folder, streams the data through the caller's write lambda, and then either
 * finishes the row or removes it. Each caller picks its format: the bitmap path chooses PNG or
 * JPEG from the file name, and the video path copies the bytes unchanged.
 */
package com.pririra.livesix.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.OutputStream

/**
 * 保存图片到系统相册（Pictures）。文件名以 .png 结尾时存 PNG，否则存 JPEG。
 *
 * @return 相册里的 content Uri；失败时返回 null，调用方据此决定是否提示“保存成功”
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String, relativePath: String? = null, quality: Int = 100): Uri? {
    // Case-insensitive, so "a.PNG" is saved as PNG; "a.jpg" or a name without an extension gets
    // JPEG.
    val isPng = fileName.endsWith(".png", ignoreCase = true)
    return insertIntoAlbum(
        context,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        Environment.DIRECTORY_PICTURES,
        fileName,
        if (isPng) "image/png" else "image/jpeg",
        relativePath
    ) { out -> compress(if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, out) }
}

/**
 * 相册相关的 Java 风格入口
 */
object ImageExt {

    fun saveToAlbum(bitmap: Bitmap, context: Context, fileName: String): Uri? =
        bitmap.saveToAlbum(context, fileName)

    /**
     * 复制视频到系统相册（Movies）。源文件不存在或复制失败时返回 null。
     */
    fun copyVideoToAlbum(file: File, context: Context, fileName: String, relativePath: String?): Uri? {
        if (!file.isFile) return null
        return insertIntoAlbum(
            context,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            Environment.DIRECTORY_MOVIES,
            fileName,
            "video/mp4",
            relativePath
        ) { out ->
            file.inputStream().use { it.copyTo(out) }
            // copyTo throws on a failed read or write, which insertIntoAlbum catches, so true
            // means the whole file was copied.
            true
        }
    }
}

/**
 * Android 10 起写入 RELATIVE_PATH 并在写完前标记 IS_PENDING；更早的系统写到公共目录的文件里，
 * 写完后让媒体库扫描。写入失败时删除已插入的记录。
 */
private fun insertIntoAlbum(
    context: Context,
    collection: Uri,
    directory: String,
    fileName: String,
    mimeType: String,
    relativePath: String?,
    write: (OutputStream) -> Boolean,
): Uri? {
    val resolver = context.contentResolver
    val outputFileTaker = OutputFileTaker()
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // E.g. relativePath "Sub" gives "Pictures/Sub"; a null or empty relativePath keeps the
        // bare directory.
        val path = if (relativePath.isNullOrEmpty()) directory else "$directory/$relativePath"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, path)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        } else {
            @Suppress("DEPRECATION")
            val dir = File(Environment.getExternalStorageDirectory(), path).apply { mkdirs() }
            val file = File(dir, fileName)
            // Kept so that the finished file can be handed to the media scanner after writing.
            outputFileTaker.file = file
            @Suppress("DEPRECATION")
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
    }
    val uri = try {
        resolver.insert(collection, values)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } ?: return null
    val written = try {
        // A null stream and a writer returning false, such as a failed compress, both count as not
        // written.
        resolver.openOutputStream(uri)?.use(write) ?: false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
    if (!written) {
        resolver.delete(uri, null, null)
        return null
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Clearing IS_PENDING makes the finished item visible to other apps.
        resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
    } else {
        outputFileTaker.file?.let {
            MediaScannerConnection.scanFile(context, arrayOf(it.absolutePath), arrayOf(mimeType), null)
        }
    }
    return uri
}
