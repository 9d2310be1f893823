/*
 * Builds a chain of sub-play selection rows from the CompeteConfigBean passed in its arguments,
 * shows them through ParticipateAdapter, and packs the rows back into a SelectedCompeteBean.
 * initData either restores a saved chain or starts a fresh single row from getFirstPlayType.
 * Buttons inside each row reset the chain, append a row built by getNextPlayType from the last
 * row's picks, or drop the last row. check tests only the last row, and buildSelectedCompeteBean
 * snapshots every row for the host.
 */
package com.pririra.livesix.ui.forum.publish.participate

import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentParticipateBinding
import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBean
import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBean.Option
import com.pririra.livesix.ui.forum.publish.getMinChooseTip
import com.pririra.livesix.ui.forum.publish.participate.event.SelectedCompeteBean
import com.pririra.livesix.ui.forum.publish.participate.event.SelectedCompeteBean.SelectedSubPlay

class ParticipateFragment : BaseFragment<FragmentParticipateBinding>() {
    /**
     * Read lazily from arguments, so it stays null if no arguments or no value for the key were
     * supplied.
     */
    private val bean by lazy { arguments?.getSerializable(KEY_BEAN) }
    private val selectedCompeteBean by lazy { arguments?.getSerializable(KEY_SELECTED_COMPETE_BEAN) }
    val adapter = ParticipateAdapter()

    init {
        // Child-click listeners are attached in init because the adapter is created with the
        // fragment, before any view exists.
        adapter.addOnItemChildClickListener(R.id.tvReset) { _, _, _ -> setFirstPlayType() }
        adapter.addOnItemChildClickListener(R.id.tvAddNext) { _, _, _ -> addNextPlayType() }
        adapter.addOnItemChildClickListener(R.id.ivParticipateDelete) { _, _, _ -> deleteLastPlayType() }
    }

    override fun initView() {
        binding.recyclerView.run {
            // The item animator is switched off, and add and delete refresh the list with
            // notifyDataSetChanged.
            itemAnimator = null
            adapter = this@ParticipateFragment.adapter
        }
    }

    override fun initData() {
        // 选择的玩法
        (selectedCompeteBean as? SelectedCompeteBean)?.run {
            // 玩法发生变化则重置
            if (playType != (bean as? CompeteConfigBean)?.playType) {
                setFirstPlayType()
                return
            }
            restoreCompeteBean(this)
        } ?: run { setFirstPlayType() }
    }

    // 设置初始化的玩法
    private fun setFirstPlayType() {
        (bean as? CompeteConfigBean)?.let {
            // A reset replaces the whole list with a single first row; if the config has no sub
            // menus or no options, the list is left as it was.
            getFirstPlayType(it)?.let { item -> adapter.submitList(mutableListOf(item)) }
        }
    }

    // 恢复上次选择的
    private fun restoreCompeteBean(selectedCompeteBean: SelectedCompeteBean) {
        adapter.submitList(selectedCompeteBean.itemBeans)
    }

    private fun addNextPlayType() {
        // Nothing is added when the list is empty, when the last row has no picks, or when
        // getNextPlayType returns null.
        adapter.items.lastOrNull()?.let {
            getNextPlayType(bean as CompeteConfigBean, it)?.let { nextItemBean ->
                adapter.add(nextItemBean)
                adapter.notifyDataSetChanged()
            }
        }

    }

    private fun deleteLastPlayType() {
        // Only the tail row is removed, so the remaining rows keep consecutive sub menu indices.
        adapter.removeAt(adapter.items.size - 1)
        adapter.notifyDataSetChanged()
    }

    fun check(): Boolean {
        // An empty list fails without showing a toast.
        val lastItem = adapter.items.lastOrNull() ?: return false
        val last = lastItem.subMenu
        val selectCount = last._selectedOptions?.size ?: 0
        val maxCount = last.maxCount
        // Passes only on an exact count: with maxCount 3 and 2 picks, the tip is shown and the
        // check fails. A null maxCount always fails.
        if (maxCount == null || selectCount != maxCount) {
            ToastUtils.showShort(
                getMinChooseTip(
                    requireContext(),
                    last.subPlayType,
                    last.maxCount
                )
            )
            return false
        }
        return true
    }

    fun buildSelectedCompeteBean(): SelectedCompeteBean? {
        val bean = bean as? CompeteConfigBean ?: return null
        val playType = bean.playType
        val playTypeName = bean.playTypeName
        // Each row becomes one SelectedSubPlay. Its values hold each picked option's value, with
        // null turned into an empty string, in the same order as selectedOptions.
        val selectedSubPlays = adapter.items.map {
            val values = mutableListOf<String>()
            val selectedOptions = mutableListOf<Option>()
            it.subMenu._selectedOptions?.forEach { op ->
                values.add(op.value.orEmpty())
                selectedOptions.add(op)
            }
            SelectedSubPlay(
                it.subMenu.subPlayType, values, selectedOptions
            )
        }
        val subMenus = adapter.items.map { it.copy() }
        return SelectedCompeteBean(playType, playTypeName, selectedSubPlays, subMenus)
    }

    override fun initObserver() {}

    companion object {
        /**
         * The stored key text differs from the constant's name, so other code should build
         * instances through newInstance.
         */
        private const val KEY_BEAN = "KEY_BEAN_WITH_TYPE"
        private const val KEY_SELECTED_COMPETE_BEAN = "KEY_SELECTED_COMPETE_BEAN"

        fun newInstance(bean: CompeteConfigBean, selectedCompeteBean: SelectedCompeteBean?): ParticipateFragment {
            return ParticipateFragment().apply {
                // selectedCompeteBean may be null, and initData then starts from the first row.
                arguments = bundleOf(KEY_BEAN to bean, KEY_SELECTED_COMPETE_BEAN to selectedCompeteBean)
            }
        }
    }
}
