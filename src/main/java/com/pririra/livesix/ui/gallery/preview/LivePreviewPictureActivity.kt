/*
 * Full-screen viewer for one network image, launched through the companion open helper, which
 * passes the URL as an intent extra. initView reads that extra, puts the toolbar below a
 * light-font status bar and loads the image without center-cropping. Tapping the back button, the
 * root or the image closes the screen.
 */
package com.pririra.livesix.ui.gallery.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.f.l.y.common.tools.ext.setNetImage
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityLivePreviewPictureBinding

class LivePreviewPictureActivity : BaseActivity<ActivityLivePreviewPictureBinding>() {

    companion object {
        private const val KEY_PICTURE_URL = "KEY_PICTURE_URL"

        /**
         * A null url is put into the intent unchanged and reaches setNetImage as null.
         */
        fun open(context: Context, url: String?) {
            val intent = Intent(context, LivePreviewPictureActivity::class.java)
            intent.putExtra(KEY_PICTURE_URL, url)
            context.startActivity(intent)
        }
    }

    /**
     * The extra is read lazily, on first use inside initView, after the activity has its intent.
     */
    private val pictureUrl by lazy { intent.getStringExtra(KEY_PICTURE_URL) }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            titleBarMarginTop(R.id.clToolbar)
        }.init()
        binding.ivBack.setOnClickListener { finish() }
        binding.root.setOnClickListener {
            finish()
        }
        binding.photoView.setOnClickListener {
            finish()
        }
        binding.photoView.setNetImage(pictureUrl, isCenterCrop = false)
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
