/*
 * Models a response envelope: an integer code, a message, and a list of DataBean user records.
 * Each record carries identity data such as userId, weixinName, mobile and openId, String-held
 * balances, int counters and limits, int ids such as parentId and partnersId, image names with
 * separate path fields, and status values. No constructor is declared, so the implicit no-argument
 * one is used and values arrive through setters or a field-based mapper. Getters and setters only
 * store and return values; nothing here validates, converts or derives one field from another.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class TuDiBean {

    /**
     * code is an int and defaults to 0, so a response that never set it reads as 0.
     */
    private int code;
    private String msg;
    /**
     * data stays null until set, so callers must check for null before iterating.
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
     * Field typing decides what "absent" looks like. An unset int reads as 0, while an unset
     * String or Object reads as null. So only the String and Object fields let a caller tell a
     * missing value from a set one.
     */
    public static class DataBean {

        private int userId;
        private String weixinName;
        private String weixinCode;
        private String headPortrait;
        /**
         * These values are held as Strings, not numbers. Any comparison or sum must first parse
         * them, for example with new BigDecimal(text), and must handle null or non-numeric text,
         * which would throw NumberFormatException.
         */
        private String taskCurrency;
        private String occupiedtaskCurrency;
        private String todayProfit;
        private String incomeShareBonus;
        /**
         * The per-day and per-week counts are ints with no range check. A negative or very large
         * value is stored exactly as given.
         */
        private int withdrawviptimesperday;
        private int withdrawviptimesperweek;
        private int withdrawtimesperday;
        /**
         * joyCurrency is text like the other balance-style Strings, so it needs the same parsing
         * before any numeric use.
         */
        private String joyCurrency;
        /**
         * partnersId and ispartnerrecommanded are ints. An unset value reads as 0, the same as an
         * explicit 0.
         */
        private int partnersId;
        private int ispartnerrecommanded;
        private int stopedtimesperday;
        /**
         * dueDate, openCardDate, vipCloseTime and forbidDuetime are typed Object rather than a
         * date type, so their runtime form depends on how the record was filled. regDate, by
         * contrast, is always a String when set.
         */
        private Object dueDate;
        private Object openCardDate;
        private String mobile;
        private Object alipayAccount;
        private int alipayCount;
        /**
         * margin is held as a String, so numeric use needs parsing first, just as for the balance
         * fields above.
         */
        private String margin;
        private Object qrCode;
        /**
         * delflg is a coded int whose values this class does not interpret.
         */
        private int delflg;
        private Object forbidDuetime;
        /**
         * withdrawTotal is text, so adding to or comparing it means parsing it first.
         */
        private String withdrawTotal;
        private String openId;
        /**
         * parentId is a plain int id. An unset value and an explicit 0 are indistinguishable here.
         */
        private int parentId;
        private Object realName;
        private String regDate;
        /**
         * vipType and vipRecordId are ints. vipCloseTime, which sits beside them, is an Object, so
         * the three are not checked against each other.
         */
        private int vipType;
        private int vipRecordId;
        private Object vipCloseTime;
        private int groupId;
        /**
         * integral, employerIntegral and invite are ints with no bounds enforced. Values stored
         * near Integer.MAX_VALUE would wrap if a caller adds to them.
         */
        private int integral;
        private int employerIntegral;
        private int invite;
        /**
         * The image-name Strings weixinQrcode, alipayQrcode and shopImg each have a separate
         * Object path field. The class never derives one from the other, so setting a name leaves
         * its path unchanged.
         */
        private String weixinQrcode;
        private String alipayQrcode;
        /**
         * The value is stored and returned exactly as given; this class applies no transformation
         * to it.
         */
        private String password;
        private Object partnersAdminId;
        /**
         * partnerCommission is an int, so any fractional value must be represented by the code
         * that fills it.
         */
        private int partnerCommission;
        /**
         * wxQrCodeStatus and zfbQrCodeStatus are Object and may hold any value or null, so callers
         * must check the type before use.
         */
        private Object wxQrCodeStatus;
        private Object zfbQrCodeStatus;
        private String shopImg;
        /**
         * This is typed Object, not a list of ReleaseTaskEntity, so whatever the filler put here
         * is returned unchanged and must be checked before casting.
         */
        private Object releaseTaskEntities;
        private Object userGroup;
        private Object alipayQrcodePath;
        private Object weixinQrcodePath;
        private Object shopImgPath;
        private Object orderType;
        /**
         * headPortraitPath and headPortrait are independent Strings; setting one does not update
         * the other.
         */
        private String headPortraitPath;
        /**
         * subUserCount is typed Object, so even a numeric value must be checked and cast, for
         * example to Number, before arithmetic.
         */
        private Object subUserCount;
        /**
         * followStatus is a coded int that defaults to 0 when never set.
         */
        private int followStatus;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getWeixinName() {
            return weixinName;
        }

        public void setWeixinName(String weixinName) {
            this.weixinName = weixinName;
        }

        public String getWeixinCode() {
            return weixinCode;
        }

        public void setWeixinCode(String weixinCode) {
            this.weixinCode = weixinCode;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getTaskCurrency() {
            return taskCurrency;
        }

        public void setTaskCurrency(String taskCurrency) {
            this.taskCurrency = taskCurrency;
        }

        public String getOccupiedtaskCurrency() {
            return occupiedtaskCurrency;
        }

        public void setOccupiedtaskCurrency(String occupiedtaskCurrency) {
            this.occupiedtaskCurrency = occupiedtaskCurrency;
        }

        public String getTodayProfit() {
            return todayProfit;
        }

        public void setTodayProfit(String todayProfit) {
            this.todayProfit = todayProfit;
        }

        public String getIncomeShareBonus() {
            return incomeShareBonus;
        }

        public void setIncomeShareBonus(String incomeShareBonus) {
            this.incomeShareBonus = incomeShareBonus;
        }

        public int getWithdrawviptimesperday() {
            return withdrawviptimesperday;
        }

        public void setWithdrawviptimesperday(int withdrawviptimesperday) {
            this.withdrawviptimesperday = withdrawviptimesperday;
        }

        public int getWithdrawviptimesperweek() {
            return withdrawviptimesperweek;
        }

        public void setWithdrawviptimesperweek(int withdrawviptimesperweek) {
            this.withdrawviptimesperweek = withdrawviptimesperweek;
        }

        public int getWithdrawtimesperday() {
            return withdrawtimesperday;
        }

        public void setWithdrawtimesperday(int withdrawtimesperday) {
            this.withdrawtimesperday = withdrawtimesperday;
        }

        public String getJoyCurrency() {
            return joyCurrency;
        }

        public void setJoyCurrency(String joyCurrency) {
            this.joyCurrency = joyCurrency;
        }

        public int getPartnersId() {
            return partnersId;
        }

        public void setPartnersId(int partnersId) {
            this.partnersId = partnersId;
        }

        public int getIspartnerrecommanded() {
            return ispartnerrecommanded;
        }

        public void setIspartnerrecommanded(int ispartnerrecommanded) {
            this.ispartnerrecommanded = ispartnerrecommanded;
        }

        public int getStopedtimesperday() {
            return stopedtimesperday;
        }

        public void setStopedtimesperday(int stopedtimesperday) {
            this.stopedtimesperday = stopedtimesperday;
        }

        /**
         * Returns the stored Object unchanged. Code expecting a particular date form must test the
         * runtime type first.
         */
        public Object getDueDate() {
            return dueDate;
        }

        public void setDueDate(Object dueDate) {
            this.dueDate = dueDate;
        }

        public Object getOpenCardDate() {
            return openCardDate;
        }

        public void setOpenCardDate(Object openCardDate) {
            this.openCardDate = openCardDate;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(Object alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public int getAlipayCount() {
            return alipayCount;
        }

        public void setAlipayCount(int alipayCount) {
            this.alipayCount = alipayCount;
        }

        public String getMargin() {
            return margin;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public Object getQrCode() {
            return qrCode;
        }

        public void setQrCode(Object qrCode) {
            this.qrCode = qrCode;
        }

        public int getDelflg() {
            return delflg;
        }

        public void setDelflg(int delflg) {
            this.delflg = delflg;
        }

        public Object getForbidDuetime() {
            return forbidDuetime;
        }

        public void setForbidDuetime(Object forbidDuetime) {
            this.forbidDuetime = forbidDuetime;
        }

        public String getWithdrawTotal() {
            return withdrawTotal;
        }

        public void setWithdrawTotal(String withdrawTotal) {
            this.withdrawTotal = withdrawTotal;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public int getVipRecordId() {
            return vipRecordId;
        }

        public void setVipRecordId(int vipRecordId) {
            this.vipRecordId = vipRecordId;
        }

        public Object getVipCloseTime() {
            return vipCloseTime;
        }

        public void setVipCloseTime(Object vipCloseTime) {
            this.vipCloseTime = vipCloseTime;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getEmployerIntegral() {
            return employerIntegral;
        }

        public void setEmployerIntegral(int employerIntegral) {
            this.employerIntegral = employerIntegral;
        }

        public int getInvite() {
            return invite;
        }

        public void setInvite(int invite) {
            this.invite = invite;
        }

        public String getWeixinQrcode() {
            return weixinQrcode;
        }

        public void setWeixinQrcode(String weixinQrcode) {
            this.weixinQrcode = weixinQrcode;
        }

        public String getAlipayQrcode() {
            return alipayQrcode;
        }

        public void setAlipayQrcode(String alipayQrcode) {
            this.alipayQrcode = alipayQrcode;
        }

        /**
         * Returns the same String that was set, with no masking or conversion.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Object getPartnersAdminId() {
            return partnersAdminId;
        }

        public void setPartnersAdminId(Object partnersAdminId) {
            this.partnersAdminId = partnersAdminId;
        }

        public int getPartnerCommission() {
            return partnerCommission;
        }

        public void setPartnerCommission(int partnerCommission) {
            this.partnerCommission = partnerCommission;
        }

        public Object getWxQrCodeStatus() {
            return wxQrCodeStatus;
        }

        public void setWxQrCodeStatus(Object wxQrCodeStatus) {
            this.wxQrCodeStatus = wxQrCodeStatus;
        }

        public Object getZfbQrCodeStatus() {
            return zfbQrCodeStatus;
        }

        public void setZfbQrCodeStatus(Object zfbQrCodeStatus) {
            this.zfbQrCodeStatus = zfbQrCodeStatus;
        }

        public String getShopImg() {
            return shopImg;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        /**
         * Returns whatever object was set. A caller expecting a List must check with instanceof
         * before casting, or the cast fails with ClassCastException.
         */
        public Object getReleaseTaskEntities() {
            return releaseTaskEntities;
        }

        public void setReleaseTaskEntities(Object releaseTaskEntities) {
            this.releaseTaskEntities = releaseTaskEntities;
        }

        public Object getUserGroup() {
            return userGroup;
        }

        public void setUserGroup(Object userGroup) {
            this.userGroup = userGroup;
        }

        public Object getAlipayQrcodePath() {
            return alipayQrcodePath;
        }

        public void setAlipayQrcodePath(Object alipayQrcodePath) {
            this.alipayQrcodePath = alipayQrcodePath;
        }

        public Object getWeixinQrcodePath() {
            return weixinQrcodePath;
        }

        public void setWeixinQrcodePath(Object weixinQrcodePath) {
            this.weixinQrcodePath = weixinQrcodePath;
        }

        public Object getShopImgPath() {
            return shopImgPath;
        }

        public void setShopImgPath(Object shopImgPath) {
            this.shopImgPath = shopImgPath;
        }

        public Object getOrderType() {
            return orderType;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }

        public String getHeadPortraitPath() {
            return headPortraitPath;
        }

        public void setHeadPortraitPath(String headPortraitPath) {
            this.headPortraitPath = headPortraitPath;
        }

        /**
         * Returns the raw Object. For a count, cast to Number and call intValue() only after an
         * instanceof check.
         */
        public Object getSubUserCount() {
            return subUserCount;
        }

        public void setSubUserCount(Object subUserCount) {
            this.subUserCount = subUserCount;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        /**
         * The value is stored as given; no range or allowed-value check is applied.
         */
        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }
    }
}
