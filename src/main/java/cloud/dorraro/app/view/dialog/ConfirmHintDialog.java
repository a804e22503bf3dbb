/*
 * A single-button notice dialog with a title and a hint, fully set up in the constructor; its
 * confirm button dismisses the dialog by default. The hint can be plain text, text parsed from
 * HTML, or a SpannableString with clickable spans. getTextView exposes the hint view for changes
 * these setters do not cover. setCancelable is never called, so back-press cancelling keeps the
 * platform default.
 */
package cloud.dorraro.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cloud.dorraro.app.R;
import cloud.dorraro.app.databinding.DialogConfirmHintBinding;

import com.andy.utils.DpUtil;
import com.andy.utils.ScreenUtils;

public class ConfirmHintDialog extends Dialog {
    private DialogConfirmHintBinding dataBinding;

    public ConfirmHintDialog(Context context) {
        // Uses dialog_custom as the theme.
        this(context, R.style.dialog_custom);
    }

    public ConfirmHintDialog(Context context, int themeResId) {
        // A themeResId of 0 falls back to dialog_custom.
        super(context, themeResId == 0 ? R.style.dialog_custom : themeResId);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm_hint, null, false);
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

        // Default action; setOnClickListener replaces it.
        dataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Replaces the default dismiss, so the new listener must dismiss the dialog if it should
     * close.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        dataBinding.tvConfirm.setOnClickListener(onClickListener);
    }

    /**
     * background is a drawable resource id.
     */
    public void setBtnBackground(int background) {
        dataBinding.tvConfirm.setBackgroundResource(background);
    }

    /**
     * color is a resolved color value, not a resource id.
     */
    public void setBtnTextColor(int color) {
        dataBinding.tvConfirm.setTextColor(color);
    }

    public void setViewData(String title, String hint) {
        dataBinding.tvTitle.setText(title);
        dataBinding.tvHint.setText(hint);
    }

    /**
     * Leaves the title as the layout or an earlier call set it.
     */
    public void setViewData(String hint) {
        dataBinding.tvHint.setText(hint);
    }

    public void setViewDataHtml(String title, String hint) {
        dataBinding.tvTitle.setText(title);
        // Converts the HTML tags into styled spans before display.
        dataBinding.tvHint.setText(Html.fromHtml(hint));
    }

    /**
     * Use this form when hint carries ClickableSpan objects; the movement method set here stays on
     * the hint view for later calls as well.
     */
    public void setViewDataSpan(String title, SpannableString hint) {
        dataBinding.tvTitle.setText(title);
        dataBinding.tvHint.setText(hint);
        // The transparent highlight hides the colored box drawn over a span while it is pressed.
        dataBinding.tvHint.setHighlightColor(ContextCompat.getColor(dataBinding.tvHint.getContext(), R.color.transparent));
        dataBinding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());//设置ClickableSpan 可点击
    }

    public void setBtnData(String confirm) {
        dataBinding.tvConfirm.setText(confirm);
    }

    /**
     * Sets only the hint's text alignment, for example Gravity.CENTER; the title does not change.
     */
    public void setGravity(int gravity) {
        dataBinding.tvHint.setGravity(gravity);
    }

    /**
     * Returns the live hint view, so changes made through it act directly on the dialog.
     */
    public TextView getTextView() {
        return dataBinding.tvHint;
    }
}
