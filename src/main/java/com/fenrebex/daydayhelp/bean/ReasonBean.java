/*
 * Response holder whose data object carries a single communication string. getData returns null
 * when the data field was never set, so check it before reading.
 */
package com.fenrebex.daydayhelp.bean;

public class ReasonBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String communication;

        public String getCommunication() {
            return communication;
        }
    }
}
