/*
 * Abstract binding for the web activity layout that exposes its included webview layout as a
 * nested binding, webLayout, fixed once at construction.
 */
package cloud.dorraro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final ViewWebviewBinding webLayout;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewWebviewBinding webLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webLayout = webLayout;
    }
}
