/*
 * An activity that publishes a bet post. It reads the region, bet type, bet name and issue from
 * the launching intent and loads a creation config through the view model, then shows a loading,
 * retry or content panel depending on the result. The user picks entries in the recycler view,
 * chooses one of four visibility levels, and may enter a fee. The publish button checks the
 * selection count and the fee range against the loaded config before publish() sends the request.
 * On success it broadcasts OnPublishPostSuccessEvent through LiveEventBus and closes the screen.
 */
package com.pririra.livesix.ui.guess.publishbet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityPublishBetBinding
import com.pririra.livesix.ui.guess.api.bean.CreateConfigResponseBean
import com.pririra.livesix.ui.guess.challenge.event.OnPublishPostSuccessEvent
import com.pririra.livesix.ui.guess.mybetrecord.MyBetRecordActivity

/**
 * The suppression covers text built by concatenation, such as the bet name title with its trailing
 * colon.
 */
@SuppressLint("SetTextI18n")
class PublishBetActivity : BaseActivity<ActivityPublishBetBinding>() {

    companion object {
        private const val KEY_BET_TYPE = "KEY_BET_TYPE"
        private const val KEY_BET_NAME = "KEY_BET_NAME"
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_ISSUE = "KEY_ISSUE"

        /**
         * Every extra is written here; if a caller starts the activity another way, the lazy
         * readers below fall back to 1 for the integers and an empty string for the texts.
         */
        fun open(context: Context, regionType: Int, betType: Int, betName: String, issue: String) {
            val intent = Intent(context, PublishBetActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            intent.putExtra(KEY_BET_TYPE, betType)
            intent.putExtra(KEY_BET_NAME, betName)
            intent.putExtra(KEY_ISSUE, issue)
            context.startActivity(intent)
        }
    }

    /**
     * These are lazy so the intent is read only on first use, after the activity has received it.
     */
    private val regionType: Int by lazy { intent.getIntExtra(KEY_REGION_TYPE, 1) }
    private val betType: Int by lazy { intent.getIntExtra(KEY_BET_TYPE, 1) }
    private val betName: String by lazy { intent.getStringExtra(KEY_BET_NAME).orEmpty() }
    private val issue: String by lazy { intent.getStringExtra(KEY_ISSUE).orEmpty() }

    private val viewModel: PublishBetViewModel by viewModels()

    /**
     * This stays null until createConfig succeeds. While it is null, checkPayVisible ignores taps
     * and both fee bound checks on publish evaluate to false.
     */
    private var configBean: CreateConfigResponseBean? = null
    /**
     * Holds the minimum number of selections, as reported by the setBetTypeList callback; publish
     * is refused while fewer items are chosen.
     */
    private var count = 0
    /**
     * The visibility level sent to create: 0 public, 1 secret, 2 fans visible, 3 pay visible, as
     * set by the check methods.
     */
    private var viewLevel = 0
    private var items = listOf<String>()

    /**
     * Left empty; results are observed directly in initData and publish instead.
     */
    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar).init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvMyRecord.setOnClickListener {
            MyBetRecordActivity.open(this)
        }

        binding.tvTitle.text = getString(R.string.publish_bet_title_issue, issue)
        binding.tvBetName.text = betName
        binding.tvBetNameTitle.text = "$betName："

        // The callback runs whenever the selection changes, so items and count always reflect the
        // latest choice used by the publish check.
        setBetTypeList(binding.recyclerView, betType) { items, text, count ->
            binding.tvBetNameContent.text = text
            this.items = items
            this.count = count
        }

        // Starts at the public level, so viewLevel is 0 and the pay row is hidden until the user
        // picks another option.
        checkPublic()

        binding.ivPublic.setOnClickListener {
            checkPublic()
        }

        binding.tvPublic.setOnClickListener {
            checkPublic()
        }

        binding.ivSecret.setOnClickListener {
            checkSecret()
        }

        binding.tvSecret.setOnClickListener {
            checkSecret()
        }

        binding.ivFansVisible.setOnClickListener {
            checkFansVisible()
        }

        binding.tvFansVisible.setOnClickListener {
            checkFansVisible()
        }

        binding.ivPayVisible.setOnClickListener {
            checkPayVisible()
        }

        binding.tvPayVisible.setOnClickListener {
            checkPayVisible()
        }

        binding.tvPublish.setOnClickListener {
            // For example, if count is 3 and only 2 items are chosen, a toast appears and no
            // request is made.
            if (items.isEmpty() || items.size < count) {
                ToastUtils.showShort(getString(R.string.choose_min, getBetTypeListData(betType)?.count))
                return@setOnClickListener
            }

            // The fee is checked only when the pay level is active; the other levels send no fee.
            if (binding.ivPayVisible.isSelected) {
                if (binding.editPay.text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.toast_enter_money))
                    return@setOnClickListener
                }

