/*
 * Shows one network picture full-screen, entered through a shared-element transition from a view
 * tapped in the calling activity. The companion's open builds the transition options, puts the
 * picture URL in the intent and starts the activity. The activity then reads that URL lazily and
 * loads it into photoView. Tapping the picture closes the screen with the transition played in
 * reverse.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.f.l.y.common.tools.ext.setNetImage
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityPreviewSinglePictureBinding

class PreviewPictureSingleActivity :
    BaseActivity<ActivityPreviewSinglePictureBinding>() {

    companion object {

        private const val KEY_PICTURE_URL = "KEY_PICTURE_URL"

        fun open(context: Activity, view: View, url: String?) {
            // Shared-element animation pairs views by transition name, so the source view and the
            // preview view both need the name "shareElement".
            val options: Bundle? = ActivityOptionsCompat.makeSceneTransitionAnimation(
                context,
                view,
                "shareElement"
            ).toBundle()

            Intent(context, PreviewPictureSingleActivity::class.java)
                .apply {
                    // A null url is stored as is and read back as null by pictureUrl.
                    putExtra(KEY_PICTURE_URL, url)
                }
                .also {
                    context.startActivity(it, options)
                }

        }
    }

    /**
     * Lazy, so the intent is only read on first use in initView, once the activity has its intent.
     */
    private val pictureUrl: String? by lazy {
        intent.getStringExtra(KEY_PICTURE_URL)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Light status bar text, and clToolbar is given a top margin so it sits below the status
        // bar.
        ImmersionBar.with(this,false)
            .statusBarDarkFont(false)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.apply {
            photoView.apply {

                setNetImage(pictureUrl)

                setOnClickListener {
                    // Unlike finish(), this runs the shared-element transition back to the source
                    // view before closing.
                    finishAfterTransition()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

}
