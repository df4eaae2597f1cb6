package com.fenrebex.daydayhelp.base;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Singleton that builds the OkHttp client of the app's requests: each request carries the saved
 * token in the "token" header (none while no token is saved).
 */
public class NetInterceptor {
    /**
     * volatile makes the double-checked lock see a fully built instance.
     */
    private static volatile NetInterceptor sNetInterceptor;

    private OkHttpClient client;

    private NetInterceptor() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        // The token is read for each request, so a new login takes effect without
                        // rebuilding the client.
                        String token = Myapp.getShareToken();
                        // With no saved token the request goes out without the header. header()
                        // replaces any "token" header the request already had.
                        if (token != null) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
    }

    public static NetInterceptor getNetInterceptor() {
        if (sNetInterceptor == null) {
            synchronized (NetInterceptor.class) {
                // Checked again inside the lock, so two threads racing here build only one
                // instance.
                if (sNetInterceptor == null) {
                    sNetInterceptor = new NetInterceptor();
                }
            }
        }
        return sNetInterceptor;
    }

    /**
     * One client for all requests; the token is read from the preferences on every request.
     */
    public OkHttpClient getClientWithoutCache() {
        return client;
    }
}
