/*
 * Reply whose data object holds only a remark string, alongside a status code and a message.
 */
package com.fenrebex.daydayhelp.bean;

public class FaBuReasonBean {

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

        /**
         * remark stays null if the reply never sets it.
         */
        private String remark;

        public String getRemark() {
            return remark;
        }
    }
}
