/*
 * Abstract binding for the confirm dialog layout, exposing cancel, confirm and hint text views as
 * final fields assigned once in the constructor.
 */
package cloud.dorraro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvHint;

    /**
     * Parameter order matches slots 1, 2 and 3 of the Impl's bindings array.
     */
    protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel, TextView tvConfirm, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
    }
}
