/*
 * Reply that carries only a status code and a message, both read-only through getters.
 */
package com.fenrebex.daydayhelp.base;

public class YanZhengMaBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
