/*
 * Response holder whose data has an int num, a count stored as a String, and a list of entries.
 * Each entry has an id, an avatar path, an int upgradeNum and an int status.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class YaoInfoBean {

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

        private int num;
        /**
         * count is a String while num is an int, so the two cannot be compared without parsing
         * count.
         */
        private String count;
        private List<CashCowEntitiesBean> cashCowEntities;

        public int getNum() {
            return num;
        }

        public String getCount() {
            return count;
        }

        public List<CashCowEntitiesBean> getCashCowEntities() {
            return cashCowEntities;
        }

        /**
         * status is an int with no values defined here, and it reads 0 when unset.
         */
        public static class CashCowEntitiesBean {

            private int id;
            private String headPortraitPath;
            private int upgradeNum;
            private int status;

            public int getId() {
                return id;
            }

            public String getHeadPortraitPath() {
                return headPortraitPath;
            }

            public int getUpgradeNum() {
                return upgradeNum;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
