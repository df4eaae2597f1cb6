/*
 * Carries an int code, a String message and one nested DataBean record of account fields as plain
 * mutable data, with no logic of its own. Every value enters only through a setter and leaves only
 * through the matching getter. Nothing is checked, copied or computed on the way, so a getter
 * returns exactly what the last setter stored. Until a setter runs, int fields read 0 and
 * reference fields read null, so callers cannot tell an explicit 0 from an unset value. The nested
 * DataBean is static, so it can be built and filled on its own before being attached with setData.
 */
package com.fenrebex.daydayhelp.bean;

/**
 * Uses the implicit public no-argument constructor, and every field has a public get/set pair
 * named after it. Any code that addresses properties by these accessor names depends on the names
 * staying unchanged.
 */
public class InfoBean {

    /**
     * Primitive int, so a value that was never set reads as 0 rather than null. A check for a
     * particular code must keep that default in mind.
     */
    private int code;
    private String msg;
    /**
     * Null when no DataBean was set, so callers of getData must check before reading nested
     * fields. For example, getData().getUserId() throws NullPointerException on a fresh InfoBean.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference, not a copy, so later changes made through the caller's DataBean
     * show up here too. Passing null clears the record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class: it holds no reference to an enclosing InfoBean. One DataBean can be
     * created with new InfoBean.DataBean() and filled, shared or reused independently of any
     * wrapper.
     */
    public static class DataBean {

        /**
         * Primitive int fields in this class default to 0 when never set, so a userId of 0 is
         * indistinguishable from a missing one.
         */
        private int userId;
        private String weixinName;
        private String weixinCode;
        private String headPortrait;
        /**
         * taskCurrency, occupiedtaskCurrency, margin, todayProfit, incomeShareBonus, joyCurrency
         * and withdrawTotal are held as String, not as numbers. Any arithmetic on them needs
         * parsing first, and that parsing must handle null and text that is not a number.
         */
        private String taskCurrency;
        private String occupiedtaskCurrency;
        private String margin;
        private String todayProfit;
        private String incomeShareBonus;
        /**
         * The withdraw counters and stopedtimesperday are plain ints with no bounds check. Their
         * setters store negative or very large values unchanged.
         */
        private int withdrawviptimesperday;
        private int withdrawviptimesperweek;
        private int withdrawtimesperday;
        private String joyCurrency;
        private int partnersId;
        private int ispartnerrecommanded;
        private int stopedtimesperday;
        /**
         * Fields declared as Object, such as dueDate, openCardDate, qrCode and forbidDuetime,
         * accept a value of any type. Readers must test with instanceof before casting, because a
         * wrong cast fails only at run time with ClassCastException.
         */
        private Object dueDate;
        private Object openCardDate;
        private String mobile;
        private String alipayAccount;
        private int alipayCount;
        private Object qrCode;
        /**
         * delflg, like ispartnerrecommanded and qrCodeStatus, is an int rather than a boolean. Any
         * int can be stored in it, not just 0 and 1, and code that treats it as a flag must decide
         * how to read other values.
         */
        private int delflg;
        private Object forbidDuetime;
        private String withdrawTotal;
        private String openId;
        private int parentId;
        private String realName;
        private String regDate;
        private int vipType;
        private int vipRecordId;
        private Object vipCloseTime;
        private int groupId;
        private int integral;
        private int employerIntegral;
        private int invite;
        private String weixinQrcode;
        private String alipayQrcode;
        private String password;
        private Object partnersAdminId;
        private int partnerCommission;
        private int qrCodeStatus;
        private String shopImg;
        /**
         * releaseTaskEntities and userGroup are typed Object, so a list or nested object placed
         * here keeps whatever runtime type it was given. There is no element type to rely on when
         * reading it back.
         */
        private Object releaseTaskEntities;
        private Object userGroup;
        private String alipayQrcodePath;
        private String weixinQrcodePath;
        private String shopImgPath;
        private Object isPartners;
        private Object orderType;
        private String headPortraitPath;
        /**
         * subUserCount is an Object rather than an int, so unlike the int counters it can be null.
         * A numeric reading needs a null check and a cast first, for example ((Number)
         * getSubUserCount()).intValue().
         */
        private Object subUserCount;
        private Object followStatus;
        private Object type;
        /**
         * Separate from InfoBean's own int code: the two live in different classes. This one is an
         * Object that may be null, while the outer one is a primitive defaulting to 0.
         */
        private Object code;
        private Object partnersEntity;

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

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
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

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * regDate is kept as a String rather than a date type, so comparing or ordering dates
         * needs parsing in the caller. The other date-like fields, dueDate and vipCloseTime, are
         * Object instead and need a type check first.
         */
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

        public int getQrCodeStatus() {
            return qrCodeStatus;
        }

        public void setQrCodeStatus(int qrCodeStatus) {
            this.qrCodeStatus = qrCodeStatus;
        }

        public String getShopImg() {
            return shopImg;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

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

        public String getAlipayQrcodePath() {
            return alipayQrcodePath;
        }

        public void setAlipayQrcodePath(String alipayQrcodePath) {
            this.alipayQrcodePath = alipayQrcodePath;
        }

        public String getWeixinQrcodePath() {
            return weixinQrcodePath;
        }

        public void setWeixinQrcodePath(String weixinQrcodePath) {
            this.weixinQrcodePath = weixinQrcodePath;
        }

        public String getShopImgPath() {
            return shopImgPath;
        }

        public void setShopImgPath(String shopImgPath) {
            this.shopImgPath = shopImgPath;
        }

        public Object getIsPartners() {
            return isPartners;
        }

        public void setIsPartners(Object isPartners) {
            this.isPartners = isPartners;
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

        public Object getSubUserCount() {
            return subUserCount;
        }

        public void setSubUserCount(Object subUserCount) {
            this.subUserCount = subUserCount;
        }

        public Object getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(Object followStatus) {
            this.followStatus = followStatus;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        /**
         * Returns the nested record's code, not the wrapper's. info.getData().getCode() and
         * info.getCode() read different fields of different types.
         */
        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getPartnersEntity() {
            return partnersEntity;
        }

        /**
         * Like every setter in this class, stores the reference directly with no validation.
         * Passing null clears the field, and the getter then returns null.
         */
        public void setPartnersEntity(Object partnersEntity) {
            this.partnersEntity = partnersEntity;
        }
    }
}
