/*
 * Application class that sets process-wide defaults before any screen appears. The static block
 * registers factories for SmartRefreshLayout's default header and footer, which later refresh
 * layouts use when they set none of their own. onCreate initialises AppUtils first, applies the
 * current language, then adds CLIENT and VERSION headers to the shared ApiRepertory.
 * onConfigurationChanged applies the language again after the system changes the configuration.
 */
package cloud.dorraro.app.main;

import android.content.Context;
import android.content.res.Configuration;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import cloud.dorraro.app.R;

import com.andy.databinding.http.ApiRepertory;
import com.andy.utils.AppUtils;
import com.andy.utils.LanguageUtil;
import com.andy.utils.VersionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.util.Locale;

public class BaseApp extends MultiDexApplication {

    static {
        // Runs at class load, before onCreate, so the creators exist before any refresh layout is
        // inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Transparent primary colours leave the header without a background of its own.
                layout.setPrimaryColorsId(R.color.transparent, R.color.transparent);
                return new ClassicsHeader(context).setAccentColor(ContextCompat.getColor(context, R.color.color_text_3));
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the VERSION header, which reads the context back through
        // AppUtils.getAppContext.
        AppUtils.init(this);

        Locale locale = LanguageUtil.getCurrentLocale();
        // Only the language code is passed, so for a zh_TW locale just "zh" is applied and the
        // region is dropped.
        LanguageUtil.updateApplicationLocale(getApplicationContext(), locale.getLanguage());
        //公共请求头
        ApiRepertory.getInstance().addHeader("CLIENT", "ANDROID");
        ApiRepertory.getInstance().addHeader("VERSION", VersionUtils.getVersionName(AppUtils.getAppContext()));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Locale locale = LanguageUtil.getCurrentLocale();
        // A configuration change can reset the app resources to the system locale, so the language
        // from LanguageUtil is applied again.
        LanguageUtil.updateApplicationLocale(getApplicationContext(), locale.getLanguage());
    }

}
