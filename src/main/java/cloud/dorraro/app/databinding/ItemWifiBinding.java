/*
 * Typed holder for the item_wifi layout, exposing two image views (check and icon), a name text
 * view and itemLayout, the RelativeLayout that is also the layout root. Every inflate overload
 * resolves to inflateInternal with R.layout.item_wifi, and bind attaches to a view already
 * inflated from that layout. The subclass resolves the views and passes them to the constructor,
 * after which callers read the public final fields directly.
 */
package cloud.dorraro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.dorraro.app.R;

public abstract class ItemWifiBinding extends ViewDataBinding {

    @NonNull
    public final ImageView check;

    @NonNull
    public final ImageView icon;

    /**
     * Same view as the binding root (bindings slot 0), so a listener set here covers the whole
     * row.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView name;

    /**
     * Views arrive already resolved; the base class keeps the root and the local field count.
     */
    protected ItemWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView check, ImageView icon, RelativeLayout itemLayout, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.name = name;
    }

    @NonNull
    public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true the row is added to
        // root at once.
        return ViewDataBinding.<ItemWifiBinding>inflateInternal(inflater, R.layout.item_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's XML layout params have nothing to resolve against
        // until the view is added.
        return ViewDataBinding.<ItemWifiBinding>inflateInternal(inflater, R.layout.item_wifi, null, false, component);
    }

    @NonNull
    public static ItemWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_wifi layout.
        return (ItemWifiBinding) bind(component, view, R.layout.item_wifi);
    }
}
