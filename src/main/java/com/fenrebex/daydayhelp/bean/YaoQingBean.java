/*
 * Response holder whose data object has just a path and a content String; getData returns null if
 * the data field was never set.
 */
package com.fenrebex.daydayhelp.bean;

public class YaoQingBean {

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

        private String path;
        private String content;

        public String getPath() {
            return path;
        }

        public String getContent() {
            return content;
        }
    }
}
