/*
 * Reply with a status code, a message and a list of detail entries. Each entry has a creation
 * time, a type, a quota number and a detail type.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class BangDouDetailsBean {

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

        /**
         * gmtCreate is kept as text and is not parsed into a date.
         */
        private String gmtCreate;
        private int type;
        private int quotaNum;
        private int detailType;

        public String getGmtCreate() {
            return gmtCreate;
        }

        public int getType() {
            return type;
        }

        public int getQuotaNum() {
            return quotaNum;
        }

        public int getDetailType() {
            return detailType;
        }
    }
}
