/*
 * A WebView with DOM storage and JavaScript enabled. It reports each loaded resource URL to a
 * listener, loads a page when urlToLoad is set and attaches a web bridge when one is assigned.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge

/**
 * The AttributeSet is non-null, so the view can only be built with attributes, as during
 * inflation.
 */
class OneWebView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int = android.R.attr.webViewStyle)
    : WebView(context, attributeSet, defStyleAttr) {

    var interceptedUrlListener: OnInterceptUrlListener? = null
    var webBridge: IGigyaWebBridge<GigyaAccount>? = null
        set(value) {
            field = value
            handleBridge()
        }
    /**
     * The initial empty string is stored without running the setter, so nothing loads until a
     * value is assigned. A null value is stored but not loaded.
     */
    var urlToLoad: String? = ""
        set(value) {
            field = value
            value?.let { loadUrl(it) }
        }

    interface OnInterceptUrlListener {
        fun onInterceptUrl(url: String?)
    }

    init {
        settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(false)
        }

        webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                interceptedUrlListener?.onInterceptUrl(url)
            }
        }
    }

    private fun handleBridge() {
        this.webBridge?.apply {
            attachTo(this@OneWebView, WebBridgeCallback(), null)
        }
    }

    fun setInterceptUrlListener(listener: OnInterceptUrlListener) {
        interceptedUrlListener = listener
    }
}
