/*
 * Shows a web page in a screen whose title and address come from the launching intent's extras.
 * The views are bound in onCreate after the layout is set and released in onDestroy. A chrome
 * client keeps the progress bar in step with loading.
 */
package net.calretia.suika.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import net.calretia.suika.R;

public class WebViewActivity extends BaseActivity {
    WebView webView;

    ProgressBar progressBar;

    @Override
    protected void onDestroy() {
        // Loading is stopped before the reset, because the reset nulls webView.
        webView.stopLoading();
        ButterKnife.reset(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.inject(this);

        Bundle extras = getIntent().getExtras();
        String title = extras.containsKey("title") ? extras.getString("title") : "";
        setActionBarTitle(title);

        // When both file_path and url are present, both are loaded in turn, so url is the last one
        // requested.
        if(extras.containsKey("file_path")) {
            String filePath = extras.getString("file_path");
            webView.loadUrl(filePath);
        }
        if(extras.containsKey("url")) {
            String url = extras.getString("url");
            webView.loadUrl(url);
        }

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can still arrive after the reset has nulled the bar.
                if(progressBar == null) return;

                if (newProgress < 100 && progressBar.getVisibility() == ProgressBar.GONE) {
                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(ProgressBar.GONE);
                }
            }
        });
    }
}
