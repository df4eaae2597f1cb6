/*
 * Response holder whose data is a list of entries, each holding a single String id. The list field
 * can be null as well as empty, so check both before use.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class UploadBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
