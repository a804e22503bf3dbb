/*
 * A two-button confirmation dialog whose width is the screen width minus dp2px(60) and whose
 * height fits its content. It is built and wired in the constructor, so every setter works right
 * after construction. By default cancel dismisses the dialog and confirm uses the listener given
 * to the constructor. setOnClickListener replaces both handlers with one listener, and after that
 * cancel no longer dismisses on its own.
 */
package cloud.dorraro.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import cloud.dorraro.app.R;
import cloud.dorraro.app.databinding.DialogConfirmBinding;

import com.andy.utils.DpUtil;
import com.andy.utils.ScreenUtils;

public class ConfirmDialog extends Dialog {
    /**
     * Assigned once in the constructor; every setter reads it.
     */
    private DialogConfirmBinding dataBinding;
    private View.OnClickListener onClickListener;

    public ConfirmDialog(Context context) {
        this(context, R.style.dialog_custom, null);
    }

    public ConfirmDialog(Context context, View.OnClickListener onClickListener) {
        this(context, R.style.dialog_custom, onClickListener);
    }

    public ConfirmDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        // A themeResId of 0 falls back to dialog_custom, the same theme the shorter constructors
        // use.
        super(context, themeResId == 0 ? R.style.dialog_custom : themeResId);
        this.onClickListener = onClickListener;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm, null, false);
        setContentView(dataBinding.getRoot());
        initView();
    }

    protected void initView() {
        Window wl = this.getWindow();
        // ADJUST_NOTHING keeps the window from resizing or panning when a soft keyboard opens.
        wl.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams lp = wl.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(getContext()) - DpUtil.dp2px(60);
        // WRAP_CONTENT lets the height follow the length of the hint text.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.setAttributes(lp);

        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A null listener leaves confirm with no handler from this class.
        if (onClickListener != null) {
            dataBinding.tvConfirm.setOnClickListener(onClickListener);
        }
    }

    /**
     * Replaces the default dismissing handler on cancel too, so the listener must tell the buttons
     * apart by view and dismiss the dialog itself.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        dataBinding.tvCancel.setOnClickListener(onClickListener);
        dataBinding.tvConfirm.setOnClickListener(onClickListener);
    }

    /**
     * Takes drawable resource ids, while setBtnTextColor takes color values that are already
     * resolved.
     */
    public void setBtnBackground(int cancelBackground, int confirmBackground) {
        dataBinding.tvCancel.setBackgroundResource(cancelBackground);
        dataBinding.tvConfirm.setBackgroundResource(confirmBackground);
    }

    public void setBtnTextColor(int cancelColor, int confirmColor) {
        dataBinding.tvCancel.setTextColor(cancelColor);
        dataBinding.tvConfirm.setTextColor(confirmColor);
    }

    public void setViewData(String hint) {
        dataBinding.tvHint.setText(hint);
    }

    public void setBtnData(String cancel, String confirm) {
        dataBinding.tvCancel.setText(cancel);
        dataBinding.tvConfirm.setText(confirm);
    }
}
