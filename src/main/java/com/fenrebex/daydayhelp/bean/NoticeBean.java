/*
 * Response holder whose data is a list of entries, each with only a title and a createTime string;
 * the time stays a String and is not parsed here.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class NoticeBean {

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

        private String title;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
