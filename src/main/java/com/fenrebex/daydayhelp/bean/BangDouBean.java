/*
 * Holds a three-level response record in mutable objects that have no logic of their own. The
 * outer object carries an int status, a message and a DataBean. The DataBean carries four int
 * counters and a UserInfoBean, and the UserInfoBean carries the per-user values. Data goes in
 * through the setters and comes out through the getters, and a caller reaches a user value by
 * calling getData(), then getUserInfo(), then the wanted getter. No method validates, copies or
 * derives anything, so each getter returns what its setter last stored, or the field's Java
 * default if no setter ran.
 */
package com.fenrebex.daydayhelp.bean;

/**
 * Nothing here checks that code and msg agree with data, so a caller deciding whether data is
 * usable must apply its own rule to code before reading data.
 */
public class BangDouBean {

    /**
     * An int field starts at 0 when the object is built, so a record whose code was never set
     * reads the same as one whose code was set to 0.
     */
    private int code;
    /**
     * Null until setMsg runs, so callers that print or compare it should expect null.
     */
    private String msg;
    /**
     * Stays null until setData is called, so getData().getUserInfo() throws a NullPointerException
     * on a fresh object; check each level for null when walking down.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Overwrites the previous value with no range check, so a negative value or any other int is
     * kept as given.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean show up in every later getData call on this object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as passed, including null; the caller's DataBean and this field are
     * then the same object, so later edits on either side show on both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be built on its own with new BangDouBean.DataBean() and
     * needs no outer BangDouBean instance; it keeps no link back to one.
     */
    public static class DataBean {

        /**
         * Second level of the chain; it is null until setUserInfo runs, and in that case any
         * lookup of user values must stop here.
         */
        private UserInfoBean userInfo;
        /**
         * The four int counters ad, unused, share and used are independent of one another. No
         * method keeps any sum or relation between them, and each reads 0 until it is set.
         */
        private int ad;
        private int unused;
        private int share;
        private int used;

        /**
         * Hands back the same UserInfoBean instance that was stored, so edits made through it
         * change this DataBean's contents.
         */
        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        /**
         * Accepts null and replaces any earlier UserInfoBean without merging fields from it.
         */
        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public int getAd() {
            return ad;
        }

        public void setAd(int ad) {
            this.ad = ad;
        }

        public int getUnused() {
            return unused;
        }

        public void setUnused(int unused) {
            this.unused = unused;
        }

        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public int getUsed() {
            return used;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        /**
         * Static nested class holding one user's values as flat fields. Like DataBean, it needs no
         * enclosing instance and can be filled and read on its own. Its fields have three types:
         * int fields default to 0, String fields default to null, and Object fields default to
         * null and accept a value of any type.
         */
        public static class UserInfoBean {

            private int userId;
            private String weixinName;
            private String weixinCode;
            private String headPortrait;
            /**
             * taskCurrency, occupiedtaskCurrency, todayProfit, incomeShareBonus and joyCurrency
             * are typed String, so this class treats them as plain text. A caller that needs them
             * as numbers must parse them itself and handle null.
             */
            private String taskCurrency;
            private String occupiedtaskCurrency;
            private String todayProfit;
            private String incomeShareBonus;
            private String joyCurrency;
            private int partnersId;
            private int ispartnerrecommanded;
            private int stopedtimesperday;
            /**
             * Object-typed fields such as dueDate have no compile-time type. getDueDate and the
             * other Object getters return whatever was last set, so a caller must check with
             * instanceof or cast, and be ready for null or a ClassCastException.
             */
            private Object dueDate;
            private Object openCardDate;
            private String mobile;
            private Object alipayAccount;
            private int alipayCount;
            private String margin;
            private Object qrCode;
            private int delflg;
            private Object forbidDuetime;
            private String withdrawTotal;
            private String openId;
            private int parentId;
            private Object realName;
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
            private Object releaseTaskEntities;
            private Object userGroup;
            private Object alipayQrcodePath;
            private Object weixinQrcodePath;
            private Object shopImgPath;
            private Object isPartners;
            private Object orderType;
            private Object headPortraitPath;
            private Object subUserCount;
            private Object followStatus;
            private Object type;
            /**
             * This Object-typed code is separate from the int code on the outer BangDouBean; the
             * two have their own accessors and never read each other.
             */
            private Object code;
            private Object partnersEntity;
            /**
             * Like the three withdraw count fields declared after it, quota is an int and reads 0
             * until its setter runs.
             */
            private int quota;
            private int withdrawviptimesperday;
            private int withdrawviptimesperweek;
            private int withdrawtimesperday;

            /**
             * Every accessor follows one pattern: the getter returns its field as is and the
             * setter assigns its argument without checks. Adding a field therefore means adding
             * the field plus one such getter and one such setter.
             */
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

            /**
             * These three withdraw-count accessors sit here rather than beside their fields at the
             * end of the field list; their position in the file does not change how they behave.
             */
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
             * Returns the Object as stored; no date parsing happens here, so its runtime type is
             * whatever the setter received.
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

            /**
             * alipayAccount is Object while the neighbouring alipayCount is int, so when unset the
             * account reads null and the count reads 0.
             */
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

            /**
             * withdrawTotal is a String while the withdraw counts are int, so a missing total
             * reads null and a missing count reads 0.
             */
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

            /**
             * parentId is an int, so an unset parent cannot be told apart from a parent id of 0.
             */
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

            public Object getHeadPortraitPath() {
                return headPortraitPath;
            }

            public void setHeadPortraitPath(Object headPortraitPath) {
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
             * Returns the user-level code as an Object, which may be null; the outer status is
             * read through BangDouBean.getCode(), which returns an int instead.
             */
            public Object getCode() {
                return code;
            }

            /**
             * Replaces only the user-level value and leaves the outer BangDouBean code untouched.
             */
            public void setCode(Object code) {
                this.code = code;
            }

            public Object getPartnersEntity() {
                return partnersEntity;
            }

            public void setPartnersEntity(Object partnersEntity) {
                this.partnersEntity = partnersEntity;
            }

            public int getQuota() {
                return quota;
            }

            /**
             * Stores any int, including negative values; nothing here compares quota with the
             * withdraw counts or any other field.
             */
            public void setQuota(int quota) {
                this.quota = quota;
            }
        }
    }
}
