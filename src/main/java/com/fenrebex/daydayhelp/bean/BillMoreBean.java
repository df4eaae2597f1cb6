/*
 * Reply holding a status code, a message and a list of bill entries. Each entry has a date, a type
 * name, a numeric type and an amount.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class BillMoreBean {

    private int code;
    private String msg;
    /**
     * ShouZhiActivity hides its list when this is null or empty.
     */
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

        private String date;
        private String billTypeName;
        private int type;
        /**
         * The amount stays a String, so no number parsing happens here.
         */
        private String money;

        public String getDate() {
            return date;
        }

        public String getBillTypeName() {
            return billTypeName;
        }

        public int getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }
    }
}
