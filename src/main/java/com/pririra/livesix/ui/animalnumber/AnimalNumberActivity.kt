/*
 * Shows the zodiac number table as one picture loaded from the network, with a loading indicator
 * and a retry view as the other states. initData calls getData, which observes the ViewModel's
 * LiveData and turns each ResultState into one of the show* visibility states. On success the
 * picture is loaded from the bean's pictureUrl, and tapping it opens a share dialog built from
 * that same bean. The back button in the toolbar simply finishes the activity.
 */
package com.pririra.livesix.ui.animalnumber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityAnimalNumberBinding
import com.pririra.livesix.ui.animalnumber.api.bean.AnimalNumberBean
import com.pririra.livesix.ui.animalnumber.dialog.ShareAnimalNumberPictureDialog

/**
 * 生肖号码表
 **/
class AnimalNumberActivity : BaseActivity<ActivityAnimalNumberBinding>() {

    companion object {
        /**
         * Starts the screen with a bare intent and no extras; the activity needs no arguments
         * because getData fetches everything itself.
         */
        fun open(context: Context) {
            val intent = Intent(context, AnimalNumberActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel: AnimalNumberViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // The white status bar needs dark icons to stay readable, and titleBarMarginTop pushes
        // clToolbar below the status bar.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        // Each call to animalNumberTable builds a new LiveData and so starts a new request;
        // observing with this ties delivery to the activity's lifecycle.
        viewModel.animalNumberTable().observe(this) {
            when(it) {
                is ResultState.Loading -> showLoading()
                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    // A Success whose data is not an AnimalNumberBean, such as null, falls through
                    // to showEmpty; the type check also smart-casts it.data so that pictureUrl can
                    // be read.
                    if (it.data is AnimalNumberBean) {
                        showContent()
                        binding.photoView.setNetImage(it.data.pictureUrl)
                        // The view parameter is named _ so that it still refers to the outer
                        // Success state, which hands the loaded bean to the dialog.
                        binding.photoView.setOnClickListener {_ ->
                            ShareAnimalNumberPictureDialog.instance(it.data).show(supportFragmentManager, "ShareAnimalNumberPictureDialog")
                        }
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    /**
     * Every show* method sets all three views, so nothing visible from the previous state carries
     * over.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.photoView.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.photoView.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.photoView.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.photoView.visibility = View.VISIBLE
    }

    override fun initObserver() {
    }
}
