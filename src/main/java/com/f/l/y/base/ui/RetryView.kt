/*
 * A view for empty, failed and logged-out states. It inflates a fixed layout with a title, an
 * image, a retry button and a login button into itself. Individual setters change single parts.
 * updateShowType applies one of three presets for the title text and button visibility. Settings
 * from the setters can be overwritten by the next updateShowType call.
 */
package com.f.l.y.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.f.l.y.base.R
import com.f.l.y.base.databinding.LayoutRetryViewBinding

/**
 * 空布局 + 重试
 * 用于展示空数据/加载失败/重试按钮/登录按钮
 */
class RetryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child during
     * construction.
     */
    private val binding: LayoutRetryViewBinding = LayoutRetryViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    fun setTitleText(title: String) {
        binding.tvRetryTitle.text = title
    }

    fun setTitleTextColor(color: Int) {
        binding.tvRetryTitle.setTextColor(color)
    }

    fun setTitleTextVisible(isVisible: Boolean) {
        // GONE also frees the title's layout space, unlike INVISIBLE.
        binding.tvRetryTitle.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setButtonText(title: String) {
        binding.tvRetryButton.text = title
    }

    fun setButtonTextVisible(isVisible: Boolean) {
        // This controls the retry button. The next updateShowType call sets its visibility again.
        binding.tvRetryButton.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setOnClickButtonListener(listener: OnClickListener?) {
        // Sets the same retry button listener as setOnClickRetryButtonListener, so the later call
        // of either replaces the earlier one.
        binding.tvRetryButton.setOnClickListener(listener)
    }
    /**
     * 界面状态切换
     */
    enum class ShowType { Empty, Retry, Login }
    /**
     * Each case replaces the title with a string resource, discarding any setTitleText value. The
     * image and title visibility are left alone. For example, Login hides retry and shows login,
     * while Empty hides both buttons.
     */
    fun updateShowType(type: ShowType){
        when(type){
            ShowType.Retry->{
                binding.tvRetryTitle.setText(R.string.loading_failed)
                binding.tvRetryButton.visibility = View.VISIBLE
                binding.tvLoginButton.visibility = View.GONE
            }
            ShowType.Login->{
                binding.tvRetryTitle.setText(R.string.login_tip)
                binding.tvRetryButton.visibility = View.GONE
                binding.tvLoginButton.visibility = View.VISIBLE
            }
            ShowType.Empty->{
                binding.tvRetryTitle.setText(R.string.empty_des)
                binding.tvRetryButton.visibility = View.GONE
                binding.tvLoginButton.visibility = View.GONE
            }
        }
    }

    /**
     * Passing null clears the retry button's click listener.
     */
    fun setOnClickRetryButtonListener(listener: OnClickListener?) {
        binding.tvRetryButton.setOnClickListener(listener)
    }

    fun setImage(resId: Int) {
        binding.ivEmpty.setImageResource(resId)
    }

    fun setLoginButtonText(title: String) {
        binding.tvLoginButton.text = title
    }

    fun setOnClickLoginButtonListener(listener: OnClickListener?) {
        // The login button is shown only by the Login state of updateShowType, unless a caller
        // changes its visibility directly.
        binding.tvLoginButton.setOnClickListener(listener)
    }
}
