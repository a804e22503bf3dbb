/*
 * Abstract binding for the Wi-Fi option dialog, exposing its cancel text view, its
 * SpanRecyclerView list and its root RelativeLayout as final fields set once by the constructor.
 */
package cloud.dorraro.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cloud.dorraro.app.view.SpanRecyclerView;

public abstract class DialogWifiOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;

    @NonNull
    public final SpanRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * rootLayout comes last here but is read from the root slot 0, not from an id slot.
     */
    protected DialogWifiOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancel, SpanRecyclerView recyclerView, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
