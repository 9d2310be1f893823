/*
 * Shows a dialog where the user picks one entry from a vote list and submits a vote for a picture.
 * instance() stores a VoteArgument in the fragment arguments, and onViewCreated reads it back,
 * marks the entry matching the earlier vote, and locks the list and the button when such an entry
 * exists. Tapping the button checks login, then vote() sends the selected id through VoteViewModel
 * and reacts to Loading, Success and Fail states. On success the dialog closes and, when the
 * response carries results, an OnVoteSuccessEvent is posted on LiveEventBus.
 */
package com.pririra.livesix.ui.gallery.vote

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogVoteBinding
import com.pririra.livesix.ui.gallery.api.bean.PictureDetailResponseBean
import com.pririra.livesix.ui.gallery.api.bean.VoteResponseBean
import com.pririra.livesix.ui.gallery.detail.event.OnVoteSuccessEvent
import com.pririra.livesix.utils.UserInfoManager
import java.io.Serializable

class VoteDialog : BaseDialogFragment<DialogVoteBinding>() {
    private val mViewModel: VoteViewModel by viewModels()

    /**
     * Item taps give single selection: the tapped row becomes the only selected one. Taps are
     * ignored while the vote button is disabled (a request is loading or a vote already exists) or
     * once isVoted is true. notifyDataSetChanged redraws every row because any item's flag may
     * have changed.
     */
    private val adapter = VoteAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            if(!binding.tvVote.isEnabled){
                return@setOnItemClickListener
            }
            if (isVoted) {
                return@setOnItemClickListener
            }
            items.forEachIndexed { index, voteResult ->
                voteResult.isSelected = index == position
            }
            notifyDataSetChanged()
        }
    }

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    /**
     * Read lazily from the arguments; null or any type other than VoteArgument makes onViewCreated
     * dismiss at once.
     */
    private val bean: Serializable? by lazy {
        arguments?.getSerializable(KEY_BEAN)
    }

    override fun heightParams(): Float {
        return -1f
    }

    override fun widthParams(): Float {
        return 1f
    }

    override fun isDimDark(): Boolean {
        return true
    }

    /**
     * True only when votedId matches an entry of the list; it is set only in onViewCreated.
     */
    private var isVoted: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (bean !is VoteArgument) {
            dismiss()
            return
        }

        binding.root.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        (bean as? VoteArgument)?.apply {

            binding.rvVoteList.adapter = adapter

            issueNum?.takeIf { it.isNotEmpty() }?.run {
                binding.tvTitle.text = getString(R.string.issue_number, issueNum)
            }

            binding.tvVote.setOnClickListener {
                //投票
                if (!UserInfoManager.isLogin()) {
                    LoginActivity.open(requireContext())
                    return@setOnClickListener
                }
                vote()
            }

            // Preselect the entry matching votedId. For example, votedId 3 with entries 1, 2 and 3
            // selects the third entry and disables the button. A null or unmatched votedId selects
            // nothing and leaves voting open.
            voteResult?.forEach {
                it.isSelected = it.animalId == votedId
            }

            isVoted = (voteResult?.find { it.animalId == votedId }) != null

            adapter.submitList(voteResult)

            binding.tvVote.isEnabled = !isVoted
            if(binding.tvVote.isEnabled){
                binding.tvVote.setBackgroundResource(R.drawable.shape_rounded_2e4590)
                binding.tvVote.setText(R.string.vote)
            }else{
                binding.tvVote.setBackgroundResource(R.drawable.shape_rounded_c1c1c9)
                binding.tvVote.setText(R.string.voted)
            }

        }
    }

    /**
     * Returns -1 when no row is selected, which vote() treats as nothing to submit.
     */
    private fun getSelectedAnimalId(): Int {
        return adapter.items.find { it.isSelected }?.animalId ?: -1
    }

    private fun vote() {
        (bean as? VoteArgument)?.apply {
            val pictureId = pictureId
            val voteId = getSelectedAnimalId()
            // With no selection, restore the idle button state and send no request.
            if(voteId == -1){
                binding.tvVote.isEnabled = true
                binding.tvVote.setText(R.string.vote)
                binding.loading.visibility = View.INVISIBLE
                return@apply
            }
            // Observed with the dialog as lifecycle owner; each call to vote() adds a new observer
            // on the LiveData that the call returns.
            mViewModel.vote(voteId, pictureId).observe(this@VoteDialog) {
                when (it) {
                    is ResultState.Loading -> {
                        binding.tvVote.isEnabled = false
                        // The text is blanked while the loading view is visible.
                        binding.tvVote.text = " "
                        binding.loading.visibility = View.VISIBLE
                    }

                    is ResultState.Success -> {
                        binding.tvVote.isEnabled = true
                        binding.tvVote.setText(R.string.vote)
                        binding.loading.visibility = View.INVISIBLE
                        ToastUtils.showShort(getString(R.string.vote_success))

                        // The dialog is dismissed before the event is posted. The post still uses
                        // the pictureId and voteId captured in this closure.
                        dismiss()

                        (it.data as? VoteResponseBean)?.run {
                            // Only post when the response holds a non-empty result list; here this
                            // is the VoteResponseBean.
                            if (!voteResult.isNullOrEmpty()) {
                                LiveEventBus.get(OnVoteSuccessEvent::class.java)
                                    .post(OnVoteSuccessEvent(pictureId, this, voteId))
                            }
                        }
                    }

                    is ResultState.Fail -> {
                        binding.tvVote.isEnabled = true
                        binding.tvVote.setText(R.string.vote)
                        binding.loading.visibility = View.INVISIBLE
                        ToastUtils.showShort(it.message)
                    }
                }
            }
        }
    }

    companion object {

        private const val KEY_BEAN = "KEY_BEAN"


        /**
         * Puts the argument into the fragment's arguments Bundle, which the framework restores
         * when the fragment is recreated.
         */
        fun instance(voteArgument: VoteArgument): VoteDialog {
            return VoteDialog().apply {
                arguments = bundleOf(KEY_BEAN to voteArgument)
            }
        }
    }

    /**
     * Serializable so it can be stored in the arguments Bundle. A null votedId means no earlier
     * vote is marked.
     */
    data class VoteArgument(
        val pictureId: Long,
        val voteResult: List<PictureDetailResponseBean.VoteResult>?,
        val issueNum: String?,
        val votedId: Int?,
    ) : Serializable
}
