/*
 * Response holder listing entries that join an order (id, state, time) to the released task it
 * belongs to (id, title, type, remaining amount, unit price and two int fields). Each entry also
 * has a partner id, an avatar path and a nested group that holds an icon. Values are read-only,
 * and getUserGroup returns null whenever nothing set that field, so check it before reading the
 * icon.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class MyTaskMoreBean {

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
     * One entry. unitPrice and orderTime are Strings and are not parsed here. top, recommended and
     * orderState are ints, and this class defines no values for them.
     */
    public static class DataBean {

        private int releaseId;
        private int orderId;
        private int orderState;
        private String orderTime;
        private String title;
        private String typeName;
        private int leftAmount;
        private String unitPrice;
        private int top;
        private int recommended;
        private int partnersId;
        private String headPortraitPath;
        private UserGroupBean userGroup;

        public int getReleaseId() {
            return releaseId;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getOrderState() {
            return orderState;
        }

        public String getOrderTime() {
            return orderTime;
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

        public int getPartnersId() {
            return partnersId;
        }

        public String getHeadPortraitPath() {
            return headPortraitPath;
        }

        public UserGroupBean getUserGroup() {
            return userGroup;
        }

        /**
         * Holds only the icon string for the entry's group.
         */
        public static class UserGroupBean {

            private String icon;

            public String getIcon() {
                return icon;
            }
        }
    }
}
