/*
 * Screen that shows one web page inside the included view_webview layout, which supplies the
 * WebView and a progress bar. The chrome client copies load progress onto the bar, and the page
 * client hides the bar when a page finishes. Both clients are installed before loadUrl so that the
 * first load is tracked from its start.
 */
package cloud.dorraro.app.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import cloud.dorraro.app.R;
import cloud.dorraro.app.databinding.ActivityWebBinding;
import cloud.dorraro.app.databinding.ViewWebviewBinding;

/**
 * Shows the H5 page of the "url" extra under the "title" extra.
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        setTitle(getIntent().getStringExtra("title"));
        final ViewWebviewBinding web = binding.webLayout;
        web.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress value is passed through unchanged; for example, 40 sets the bar to
                // 40.
                web.progressBar.setProgress(newProgress);
            }
        });
        web.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // GONE also removes the bar's space from the layout, and nothing in this class
                // makes it visible again.
                web.progressBar.setVisibility(View.GONE);
            }
        });
        web.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
