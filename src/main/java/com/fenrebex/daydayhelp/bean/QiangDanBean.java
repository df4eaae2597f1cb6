/*
 * Response holder with only an integer code and a message, and no data payload.
 */
package com.fenrebex.daydayhelp.bean;

public class QiangDanBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
