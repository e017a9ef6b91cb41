/*
 * Builds a WebView in code as the fragment's whole view, with JavaScript on and a plain
 * WebViewClient so links open inside it, then loads the url found in the arguments under a decoded
 * key; the hosting activity asks onBackPressed before it handles back itself.
 */
package com.branevan.game.business.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obraren.game.commongamenew.StringDecoder

/** A WebView page that loads the url in its arguments; back goes back in its history first. */
class GameWebFragmentImp : GameWebFragment() {
    private lateinit var webView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // With no arguments, or no string under the key, nothing loads and the view stays blank.
        arguments?.getString(StringDecoder.decode("MhwL"))?.let { webView.loadUrl(it) }
        return webView
    }

    override fun onBackPressed(): Boolean {
        // Returning false leaves the press to the host; webView is set only in onCreateView, so a
        // call before the view exists throws.
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }
}
