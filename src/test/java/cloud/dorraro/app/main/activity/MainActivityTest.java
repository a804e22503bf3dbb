/*
 * Robolectric tests that start the app through the package's launcher intent, with a
 * GatewayStandIn server behind the "api.base.url" property. They check the agreement dialog's text
 * and buttons, the links inside it, and the WebActivity those links open. launch polls until the
 * H5 config reaches Constants.h5UrlBean or five seconds pass, then takes the dialog MainActivity
 * showed. stop clears the property and the shared bean so nothing carries over into the next test.
 */
package cloud.dorraro.app.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import cloud.dorraro.app.R;
import cloud.dorraro.app.constants.Constants;
import cloud.dorraro.app.view.dialog.AgreementPrivacyPolicyDialog1;

import gateway.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app as Android does, with the gateway stand-in serving it. The README's start command runs start().
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String AGREEMENT_URL = "https://h5.gateway.example/en/user-agreement.html";
    private static final String PRIVACY_URL = "https://h5.gateway.example/en/privacy-policy.html";
    private GatewayStandIn gateway;
    private MainActivity activity;
    private AgreementPrivacyPolicyDialog1 dialog;

    @Before
    public void launch() throws Exception {
        gateway = GatewayStandIn.start();
        System.setProperty("api.base.url", gateway.baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        // Resolves whichever activity the manifest declares as launcher, so the cast below fails
        // if that is not MainActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        activity = (MainActivity) Robolectric.buildActivity(type, launcher).setup().get();
        // The response is delivered through the main looper, which Robolectric runs only when
        // idled. Each pass sleeps 10 ms to give the IO thread time, then idles the looper,
        // stopping after 5000 ms at most.
        for (long end = System.currentTimeMillis() + 5000; Constants.h5UrlBean == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The latest dialog is the agreement dialog shown in MainActivity.onCreate.
        dialog = (AgreementPrivacyPolicyDialog1) ShadowDialog.getLatestDialog();
    }

    @After
    public void stop() {
        System.clearProperty("api.base.url");
        Constants.h5UrlBean = null;
        gateway.stop();
    }

    @Test
    public void start() {
        assertTrue(dialog.isShowing());
        String text = dialog.binding.tvSubTitle.getText().toString();
        // Writes the dialog's visible text, its two button labels and the loaded URLs to standard
        // output.
        System.out.println("Screen: agreement dialog: \"" + text + "\" [" + dialog.binding.tvCancel.getText()
                + "] [" + dialog.binding.tvConfirm.getText() + "]");
        System.out.println("H5 URLs loaded: 3 = " + Constants.getH5URL(3) + ", 6 = " + Constants.getH5URL(6));
        assertEquals(activity.getString(R.string.privacy_policy_content), text);
        // getH5URL(3) and getH5URL(6) must come from the config the launch just loaded.
        assertEquals(AGREEMENT_URL, Constants.getH5URL(3));
        assertEquals(PRIVACY_URL, Constants.getH5URL(6));
    }

    @Test
    public void confirmDismissesAndCancelLeaves() {
        // Confirm only dismisses the dialog while the activity stays; cancel then finishes the
        // activity.
        dialog.binding.tvConfirm.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.binding.tvCancel.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenTheGatewaysPages() {
        openLink(R.string.user_agreement, R.string.user_agreement_, AGREEMENT_URL);
        openLink(R.string.privacy_policy, R.string.privacy_policy_, PRIVACY_URL);
    }

    /**
     * Clicks the link's span in the dialog text, then builds a real WebActivity from the intent
     * that click started. It checks that this activity's title and loaded URL match the link.
     */
    private void openLink(int link, int title, String url) {
        Spanned text = (Spanned) dialog.binding.tvSubTitle.getText();
        // A zero-length range at the link's first character selects the span covering that link.
        int start = text.toString().indexOf(activity.getString(link));
        text.getSpans(start, start, ClickableSpan.class)[0].onClick(dialog.binding.tvSubTitle);
        // The shadow records the started intent instead of launching it, so it can be inspected
        // and replayed.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(activity.getString(title), web.getTitle().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void progressBarFollowsTheLoadAndHides() {
        // No title extra is given, because only the URL matters for the progress bar.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", AGREEMENT_URL)).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        ProgressBar progressBar = web.findViewById(R.id.progress_bar);
        ShadowWebView shadow = shadowOf(webView);
        // Calls the clients WebActivity installed, to drive progress and completion directly.
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, progressBar.getProgress());
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadow.getWebViewClient().onPageFinished(webView, AGREEMENT_URL);
        assertEquals(View.GONE, progressBar.getVisibility());
    }
}
