/*
 * Robolectric tests of the layout bindings. They check that each layout inflates into the expected
 * binding class and that named fields point at the views carrying the matching ids. They check
 * that item rows inflate into a parent and rebind to the same object. They also check that the
 * binder mapper rejects mismatched or missing tags and answers unknown layouts and BR ids with 0
 * or null. The shared inflate helper both inflates a layout and checks how it is mapped.
 */
package cloud.dorraro.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.dorraro.app.DataBinderMapperImpl;
import cloud.dorraro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /**
     * Inflates with no parent and attachToRoot false, then compares the exact runtime class. A
     * layout mapped to any other binding class therefore fails here. T is inferred from each call
     * site's assignment.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId, Class<?> implClass) {
        T binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        assertEquals(implClass, binding.getClass());
        return binding;
    }

    @Test
    public void eachLayoutInflatesIntoItsBinding() {
        inflate(R.layout.activity_blufi_configure, ActivityBlufiConfigureBindingImpl.class);
        inflate(R.layout.activity_blufi_configure_option, ActivityBlufiConfigureOptionBindingImpl.class);
        inflate(R.layout.activity_main, ActivityMainBindingImpl.class);
        inflate(R.layout.activity_welcome, ActivityWelcomeBindingImpl.class);
        inflate(R.layout.banner_dot, BannerDotBindingImpl.class);
        inflate(R.layout.fragment_ble, FragmentBleBindingImpl.class);
        inflate(R.layout.fragment_home, FragmentHomeBindingImpl.class);
        inflate(R.layout.fragment_x, FragmentXBindingImpl.class);
        inflate(R.layout.item_ble, ItemBleBindingImpl.class);
        inflate(R.layout.item_wifi, ItemWifiBindingImpl.class);
        inflate(R.layout.dialog_agreement_privacy_policy, DialogAgreementPrivacyPolicyBindingImpl.class);
        // Beyond the class check, these lines confirm that each binding field is wired to the view
        // with the same id.
        DialogAgreementPrivacyPolicy1Binding policy1 = inflate(R.layout.dialog_agreement_privacy_policy_1, DialogAgreementPrivacyPolicy1BindingImpl.class);
        assertEquals(R.id.tvSubTitle, policy1.tvSubTitle.getId());
        DialogConfirmBinding confirm = inflate(R.layout.dialog_confirm, DialogConfirmBindingImpl.class);
        assertEquals(R.id.tvCancel, confirm.tvCancel.getId());
        assertEquals(R.id.tvConfirm, confirm.tvConfirm.getId());
        DialogConfirmHintBinding hint = inflate(R.layout.dialog_confirm_hint, DialogConfirmHintBindingImpl.class);
        assertEquals(R.id.tvTitle, hint.tvTitle.getId());
        DialogConfirmTitleBinding title = inflate(R.layout.dialog_confirm_title, DialogConfirmTitleBindingImpl.class);
        assertEquals(R.id.tvHint, title.tvHint.getId());
        DialogWifiOptionBinding wifi = inflate(R.layout.dialog_wifi_option, DialogWifiOptionBindingImpl.class);
        // The root of dialog_wifi_option is the very view exposed as rootLayout.
        assertSame(wifi.getRoot(), wifi.rootLayout);
        assertEquals(R.id.recyclerView, wifi.recyclerView.getId());
        ActivityWebBinding web = inflate(R.layout.activity_web, ActivityWebBindingImpl.class);
        // The include is reached through webLayout. Its root carries the id webLayout given on the
        // include tag, and the WebView sits directly inside that root.
        assertEquals(R.id.webLayout, web.webLayout.getRoot().getId());
        assertSame(web.webLayout.getRoot(), web.webLayout.webView.getParent());
    }

    @Test
    public void itemRowsInflateAndRebind() {
        // The one-argument inflate creates the row without any parent.
        ItemBleBinding ble = ItemBleBinding.inflate(inflater);
        assertEquals(R.id.connectBluFi, ble.connectBluFi.getId());
        FrameLayout list = new FrameLayout(context);
        // Inflating with attachToRoot true puts the row into list as its first child, and
        // itemLayout is that row's root.
        ItemWifiBinding wifi = ItemWifiBinding.inflate(inflater, list, true);
        assertSame(list.getChildAt(0), wifi.itemLayout);
        assertEquals(R.id.check, wifi.check.getId());
        // Binding a root that already has a binding returns the existing object rather than a new
        // one.
        assertSame(wifi, DataBindingUtil.bind(wifi.getRoot()));
    }

    @Test
    public void mapperRejectsWrongTagsAndUnknownIds() {
        View view = new View(context);
        // A tag naming item_ble does not match ItemWifiBinding, so bind throws, and the message
        // names the expected item_wifi layout.
        view.setTag("layout/item_ble_0");
        try {
            ItemWifiBinding.bind(view);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("item_wifi"));
        }
        // With no tag at all the view cannot be matched to any layout, and a RuntimeException with
        // that exact message is expected.
        view.setTag(null);
        try {
            ItemBleBinding.bind(view);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // view_webview has no binding class of its own, so inflating it through DataBindingUtil
        // gives null.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.view_webview, null, false));

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(R.layout.fragment_x, mapper.getLayoutId("layout/fragment_x_0"));
        // Unknown tags and a null tag both map to layout id 0.
        assertEquals(0, mapper.getLayoutId("layout/view_webview_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR id 1 maps to the name "activity", and an id with no entry, such as 99, gives null.
        assertEquals("activity", mapper.convertBrIdToString(1));
        assertNull(mapper.convertBrIdToString(99));
    }
}
