/*
 * Bottom sheet that shows a checkable list of friends, seeded with copies of
 * MutiSendViewModel.chooseItems. Row taps and the select-all row flip each item's _isSelected flag
 * and report the change through the two callbacks. updateBottomView then refreshes the count, the
 * done button and the select-all check. Done opens MutiSendChatActivity, telling it whether every
 * listed row is selected. When the argument hides the button, the bottom bar is gone and taps do
 * nothing.
 */
package com.pririra.livesix.ui.chatroom.mutisend.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogMutiSendChooseUserBinding
import com.pririra.livesix.ui.chatroom.api.bean.FriendBean
import com.pririra.livesix.ui.chatroom.mutisend.adapter.MutiSendUserAdapter
import com.pririra.livesix.ui.chatroom.mutisend.choose.MutiSendViewModel
import com.pririra.livesix.ui.chatroom.mutisend.send.MutiSendChatActivity

class MutiSendChooseUserDialog :
    BaseBottomSheetDialogFragment<DialogMutiSendChooseUserBinding>() {

    /**
     * Null only when no arguments bundle was set; every reader treats null like true.
     */
    private val isShowButton: Boolean? by lazy {
        arguments?.getBoolean(KEY_SHOW_BUTTON, true)
    }

    companion object {
        private const val KEY_SHOW_BUTTON = "KEY_SHOW_BUTTON"
        fun instance(showButton: Boolean) = MutiSendChooseUserDialog().apply {
            arguments = bundleOf(
                KEY_SHOW_BUTTON to showButton
            )
        }
    }

    init {
        isDraggable = true
    }

    var onAllChooseClickSend: (List<FriendBean>) -> Unit = {}

    var onFriendItemClickSend: (FriendBean) -> Unit = {}

    private fun updateBottomView() {
        val count = chooseUserAdapter.items.count {
            it._isSelected == true
        }
        binding.tvChooseDone.isEnabled = count > 0
        binding.tvChooseDone.text =
            getString(
                R.string.choose_count,
                count
            )
        // Select-all shows checked only when the selected count equals the size of the shared
        // allItems list and is non-zero; for example, 3 of 3 is checked, while 0 of 0 is not.
        binding.ivCheck.isSelected = count == MutiSendViewModel.allItems.size && count != 0

        // Listeners are re-set on every refresh, so each click reads the current state.
        binding.llAllSelect.setOnClickListener {
            if (binding.ivCheck.isSelected) {
                chooseUserAdapter.items.forEach {
                    it._isSelected = false
                }
                chooseUserAdapter.notifyDataSetChanged()
            } else {

                // Select-all sets the flag on the shared allItems entries and then shows their
                // copies, so the adapter switches from the chooseItems copies to the full list.
                val items = arrayListOf<FriendBean>()
                MutiSendViewModel.allItems.forEach {
                    it._isSelected = true
                    items.add(it.copy())
                }
                chooseUserAdapter.submitList(items)
            }

            onAllChooseClickSend(chooseUserAdapter.items)
            updateBottomView()
        }
        binding.tvChooseDone.setOnClickListener {
            val count = chooseUserAdapter.items.count {
                it._isSelected == true
            }
            // The activity receives true only when every row now in the adapter is selected.
            MutiSendChatActivity.open(requireContext(), count == chooseUserAdapter.items.size)
        }
    }

    private val chooseUserAdapter by lazy {
        MutiSendUserAdapter(
            isShowLetter = false,
            isShowCheck = isShowButton ?: true,
            isHighlight = false
        ).apply {
            this.setOnItemClickListener { _, view, position ->
                if (isShowButton == null || isShowButton == true) {
                    val item = this.items[position]
                    // A null flag counts as unselected, so the first tap selects the row.
                    item._isSelected = item._isSelected != true
                    notifyItemChanged(position)
                    updateBottomView()
                    onFriendItemClickSend(item)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter works on copies, not on the shared list's entries.
        val items = arrayListOf<FriendBean>()
        MutiSendViewModel.chooseItems.forEach {
            items.add(it.copy())
        }
        chooseUserAdapter.submitList(items)
        // Removing the item animator means rows refreshed by notifyItemChanged redraw without
        // animation.
        binding.rvSearchResult.itemAnimator = null
        binding.rvSearchResult.adapter = chooseUserAdapter
        // A hidden bottom bar never runs updateBottomView, so no button listeners are attached.
        if (isShowButton != null && isShowButton == false) {
            binding.llBottom.visibility = View.GONE
        } else {
            binding.llBottom.visibility = View.VISIBLE
            updateBottomView()
        }

    }

}
