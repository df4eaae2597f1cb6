/*
 * Response holder with an integer code, a message and one data object that carries a version
 * string and a URL; it has getters only, so this class never changes the values.
 */
package com.fenrebex.daydayhelp.bean;

public class InspectUpdataBean {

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

        private String version;
        private String url;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }
    }
}
