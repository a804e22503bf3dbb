/*
 * Robolectric tests of ApiService against a local GatewayStandIn server. setUp starts a fresh
 * server and sets the "api.base.url" system property to its address before getApi is called.
 * tearDown clears the property and stops the server, so no test sees another's server. The tests
 * cover the version check and APK download, language-specific H5 config and key lookups, and file
 * fetches that succeed or return 404.
 */
package cloud.dorraro.app.http;

import static org.junit.Assert.*;

import cloud.dorraro.app.constants.Constants;
import cloud.dorraro.app.main.bean.H5UrlBean;
import cloud.dorraro.app.main.bean.MapBean;

import com.andy.databinding.http.ApiRepertory;
import com.andy.databinding.http.BaseDataBean;
import com.andy.utils.LanguageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import gateway.GatewayStandIn;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private GatewayStandIn gateway;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayStandIn.start();
        System.setProperty("api.base.url", gateway.baseUrl());
        api = ApiRepertory.getInstance().getApi(ApiService.baseApiUrl, ApiService.class);
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        gateway.stop();
    }

    @Test
    public void latestVersionIsDownloadedWithCommonHeaders() throws Exception {
        // blockingFirst waits on the test thread for the first emission, so no scheduler setup is
        // needed.
        BaseDataBean<Object> version = api.getLatestVersion(1).blockingFirst();
        assertEquals(200, version.getCode());
        // data is typed Object, so the parsed JSON object arrives as a Map and its fields are read
        // by key.
        Map<?, ?> latest = (Map<?, ?>) version.getData();
        assertEquals("1.0.0", latest.get("versionName"));
        // BaseApp.onCreate added these headers for every request.
        assertEquals("ANDROID", gateway.lastHeaders().getFirst("CLIENT"));
        assertEquals("1.0.0", gateway.lastHeaders().getFirst("VERSION"));

        // The URL returned in the version data is fetched with a synchronous Retrofit Call.
        ResponseBody apk = api.downloadLatestApk((String) latest.get("url")).execute().body();
        assertEquals("app-android 1.0.0 package (stand-in bytes)", apk.string());
    }

    @Test
    public void configComesForAppAndLanguage() {
        // Robolectric's locale gives LANGUAGE "en-US"; the gateway answers in "en".
        H5UrlBean urls = api.getH5UrlConfig(Constants.APP_ID, LanguageUtil.getCurrentLanguage(true)).blockingFirst().getData();
        // Page 3 is the user agreement and page 6 the privacy policy, both in the "en" variant.
        assertEquals("https://h5.gateway.example/en/user-agreement.html", urls.getUrl(3));
        assertEquals("https://h5.gateway.example/en/privacy-policy.html", urls.getUrl(6));

        BaseDataBean<MapBean> policy = api.getPrivacyPolicy(Constants.APP_ID, "zh", "privacy_policy").blockingFirst();
        assertEquals("https://h5.gateway.example/zh/privacy-policy.html", policy.getData().getValue());

        // An unknown key still gives a parsed body, with code 404 and null data, instead of an
        // error on the stream.
        BaseDataBean<MapBean> unknown = api.getPrivacyPolicy(Constants.APP_ID, "en", "no_such_key").blockingFirst();
        assertEquals(404, unknown.getCode());
        assertNull(unknown.getData());
    }

    @Test
    public void dataFileIsServedOrNotFound() throws Exception {
        assertEquals("{\"features\":[\"ble\",\"wifi\"]}", api.getData("files/feature.json").execute().body().string());

        // Retrofit reports an HTTP 404 as a Response with a null body rather than throwing, so the
        // code is checked directly.
        Response<ResponseBody> missing = api.getData("files/missing.json").execute();
        assertEquals(404, missing.code());
        assertNull(missing.body());
    }
}
