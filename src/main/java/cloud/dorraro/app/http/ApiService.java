/*
 * Retrofit endpoint declarations for the app's HTTP calls. The two @Url methods take a full path
 * and return the raw body as a Call, the download one streamed; the others return RxJava
 * Observables wrapping a BaseDataBean, with the app id and language sent as headers on each call.
 */
package cloud.dorraro.app.http;

import cloud.dorraro.app.main.bean.H5UrlBean;
import cloud.dorraro.app.main.bean.MapBean;

import com.andy.databinding.http.Api;
import com.andy.databinding.http.BaseDataBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService extends Api {

    String baseApiUrl = "https://gateway.vendor.example/";

    /**
     * 下载远程最新apk
     *
     * @param path
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadLatestApk(@Url String path);

    @GET
    Call<ResponseBody> getData(@Url String path);

    // ============================================  <<  通用不带cloud路径接口 >>  ==========================================================

    /**
     * 获取版本号
     */
    @GET("service/app/version")
    Observable<BaseDataBean<Object>> getLatestVersion(@Query("platform") int platform);


    /**
     * 获取H5 URL配置
     */
    @GET("service/app/config/basic/info")
    Observable<BaseDataBean<H5UrlBean>> getH5UrlConfig(@Header("APPID") String appId, @Header("LANGUAGE") String language);


    /**
     * 获取隐私链接/sign
     */
    @GET("service/app/config/other/info")
    Observable<BaseDataBean<MapBean>> getPrivacyPolicy(@Header("APPID") String appId, @Header("LANGUAGE") String language, @Query("key") String key);
}
