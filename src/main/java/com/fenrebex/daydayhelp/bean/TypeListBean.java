/*
 * Response holder listing entries that each carry an int typeId, a typeName, an int leastamount
 * and a leastprice String, all read-only.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class TypeListBean {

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

    /**
     * leastprice is a String while leastamount is an int, so only the amount can be compared
     * without parsing first.
     */
    public static class DataBean {

        private int typeId;
        private String typeName;
        private int leastamount;
        private String leastprice;

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getLeastamount() {
            return leastamount;
        }

        public String getLeastprice() {
            return leastprice;
        }
    }
}
