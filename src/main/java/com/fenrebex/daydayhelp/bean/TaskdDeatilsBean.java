/*
 * Response holder for one task's detail, nested several levels deep. It carries a follow flag, the
 * caller's order (state and id), the publisher (id, name, avatar, partner id) and the publisher's
 * group icon. It also carries the released task with its list of instruction steps. Every field is
 * read through getters, and only three fields on each instruction step also have setters, so an
 * instruction object can be changed after it is built. Nested objects and lists stay null if
 * nothing filled them.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class TaskdDeatilsBean {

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

        /**
         * Its getter is isIsFollow, so under JavaBeans naming the property is called isFollow,
         * which matches the field.
         */
        private boolean isFollow;
        /**
         * Order state and id for this task; this class defines no state values.
         */
        private DetailBean detail;
        private UserBean user;
        private UserGroupBean userGroup;
        private ReleaseTaskBean releaseTask;

        public boolean isIsFollow() {
            return isFollow;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public UserBean getUser() {
            return user;
        }

        public UserGroupBean getUserGroup() {
            return userGroup;
        }

        public ReleaseTaskBean getReleaseTask() {
            return releaseTask;
        }

        /**
         * The released task. unitPrice and dividendStartTime are Strings, and
         * receiveorderlimittime is an int whose unit is not given here.
         */
        public static class ReleaseTaskBean {

            private int releaseId;
            private String title;
            private int typeId;
            private String typeName;
            private String unitPrice;
            private String note;
            private int receiveorderlimittime;
            private int top;
            private int recommended;
            private int leftAmount;
            private String dividendStartTime;
            /**
             * Ordered list of steps; it may be null or empty, so check both before iterating.
             */
            private List<InstructionsBean> instructions;

            public int getReleaseId() {
                return releaseId;
            }

            public String getTitle() {
                return title;
            }

            public int getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getNote() {
                return note;
            }

            public int getReceiveorderlimittime() {
                return receiveorderlimittime;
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

            public String getDividendStartTime() {
                return dividendStartTime;
            }

            public List<InstructionsBean> getInstructions() {
                return instructions;
            }

            /**
             * One instruction step. type is an int but judgeType is a String here, while
             * UpdateTaskBean.DataBean holds judgeType as an int, so values copied between the two
             * classes need conversion.
             */
            public static class InstructionsBean {

                private int type;
                private String captions;
                private String body;
                private String judgeType;
                private String showPictures;
                /**
                 * showPictures is a single String and showPicturePaths is a list, and this class
                 * does not link the two.
                 */
                private List<String> showPicturePaths;
                /**
                 * addEdit, addUrl and juUrl are the only mutable fields in this whole response.
                 * Their setters overwrite the value without checks and store a null argument as it
                 * is.
                 */
                private String addEdit;
                private String addUrl;
                private String juUrl;

                public int getType() {
                    return type;
                }

                public String getCaptions() {
                    return captions;
                }

                public String getBody() {
                    return body;
                }

                public String getJudgeType() {
                    return judgeType;
                }

                public String getShowPictures() {
                    return showPictures;
                }

                public List<String> getShowPicturePaths() {
                    return showPicturePaths;
                }

                public String getAddEdit() {
                    return addEdit;
                }

                public void setAddEdit(String addEdit) {
                    this.addEdit = addEdit;
                }

                public String getAddUrl() {
                    return addUrl;
                }

                public void setAddUrl(String addUrl) {
                    this.addUrl = addUrl;
                }

                public String getJuUrl() {
                    return juUrl;
                }

                public void setJuUrl(String juUrl) {
                    this.juUrl = juUrl;
                }
            }
        }

        /**
         * Publisher of the task; partnersId is an int and reads 0 when unset.
         */
        public static class UserBean {

            private int userId;
            private String weixinName;
            private String headPortraitPath;
            private int partnersId;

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
        }

        /**
         * Holds only the group icon string.
         */
        public static class UserGroupBean {

            private String icon;

            public String getIcon() {
                return icon;
            }
        }

        /**
         * An unset orderId reads 0, which cannot be told apart from a real 0.
         */
        public static class DetailBean {

            private int orderState;
            private int orderId;

            public int getOrderState() {
                return orderState;
            }

            public int getOrderId() {
                return orderId;
            }
        }
    }
}
