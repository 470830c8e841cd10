/*
 * The activity reads its url once in onCreate and loads it with a plain WebViewClient attached.
 */
package com.evtalor.android.presentation.screens.home;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.evtalor.android.R;

/**
 * Shows the blog page given by the "url" extra in a WebView.
 */
public class BlogDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_details);
        WebView webView = findViewById(R.id.web_view);
        // Attaching a WebViewClient keeps link navigation inside this WebView instead of handing
        // it to an external browser.
        webView.setWebViewClient(new WebViewClient());
        // Without a "url" extra this passes null to loadUrl.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
