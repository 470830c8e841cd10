/*
 * Loads the URL given in the intent extra into a WebView when the activity is created.
 */
package com.evtalor.android.common;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.evtalor.android.R;

/**
 * Shows the page named by the "INTENT_WEBVIEW_URL" extra.
 */
public class WebViewActivity extends AppCompatActivity {

    public static final String INTENT_WEBVIEW_URL = "INTENT_WEBVIEW_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.web_view);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(INTENT_WEBVIEW_URL));
    }
}
