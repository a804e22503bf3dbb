/*
 * A confirmation dialog with a title, a hint and a confirm button, plus a cancel button that is
 * shown only when isShowCancelBtn is true. Everything is built in the constructor. The flag and
 * the listener are stored before initView runs because initView reads both. By default cancel
 * dismisses the dialog and confirm uses the given listener; setOnClickListener later overrides
 * both.
 */
package cloud.dorraro.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cloud.dorraro.app.R;
import cloud.dorraro.app.databinding.DialogConfirmTitleBinding;

import com.andy.utils.DpUtil;
import com.andy.utils.ScreenUtils;

public class ConfirmTitleDialog extends Dialog {
    private DialogConfirmTitleBinding dataBinding;
    /**
     * Read only in initView; no setter exists, so it is fixed once the constructor finishes.
     */
    private boolean isShowCancelBtn;
    private View.OnClickListener onClickListener;

    public ConfirmTitleDialog(@NonNull Context context) {
        // Defaults to the dialog_custom theme, a hidden cancel button and no confirm listener.
        this(context, R.style.dialog_custom, false, null);
    }

    public ConfirmTitleDialog(@NonNull Context context, View.OnClickListener onClickListener) {
        this(context, R.style.dialog_custom, false, onClickListener);
    }

    public ConfirmTitleDialog(@NonNull Context context, boolean isShowCancelBtn, View.OnClickListener onClickListener) {
        this(context, R.style.dialog_custom, isShowCancelBtn, onClickListener);
    }

    public ConfirmTitleDialog(@NonNull Context context, int themeResId, boolean isShowCancelBtn, View.OnClickListener onClickListener) {
        // A themeResId of 0 falls back to dialog_custom.
        super(context, themeResId == 0 ? R.style.dialog_custom : themeResId);
        // Both fields must be set before initView below, which reads them.
        this.isShowCancelBtn = isShowCancelBtn;
        this.onClickListener = onClickListener;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm_title, null, false);
        setContentView(dataBinding.getRoot());
        initView();
    }

    protected void initView() {
        Window wl = this.getWindow();
        wl.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams lp = wl.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(getContext()) - DpUtil.dp2px(60);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.setAttributes(lp);

        // GONE, not INVISIBLE, removes the cancel view from layout, so a hidden button takes no
        // space.
        dataBinding.tvCancel.setVisibility(isShowCancelBtn ? View.VISIBLE : View.GONE);
        // Default cancel action; setOnClickListener replaces it.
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
     * Overrides the cancel dismiss as well, so the listener must tell the buttons apart by view
     * and dismiss on its own; it does not change cancel's visibility.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        dataBinding.tvCancel.setOnClickListener(onClickListener);
        dataBinding.tvConfirm.setOnClickListener(onClickListener);
    }

    /**
     * Takes drawable resource ids.
     */
    public void setBtnBackground(int cancelBackground, int confirmBackground) {
        dataBinding.tvCancel.setBackgroundResource(cancelBackground);
        dataBinding.tvConfirm.setBackgroundResource(confirmBackground);
    }

    /**
     * Takes resolved color values.
     */
    public void setBtnTextColor(int cancelColor, int confirmColor) {
        dataBinding.tvCancel.setTextColor(cancelColor);
        dataBinding.tvConfirm.setTextColor(confirmColor);
    }

    public void setViewData(String title, String hint) {
        dataBinding.tvTitle.setText(title);
        dataBinding.tvHint.setText(hint);
    }

    public void setBtnData(String cancel, String confirm) {
        dataBinding.tvCancel.setText(cancel);
        dataBinding.tvConfirm.setText(confirm);
    }
}
