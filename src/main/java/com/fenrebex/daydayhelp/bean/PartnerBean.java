/*
 * Holds one result made of an int code, a String msg and a list of records whose prices and limits
 * are all kept as Strings. The record class declares a single eight-argument constructor, so the
 * compiler supplies no no-argument one, and every instance must be built with all eight values.
 * costYear, grade and flg are not constructor parameters and are filled only through their
 * setters.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

/**
 * Has the same three-field outer shape as LittleMsgBean, but its list holds PartnerBean.DataBean,
 * a different class that shares the simple name DataBean.
 */
public class PartnerBean {

    private int code;
    private String msg;
    /**
     * Stored and returned by reference, with no copy, so changes made through getData's result
     * affect this bean.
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

    /**
     * A static nested record, so it can be built without a PartnerBean instance.
     */
    public static class DataBean {

        private String cardName;
        private String cashWithdrawal;
        private String costMonth;
        private String costYear;
        private String grade;
        private int partnersId;
        private String recommendedFree;
        private String releaseMinimumCharge;
        private String transactionFee;
        private String times;
        /**
         * flg is not a constructor parameter, so it stays 0 until setFlg is called.
         */
        private int flg;

        /**
         * Assigns eight of the eleven fields in parameter order, leaving costYear and grade null
         * and flg 0. For example, new DataBean("a", "1", "2", 5, "0", "3", "0.1", "4") gives
         * getPartnersId() 5 and getCostYear() null. Several parameters are adjacent Strings, so
         * swapping two of them still compiles.
         */
        public DataBean(String cardName, String cashWithdrawal, String costMonth, int partnersId, String recommendedFree, String releaseMinimumCharge, String transactionFee, String times) {
            this.cardName = cardName;
            this.cashWithdrawal = cashWithdrawal;
            this.costMonth = costMonth;
            // partnersId is the only int parameter and sits between String parameters, so its
            // position in the argument list must be kept.
            this.partnersId = partnersId;
            this.recommendedFree = recommendedFree;
            this.releaseMinimumCharge = releaseMinimumCharge;
            this.transactionFee = transactionFee;
            this.times = times;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCashWithdrawal() {
            return cashWithdrawal;
        }

        public void setCashWithdrawal(String cashWithdrawal) {
            this.cashWithdrawal = cashWithdrawal;
        }

        public String getCostMonth() {
            return costMonth;
        }

        public void setCostMonth(String costMonth) {
            this.costMonth = costMonth;
        }

        public String getCostYear() {
            return costYear;
        }

        public void setCostYear(String costYear) {
            this.costYear = costYear;
        }

        public int getFlg() {
            return flg;
        }

        public void setFlg(int flg) {
            this.flg = flg;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public int getPartnersId() {
            return partnersId;
        }

        public void setPartnersId(int partnersId) {
            this.partnersId = partnersId;
        }

        public String getRecommendedFree() {
            return recommendedFree;
        }

        public void setRecommendedFree(String recommendedFree) {
            this.recommendedFree = recommendedFree;
        }

        public String getReleaseMinimumCharge() {
            return releaseMinimumCharge;
        }

        public void setReleaseMinimumCharge(String releaseMinimumCharge) {
            this.releaseMinimumCharge = releaseMinimumCharge;
        }

        public String getTransactionFee() {
            return transactionFee;
        }

        public void setTransactionFee(String transactionFee) {
            this.transactionFee = transactionFee;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }
}
