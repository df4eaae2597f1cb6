/*
 * Response holder whose single data object has four ints named strategy, authentication,
 * invitation and reward. The class gives no meaning to their values, and any field left unset
 * reads as 0.
 */
package com.fenrebex.daydayhelp.bean;

public class NewTaskBean {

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

        private int strategy;
        private int authentication;
        private int invitation;
        private int reward;

        public int getStrategy() {
            return strategy;
        }

        public int getAuthentication() {
            return authentication;
        }

        public int getInvitation() {
            return invitation;
        }

        public int getReward() {
            return reward;
        }
    }
}
