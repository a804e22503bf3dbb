/*
 * Typed holder for the item_ble layout, exposing two text views (connectBluFi, name) and one image
 * view (icon) as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_ble, and bind wraps a view already inflated
 * from that layout. The concrete subclass resolves the views and passes them to the constructor,
 * so callers read the fields directly once inflate or bind returns.
 */
package cloud.dorraro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.dorraro.app.R;

public abstract class ItemBleBinding extends ViewDataBinding {

    @NonNull
    public final TextView connectBluFi;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    /**
     * The views arrive already resolved; the base class keeps the root and uses the local field
     * count to size its observer tracking.
     */
    protected ItemBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView connectBluFi, ImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectBluFi = connectBluFi;
        this.icon = icon;
        this.name = name;
    }

    @NonNull
    public static ItemBleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // row itself.
        return ViewDataBinding.<ItemBleBinding>inflateInternal(inflater, R.layout.item_ble, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's XML layout params have nothing to resolve against
        // until the view is added somewhere.
        return ViewDataBinding.<ItemBleBinding>inflateInternal(inflater, R.layout.item_ble, null, false, component);
    }

    @NonNull
    public static ItemBleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_ble layout.
        return (ItemBleBinding) bind(component, view, R.layout.item_ble);
    }
}
