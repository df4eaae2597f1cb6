/*
 * Response holder whose data is a list of per-user entries. Each entry has an id, a name, an
 * avatar path, a prize amount stored as a string and two integer fields, and all members are
 * read-only from outside.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class JdBean {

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
     * One list entry. prizemoney is a String rather than a number, so callers have to parse it
     * before doing arithmetic.
     */
    public static class DataBean {

        private int userid;
        private String name;
        private String headPortraitPath;
        private String prizemoney;
        private int achivement;
        private int fetchstatus;

        public int getUserid() {
            return userid;
        }

        public String getName() {
            return name;
        }

        public String getHeadPortraitPath() {
            return headPortraitPath;
        }

        public String getPrizemoney() {
            return prizemoney;
        }

        public int getAchivement() {
            return achivement;
        }

        public int getFetchstatus() {
            return fetchstatus;
        }
    }
}
