package com.evmenix.shahrnikusers.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.evmenix.shahrnikusers.R

/**
 * Plays a help or education video in a page of its host. The extra "type" names the host,
 * "Aparat" (the extra "data" is the video id) or "YouTube" (the extra "data" is the video's URL).
 */
class PlayerActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)

        val data = intent.getStringExtra("data") ?: ""
        val url = if (intent.getStringExtra("type") == "Aparat")
            "https://www.aparat.com/video/video/embed/videohash/$data/vt/frame"
        else
            data

        val webView: WebView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        webView.loadUrl(url)
    }
}
