/*
 * Response holder describing one user's record from two sides, labelled employer and user. It
 * contains a nested user object with id, name, avatar and two integral scores, plus a group name
 * for each side. For each side it also has a good rate and counts for good, middle and bad. All
 * rates and counts are Strings, so they have to be parsed before any arithmetic or sorting.
 */
package com.fenrebex.daydayhelp.bean;

public class ShopXinYuBean {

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

        private UserBean user;
        private EmployerUserGroupBean employerUserGroup;
        private UserGroupBean userGroup;
        /**
         * Rate and counts for the employer side. They are stored as Strings, so this class
         * enforces no number format on them.
         */
        private String employerGoodRate;
        private String employerGoodCount;
        private String employerMiddleCount;
        private String employerBadCount;
        /**
         * The same four values for the user side, also stored as Strings.
         */
        private String userGoodRate;
        private String userGoodCount;
        private String userMiddleCount;
        private String userBadCount;

        public UserBean getUser() {
            return user;
        }

        public EmployerUserGroupBean getEmployerUserGroup() {
            return employerUserGroup;
        }

        public UserGroupBean getUserGroup() {
            return userGroup;
        }

        public String getEmployerGoodRate() {
            return employerGoodRate;
        }

        public String getEmployerGoodCount() {
            return employerGoodCount;
        }

        public String getEmployerMiddleCount() {
            return employerMiddleCount;
        }

        public String getEmployerBadCount() {
            return employerBadCount;
        }

        public String getUserGoodRate() {
            return userGoodRate;
        }

        public String getUserGoodCount() {
            return userGoodCount;
        }

        public String getUserMiddleCount() {
            return userMiddleCount;
        }

        public String getUserBadCount() {
            return userBadCount;
        }

        /**
         * integral and employerIntegral are separate ints, one per side, and both read 0 when
         * unset.
         */
        public static class UserBean {

            private int userId;
            private String weixinName;
            private String headPortraitPath;
            private int integral;
            private int employerIntegral;

            public int getUserId() {
                return userId;
            }

            public String getWeixinName() {
                return weixinName;
            }

            public String getHeadPortraitPath() {
                return headPortraitPath;
            }

            public int getIntegral() {
                return integral;
            }

            public int getEmployerIntegral() {
                return employerIntegral;
            }
        }

        /**
         * EmployerUserGroupBean and UserGroupBean each have the same single name field but are
         * distinct types, so one cannot be passed where the other is expected.
         */
        public static class EmployerUserGroupBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class UserGroupBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
