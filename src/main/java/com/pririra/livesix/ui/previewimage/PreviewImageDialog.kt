/*
 * Full-screen dialog form of the image preview. The index and URL array travel in the fragment
 * arguments set by instance and are read lazily in onViewCreated. Each URL becomes a
 * PreviewImageFragment page hosted through the child fragment manager, and the title shows the
 * one-based page over the total. Both the back button and a close event on the bus dismiss the
 * dialog.
 */
package com.pririra.livesix.ui.previewimage

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.f.l.y.base.ui.BaseFullScreenDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.ViewPagerStateAdapter
import com.pririra.livesix.databinding.DialogPreviewImageBinding
import com.pririra.livesix.ui.previewimage.event.OnClosePreviewImageDialogEvent

class PreviewImageDialog : BaseFullScreenDialogFragment<DialogPreviewImageBinding>() {

    /**
     * Falls back to 0 when the arguments or the key are missing.
     */
    private val position: Int by lazy { arguments?.getInt(KEY_POSITION, 0) ?: 0 }
    private val imageUrls: Array<String>? by lazy {
        arguments?.getStringArray(KEY_IMAGE_URLS)
    }

    companion object {
        private const val KEY_POSITION = "KEY_POSITION"
        private const val KEY_IMAGE_URLS = "KEY_IMAGE_URLS"
        fun instance(position: Int, imageUrls: Array<String>): PreviewImageDialog {
            val dialog = PreviewImageDialog()
            dialog.arguments = bundleOf(
                Pair(KEY_POSITION, position),
                Pair(KEY_IMAGE_URLS, imageUrls)
            )
            return dialog
        }
    }

    override fun backgroundDrawableResource(): Int = R.color.black

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //监听关闭页面事件
        LiveEventBus.get(OnClosePreviewImageDialogEvent::class.java).observe(this) { dismiss() }
        binding.ivBack.setOnClickListener { dismiss() }

        val list = ArrayList<Fragment>()
        imageUrls?.forEach {
            val fragment = PreviewImageFragment.newInstance(it)
            list.add(fragment)
        }

        val adapter = ViewPagerStateAdapter(childFragmentManager, lifecycle, list)
        binding.viewpager.adapter = adapter
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tvTitle.text = "${position + 1}/${imageUrls?.size ?: 0}"
            }
        })
        imageUrls?.let {
            // Here position is the lazy field, not the callback parameter; an index at or past the
            // list size leaves the pager on the first page.
            if (it.isNotEmpty() && position < it.size)
                binding.viewpager.setCurrentItem(position, false)
        }
    }

}
