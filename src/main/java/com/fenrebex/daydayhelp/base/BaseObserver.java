/*
 * Untyped RxJava observer that hands the first non-null item to onNetSuccess, or any error to
 * onNetError. It disposes the subscription right after either, so later items of the same stream
 * are never received.
 */
package com.fenrebex.daydayhelp.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver implements Observer {
    private Disposable d;

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    @Override
    public void onNext(Object t) {
        if (t != null) {
            onNetSuccess(t);
        }
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        onNetError(e);
        dispose();
    }

    @Override
    public void onComplete() {

    }

    private void dispose() {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    public abstract void onNetError(Throwable e);

    protected abstract void onNetSuccess(Object t);
}
