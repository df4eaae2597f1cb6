/*
 * Response holder with a boolean data flag that is read through getData rather than isData; an
 * unset flag reads false.
 */
package com.fenrebex.daydayhelp.bean;

public class UploadSubmitBean {

    private int code;
    private String msg;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean getData() {
        return data;
    }
}
