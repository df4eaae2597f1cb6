/*
 * Response holder whose data is a plain int; an unset value reads 0, the same as a real zero.
 */
package com.fenrebex.daydayhelp.bean;

public class RecommendFreeBean {

    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
