/*
 * Abstract binding for the agreement dialog layout with a BaseWebView, exposing cancel, confirm
 * and the web view as final fields that the constructor sets once.
 */
package cloud.dorraro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cloud.dorraro.app.view.web.BaseWebView;

public abstract class DialogAgreementPrivacyPolicyBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final BaseWebView webView;

    /**
     * The order tvCancel, tvConfirm, webView follows bindings slots 1 to 3 as the Impl reads them.
     */
    protected DialogAgreementPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel, TextView tvConfirm, BaseWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.webView = webView;
    }
}
