/*
 * Robolectric tests of app-wide setup done by BaseApp. The language saved under LanguageUtil.PREFS
 * and KEY must be applied when the app is created. It must also survive a configuration change
 * that tries to reset the locale. The second test checks that every SmartRefreshLayout receives
 * the app's classic header and footer, with the app's text color and arrow size.
 */
package cloud.dorraro.app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import cloud.dorraro.app.R;

import com.andy.utils.LanguageUtil;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    /**
     * Reads the language of the first locale in the context's current configuration, such as "zh"
     * or "en".
     */
    private static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void chosenLanguageHoldsAtStartAndAfterConfigurationChange() {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // None chosen: the app started in the system's language.
        assertEquals(Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage(), language(app));

        // commit writes synchronously, so the onCreate call right after it already reads "zh".
        app.getSharedPreferences(LanguageUtil.PREFS, Context.MODE_PRIVATE).edit().putString(LanguageUtil.KEY, "zh").commit();
        app.onCreate();
        assertEquals("zh", language(app));

        Resources resources = app.getResources();
        Configuration reset = new Configuration(resources.getConfiguration());
        reset.setLocale(Locale.ENGLISH);
        // Pushes English into the resources the way a system locale change would.
        // onConfigurationChanged must then restore "zh".
        resources.updateConfiguration(reset, resources.getDisplayMetrics());
        app.onConfigurationChanged(reset);
        assertEquals("zh", language(app));
    }

    @Test
    public void refreshLayoutGetsTheAppsHeaderAndFooter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        activity.setContentView(layout);
        // Drains queued main-thread work before the header and footer are read from the layout.
        shadowOf(Looper.getMainLooper()).idle();
        ClassicsHeader header = (ClassicsHeader) layout.getRefreshHeader();
        TextView title = header.findViewById(ClassicsAbstract.ID_TEXT_TITLE);
        assertEquals(activity.getColor(R.color.color_text_3), title.getCurrentTextColor());
        ClassicsFooter footer = (ClassicsFooter) layout.getRefreshFooter();
        ImageView arrow = footer.findViewById(ClassicsAbstract.ID_IMAGE_ARROW);
        // The arrow must be 20dp wide in pixels; for example, at density 2.0 that is
        // Math.round(40.0) = 40.
        assertEquals(Math.round(20 * activity.getResources().getDisplayMetrics().density), arrow.getLayoutParams().width);
    }
}
