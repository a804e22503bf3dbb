/*
 * Robolectric tests of the app's dialogs, shown over a plain Activity. Each test builds a dialog,
 * fills it, shows it and clicks its views by id. One shared listener appends every click it
 * receives to clicks. The counts therefore show whether a button reached the caller's listener or
 * was handled by the dialog itself. tearDown resets Constants.h5UrlBean, which the agreement
 * dialog test sets.
 */
package cloud.dorraro.app.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloud.dorraro.app.R;
import cloud.dorraro.app.constants.Constants;
import cloud.dorraro.app.main.bean.H5UrlBean;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;
    private final List<View> clicks = new ArrayList<>();
    /**
     * Method reference that appends each clicked view, so clicks.size() counts the clicks that
     * reached the listener.
     */
    private final View.OnClickListener listener = clicks::add;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Constants.h5UrlBean = null;
    }

    /**
     * Finds the view by id in the dialog and reads its text; it throws if the view is missing or
     * is not a TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void confirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(activity, listener);
        dialog.setViewData("Remove the device?");
        dialog.setBtnData("No", "Yes");
        dialog.show();
        assertEquals("Remove the device?", text(dialog, R.id.tvHint));
        assertEquals("No", text(dialog, R.id.tvCancel));
        assertEquals("Yes", text(dialog, R.id.tvConfirm));
        // The window must be the screen width less 60dp; for example, at density 2.0 and 1080 px
        // wide that is 1080 - 120 = 960 px.
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels - Math.round(60 * density),
                dialog.getWindow().getAttributes().width);
        // With the constructor's listener, confirm is reported without closing, while cancel
        // closes the dialog unreported.
        click(dialog, R.id.tvConfirm);
        assertEquals(1, clicks.size());
        click(dialog, R.id.tvCancel);
        assertFalse(dialog.isShowing());

        dialog.show();
        // After setOnClickListener, cancel is reported too and the dialog stays open, taking
        // clicks from 1 to 2.
        dialog.setOnClickListener(listener);
        click(dialog, R.id.tvCancel);
        assertTrue(dialog.isShowing());
        assertEquals(2, clicks.size());
    }

    @Test
    public void confirmHintDialog() {
        ConfirmHintDialog dialog = new ConfirmHintDialog(activity);
        dialog.setViewData("Done", "The device is online.");
        dialog.show();
        assertEquals("Done", text(dialog, R.id.tvTitle));
        assertEquals("The device is online.", text(dialog, R.id.tvHint));

        // Parsing the HTML drops the tags, leaving "Bold hint" with a bold StyleSpan over
        // characters 0 to 4.
        dialog.setViewDataHtml("Done", "<b>Bold</b> hint");
        Spanned html = (Spanned) dialog.getTextView().getText();
        assertEquals("Bold hint", html.toString());
        assertEquals(1, html.getSpans(0, 4, StyleSpan.class).length);

        SpannableString span = new SpannableString("Open the guide");
        // The clickable span covers "the guide", characters 5 to 14 of the 14-character text.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        }, 5, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.setViewDataSpan("Help", span);
        // Taps reach clickable spans only through LinkMovementMethod, so setViewDataSpan must
        // install it.
        assertTrue(dialog.getTextView().getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(1, ((Spanned) dialog.getTextView().getText()).getSpans(5, 14, ClickableSpan.class).length);

        // Without a listener of its own, confirm closes the dialog. After setOnClickListener it is
        // reported instead and the dialog stays open.
        click(dialog, R.id.tvConfirm);
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.setOnClickListener(listener);
        click(dialog, R.id.tvConfirm);
        assertTrue(dialog.isShowing());
        assertEquals(1, clicks.size());
    }

    @Test
    public void confirmTitleDialog() {
        // The two-argument constructor hides tvCancel, while passing true shows it.
        assertEquals(View.GONE, new ConfirmTitleDialog(activity, listener).findViewById(R.id.tvCancel).getVisibility());

        ConfirmTitleDialog dialog = new ConfirmTitleDialog(activity, true, listener);
        dialog.setViewData("Reset", "Reset the device?");
        dialog.show();
        assertEquals("Reset", text(dialog, R.id.tvTitle));
        assertEquals("Reset the device?", text(dialog, R.id.tvHint));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvCancel).getVisibility());
        // Confirm is reported to the listener; cancel closes the dialog.
        click(dialog, R.id.tvConfirm);
        assertEquals(1, clicks.size());
        click(dialog, R.id.tvCancel);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreementPrivacyPolicyDialog() {
        AgreementPrivacyPolicyDialog dialog = new AgreementPrivacyPolicyDialog(activity, listener);
        ShadowWebView web = shadowOf(dialog.binding.webView);
        // The fragment must be wrapped in a body element and loaded as UTF-8 data, with its quotes
        // and % kept as written.
        dialog.setViewData("<p style=\"color:#ff0000\">100% Terms</p>");
        ShadowWebView.LoadDataWithBaseURL page = web.getLastLoadDataWithBaseURL();
        assertTrue(page.data.contains("<body><p style=\"color:#ff0000\">100% Terms</p></body>"));
        assertEquals("UTF-8", page.encoding);

        String url = "https://h5.gateway.example/en/privacy-policy.html";
        // A config holding only page 6 is enough, because loadUrl loads the page-6 URL.
        Constants.h5UrlBean = new Gson().fromJson("{\"urls\":{\"6\":\"" + url + "\"}}", H5UrlBean.class);
        dialog.loadUrl();
        assertEquals(url, web.getLastLoadedUrl());
        // loadUrl also sends APPID and LANGUAGE headers; "en-US" follows from Robolectric's
        // default locale.
        assertEquals(Constants.APP_ID, web.getLastAdditionalHttpHeaders().get("APPID"));
        assertEquals("en-US", web.getLastAdditionalHttpHeaders().get("LANGUAGE"));

        dialog.show();
        // Here both buttons are reported, giving two clicks.
        click(dialog, R.id.tvConfirm);
        click(dialog, R.id.tvCancel);
        assertEquals(2, clicks.size());
    }

    @Test
    public void agreementPrivacyPolicyDialog1() {
        AgreementPrivacyPolicyDialog1 dialog = new AgreementPrivacyPolicyDialog1(activity, listener);
        dialog.show();
        Spanned text = (Spanned) dialog.binding.tvSubTitle.getText();
        assertEquals(activity.getString(R.string.privacy_policy_content), text.toString());
        // Each link's text must carry a color_main ForegroundColorSpan that ends exactly where the
        // link text ends.
        for (int link : new int[]{R.string.user_agreement, R.string.privacy_policy}) {
            int start = text.toString().indexOf(activity.getString(link));
            ForegroundColorSpan color = text.getSpans(start, start + 1, ForegroundColorSpan.class)[0];
            assertEquals(activity.getColor(R.color.color_main), color.getForegroundColor());
            assertEquals(start + activity.getString(link).length(), text.getSpanEnd(color));
        }
        click(dialog, R.id.tvConfirm);
        click(dialog, R.id.tvCancel);
        assertEquals(2, clicks.size());
    }

    /**
     * Builds an empty ScanResult with only SSID set, which is the only field the rows display.
     */
    private static ScanResult scan(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        return result;
    }

    /**
     * Idles the main looper so the list lays out its rows. It then checks the row's name, the
     * selected state of its check and its background color, all of which follow from whether the
     * row is the marked SSID.
     */
    private void assertRow(RecyclerView list, int position, String ssid, boolean marked) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(ssid, ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(marked, row.findViewById(R.id.check).isSelected());
        assertEquals(activity.getColor(marked ? R.color.color_bg_bar : R.color.color_fg_item),
                ((ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void wifiOptionDialog() {
        WifiOptionDialog dialog = new WifiOptionDialog(activity);
        int[] tapped = {-1};
        dialog.setOnItemChildClickListener((adapter, view, position) -> tapped[0] = position);
        // "office" is the chosen SSID, so only row 1 is marked.
        dialog.setDataList(Arrays.asList(scan("home"), scan("office")), "office");
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        assertRow(list, 0, "home", false);
        assertRow(list, 1, "office", true);
        // Clicking row 1 reports position 1 to the item-child listener.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, tapped[0]);
        assertEquals("office", dialog.getItem(1).SSID);

        // A null list keeps the current rows and only moves the mark to "home".
        dialog.setDataList(null, "home");
        assertRow(list, 0, "home", true);
        assertRow(list, 1, "office", false);

        // Both cancel and a tap on rootLayout close the dialog.
        click(dialog, R.id.cancel);
        assertFalse(dialog.isShowing());
        dialog.show();
        click(dialog, R.id.rootLayout);
        assertFalse(dialog.isShowing());
    }
}
