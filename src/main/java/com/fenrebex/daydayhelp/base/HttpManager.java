/*
 * Network helper behind a lazily created singleton. getNetService builds a Retrofit client for
 * NetServer with Gson conversion and RxJava2 call adapters. netMethod subscribes to a request on
 * the IO scheduler and delivers its outcome to a BaseView on the Android main thread.
 */
package com.fenrebex.daydayhelp.base;

import com.fenrebex.daydayhelp.api.NetServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    private HttpManager() {
    }

    private static volatile HttpManager sNetManager;

    /**
     * Double-checked locking: the volatile field plus the second null check inside the lock let
     * only one instance be created even when threads race here.
     */
    public static HttpManager getHttpManager() {
        if (sNetManager == null) {
            synchronized (HttpManager.class) {
                if (sNetManager == null) {
                    sNetManager = new HttpManager();
                }
            }
        }
        return sNetManager;
    }

    /**
     * Builds a new Retrofit instance and service on every call; nothing here caches one per
     * baseUrl.
     */
    public <T> NetServer getNetService(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(NetInterceptor.getNetInterceptor().getClientWithoutCache())
                .build()
                .create(NetServer.class);
    }

    public <T> void netMethod(Observable<T> observable, final BaseView presenter, final int whichApi, final int v) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onNetError(Throwable error) {
                        presenter.showError(error);
                    }

                    @Override
                    protected void onNetSuccess(Object result) {
                        if (result != null) {
                            // v is appended after the result, so for whichApi 4 and v 0 the view
                            // receives getRequest(4, result, 0) with datas = {result, 0}.
                            presenter.getRequest(whichApi, result, v);
                        }
                    }
                });
    }
}
