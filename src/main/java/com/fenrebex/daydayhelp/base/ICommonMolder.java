/*
 * Model contract that pairs a request code and its arguments with the BaseView meant to receive
 * the outcome.
 */
package com.fenrebex.daydayhelp.base;

public interface ICommonMolder {
    void getData(BaseView baseView,String deviceId, int whichApi, Object... datas);
}
