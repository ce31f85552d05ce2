/*
 * Shows the bundled HTML page named by the "DES" extra in a zoomable WebView, keeping followed
 * links inside the same view.
 */
package net.alvafen.sets;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setIcon(R.drawable.sets);

        Intent intent=getIntent();
        intent.getStringExtra("TITLE");
        // The key must match the one this package's Activity2 writes.
        final String des=intent.getStringExtra("DES");
        WebView webview = findViewById(R.id.webView);

        webview.loadUrl(des);
        webview.setWebViewClient(new Callback());
        WebSettings webSettings = webview.getSettings();
        webSettings.setBuiltInZoomControls(true);

    }

    /**
     * Returning false keeps each followed link inside this WebView instead of passing it to
     * another app.
     */
    private class Callback extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return(false);
        }
    }
}
