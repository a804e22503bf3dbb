/*
 * Wi-Fi option dialog binding: two ids map to slots 1 and 2, the root fills slot 0, and the
 * constructor casts all three into final fields; no expressions exist, so only a dirty flag is
 * tracked.
 */
package cloud.dorraro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cloud.dorraro.app.R;
import cloud.dorraro.app.view.SpanRecyclerView;

public class DialogWifiOptionBindingImpl extends DialogWifiOptionBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        // rootLayout has no entry here because the root view is always placed in slot 0.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public DialogWifiOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root, 1 cancel, 2 recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogWifiOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting slot 0 to RelativeLayout requires the layout's root to be a RelativeLayout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (SpanRecyclerView) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as handled and the value discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
