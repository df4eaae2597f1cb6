/*
 * Holds one result made of an int code, a String msg and a list of item records, and each item
 * carries its own nested record of the user who created it. Every type here is a plain mutable
 * holder. Each setter stores its argument unchanged and each getter returns the stored value or
 * reference, with no parsing, validation or copying. No field is derived from another, so the
 * order in which fields are filled makes no difference. Until they are set, Object and String
 * fields read as null, int fields as 0 and boolean fields as false.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

/**
 * Top-level holder whose three fields are independent of one another. A code of 0 with a null data
 * list can be stored like any other combination, so a caller must check data for null before
 * iterating it.
 */
public class LittleMsgBean {

    /**
     * Reads as 0 until setCode is called; no value of code gets special treatment inside this
     * class.
     */
    private int code;
    private String msg;
    /**
     * Null until set. An empty list and a null list stay distinct, because setData keeps exactly
     * what it receives.
     */
    private List<DataBean> data;

    /**
     * Plain pass-through. The same JavaBean get/set naming used throughout lets property-based
     * tools map the property code to getCode and setCode.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored text unchanged, or null if setMsg was never called.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the same list object that was stored, so adding or removing elements through the
     * result changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One item of the data list. As a static nested class it holds no reference to an enclosing
     * LittleMsgBean, so it can be built alone with new LittleMsgBean.DataBean() through the
     * implicit no-argument constructor. One instance can also be placed in several lists.
     */
    public static class DataBean {

        /**
         * Identifier fields such as typeId, releaseId and userId are plain ints. After reading, an
         * absent value and a real 0 both come back as 0 and cannot be told apart.
         */
        private int typeId;
        private int releaseId;
        /**
         * Text fields are null when never set; otherwise they hold the exact string stored, with
         * no trimming or other change.
         */
        private String title;
        private String auditPattern;
        private String publicNumber;
        private String connectionAddress;
        private String wordVerification;
        private int backgroundCheckStatus;
        /**
         * Fields typed Object carry no declared shape, and the stored object comes back unchanged.
         * A caller must test with instanceof or cast before using one as a number, string or
         * collection. A wrong cast fails with ClassCastException at the call site, not here.
         */
        private Object instructions;
        private Object isnumeric;
        private Object keyword;
        private Object status;
        private int userId;
        /**
         * Amounts such as unitPrice, transactionFee and cashPledge are held as String, so this
         * class does no rounding or numeric conversion. A caller doing arithmetic must parse them
         * and handle null or non-numeric text itself.
         */
        private String unitPrice;
        private int taskStatus;
        private int stopStatus;
        private String transactionFee;
        private Object typeName;
        private Object employerIntegral;
        private Object userGroup;
        private Object auditPatternPaths;
        /**
         * The counters totalReleaseQuantity, quantityProgress, pendingTask and completedTask are
         * separate ints. Nothing here ties them together or keeps them non-negative; each holds
         * exactly what its setter was given.
         */
        private int totalReleaseQuantity;
        private int quantityProgress;
        private int pendingTask;
        private int completedTask;
        private Object releaseIds;
        /**
         * dueTime and outStockTime are Strings, while other time-like fields such as releaseTime,
         * refreshTime and topDueTime are Object. No date parsing or time-zone handling happens for
         * either kind.
         */
        private String dueTime;
        private Object headPortrait;
        private Object note;
        /**
         * leftAmount is an int, unlike the String amounts above, so it holds only whole values.
         */
        private int leftAmount;
        private Object hour;
        /**
         * Nested record of the creating user, null until setCreatedUser is called. A chained call
         * like getCreatedUser().getUserId() therefore needs a null check first.
         */
        private CreatedUserBean createdUser;
        private String outStockTime;
        private int outStockFlag;
        private Object createUserId;
        /**
         * top and recommended are ints paired with the Object fields topDueTime and
         * recommendedDueTime. Each is stored on its own, and no expiry logic runs in this class.
         */
        private int top;
        private Object topDueTime;
        private int recommended;
        private Object recommendedDueTime;
        private Object releaseTime;
        private Object refreshTime;
        /**
         * receiveorderlimittime and checkorderlimittime are ints with no unit recorded in this
         * class; each is kept exactly as set.
         */
        private int receiveorderlimittime;
        private int checkorderlimittime;
        private String cashPledge;
        /**
         * delflag, republishtimes and inStockFlag, like the other int status fields, accept any
         * int value; no range is enforced.
         */
        private int delflag;
        private int republishtimes;
        private int inStockFlag;
        private Object inStockTime;
        private Object partnersId;
        private Object shopImg;
        private Object shopImgPath;
        private Object queryType;
        private Object start;
        private Object orderId;
        /**
         * allowOrderTask and follow are the only boolean fields of the item, and both read as
         * false until set.
         */
        private boolean allowOrderTask;
        private Object orderState;
        private Object orderTime;
        private boolean follow;

