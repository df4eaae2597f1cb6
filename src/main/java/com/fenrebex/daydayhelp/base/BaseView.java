/*
 * Callback contract through which presenters deliver results, keyed by whichApi, and errors to a
 * screen.
 */
package com.fenrebex.daydayhelp.base;

public interface BaseView {
    void getRequest(int whichApi, Object... datas);

    void showError(Throwable error);
}
