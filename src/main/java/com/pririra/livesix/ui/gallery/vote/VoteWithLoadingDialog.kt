/*
 * Shows a dialog that loads the vote results for one picture and region, lets the user pick one
 * entry, and submits a vote for it. The ids passed to instance are read lazily from the arguments
 * and sent to the view model when the view is created. The returned LiveData switches the dialog
 * among its loading, retry and content views. A successful load sets isVoted from the user's
 * earlier vote, and that flag plus the vote button's enabled state decide whether list taps can
 * change the selection. Tapping the button sends a logged-out user to login; otherwise it submits
 * the selected id and dismisses the dialog on success.
 */
package com.pririra.livesix.ui.gallery.vote

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogVoteWithLoadingBinding
import com.pririra.livesix.ui.gallery.api.bean.VoteResultResponseBean
import com.pririra.livesix.utils.UserInfoManager

class VoteWithLoadingDialog : BaseDialogFragment<DialogVoteWithLoadingBinding>() {

    companion object {
        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * Create the dialog through this method: if arguments is never set, both lazy ids evaluate
         * to null and the !! in getVoteData throws.
         */
        fun instance(pictureId: Long, regionType: Int): VoteWithLoadingDialog {
            return VoteWithLoadingDialog().apply {
                arguments = bundleOf(
                    KEY_PICTURE_ID to pictureId,
                    KEY_REGION_TYPE to regionType
                )
            }
        }
    }

    override fun widthParams(): Float {
        return 1f
    }

    override fun heightParams(): Float {
        return -1f
    }

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    override fun isDimDark(): Boolean {
        return true
    }

    /**
     * Set only from loaded data. While true, list taps are ignored and the button shows the voted
     * state.
     */
    private var isVoted = false

    private val mViewModel by viewModels<VoteWithLoadingViewModel>()
    /**
     * Falls back to 1 when the key is absent, but is null when arguments itself is null.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }
    /**
     * Falls back to -1 when the key is absent; that value is passed on to the view model without
     * any check.
     */
    private val pictureId by lazy {
        arguments?.getLong(KEY_PICTURE_ID, -1)
    }

    /**
     * The listener reads binding only when a row is clicked, which is after the view exists. Taps
     * are ignored while the button is disabled (during a vote request or after voting). Example:
     * tapping position 2 in a list of four marks only item 2 as selected, clears the other three,
     * then redraws every row.
     */
    private val adapter = VoteAdapter().apply {
        setOnItemClickListener { _, _, position ->
            if (!binding.tvVote.isEnabled) {
                return@setOnItemClickListener
            }
            if (isVoted) {
                return@setOnItemClickListener
            }

            this.items.forEachIndexed { index, any ->
                any.isSelected = index == position
            }
            notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the root view dismisses the dialog, just as the close icon does.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rvVoteList.adapter = adapter
        binding.tvVote.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@setOnClickListener
            }
            vote()
        }
        getVoteData()
    }

    /**
     * Returns the animalId of the first item whose isSelected is true, with null counted as false.
     * A result of -1 means nothing is selected, and vote checks for that value.
     */
    private fun getSelectedAnimalId(): Int {
        val selectedItem = adapter.items.firstOrNull {
            it.isSelected ?: false
        }
        return selectedItem?.animalId ?: -1
    }

    private fun getVoteData() {
        // Each call, including each retry, observes a new LiveData returned by the view model,
        // using the fragment as lifecycle owner.
        mViewModel.getVoteData(pictureId!!, regionType!!).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loadingData.visibility = View.VISIBLE
                    binding.retryView.visibility = View.GONE
                    binding.contentGroup.visibility = View.GONE
                }
                is ResultState.Fail -> {
                    binding.loadingData.visibility = View.GONE
                    binding.retryView.visibility = View.VISIBLE
                    binding.retryView.updateShowType(RetryView.ShowType.Retry)
                    // The retry button calls getVoteData again, which starts over from the loading
                    // state.
                    binding.retryView.setOnClickRetryButtonListener {
                        getVoteData()
                    }
                    binding.contentGroup.visibility = View.GONE
                }
                is ResultState.Success -> {
                    binding.loadingData.visibility = View.GONE
                    binding.retryView.visibility = View.GONE
                    binding.contentGroup.visibility = View.VISIBLE

                    val data = it.data
                    if (data is VoteResultResponseBean) {
                        binding.tvTitle.text =
                            getString(R.string.issue_number, "${data.year}${data.periodNumber}")
                        // Example: if the user voted for 5 and the results contain 5, then isVoted
                        // is true, entry 5 is preselected and the button shows the voted state. If
                        // userVote is null, an entry matches only when its own animalId is also
                        // null.
                        val animalId = data.userVote?.animalId
                        isVoted = data.voteResult?.find {
                            it.animalId == animalId
                        } != null
                        data.voteResult?.forEach {
                            it.isSelected = it.animalId == animalId
                        }
                        adapter.submitList(data.voteResult)

                        binding.tvVote.isEnabled = !isVoted
                        if (binding.tvVote.isEnabled) {
                            binding.tvVote.setBackgroundResource(R.drawable.shape_rounded_2e4590)
                            binding.tvVote.text = getString(R.string.vote)
                        } else {
                            binding.tvVote.setBackgroundResource(R.drawable.shape_rounded_c1c1c9)
                            binding.tvVote.text = getString(R.string.voted)
                        }
                    }
                }
            }
        }
    }

    private fun vote() {
        val animalId = getSelectedAnimalId()

        // With nothing selected, the button and spinner return to idle and no request is sent; no
        // message is shown.
        if (animalId == -1) {
            binding.tvVote.isEnabled = true
            binding.tvVote.text = getString(R.string.vote)
            binding.loading.visibility = View.INVISIBLE
            return
        }

        mViewModel.vote(animalId, pictureId!!).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.tvVote.isEnabled = false
                    // Blanks the label so that only the spinner shows on the disabled button while
                    // the request runs.
                    binding.tvVote.text = " "
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {
                    binding.tvVote.isEnabled = true
                    binding.tvVote.text = getString(R.string.vote)
                    binding.loading.visibility = View.INVISIBLE

                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    // Restores the idle button state, then shows the success message and dismisses
                    // the dialog.
                    binding.tvVote.isEnabled = true
                    binding.tvVote.text = getString(R.string.vote)
                    binding.loading.visibility = View.INVISIBLE

                    ToastUtils.showShort(getString(R.string.vote_success))
                    dismiss()
                }
            }
        }
    }
}