        /**
         * The getters and setters below follow the JavaBean naming pattern, which lets
         * property-based tools map a property such as typeId to getTypeId and setTypeId. Renaming
         * a method changes the property name those tools see.
         */
        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        /**
         * releaseId is a separate int from the Object field releaseIds further down. Setting one
         * never affects the other.
         */
        public int getReleaseId() {
            return releaseId;
        }

        public void setReleaseId(int releaseId) {
            this.releaseId = releaseId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuditPattern() {
            return auditPattern;
        }

        public void setAuditPattern(String auditPattern) {
            this.auditPattern = auditPattern;
        }

        public String getPublicNumber() {
            return publicNumber;
        }

        public void setPublicNumber(String publicNumber) {
            this.publicNumber = publicNumber;
        }

        public String getConnectionAddress() {
            return connectionAddress;
        }

        public void setConnectionAddress(String connectionAddress) {
            this.connectionAddress = connectionAddress;
        }

        public String getWordVerification() {
            return wordVerification;
        }

        public void setWordVerification(String wordVerification) {
            this.wordVerification = wordVerification;
        }

        public int getBackgroundCheckStatus() {
            return backgroundCheckStatus;
        }

        public void setBackgroundCheckStatus(int backgroundCheckStatus) {
            this.backgroundCheckStatus = backgroundCheckStatus;
        }

        public Object getInstructions() {
            return instructions;
        }

        public void setInstructions(Object instructions) {
            this.instructions = instructions;
        }

        /**
         * The field is Object rather than boolean, so its getter uses the get prefix and the
         * property is exposed as isnumeric.
         */
        public Object getIsnumeric() {
            return isnumeric;
        }

        public void setIsnumeric(Object isnumeric) {
            this.isnumeric = isnumeric;
        }

        public Object getKeyword() {
            return keyword;
        }

        public void setKeyword(Object keyword) {
            this.keyword = keyword;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        /**
         * This userId belongs to the item and is a separate field from CreatedUserBean's userId.
         * Setting one never updates the other.
         */
        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Returns the stored text as-is. For example, "12.50" stays "12.50" and is never turned
         * into a number here.
         */
        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public int getStopStatus() {
            return stopStatus;
        }

        public void setStopStatus(int stopStatus) {
            this.stopStatus = stopStatus;
        }

        public String getTransactionFee() {
            return transactionFee;
        }

        public void setTransactionFee(String transactionFee) {
            this.transactionFee = transactionFee;
        }

        public Object getTypeName() {
            return typeName;
        }

        public void setTypeName(Object typeName) {
            this.typeName = typeName;
        }

        /**
         * employerIntegral is an Object here, while CreatedUserBean declares an int field of the
         * same name. The two are unrelated storage and may hold different values.
         */
        public Object getEmployerIntegral() {
            return employerIntegral;
        }

        public void setEmployerIntegral(Object employerIntegral) {
            this.employerIntegral = employerIntegral;
        }

        public Object getUserGroup() {
            return userGroup;
        }

        public void setUserGroup(Object userGroup) {
            this.userGroup = userGroup;
        }

        public Object getAuditPatternPaths() {
            return auditPatternPaths;
        }

        public void setAuditPatternPaths(Object auditPatternPaths) {
            this.auditPatternPaths = auditPatternPaths;
        }

        /**
         * Returns the stored count unchanged; it is not computed from pendingTask or
         * completedTask.
         */
        public int getTotalReleaseQuantity() {
            return totalReleaseQuantity;
        }

        public void setTotalReleaseQuantity(int totalReleaseQuantity) {
            this.totalReleaseQuantity = totalReleaseQuantity;
        }

        public int getQuantityProgress() {
            return quantityProgress;
        }

        public void setQuantityProgress(int quantityProgress) {
            this.quantityProgress = quantityProgress;
        }

        public int getPendingTask() {
            return pendingTask;
        }

        public void setPendingTask(int pendingTask) {
            this.pendingTask = pendingTask;
        }

        public int getCompletedTask() {
            return completedTask;
        }

        public void setCompletedTask(int completedTask) {
            this.completedTask = completedTask;
        }

        public Object getReleaseIds() {
            return releaseIds;
        }

        public void setReleaseIds(Object releaseIds) {
            this.releaseIds = releaseIds;
        }

        public String getDueTime() {
            return dueTime;
        }

        public void setDueTime(String dueTime) {
            this.dueTime = dueTime;
        }

        /**
         * headPortrait is Object here but String in CreatedUserBean, so code copying a value
         * between them must convert it explicitly.
         */
        public Object getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(Object headPortrait) {
            this.headPortrait = headPortrait;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public int getLeftAmount() {
            return leftAmount;
        }

        public void setLeftAmount(int leftAmount) {
            this.leftAmount = leftAmount;
        }

        public Object getHour() {
            return hour;
        }

        public void setHour(Object hour) {
            this.hour = hour;
        }

        /**
         * Returns the stored CreatedUserBean itself, so setters called on the result change this
         * item's creator record.
         */
        public CreatedUserBean getCreatedUser() {
            return createdUser;
        }

        /**
         * Stores the reference given. If several items share one CreatedUserBean, a change made
         * through any of them is seen by all.
         */
        public void setCreatedUser(CreatedUserBean createdUser) {
            this.createdUser = createdUser;
        }

        public String getOutStockTime() {
            return outStockTime;
        }

        public void setOutStockTime(String outStockTime) {
            this.outStockTime = outStockTime;
        }

        public int getOutStockFlag() {
            return outStockFlag;
        }

        public void setOutStockFlag(int outStockFlag) {
            this.outStockFlag = outStockFlag;
        }

        public Object getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(Object createUserId) {
            this.createUserId = createUserId;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public Object getTopDueTime() {
            return topDueTime;
        }

        public void setTopDueTime(Object topDueTime) {
            this.topDueTime = topDueTime;
        }

        public int getRecommended() {
            return recommended;
        }

        public void setRecommended(int recommended) {
            this.recommended = recommended;
        }

        public Object getRecommendedDueTime() {
            return recommendedDueTime;
        }

        public void setRecommendedDueTime(Object recommendedDueTime) {
            this.recommendedDueTime = recommendedDueTime;
        }

        public Object getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(Object releaseTime) {
            this.releaseTime = releaseTime;
        }

        public Object getRefreshTime() {
            return refreshTime;
        }

        public void setRefreshTime(Object refreshTime) {
            this.refreshTime = refreshTime;
        }

        /**
         * The int comes back exactly as set, so any unit conversion happens in the caller.
         */
        public int getReceiveorderlimittime() {
            return receiveorderlimittime;
        }

        public void setReceiveorderlimittime(int receiveorderlimittime) {
            this.receiveorderlimittime = receiveorderlimittime;
        }

        public int getCheckorderlimittime() {
            return checkorderlimittime;
        }

        public void setCheckorderlimittime(int checkorderlimittime) {
            this.checkorderlimittime = checkorderlimittime;
        }

        /**
         * Kept as text, like the other amounts of the item.
         */
        public String getCashPledge() {
            return cashPledge;
        }

        public void setCashPledge(String cashPledge) {
            this.cashPledge = cashPledge;
        }

        public int getDelflag() {
            return delflag;
        }

        public void setDelflag(int delflag) {
            this.delflag = delflag;
        }

        public int getRepublishtimes() {
            return republishtimes;
        }

        public void setRepublishtimes(int republishtimes) {
            this.republishtimes = republishtimes;
        }

        public int getInStockFlag() {
            return inStockFlag;
        }

        public void setInStockFlag(int inStockFlag) {
            this.inStockFlag = inStockFlag;
        }

        public Object getInStockTime() {
            return inStockTime;
        }

        public void setInStockTime(Object inStockTime) {
            this.inStockTime = inStockTime;
        }

        /**
         * partnersId is Object on the item but int on CreatedUserBean and on PartnerBean.DataBean.
         * Comparing them needs an explicit conversion.
         */
        public Object getPartnersId() {
            return partnersId;
        }

        public void setPartnersId(Object partnersId) {
            this.partnersId = partnersId;
        }

        public Object getShopImg() {
            return shopImg;
        }

        public void setShopImg(Object shopImg) {
            this.shopImg = shopImg;
        }

        /**
         * shopImg and shopImgPath are both Object and stored separately. Neither is derived from
         * the other.
         */
        public Object getShopImgPath() {
            return shopImgPath;
        }

        public void setShopImgPath(Object shopImgPath) {
            this.shopImgPath = shopImgPath;
        }

        public Object getQueryType() {
            return queryType;
        }

        public void setQueryType(Object queryType) {
            this.queryType = queryType;
        }

        public Object getStart() {
            return start;
        }

        public void setStart(Object start) {
            this.start = start;
        }

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        /**
         * Boolean properties use the is prefix for the getter, so property-based tools expose this
         * one as allowOrderTask.
         */
        public boolean isAllowOrderTask() {
            return allowOrderTask;
        }

        public void setAllowOrderTask(boolean allowOrderTask) {
            this.allowOrderTask = allowOrderTask;
        }

        public Object getOrderState() {
            return orderState;
        }

        public void setOrderState(Object orderState) {
            this.orderState = orderState;
        }

        public Object getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(Object orderTime) {
            this.orderTime = orderTime;
        }

        /**
         * The same is-prefix convention applies, so the property is named follow.
         */
        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        /**
         * Record of the user attached to an item through createdUser. Because it is static and
         * nested inside DataBean, its full name is LittleMsgBean.DataBean.CreatedUserBean, and it
         * can be created without any DataBean. Like the enclosing classes, it has only the
         * implicit no-argument constructor and performs no checks.
         */
        public static class CreatedUserBean {

            /**
             * userId and parentId are ints, so a parentId that was never set reads as 0.
             */
            private int userId;
            private int parentId;
            /**
             * regDate, dueDate and openCardDate are Strings kept in whatever format they were set
             * with. vipCloseTime and forbidDuetime are Object.
             */
            private String regDate;
            private String realName;
            private String mobile;
            /**
             * Money-like values such as margin, taskCurrency, occupiedtaskCurrency, todayProfit,
             * incomeShareBonus, withdrawTotal and joyCurrency are Strings, so sums or comparisons
             * need explicit parsing. For example, String comparison of "9.5" and "10" puts "10"
             * first, because '1' sorts before '9'.
             */
            private String margin;
            private int invite;
            private String weixinName;
            private String weixinCode;
            private String weixinQrcode;
            /**
             * wxQrCodeStatus is an int while zfbQrCodeStatus is Object. When never set, the first
             * reads as 0 and the second as null.
             */
            private int wxQrCodeStatus;
            private String alipayQrcode;
            private Object zfbQrCodeStatus;
            private String alipayAccount;
            private int vipType;
            private int vipRecordId;
            private int groupId;
            private Object vipCloseTime;
            private int integral;
            private int employerIntegral;
            private String password;
            private String headPortrait;
            private Object subUserCount;
            private String openId;
            private String taskCurrency;
            private String occupiedtaskCurrency;
            private String todayProfit;
            private String incomeShareBonus;
            private String dueDate;
            private String withdrawTotal;
            /**
             * withdrawviptimesperday, withdrawviptimesperweek, withdrawtimesperday and
             * stopedtimesperday are ints. No counting or limit logic runs here; the values are
             * only stored.
             */
            private int withdrawviptimesperday;
            private int withdrawviptimesperweek;
            private int withdrawtimesperday;
            private String joyCurrency;
            /**
             * partnersId is an int here, as in PartnerBean.DataBean. Nothing in these classes
             * looks one record up from the other.
             */
            private int partnersId;
            private int ispartnerrecommanded;
            private int stopedtimesperday;
            private String openCardDate;
            private int alipayCount;
            private String shopImg;
            private Object partnersAdminId;
            /**
             * releaseTaskEntities is Object, so any collection it holds is untyped and its
             * elements must be cast by the caller.
             */
            private Object releaseTaskEntities;
            private int partnerCommission;
            private Object qrCode;
            private Object alipayQrcodePath;
            private Object weixinQrcodePath;
            private Object shopImgPath;
            private Object userGroup;
            private Object orderType;
            private String headPortraitPath;
            /**
             * delflg is an int independent of the item's delflag field.
             */
            private int delflg;
            private Object forbidDuetime;

            /**
             * The accessors below are plain pass-throughs following the same JavaBean pattern as
             * DataBean's.
             */
            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getRegDate() {
                return regDate;
            }

            public void setRegDate(String regDate) {
                this.regDate = regDate;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public int getInvite() {
                return invite;
            }

            public void setInvite(int invite) {
                this.invite = invite;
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

            public String getWeixinQrcode() {
                return weixinQrcode;
            }

            public void setWeixinQrcode(String weixinQrcode) {
                this.weixinQrcode = weixinQrcode;
            }

            public int getWxQrCodeStatus() {
                return wxQrCodeStatus;
            }

            public void setWxQrCodeStatus(int wxQrCodeStatus) {
                this.wxQrCodeStatus = wxQrCodeStatus;
            }

            public String getAlipayQrcode() {
                return alipayQrcode;
            }

            public void setAlipayQrcode(String alipayQrcode) {
                this.alipayQrcode = alipayQrcode;
            }

            public Object getZfbQrCodeStatus() {
                return zfbQrCodeStatus;
            }

            public void setZfbQrCodeStatus(Object zfbQrCodeStatus) {
                this.zfbQrCodeStatus = zfbQrCodeStatus;
            }

            public String getAlipayAccount() {
                return alipayAccount;
            }

            public void setAlipayAccount(String alipayAccount) {
                this.alipayAccount = alipayAccount;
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

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public Object getVipCloseTime() {
                return vipCloseTime;
            }

            public void setVipCloseTime(Object vipCloseTime) {
                this.vipCloseTime = vipCloseTime;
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

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public Object getSubUserCount() {
                return subUserCount;
            }

            public void setSubUserCount(Object subUserCount) {
                this.subUserCount = subUserCount;
            }

            public String getOpenId() {
                return openId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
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

            public String getDueDate() {
                return dueDate;
            }

            public void setDueDate(String dueDate) {
                this.dueDate = dueDate;
            }

            public String getWithdrawTotal() {
                return withdrawTotal;
            }

            public void setWithdrawTotal(String withdrawTotal) {
                this.withdrawTotal = withdrawTotal;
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

            /**
             * Returns the int as set, defaulting to 0.
             */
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

            public String getOpenCardDate() {
                return openCardDate;
            }

            public void setOpenCardDate(String openCardDate) {
                this.openCardDate = openCardDate;
            }

            public int getAlipayCount() {
                return alipayCount;
            }

            public void setAlipayCount(int alipayCount) {
                this.alipayCount = alipayCount;
            }

            public String getShopImg() {
                return shopImg;
            }

            public void setShopImg(String shopImg) {
                this.shopImg = shopImg;
            }

            public Object getPartnersAdminId() {
                return partnersAdminId;
            }

            public void setPartnersAdminId(Object partnersAdminId) {
                this.partnersAdminId = partnersAdminId;
            }

            public Object getReleaseTaskEntities() {
                return releaseTaskEntities;
            }

            public void setReleaseTaskEntities(Object releaseTaskEntities) {
                this.releaseTaskEntities = releaseTaskEntities;
            }

            public int getPartnerCommission() {
                return partnerCommission;
            }

            public void setPartnerCommission(int partnerCommission) {
                this.partnerCommission = partnerCommission;
            }

            public Object getQrCode() {
                return qrCode;
            }

            public void setQrCode(Object qrCode) {
                this.qrCode = qrCode;
            }

            /**
             * alipayQrcodePath and weixinQrcodePath are Object, while alipayQrcode and
             * weixinQrcode are String. The path fields are stored separately and never derived
             * from the others.
             */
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

            public Object getUserGroup() {
                return userGroup;
            }

            public void setUserGroup(Object userGroup) {
                this.userGroup = userGroup;
            }

            public Object getOrderType() {
                return orderType;
            }

            public void setOrderType(Object orderType) {
                this.orderType = orderType;
            }

            /**
             * headPortraitPath and headPortrait are both Strings but separate fields, so setting
             * one leaves the other unchanged.
             */
            public String getHeadPortraitPath() {
                return headPortraitPath;
            }

            public void setHeadPortraitPath(String headPortraitPath) {
                this.headPortraitPath = headPortraitPath;
            }

            public int getDelflg() {
                return delflg;
            }

            public void setDelflg(int delflg) {
                this.delflg = delflg;
            }

            /**
             * forbidDuetime is Object, so like the other Object fields it is returned exactly as
             * stored and may be null.
             */
            public Object getForbidDuetime() {
                return forbidDuetime;
            }

            public void setForbidDuetime(Object forbidDuetime) {
                this.forbidDuetime = forbidDuetime;
            }
        }
    }
}
