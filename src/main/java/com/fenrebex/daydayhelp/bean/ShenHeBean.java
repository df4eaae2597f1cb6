/*
 * Models a response envelope: an integer code, a message, and a list of DataBean records. Each
 * record describes one order with its ids, coded states, order time, pay image, and the head
 * portrait path and weixinName of the user on it. Neither class declares a constructor, so both
 * get the implicit no-argument one and are filled field by field through setters or by a
 * field-based mapper. Fields typed Object accept any value such a mapper produces, such as a
 * string, number, map or null, so callers must check the runtime type before casting.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class ShenHeBean {

    /**
     * Until set, code is 0 and msg is null. Because code is an int, a missing code cannot be told
     * apart from a real 0.
     */
    private int code;
    private String msg;
    /**
     * This stays null if never set, so check for null before iterating. A null list and an empty
     * list are different states for a caller.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive int fields default to 0, so a record missing orderId, releaseId or userId
         * still reads as 0 rather than failing.
         */
        private int orderId;
        private int releaseId;
        private int userId;
        private Object auditPattern;
        private Object writingConfirm;
        private Object communication;
        private Object appeal;
        /**
         * orderState, delflag, isEvaluate and payState are coded ints. This class never interprets
         * their values, so any meaning of 0, 1 and so on lives in the code that reads them.
         */
        private int orderState;
        /**
         * orderTime is kept as raw text with no parsing or format check. Any date comparison or
         * arithmetic must parse it first and handle null or badly formed text.
         */
        private String orderTime;
        private int delflag;
        private int isEvaluate;
        private int payState;
        /**
         * payImage is a String, while payImagePath and auditPatternPaths are typed Object. Setting
         * one does not derive or update the other, so each must be filled separately.
         */
        private String payImage;
        private Object auditPatternPaths;
        private Object payImagePath;
        private Object evaluate;
        /**
         * Like the other Object fields, content has no fixed type. Reading it needs an instanceof
         * check before any cast, or a wrong cast fails with ClassCastException.
         */
        private Object content;
        private String headPortraitPath;
        private String  weixinName;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getReleaseId() {
            return releaseId;
        }

        public void setReleaseId(int releaseId) {
            this.releaseId = releaseId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getAuditPattern() {
            return auditPattern;
        }

        public void setAuditPattern(Object auditPattern) {
            this.auditPattern = auditPattern;
        }

        public Object getWritingConfirm() {
            return writingConfirm;
        }

        public void setWritingConfirm(Object writingConfirm) {
            this.writingConfirm = writingConfirm;
        }

        public Object getCommunication() {
            return communication;
        }

        public void setCommunication(Object communication) {
            this.communication = communication;
        }

        public Object getAppeal() {
            return appeal;
        }

        public void setAppeal(Object appeal) {
            this.appeal = appeal;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public int getDelflag() {
            return delflag;
        }

        public void setDelflag(int delflag) {
            this.delflag = delflag;
        }

        public int getIsEvaluate() {
            return isEvaluate;
        }

        public void setIsEvaluate(int isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public String getPayImage() {
            return payImage;
        }

        public void setPayImage(String payImage) {
            this.payImage = payImage;
        }

        public Object getAuditPatternPaths() {
            return auditPatternPaths;
        }

        public void setAuditPatternPaths(Object auditPatternPaths) {
            this.auditPatternPaths = auditPatternPaths;
        }

        public Object getPayImagePath() {
            return payImagePath;
        }

        public void setPayImagePath(Object payImagePath) {
            this.payImagePath = payImagePath;
        }

        public Object getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(Object evaluate) {
            this.evaluate = evaluate;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getHeadPortraitPath() {
            return headPortraitPath;
        }

        public void setHeadPortraitPath(String headPortraitPath) {
            this.headPortraitPath = headPortraitPath;
        }

        public String getWeixinName() {
            return weixinName;
        }

        public void setWeixinName(String weixinName) {
            this.weixinName = weixinName;
        }
    }

}
