/*
 * Reply for the home shop tasks: a list of publishers, each with a user id, a display name, an
 * avatar path, a partner id, a user group icon and the tasks they released. The entry type and its
 * nested types are Serializable, so an entry can be passed as a whole; the outer reply is not
 * Serializable.
 */
package com.fenrebex.daydayhelp.bean;

import java.io.Serializable;
import java.util.List;

public class HomeShopTaskBean {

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
     * Serializing an entry works only because every nested type is Serializable too. Adding a
     * field of a non-serializable type would make serializing an entry throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int userId;
        private String weixinName;
        private String headPortraitPath;
        private int partnersId;
        private UserGroupBean userGroup;
        /**
         * For the entry to serialize, the list object held here must itself be a serializable
         * implementation at runtime.
         */
        private List<ReleaseTaskEntitiesBean> releaseTaskEntities;

        public int getUserId() {
            return userId;
        }

        public String getWeixinName() {
            return weixinName;
        }

        public String getHeadPortraitPath() {
            return headPortraitPath;
        }

        public int getPartnersId() {
            return partnersId;
        }

        public UserGroupBean getUserGroup() {
            return userGroup;
        }

        public List<ReleaseTaskEntitiesBean> getReleaseTaskEntities() {
            return releaseTaskEntities;
        }

        public static class UserGroupBean implements Serializable {

            private String icon;

            public String getIcon() {
                return icon;
            }
        }

        public static class ReleaseTaskEntitiesBean implements Serializable {

            private int releaseId;
            private String title;
            private String typeName;
            /**
             * top and recommended are ints, not booleans, so callers compare them as numbers.
             */
            private int top;
            private int recommended;
            private int leftAmount;
            /**
             * unitPrice is text, while leftAmount is an int.
             */
            private String unitPrice;
            /**
             * partnersId appears both on the task and on its publisher entry; nothing here keeps
             * the two equal.
             */
            private int partnersId;

            public int getReleaseId() {
                return releaseId;
            }

            public String getTitle() {
                return title;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getTop() {
                return top;
            }

            public int getRecommended() {
                return recommended;
            }

            public int getLeftAmount() {
                return leftAmount;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public int getPartnersId() {
                return partnersId;
            }
        }
    }
}
