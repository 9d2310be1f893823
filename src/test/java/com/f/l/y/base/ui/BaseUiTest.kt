/*
 * Robolectric tests of BaseFragment and RetryView. The first test hosts a BaseFragment subclass
 * bound to the retry layout. It checks that the binding named by the type argument is inflated,
 * that its root becomes the fragment's view, and that initView has run. The second test moves a
 * RetryView through its three show types. For each one it checks the title text and which of the
 * two buttons is visible.
 */
package com.f.l.y.base.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.f.l.y.base.R
import com.f.l.y.base.databinding.LayoutRetryViewBinding
import org.junit.Assert.assertEquals
import com.f.l.y.common.CommonApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class BaseUiTest {

    /**
     * A minimal subclass in which only initView does anything; it sets a title so the test can
     * tell that initView ran.
     */
    class RetryFragment : BaseFragment<LayoutRetryViewBinding>() {
        override fun initView() {
            binding.tvRetryTitle.setText(R.string.retry)
        }

        override fun initObserver() {}

        override fun initData() {}
    }

    @Test
    fun fragmentInflatesTheBindingOfItsTypeArgument() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RetryFragment()
        // commitNow runs the transaction at once, so the fragment's view exists by the asserts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(fragment.binding.root, fragment.view)
        assertEquals(activity.getString(R.string.retry), fragment.binding.tvRetryTitle.text.toString())
    }

    @Test
    fun retryViewShowsOneButtonForEachState() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val retryView = RetryView(activity)
        // Binds to RetryView's first child, so the test reads the same views that RetryView
        // updates.
        val binding = LayoutRetryViewBinding.bind(retryView.getChildAt(0))

        retryView.updateShowType(RetryView.ShowType.Retry)
        assertEquals(activity.getString(R.string.loading_failed), binding.tvRetryTitle.text.toString())
        // Retry shows only the retry button; Login below shows only the login button, and Empty
        // shows neither.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(binding.tvRetryButton.visibility, binding.tvLoginButton.visibility))

        retryView.updateShowType(RetryView.ShowType.Login)
        assertEquals(activity.getString(R.string.login_tip), binding.tvRetryTitle.text.toString())
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(binding.tvRetryButton.visibility, binding.tvLoginButton.visibility))

        retryView.updateShowType(RetryView.ShowType.Empty)
        assertEquals(activity.getString(R.string.empty_des), binding.tvRetryTitle.text.toString())
        assertEquals(listOf(View.GONE, View.GONE), listOf(binding.tvRetryButton.visibility, binding.tvLoginButton.visibility))
    }
}
