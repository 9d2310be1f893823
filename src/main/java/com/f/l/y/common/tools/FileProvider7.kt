/*
 * Builds a content Uri for a file through androidx FileProvider, with the authority formed from
 * the app's package name plus ".fileprovider".
 */
package com.f.l.y.common.tools

import android.net.Uri
import androidx.core.content.FileProvider
import com.f.l.y.common.CommonApplication
import java.io.File

object FileProvider7 {
    fun getUriFromFile(file: File): Uri {
        return getUriForFile24(file)
    }

    fun getUriForFile24(file: File): Uri {
        val authority: String = CommonApplication.instance.packageName + ".fileprovider"
        return FileProvider.getUriForFile(CommonApplication.instance, authority, file)
    }
}
