/*
 * Base for activities that inflate a view binding of type VB, adjust window and font settings, and
 * run subclass hooks in a fixed order. onCreate sets the bar behaviour, inflates and installs the
 * binding, and registers the notification view when isShowNotification allows it. It then calls
 * initView, initObserver and initData and posts an OnEnterPIPEvent. On API 34 and later, a
 * screen-capture callback is registered between onStart and onStop; it copies the binding's root
 * view into a bitmap with PixelCopy and offers it in a ShareScreenshotDialog, and isShowDialog
 * keeps this to one dialog at a time. attachBaseContext fixes font scale at 1.0 and applies the
 * language saved in SPF.
 */
package com.pririra.livesix

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.base.ui.ViewBindingFactory
import com.f.l.y.common.tools.Logger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.spf.SPF
import com.pririra.livesix.notification.NotificationViewManager
import com.pririra.livesix.screenshot.ShareScreenshotDialog
import com.pririra.livesix.ui.live.event.OnEnterPIPEvent
import java.util.Locale

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Simple name of the runtime subclass, used as the log tag in controlSystemUI.
     */
    val TAG = this::class.simpleName

    /**
     * Set once in onCreate before initView runs, so reading it earlier throws
     * UninitializedPropertyAccessException; the screenshot callback reads it only when a capture
     * is reported.
     */
    lateinit var binding: VB
        protected set

    /**
     * True from showing a ShareScreenshotDialog until its listener reports dismiss, so screenshots
     * taken meanwhile don't open a second dialog.
     */
    private var isShowDialog: Boolean = false

    /**
     * Created only on API 34 (UPSIDE_DOWN_CAKE) and later, where ScreenCaptureCallback exists, and
     * null below; onStart and onStop check the same level.
     */
    private val screenCaptureCallback: Activity.ScreenCaptureCallback? =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Activity.ScreenCaptureCallback {
                // A root view with zero width or height makes Bitmap.createBitmap throw
                // IllegalArgumentException, which is caught and printed here instead of crashing
                // the activity.
                try {
                    createBitmapFromView(window, binding.root) { bitmap, success ->
                        if (success && bitmap != null) {
                            if (!isShowDialog) {
                                val dialog = ShareScreenshotDialog.instance(bitmap)
                                dialog.listener = object : BaseBottomSheetDialogFragment.BottomSheetDialogListener {
                                    override fun dismiss() {
                                        isShowDialog = false
                                    }
                                }
                                // The callback runs on mainExecutor and the PixelCopy result on a
                                // main-looper Handler, so show and setting the flag happen on the
                                // main thread with no other capture in between.
                                dialog.show(supportFragmentManager, "ShareScreenshotDialog")
                                isShowDialog = true
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else null

    /**
     * Allocates an ARGB_8888 bitmap with alpha, the size of view, and fills it asynchronously;
     * callBack gets the bitmap and true on PixelCopy.SUCCESS, or null and false on any other
     * result, which is logged.
     */
    private fun createBitmapFromView(
        window: Window,
        view: View, callBack: (Bitmap?, Boolean) -> Unit
    ) {

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888, true)
        convertLayoutToBitmap(window, view, bitmap, PixelCopy.OnPixelCopyFinishedListener { copyResult ->
            if (copyResult == PixelCopy.SUCCESS) {
                callBack.invoke(bitmap, true)
            } else {
                android.util.Log.e(
                    "BaseActivity", "PixelCopy fail: copyResult: $copyResult"
                )
                callBack.invoke(null, false)
            }
        })
    }

    /**
     * Copies the window region that view covers, with its top-left taken from its location in the
     * window; e.g. a 1080x2000 view at (0, 80) gives Rect(0, 80, 1080, 2080), and the listener
     * runs on the main looper.
     */
    private fun convertLayoutToBitmap(
        window: Window,
        view: View,
        bitmap: Bitmap,
        listener: PixelCopy.OnPixelCopyFinishedListener
    ) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        PixelCopy.request(
            window,
            Rect(
                location[0],
                location[1],
                location[0] + view.width,
                location[1] + view.height
            ), bitmap, listener, Handler(Looper.getMainLooper())
        )
    }

    /**
     * Registers the capture callback each time the activity becomes visible, and onStop
     * unregisters the same instance, so screenshots are handled only while the activity is
     * started.
     */
    override fun onStart() {
        super.onStart()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let {
                registerScreenCaptureCallback(mainExecutor, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // Built from the concrete subclass's class by ViewBindingFactory and installed before the
        // init hooks, so initView can already use binding.root and its views.
        binding = ViewBindingFactory.getVBFormGenericClass(javaClass, layoutInflater)
        setContentView(binding.root)

        // Subclasses return false from isShowNotification to skip registration, while onDestroy
        // calls unRegister either way.
        if (isShowNotification())
            NotificationViewManager.register(this)
        initView(savedInstanceState)
        initNotifyObserver()
        initObserver()
        initData()
        // Posted at the end of every onCreate, after all three subclass hooks have run.
        LiveEventBus.get(OnEnterPIPEvent::class.java).post(OnEnterPIPEvent())
    }

    open fun isShowNotification() = true

    private fun initNotifyObserver() {

    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initObserver()

    abstract fun initData()

    /**
     * @param visible 8 GONE
     */
    fun controlSystemUI(visible: Int = View.GONE, screenOrientation: Int = Configuration.ORIENTATION_UNDEFINED) {
        Logger.d(TAG, "controlSystemUI : $visible")
        // The API 30+ path uses the insets controller: (GONE, UNDEFINED) adds NO_LIMITS and
        // IN_SCREEN and hides both bars, while (GONE, PORTRAIT) clears those flags, turns on light
        // status bars and hides only the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Set the windows to extend in Immersive Mode
            val insetsController = WindowCompat.getInsetsController(window, window.decorView).apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
            // Only PORTRAIT and UNDEFINED change the layout flags; LANDSCAPE leaves them as they
            // were.
            when (screenOrientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                }
                Configuration.ORIENTATION_UNDEFINED -> {
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                }
            }
            // Any value other than View.GONE, such as VISIBLE or INVISIBLE, shows both bars again
            // with isAppearanceLightStatusBars turned off.
            if (visible == View.GONE) {
                when (screenOrientation) {
                    Configuration.ORIENTATION_UNDEFINED -> {
                        insetsController.hide(WindowInsets.Type.systemBars())
                    }
                    else -> {
                        insetsController.apply {
                            isAppearanceLightStatusBars = true
                            hide(WindowInsets.Type.navigationBars())
                        }
                    }
                }
            } else {
                insetsController.apply {
                    isAppearanceLightStatusBars = false
                    show(WindowInsets.Type.systemBars())
                }
            }
        } else {
            // Before API 30 orientation is ignored, and the deprecated systemUiVisibility either
            // enters immersive full screen or is reset to SYSTEM_UI_FLAG_VISIBLE, which clears
            // every flag.
            if (visible == View.GONE) {
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        )
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let {
                unregisterScreenCaptureCallback(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NotificationViewManager.unRegister(this)
    }

    // restore to 1.0
    override fun attachBaseContext(newBase: Context) {
        // Works on a copy so that newBase's own configuration stays unchanged; a fontScale of 1.0
        // makes sp sizes ignore the system font-size setting.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1.0f
        // The language picked in Settings ("1" Traditional Chinese, "2" English; "0" follows the system)
        when (SPF.language) {
            "1" -> configuration.setLocale(Locale.TRADITIONAL_CHINESE)
            "2" -> configuration.setLocale(Locale.ENGLISH)
        }
        // Any other SPF.language value keeps the locale that newBase already had in the copy.
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }
}
