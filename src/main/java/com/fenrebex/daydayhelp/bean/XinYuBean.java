/*
 * Response holder listing entries that each have an icon, a name and an int min and max. Nothing
 * here checks that min is not above max or that ranges do not overlap.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class XinYuBean {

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

        private String icon;
        private String name;
        private int min;
        private int max;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }
}
