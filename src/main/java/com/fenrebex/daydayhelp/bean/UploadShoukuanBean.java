/*
 * Response holder with only an integer code and a message, and no data.
 */
package com.fenrebex.daydayhelp.bean;

public class UploadShoukuanBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
