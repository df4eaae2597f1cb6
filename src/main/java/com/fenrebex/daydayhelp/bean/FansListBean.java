/*
 * Reply listing fans. Each entry gives a user id, a display name, an avatar path, counts of
 * published and ongoing tasks, a partner id and a follow flag.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class FansListBean {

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
         * This list keys each entry by userId, where FollowListBean uses followUserId instead.
         */
        private int userId;
        private String weixinName;
        private String headPortraitPath;
        private int publishedCount;
        private int doingCount;
        private int partnersId;
        /**
         * follow is read through isFollow and is false when never set.
         */
        private boolean follow;

        public int getUserId() {
            return userId;
        }

        public String getWeixinName() {
            return weixinName;
        }

        public String getHeadPortraitPath() {
            return headPortraitPath;
        }

        public int getPublishedCount() {
            return publishedCount;
        }

        public int getDoingCount() {
            return doingCount;
        }

        public int getPartnersId() {
            return partnersId;
        }

        public boolean isFollow() {
            return follow;
        }
    }
}
