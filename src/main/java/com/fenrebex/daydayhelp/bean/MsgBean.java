/*
 * Response holder whose data is a list of entries, each with a time string, two integer ids, a
 * params string and a remark, all read-only.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class MsgBean {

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
     * One entry. params stays a raw String, so any structure inside it is left for callers to
     * parse.
     */
    public static class DataBean {

        private String time;
        private int infotypeid;
        private int releaseid;
        private String params;
        private String remark;

        public String getTime() {
            return time;
        }

        public int getInfotypeid() {
            return infotypeid;
        }

        public int getReleaseid() {
            return releaseid;
        }

        public String getParams() {
            return params;
        }

        public String getRemark() {
            return remark;
        }
    }
}
