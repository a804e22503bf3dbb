/*
 * WebView that enables JavaScript and DOM storage in its settings at construction. It only has the
 * constructor used when inflating from a layout.
 */
package cloud.dorraro.app.view.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the app's H5 pages, which need JavaScript and DOM storage.
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
