/*
 * Hosts a RecyclerView backed by a CommentAdapter. The fragment is created through newInstance,
 * which stores a region type, a picture id and a sort type in its arguments. Lazy properties read
 * these values back on first access. The view model is scoped to this fragment.
 */
package com.pririra.livesix.ui.gallery.detail.comment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.databinding.FragmentCommentBinding

class CommentListFragment : BaseFragment<FragmentCommentBinding>() {

    companion object {
        /**
         * These keys are private, so only newInstance writes these arguments and only the lazy
         * readers below read them.
         */
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_SORT_TYPE = "KEY_SORT_TYPE"

        /**
         * 按热度排序
         */
        const val SORT_TYPE_HOTTEST = 1

        /**
         * 最新评论
         */
        const val SORT_TYPE_LATEST = 2

        /**
         * 构造方法
         */
        fun newInstance(regionType: Int, pictureId: Long, sortType: Int): CommentListFragment {
            val fragment = CommentListFragment()
            // regionType and sortType are stored as Int and pictureId as Long, so the readers must
            // use getInt and getLong with the same keys.
            val bundle = bundleOf(
                Pair(KEY_REGION_TYPE, regionType),
                Pair(KEY_PICTURE_ID, pictureId),
                Pair(KEY_SORT_TYPE, sortType)
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * If arguments is null this is null; if the key is absent it falls back to 1.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }
    private val pictureId by lazy {
        // Falls back to -1 when the key is missing.
        arguments?.getLong(KEY_PICTURE_ID, -1L)
    }
    private val sortType by lazy {
        // Falls back to SORT_TYPE_LATEST (2) when no sort type was passed.
        arguments?.getInt(KEY_SORT_TYPE, SORT_TYPE_LATEST)
    }
    private val viewModel: CommentListViewModel by viewModels()
    /**
     * Created with the fragment, not its view; initView attaches this same instance to the
     * RecyclerView.
     */
    private val adapter = CommentAdapter()

    override fun initView() {
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

}
