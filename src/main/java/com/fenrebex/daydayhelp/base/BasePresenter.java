/*
 * Presenter base that holds its view through a weak reference, so getView returns null once detach
 * has run or the view has been garbage-collected.
 */
package com.fenrebex.daydayhelp.base;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> {
    private WeakReference<V> view;

    public void attach(V view) {
        this.view = new WeakReference<>(view);
    }

    public void detach() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    public V getView() {
        return view != null ? view.get() : null;
    }
}
