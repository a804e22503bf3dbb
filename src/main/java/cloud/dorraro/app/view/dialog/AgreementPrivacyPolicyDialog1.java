/*
 * Shows a centered consent dialog that cannot be cancelled by the user and whose subtitle has two
 * tappable phrases, the user agreement and the privacy policy. Each phrase opens WebActivity with
 * a title and a page address. The layout is inflated in onCreate, so binding stays null until the
 * dialog is first shown and callers must not touch it earlier. initView reads the full text and
 * both phrases from string resources and passes the phrases in order to setSpannable. The list
 * position of each phrase becomes the id that MyClickableSpan uses to choose the page.
 */
package cloud.dorraro.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cloud.dorraro.app.R;
import cloud.dorraro.app.constants.Constants;
import cloud.dorraro.app.databinding.DialogAgreementPrivacyPolicy1Binding;
import cloud.dorraro.app.main.activity.WebActivity;

import com.andy.utils.DpUtil;
import com.andy.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class AgreementPrivacyPolicyDialog1 extends Dialog {
    /**
     * Null until onCreate runs on the first show.
     */
    public DialogAgreementPrivacyPolicy1Binding binding;
    private View.OnClickListener onClickListener;

    public AgreementPrivacyPolicyDialog1(Context context) {
        this(context, null);
    }

    /**
     * Only stores the listener; all view work waits for onCreate.
     */
    public AgreementPrivacyPolicyDialog1(Context context, View.OnClickListener onClickListener) {
        super(context, R.style.dialog_custom);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated after super.onCreate, so the initView call that follows works on a window that
        // has already been set up.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_agreement_privacy_policy_1, null, false);
        setContentView(binding.getRoot());
        initView();
    }

    protected void initView() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Back press cannot close the dialog; a button listener or other code must dismiss it.
        setCancelable(false);
        layoutParams.gravity = Gravity.CENTER;//显示的位置
        // Width is the screen width minus dp2px(40), centered, the same sizing as the WebView
        // dialog.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - DpUtil.dp2px(40);
        dialogWindow.setAttributes(layoutParams);

        // Without a listener neither button gets a handler from this class.
        if (onClickListener != null) {
            binding.tvConfirm.setOnClickListener(onClickListener);
            binding.tvCancel.setOnClickListener(onClickListener);
        }

        String strFull = getContext().getResources().getString(R.string.privacy_policy_content);
        String strUserAgreement = getContext().getResources().getString(R.string.user_agreement);
        String strPrivacyPolicy = getContext().getResources().getString(R.string.privacy_policy);
        // Order matters: index 0 must be the user agreement and index 1 the privacy policy,
        // because MyClickableSpan maps those ids to their pages.
        List<String> strList = new ArrayList<>();
        strList.add(strUserAgreement);
        strList.add(strPrivacyPolicy);
        // color_main colors both phrases.
        setSpannable(binding.tvSubTitle, strFull, strList, ContextCompat.getColor(getContext(), R.color.color_main));
    }

    /**
     * Colors each phrase of strList inside strFull and makes it clickable. Each phrase is found by
     * its first occurrence only, so a phrase that appears twice in the text is linked once.
     */
    private void setSpannable(TextView textView, String strFull, List<String> strList, int clickableColor) {
        // The transparent highlight hides the colored box otherwise drawn over a link while it is
        // pressed.
        textView.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // The SPANNABLE buffer type makes getText return a Spannable, so spans can be set on it
        // directly below.
        textView.setText(strFull, TextView.BufferType.SPANNABLE);
        Spannable spanText = (Spannable) textView.getText();

        textView.setMovementMethod(LinkMovementMethod.getInstance());//设置ClickableSpan 可点击
        for (int i = 0; i < strList.size(); i++) {
            // Example: with strFull "Read A and B" and phrase "A", index is 5 and both spans cover
            // 5 to 6.
            int index = strFull.indexOf(strList.get(i));
            spanText.setSpan(new ForegroundColorSpan(clickableColor), index, index + strList.get(i).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The click span's id is the list index i, which links the position in strList to the
            // page opened.
            spanText.setSpan(new MyClickableSpan(i), index, index + strList.get(i).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * A non-static inner class so it can call the dialog's getContext to start the activity.
     */
    class MyClickableSpan extends ClickableSpan {
        //setSpan的flag
        //SPAN_INCLUSIVE_INCLUSIVE      前后都包括
        //SPAN_INCLUSIVE_EXCLUSIVE      前包括，后不包括
        //SPAN_EXCLUSIVE_INCLUSIVE      前不包括，后包括
        //SPAN_EXCLUSIVE_EXCLUSIVE      前后都不包括

        private int id;

        /**
         * The id is the phrase's position in the list given to setSpannable.
         */
        public MyClickableSpan(int id) {
            this.id = id;
        }

        @Override
        public void onClick(View widget) {
            // Id 0 opens getH5URL(3) with the user agreement title, id 1 opens getH5URL(6) with
            // the privacy title, and any other id does nothing.
            if (id == 0) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", getContext().getResources().getString(R.string.user_agreement_));
                intent.putExtra("url", Constants.getH5URL(3));
                getContext().startActivity(intent);
            } else if (id == 1) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", getContext().getResources().getString(R.string.privacy_policy_));
                intent.putExtra("url", Constants.getH5URL(6));
                getContext().startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Always paints color_main, whatever clickableColor was passed to setSpannable.
            ds.setColor(ContextCompat.getColor(getContext(), R.color.color_main));
            ds.setUnderlineText(false); //去除超链接的下划线
            ds.clearShadowLayer();//去除setShadowLayer阴影
        }
    }
}
