/*
 * Shows a full-screen, swipeable preview of image URLs, with one PreviewImageFragment page for
 * each URL, starting at a given index. Callers start it through open, which puts the index and the
 * URL array into the intent extras. Both values are read lazily from the intent when initView
 * first uses them. A page-change callback keeps the "current/total" title up to date, and both the
 * back button and a close event on the bus finish the activity.
 */
package com.pririra.livesix.ui.previewimage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.ViewPagerStateAdapter
import com.pririra.livesix.databinding.ActivityPreviewImageBinding
import com.pririra.livesix.ui.previewimage.event.OnClosePreviewImageDialogEvent

class PreviewImageActivity : BaseActivity<ActivityPreviewImageBinding>() {
    companion object {
        private const val KEY_POSITION = "KEY_POSITION"
        private const val KEY_IMAGE_URLS = "KEY_IMAGE_URLS"
        fun open(context: Context, position: Int, imageUrls: Array<String>) {
            val intent = Intent(context, PreviewImageActivity::class.java)
            intent.putExtra(KEY_POSITION, position)
            intent.putExtra(KEY_IMAGE_URLS, imageUrls)
            context.startActivity(intent)
        }
    }

    /**
     * Defaults to 0 when the extra is absent, so the first page is shown.
     */
    private val position: Int by lazy { intent.getIntExtra(KEY_POSITION, 0) }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(false).statusBarColor(R.color.black)
            .titleBarMarginTop(R.id.clToolbar).init()
        binding.ivBack.setOnClickListener { finish() }

        val list = ArrayList<Fragment>()
        imageUrls?.forEach {
            val fragment = PreviewImageFragment.newInstance(it)
            list.add(fragment)
        }

        val adapter = ViewPagerStateAdapter(supportFragmentManager, lifecycle, list)
        binding.viewpager.adapter = adapter
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Shows a one-based index, so the first of 3 URLs reads 1/3.
                binding.tvTitle.text = "${position + 1}/${imageUrls?.size ?: 0}"
            }
        })
        imageUrls?.let {
            // An index equal to or beyond the array size is ignored and the pager stays on page 0;
            // for example, position 5 with 3 URLs.
            if (it.isNotEmpty() && this.position < it.size)
                binding.viewpager.setCurrentItem(this.position, false)
        }
    }

    override fun initObserver() {
        //监听关闭页面事件
        LiveEventBus.get(OnClosePreviewImageDialogEvent::class.java).observe(this) { finish() }
    }

    private val imageUrls: Array<String>? by lazy {
        intent.getStringArrayExtra(KEY_IMAGE_URLS)
    }

    override fun initData() {

    }


}
