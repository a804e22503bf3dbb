/*
 * Abstract binding for the first agreement dialog layout, holding its cancel, confirm and subtitle
 * text views as final fields fixed at construction.
 */
package cloud.dorraro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAgreementPrivacyPolicy1Binding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * Views arrive in the order the Impl reads them from bindings slots 1, 2 and 3.
     */
    protected DialogAgreementPrivacyPolicy1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel, TextView tvConfirm, TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvSubTitle = tvSubTitle;
    }
}
