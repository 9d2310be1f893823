package com.pririra.livesix.start

import android.webkit.WebView
import android.webkit.WebViewClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** A WebView as on a phone (API 26+): it starts with a plain WebViewClient, so getWebViewClient() is never null. */
@Implements(WebView::class)
class ShadowPhoneWebView : ShadowWebView() {
    @Implementation
    override fun getWebViewClient(): WebViewClient = super.getWebViewClient() ?: WebViewClient().also { setWebViewClient(it) }
}
