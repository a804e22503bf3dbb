/*
 * Abstract binding for the hint dialog layout, exposing confirm, hint and title text views as
 * final fields assigned once in the constructor.
 */
package cloud.dorraro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmHintBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * The order tvConfirm, tvHint, tvTitle matches bindings slots 1 to 3.
     */
    protected DialogConfirmHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvConfirm, TextView tvHint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }
}
