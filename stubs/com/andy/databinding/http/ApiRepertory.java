// Stand-in for the unserved com.andy library's http package: keeps the common request headers and
// builds Retrofit services on OkHttp. The system property api.base.url, when set, replaces the base URL.
package com.andy.databinding.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * An interceptor copies the shared header map onto each request when it is sent, so headers added
 * after getApi still reach services built earlier; each getApi call builds a new Retrofit.
 */
public class ApiRepertory {

    private static final ApiRepertory INSTANCE = new ApiRepertory();

    private final Map<String, String> headers = new ConcurrentHashMap<>();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    request.header(header.getKey(), header.getValue());
                }
                return chain.proceed(request.build());
            })
            .build();

    public static ApiRepertory getInstance() {
        return INSTANCE;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public <T extends Api> T getApi(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
