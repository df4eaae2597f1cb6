/*
 * Response holder for one order record. It holds ids for the order, release and user, the user's
 * display name and avatar, an icon, a list of image paths, a text confirmation field, two QR code
 * paths, a payment image path, and the release's title and note. Every member is read-only, and
 * the nested objects and the list stay null if nothing filled them.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class ShenHeDetailsBean {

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

    /**
     * All paths here are plain Strings, and nothing in this class checks that they are valid or
     * non-empty.
     */
    public static class DataBean {

        private int orderId;
        private int releaseId;
        private int userId;
        private String weixinName;
        private String headPortraitPath;
        private String icon;
        /**
         * May be null or empty, so code that iterates it has to handle both cases.
         */
        private List<String> auditPatternPaths;
        private String writingConfirm;
        private String weixinQrcodePath;
        private String alipayQrcodePath;
        private String payImagePath;
        private ReleaseTaskBean releaseTask;

        public int getOrderId() {
            return orderId;
        }

        public int getReleaseId() {
            return releaseId;
        }

        public int getUserId() {
            return userId;
        }

        public String getWeixinName() {
            return weixinName;
        }

        public String getHeadPortraitPath() {
            return headPortraitPath;
        }

        public String getIcon() {
            return icon;
        }

        public List<String> getAuditPatternPaths() {
            return auditPatternPaths;
        }

        public String getWritingConfirm() {
            return writingConfirm;
        }

        public String getWeixinQrcodePath() {
            return weixinQrcodePath;
        }

        public String getAlipayQrcodePath() {
            return alipayQrcodePath;
        }

        public String getPayImagePath() {
            return payImagePath;
        }

        public ReleaseTaskBean getReleaseTask() {
            return releaseTask;
        }

        /**
         * Holds only the title and note of the related release.
         */
        public static class ReleaseTaskBean {

            private String title;
            private String note;

            public String getTitle() {
                return title;
            }

            public String getNote() {
                return note;
            }
        }
    }
}
