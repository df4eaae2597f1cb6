/*
 * Response holder listing released tasks. Each task has an id, title, type name, remaining amount,
 * unit price, two int fields named top and recommended, and a dividend status, money and start
 * time. It also has a partner id, an avatar path and a refresh time, and all members are
 * read-only.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class TaskListBean {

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
     * One task row. unitPrice, dividendMoney and the two time fields are Strings, so parsing and
     * formatting are left to callers, and the int fields read 0 when unset.
     */
    public static class DataBean {

        private int releaseId;
        private String title;
        private String typeName;
        private int leftAmount;
        private String unitPrice;
        private int top;
        private int recommended;
        /**
         * An int status; this class defines no values for it.
         */
        private int dividendStatus;
        private int partnersId;
        private String headPortraitPath;
        private String dividendMoney;
        private String dividendStartTime;
        private String refreshTime;

        public int getReleaseId() {
            return releaseId;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getLeftAmount() {
            return leftAmount;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public int getTop() {
            return top;
        }

        public int getRecommended() {
            return recommended;
        }

        public int getDividendStatus() {
            return dividendStatus;
        }

        public int getPartnersId() {
            return partnersId;
        }

        public String getHeadPortraitPath() {
            return headPortraitPath;
        }

        public String getDividendMoney() {
            return dividendMoney;
        }

        public String getDividendStartTime() {
            return dividendStartTime;
        }

        public String getRefreshTime() {
            return refreshTime;
        }
    }
}