                try {
                    val money = binding.editPay.text.toString().toInt()
                    // Each bound is compared only if present. With minFee 10 and maxFee 100, an
                    // entry of 5 or 150 is rejected and 50 passes.
                    if (configBean?.minFee?.let { money < it } == true || configBean?.maxFee?.let { money > it } == true) {
                        ToastUtils.showShort(
                            getString(
                                R.string.toast_enter_money_max_min,
                                configBean?.minFee,
                                configBean?.maxFee
                            )
                        )
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort(
                        getString(
                            R.string.toast_enter_money_max_min,
                            configBean?.minFee,
                            configBean?.maxFee
                        )
                    )
                    return@setOnClickListener
                }
            }

            publish()
        }
    }

    /**
     * Each of the four check methods sets all eight icon and text flags, so exactly one visibility
     * pair is selected afterwards. Only the pay option shows llPay.
     */
    private fun checkPublic() {
        binding.ivPublic.isSelected = true
        binding.tvPublic.isSelected = true
        binding.ivSecret.isSelected = false
        binding.tvSecret.isSelected = false
        binding.ivFansVisible.isSelected = false
        binding.tvFansVisible.isSelected = false
        binding.ivPayVisible.isSelected = false
        binding.tvPayVisible.isSelected = false
        binding.llPay.visibility = View.GONE
        viewLevel = 0
    }

    private fun checkSecret() {
        binding.ivPublic.isSelected = false
        binding.tvPublic.isSelected = false
        binding.ivSecret.isSelected = true
        binding.tvSecret.isSelected = true
        binding.ivFansVisible.isSelected = false
        binding.tvFansVisible.isSelected = false
        binding.ivPayVisible.isSelected = false
        binding.tvPayVisible.isSelected = false
        binding.llPay.visibility = View.GONE
        viewLevel = 1
    }

    private fun checkFansVisible() {
        binding.ivPublic.isSelected = false
        binding.tvPublic.isSelected = false
        binding.ivSecret.isSelected = false
        binding.tvSecret.isSelected = false
        binding.ivFansVisible.isSelected = true
        binding.tvFansVisible.isSelected = true
        binding.ivPayVisible.isSelected = false
        binding.tvPayVisible.isSelected = false
        binding.llPay.visibility = View.GONE
        viewLevel = 2
    }

    /**
     * The pay level is reached only when the config allows charging. Otherwise the condition text
     * is shown as a toast and the previous level stays selected.
     */
    private fun checkPayVisible() {
        if (configBean == null) return

        if (configBean!!.canCharge != 1) {
            ToastUtils.showShort(configBean!!.condition)
            return
        }

        // The range hint is set only when both bounds are known; otherwise the hint is left as it
        // was.
        if (configBean!!.minFee != null && configBean!!.maxFee != null) {
            binding.editPay.hint = getString(
                R.string.enter_min_to_max,
                configBean!!.minFee,
                configBean!!.maxFee
            )
        }

        binding.ivPublic.isSelected = false
        binding.tvPublic.isSelected = false
        binding.ivSecret.isSelected = false
        binding.tvSecret.isSelected = false
        binding.ivFansVisible.isSelected = false
        binding.tvFansVisible.isSelected = false
        binding.ivPayVisible.isSelected = true
        binding.tvPayVisible.isSelected = true
        binding.llPay.visibility = View.VISIBLE
        viewLevel = 3
    }

    /**
     * The retry button calls this again, which repeats the config request and observation.
     */
    override fun initData() {
        viewModel.createConfig(regionType, betType).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success -> {
                    // A Success whose data is not a CreateConfigResponseBean is treated like a
                    // failure and shows the retry panel.
                    if (it.data is CreateConfigResponseBean) {
                        showContent()
                        configBean = it.data
                    } else {
                        showError()
                    }
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    showError()
                }
            }
        }
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE
        binding.linePublish.visibility = View.GONE
        binding.tvPublish.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The listener is set each time the error panel appears; retrying goes back through
        // initData.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.visibility = View.GONE
        binding.linePublish.visibility = View.GONE
        binding.tvPublish.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        binding.linePublish.visibility = View.VISIBLE
        binding.tvPublish.visibility = View.VISIBLE
    }

    /**
     * The fee is null unless the pay level is selected, and the remark is null when the field is
     * empty. viewLevel carries the chosen visibility.
     */
    private fun publish() {
        viewModel.create(
            betType,
            items,
            issue,
            if (binding.ivPayVisible.isSelected) {
                // An unparsable amount is sent as no fee
                try {
                    binding.editPay.text.toString().toInt()
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            },
            regionType,
            if (binding.editRemark.text.isNullOrEmpty()) {
                null
            } else {
                binding.editRemark.text.toString()
            },
            viewLevel
        ).observe(this) {
            when (it) {
                is ResultState.Loading -> binding.loading.visibility = View.VISIBLE
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.publish_bet_success))
                    binding.loading.visibility = View.GONE
                    // The event is posted before finish so that other screens can react to the new
                    // post.
                    LiveEventBus.get(OnPublishPostSuccessEvent::class.java).post(OnPublishPostSuccessEvent())
                    finish()
                }
                is ResultState.Fail -> {
                    // On failure the screen stays open with the user's input intact, so the user
                    // can press publish again.
                    ToastUtils.showShort(it.message)
                    binding.loading.visibility = View.GONE
                }
            }
        }
    }
}
