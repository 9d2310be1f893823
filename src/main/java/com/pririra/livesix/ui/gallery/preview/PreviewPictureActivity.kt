/*
 * Shows one network image below a white status bar with dark icons, and lets the user save it. The
 * URL arrives as an intent extra set by the companion open helper. A long press opens a
 * SavePictureDialog. Its save action converts whatever drawable the view holds into a bitmap on a
 * background thread and writes it to the album as a timestamped PNG.
 */
package com.pririra.livesix.ui.gallery.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.graphics.drawable.toBitmap
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityPreviewPictureBinding
import com.pririra.livesix.utils.ImageExt
import kotlin.concurrent.thread

class PreviewPictureActivity : BaseActivity<ActivityPreviewPictureBinding>() {

    companion object {
        private const val KEY_PICTURE_URL = "KEY_PICTURE_URL"

        fun open(context: Context, url: String?) {
            val intent = Intent(context, PreviewPictureActivity::class.java)
            intent.putExtra(KEY_PICTURE_URL, url)
            context.startActivity(intent)
        }
    }

    private val pictureUrl by lazy { intent.getStringExtra(KEY_PICTURE_URL) }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
        }.init()
        binding.ivBack.setOnClickListener { finish() }
        // The small empty drawable shows until the network image replaces it.
        binding.photoView.setNetImage(
            pictureUrl,
            isCenterCrop = false,
            placeholder = com.f.l.y.common.R.drawable.empty_small
        )
        binding.photoView.setOnLongClickListener {
            SavePictureDialog.instance {
                // Saving to the album runs off the main thread
                thread {
                    // The bitmap comes from the drawable the view holds at save time, not from a
                    // fresh download.
                    val bitmap = (binding.photoView.drawable).toBitmap()
                    // The millisecond timestamp gives each save its own file name. The toast
                    // appears only when saveToAlbum returns a non-null result.
                    ImageExt.saveToAlbum(bitmap, this, "picture_${System.currentTimeMillis()}.png")
                        ?.let { ToastUtils.showShort(getString(R.string.save_image_to_photo_album_success)) }
                }
            }.show(supportFragmentManager, "SavePictureDialog")
            // Returning true consumes the long press.
            true
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
