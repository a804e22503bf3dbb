/*
 * Shows a centered dialog that cannot be cancelled by the user and whose body is a WebView. The
 * WebView is filled either from an HTML fragment wrapped in a styled page or from a remote page
 * requested with extra headers. The constructor inflates the layout and sizes the window at once,
 * so the binding and its views exist before any public call, and setViewData or loadUrl can be
 * called any time after construction. The optional listener serves both the confirm and the cancel
 * view, so it has to tell them apart by the clicked view and close the dialog itself.
 */
package cloud.dorraro.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import cloud.dorraro.app.R;
import cloud.dorraro.app.constants.Constants;
import cloud.dorraro.app.databinding.DialogAgreementPrivacyPolicyBinding;

import com.andy.utils.DpUtil;
import com.andy.utils.LanguageUtil;
import com.andy.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class AgreementPrivacyPolicyDialog extends Dialog {
    /**
     * Public so callers can reach the bound views directly; it is assigned once in the
     * constructor.
     */
    public DialogAgreementPrivacyPolicyBinding binding;
    /**
     * One handler shared by both buttons; null means this class attaches no handler to either.
     */
    private View.OnClickListener onClickListener;

    /**
     * Passes a null listener, so neither button gets a click handler from this class.
     */
    public AgreementPrivacyPolicyDialog(Context context) {
        this(context, null);
    }

    public AgreementPrivacyPolicyDialog(Context context, View.OnClickListener onClickListener) {
        super(context, R.style.dialog_custom);
        this.onClickListener = onClickListener;
        // Inflated with no parent and then given to setContentView, so the dialog window becomes
        // the view's parent under the dialog_custom style.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agreement_privacy_policy, null, false);
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Called from the constructor after setContentView, so getWindow and the bound views are
     * ready.
     */
    protected void initView() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Back press cannot close the dialog, so only code, usually in the button listener, can
        // dismiss it.
        setCancelable(false);
        layoutParams.gravity = Gravity.CENTER;//显示的位置
        // Width is the screen width minus dp2px(40); for example, if dp2px(40) returns 120 on a
        // 1080 px screen, the dialog is 960 px wide and centered.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - DpUtil.dp2px(40);
        dialogWindow.setAttributes(layoutParams);

        // With no listener both buttons stay without a handler, and because the dialog is not
        // cancelable the caller must dismiss it in code.
        if (onClickListener != null) {
            binding.tvConfirm.setOnClickListener(onClickListener);
            binding.tvCancel.setOnClickListener(onClickListener);
        }

        // A transparent color plus zero alpha on any background drawable lets the dialog's own
        // background show through the page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        // Guards the alpha call because the WebView may have no background drawable.
        if (binding.webView.getBackground() != null) {
            binding.webView.getBackground().setAlpha(0);
        }
    }

    /**
     * Wraps strHtml in a full page with a fixed viewport, gray body text and set heading sizes;
     * strHtml is inserted as markup without escaping, and a null value is appended as the text
     * null.
     */
    public void setViewData(String strHtml) {
        StringBuilder html = new StringBuilder();
        html.append("<html lang=\"zh-cn\">");

        html.append("<head>");
        html.append("<meta charset=");
        html.append("\"utf-8\"/>");
        html.append("<meta name=");
        html.append("\"viewport\" ");
        html.append("content=");
        // Scale is fixed at 1 and user zoom is turned off, so text keeps the CSS sizes below.
        html.append("\"width=auto,initial-scale=1, maximum-scale=1, minimum-scale=1,");
        html.append("user-scalable=no\"/>");
        //以下标签使图片自适应手机屏幕大小
        html.append("<style>img{max-width: 100%; width:auto; height:auto;}");

        html.append("body {");
        html.append("font-size:100%;");
        //设置正文字体颜色
        html.append("color:rgb(148,156,164);");
        html.append("}");

        // Headings step down from 23px for h1 to 13px for h5; p and span use the same 13px as h5.
        html.append("h1 {");
        html.append("font-size:23px;");
        html.append("}");

        html.append("h2 {");
        html.append("font-size:19px;");
        html.append("}");

        html.append("h3 {");
        html.append("font-size:17px;");
        html.append("}");

        html.append("h4 {");
        html.append("font-size:15px;");
        html.append("}");

        html.append("h5 {");
        html.append("font-size:13px;");
        html.append("}");

        html.append("p {");
        html.append("font-size:13px;");
        html.append("}");

        html.append("span {");
        html.append("font-size:13px");
        html.append("}");

        html.append("</style> ");
        html.append("</head>");
        html.append("<body>");

        // The caller's fragment is the whole body, placed after the style block so these rules
        // apply to it.
        html.append(strHtml);

        html.append("</body>");
        html.append("</html>");
        // Loaded as is, so '%' and '#' in the CSS or the content stay plain text, not URL escapes.
        binding.webView.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
    }

    /**
     * Loads the page at Constants.getH5URL(6) in place of local HTML, sending the app id and the
     * current language as extra request headers; the result replaces anything setViewData loaded.
     */
    public void loadUrl() {
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("APPID", Constants.APP_ID);
        extraHeaders.put("LANGUAGE", LanguageUtil.getCurrentLanguage(true));
        binding.webView.loadUrl(Constants.getH5URL(6), extraHeaders);
    }
}
