/*
 * Hosts a web page in a WebView, taking the URL, title and placeholder type from intent extras or
 * from query parameters of a deep-link URI, and lets the page pick an image from storage or take
 * one with the camera. initView chooses a placeholder image and spinner by type, wires page start
 * and finish callbacks through WebViewInjection to hide them, then installs a WebChromeClient and
 * loads the URL. A file-chooser request from the page is held in filePathCallback until
 * onActivityResult or a permission callback answers it, after which it is cleared. startCamera
 * stores photoURI before launching the camera so the camera result can hand that URI back. The
 * WebView follows the activity's pause, resume and destroy.
 */
package com.pririra.livesix

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.f.l.y.common.tools.ActivityUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.pririra.livesix.databinding.ActivityWebviewBinding
import com.pririra.livesix.utils.webview.WebViewInjection
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {
    /**
     * The page's pending file-chooser callback; each result path below passes it URIs or null once
     * and then sets it to null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Content URI of the file the camera writes into; set in startCamera and read back in the
     * CAMERA_RESULTCODE branch of onActivityResult.
     */
    private var photoURI: Uri? = null
    companion object {
        const val WEB_URL = "web_url"
        const val WEB_SKELETON_TYPE = "web_skeleton_type"
        const val WEB_TITLE = "web_title"
        const val IS_INNER_LINK = "is_inner_link"
        /**
         * Request codes that onActivityResult uses to tell a picker result from a camera result.
         */
        const val FILECHOOSER_RESULTCODE = 101
        const val CAMERA_RESULTCODE = 102

        /**
         * Packs the arguments into extras under the same keys the lazy fields below read, so null
         * arguments simply come back as null; isInnerLink defaults to true.
         */
        fun startActivity(context: Context, url: String?,webSkeletonType:String? = null,webTitle:String? = null,isInnerLink:Boolean? = true) {
            ActivityUtils.startActivity(
                bundleOf(
                    Pair(WEB_URL, url),
                    Pair(WEB_SKELETON_TYPE, webSkeletonType),
                    Pair(WEB_TITLE, webTitle),
                    Pair(IS_INNER_LINK, isInnerLink)
                ), context, WebViewActivity::class.java
            )
        }
    }

    /**
     * Extras win; when absent, the same key is looked up as a query parameter of the intent's data
     * URI, so a link carrying web_url=... also works. Null when neither source has it.
     */
    private val webUrl: String? by lazy { intent.getStringExtra(WEB_URL) ?: intent?.data?.getQueryParameter(WEB_URL) }
    private val webSkeletonType:String? by lazy { intent.getStringExtra(WEB_SKELETON_TYPE) ?: intent.data?.getQueryParameter(WEB_SKELETON_TYPE) }
    private val webTitle:String? by lazy { intent.getStringExtra(WEB_TITLE) ?: intent.data?.getQueryParameter(WEB_TITLE) }
    /**
     * Read only from extras, never from the data URI, and true when missing.
     */
    private val isInnerLink:Boolean by lazy { intent.getBooleanExtra(IS_INNER_LINK,true) }
    /**
     * False for every named skeleton type and true otherwise; decides whether the placeholder
     * hides on page start or on page finish.
     */
    private var isOther = true

    override fun initView(savedInstanceState: Bundle?) {
        val decorView: View = window.decorView
        // Asks for dark status-bar icons; assigning this value replaces any other system UI flags
        // set on the decor view.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        binding.tvTitle.text = webTitle
        // Each named type shows the placeholder and spinner with its own image and sets isOther
        // false, so they stay up until the page finishes; for example "wheel" shows skeleton_wheel
        // until onPageFinished fires.
        when (webSkeletonType) {
            "wheel" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.skeleton_wheel)
            }

            "draw" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.shape_931a1a)
            }


            "term" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.shape_white)
            }

            "tools" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.skeleton_tools)
            }

            "code" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.skeleton_pick_code)
            }

            "ai" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.skeleton_ai)
            }

            "explainDreams" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.skeleton_explain_dreams)
            }

            "rank_fans" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.skeleton_rank_fans)
            }

            "mf_tutorial" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.shape_white)
            }

            "woodenFish" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.shape_121212)
            }

            "rank_contribution" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.skeleton_rank_contributioin)
            }

            "luckydraw" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.skeleton_luckydraw)
            }

            "disclaimer" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.shape_white)
            }

            "rank_exp" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.skeleton_rank_exp)
            }

            "rule_link" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.shape_white)
            }

            "constellation" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.skeleton_constellation)
            }

            "user_level" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.skeleton_user_level)
            }

            "almanac" ->{
                isOther = false
                binding.clSkeleton.isVisible = true
                binding.loading.isVisible = true
                binding.ivSkeleton.setImageResource(R.drawable.skeleton_almanac)
            }

            else -> {
                // Unknown or null type: the placeholder is turned on only for inner links and is
                // hidden as soon as the page starts; for other links this branch shows nothing.
                isOther = true
                if(isInnerLink) {
                    binding.clSkeleton.isVisible = true
                    binding.loading.isVisible = true
                    binding.ivSkeleton.setImageResource(R.drawable.shape_white)
                }
            }
        }

        // inject gets the URL and both page callbacks; runOnUiThread keeps the view changes on the
        // main thread whichever thread the callbacks are invoked from.
        binding.webView.also {
            WebViewInjection.inject(
                webUrl, it, this,
                onPageStarted = {
                    runOnUiThread {
                        // Only one of the two callbacks hides the placeholder, chosen by isOther,
                        // so a typed skeleton is not removed at page start.
                        if (isOther) {
                            binding.clSkeleton.isVisible = false
                            binding.loading.isVisible = false
                        }
                    }
                }, onPageFinished = {
                    runOnUiThread {
                        if (!isOther) {
                            binding.clSkeleton.isVisible = false
                            binding.loading.isVisible = false
                        }
                    }
                }
            )

            binding.webView.settings.allowFileAccess = true
            // Assigned after inject, so this chrome client replaces any chrome client inject may
            // have set on the same WebView.
            binding.webView.webChromeClient = object : WebChromeClient() {
                // Returning true tells the WebView the result will come later through
                // filePathCallback, which is why it is stored first.
                override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                    this@WebViewActivity.filePathCallback = filePathCallback

                    // A capture request goes through the permission check to the camera; otherwise
                    // a system chooser opens, limited to images and returning a single item.
                    if (fileChooserParams.isCaptureEnabled) {
                        // Open camera
                        checkAndRequestPermissions()
                    } else {
                        // Open file chooser
                        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "image/*"
                        }
                        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILECHOOSER_RESULTCODE)
                    }

                    return true
                }
            }
            // Loaded last so both clients are in place before the page runs; a null URL loads
            // nothing.
            webUrl?.let(binding.webView::loadUrl)
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp only forms the name prefix; createTempFile adds its own unique part
        // between prefix and ".jpg", so two photos in the same second get distinct files. A null
        // app pictures directory makes createTempFile use the default temp directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logs every result, including ones for request codes not handled below.
        Log.i(TAG, "onActivityResult requestCode:$requestCode,resultCode:$resultCode,data:${data?.data}")
        when (requestCode) {
            FILECHOOSER_RESULTCODE -> {
                if (filePathCallback != null) {
                    // One URI only when the result is OK and carries data with a URI; a cancel or
                    // an empty result becomes null, which still completes the page's request.
                    val results = if (resultCode == RESULT_OK && data != null && data.data != null) arrayOf(data.data!!) else null
                    Log.i(TAG, "onActivityResult FILECHOOSER_RESULTCODE filePathCallback?.onReceiveValue:$results")
                    filePathCallback?.onReceiveValue(results)
                    filePathCallback = null
                }
            }
            // The camera result's data is not read; the image is in the file passed via
            // EXTRA_OUTPUT, so photoURI is handed back. Any non-OK result answers null.
            CAMERA_RESULTCODE -> {
                if (resultCode == RESULT_OK) {
                    Log.i(TAG, "onActivityResult FILECHOOSER_RESULTCODE photoURI:$photoURI")
                    if (photoURI != null) {
                        filePathCallback?.onReceiveValue(arrayOf(photoURI!!))
                        filePathCallback = null
                    } else {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                } else {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        }
    }

    /**
     * The URI is stored before launch so onActivityResult can return it; the authority string must
     * match a FileProvider declared for this app.
     */
    private fun startCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File = createImageFile()
        photoURI = FileProvider.getUriForFile(this, "com.pririra.livesix.fileprovider", photoFile)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(takePictureIntent, CAMERA_RESULTCODE)
    }

    private fun checkAndRequestPermissions(){
        // Launches the camera at once when granted; otherwise the camera is started from the grant
        // callback in requestPermissions.
        if(XXPermissions.isGranted(this,Permission.CAMERA,Permission.RECORD_AUDIO)){
            startCamera()
        }else{
            requestPermissions()
        }
    }

    private fun requestPermissions() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant counts as failure: the page gets null and the camera is not
                    // opened.
                    if (!all) {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                        return
                    }
                    startCamera()
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    // Any denial first answers the page with null so its request completes, then
                    // opens the settings screen only when the denial is permanent.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                    if (never) {
                        // Permanently denied: open the app settings page so the user can grant it manually
                        XXPermissions.startPermissionActivity(this@WebViewActivity, permissions)
                    }
                }
            })
    }

    /**
     * Forwarding pause and resume lets the WebView suspend and restart its own processing together
     * with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView; it must not be used after this call.
        binding.webView.destroy()
    }

    override fun initObserver() {
    }

    override fun initData() {
    }
}
