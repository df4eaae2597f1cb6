/*
 * Reply whose data holds a count and two lists. Level entries each carry a level, a number, money
 * and a level count. Battle entries each carry an id, a level id, money, an upgrade count and a
 * status.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class ChuangGuanBean {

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
     * Fields that are never set keep Java defaults: null for lists and strings, 0 for ints.
     */
    public static class DataBean {

        /**
         * count arrives as a String, not a number.
         */
        private String count;
        private List<LevelEntitiesBean> levelEntities;
        private List<BattleEntitysBean> battleEntitys;

        public String getCount() {
            return count;
        }

        public List<LevelEntitiesBean> getLevelEntities() {
            return levelEntities;
        }

        public List<BattleEntitysBean> getBattleEntitys() {
            return battleEntitys;
        }

        public static class LevelEntitiesBean {

            private int level;
            private int num;
            /**
             * Money amounts in both nested types are Strings.
             */
            private String money;
            private int levelNum;

            public int getLevel() {
                return level;
            }

            public int getNum() {
                return num;
            }

            public String getMoney() {
                return money;
            }

            public int getLevelNum() {
                return levelNum;
            }
        }

        public static class BattleEntitysBean {

            private int id;
            /**
             * levelId is a plain int; nothing here links it to a LevelEntitiesBean.
             */
            private int levelId;
            private String money;
            private int upgradeNum;
            /**
             * status is a bare int with no named values in this class.
             */
            private int status;

            public int getId() {
                return id;
            }

            public int getLevelId() {
                return levelId;
            }

            public String getMoney() {
                return money;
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
