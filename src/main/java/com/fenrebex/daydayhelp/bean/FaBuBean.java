/*
 * Holds a three-level data tree: a top level with an int code, a String msg and one DataBean,
 * which in turn holds one UserBean and a List of TasksBean. Every class here only stores values:
 * private fields with plain getters and setters, no checks, no derived values and no links between
 * fields. Values go in through the setters and come back out of the getters exactly as stored,
 * with no copying. All four classes implement Serializable, so the whole tree can be written as
 * one object graph, provided the List and Object values put into it are serializable too.
 */
package com.fenrebex.daydayhelp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java serialization computes
 * one from each class's shape. Adding, removing or retyping a field changes that value, and bytes
 * written before the change then fail to deserialize with an InvalidClassException.
 */
public class FaBuBean implements Serializable {

    /**
     * An int, so a bean whose code was never set reads 0, the same as an explicit 0. Nothing in
     * this class interprets the value; callers decide what each code means.
     */
    private int code;
    /**
     * Stays null until setMsg is called; callers that print or compare it must handle null.
     */
    private String msg;
    /**
     * Null until setData is called. Callers must check it before calling getUser or getTasks on
     * it, or they get a NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Stores the value as given; there is no range check, so negative or unexpected codes are kept
     * unchanged.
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
     * Returns the stored DataBean itself, not a copy. Any change made through the returned object
     * is seen by every other holder of this FaBuBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's reference. Passing null clears the payload, and later changes the caller
     * makes to that DataBean show up here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer FaBuBean instance. Its
     * Serializable marker is required: the outer data field is written together with its owner,
     * and a non-serializable DataBean would make writing a FaBuBean throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * One user object per payload. It can be null when it was never set.
         */
        private UserBean user;
        /**
         * Typed as the List interface. Serialization therefore succeeds only if the concrete list
         * placed here, and each TasksBean in it, is serializable. Null (never set) and an empty
         * list are different states, and callers should check both before iterating.
         */
        private List<TasksBean> tasks;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Returns the live list. Adding, removing or reordering through the returned reference
         * changes this bean's contents directly.
         */
        public List<TasksBean> getTasks() {
            return tasks;
        }

        /**
         * Stores the caller's list without copying. Later changes the caller makes to that list
         * are reflected here, and the reverse also holds.
         */
        public void setTasks(List<TasksBean> tasks) {
            this.tasks = tasks;
        }

        /**
         * Static nested holder for user data. Many fields are declared as Object, so they accept a
         * value of any runtime type. Reading them needs an instanceof check or a cast. Serializing
         * them works only if whatever object was actually stored is itself serializable.
         */
        public static class UserBean implements Serializable {

            /**
             * Primitive int: an unset id reads 0, so 0 cannot be told apart from an id that was
             * never filled in.
             */
            private int userId;
            private String weixinName;
            private String weixinCode;
            private String headPortrait;
            /**
             * Amount-like values such as this one, occupiedtaskCurrency, todayProfit,
             * incomeShareBonus, joyCurrency, margin and withdrawTotal are kept as String. Any
             * arithmetic first needs parsing, for example new BigDecimal("12.50"). Null or
             * non-numeric text makes that parse throw, so callers must guard it.
             */
            private String taskCurrency;
            private String occupiedtaskCurrency;
            private String todayProfit;
            private String incomeShareBonus;
            /**
             * These three counters are plain ints that default to 0. The bean enforces no limit
             * and no relation between the per-day and per-week values; setting one never changes
             * another.
             */
            private int withdrawviptimesperday;
            private int withdrawviptimesperweek;
            private int withdrawtimesperday;
            private String joyCurrency;
            private int partnersId;
            private int ispartnerrecommanded;
            private int stopedtimesperday;
            /**
             * Typed Object with no fixed format. A caller that needs a date must inspect the
             * runtime type before converting it. The same applies to openCardDate, forbidDuetime
             * and vipCloseTime.
             */
            private Object dueDate;
            private Object openCardDate;
            private String mobile;
            private String alipayAccount;
            private int alipayCount;
            private String margin;
            private Object qrCode;
            /**
             * Int flag that defaults to 0 when unset. No value is checked or given meaning inside
             * this class.
             */
            private int delflg;
            private Object forbidDuetime;
            private String withdrawTotal;
            private String openId;
            /**
             * Primitive int, so a missing parent reads 0 rather than null.
             */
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
            /**
             * Object-typed, unlike the int partnersId above. Code moving values between the two
             * must convert explicitly.
             */
            private Object partnersAdminId;
            private int partnerCommission;
            private int wxQrCodeStatus;
            /**
             * Object here, while wxQrCodeStatus is int. The two similar status fields therefore
             * need different handling on read: a plain int compare for one, and an instanceof
             * check or cast for the other.
             */
            private Object zfbQrCodeStatus;
            private String shopImg;
            private Object releaseTaskEntities;
            private Object userGroup;
            /**
             * The three path fields alipayQrcodePath, weixinQrcodePath and shopImgPath are Object,
             * whereas headPortraitPath below is String. Only the last can be used as text without
             * a cast.
             */
            private Object alipayQrcodePath;
            private Object weixinQrcodePath;
            private Object shopImgPath;
            private Object orderType;
            /**
             * The only path field with a String type, so getHeadPortraitPath returns text
             * directly, or null when unset.
             */
            private String headPortraitPath;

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
             * Returns whatever object was stored, possibly null. Callers cast it based on its
             * runtime type, because the declared type promises nothing.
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

            /**
             * Returns the raw stored Object. A ClassCastException follows if a caller assumes a
             * type that was not actually stored.
             */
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

            /**
             * Int getter, so an unset status reads 0.
             */
            public int getWxQrCodeStatus() {
                return wxQrCodeStatus;
            }

            public void setWxQrCodeStatus(int wxQrCodeStatus) {
                this.wxQrCodeStatus = wxQrCodeStatus;
            }

            /**
             * Object getter, so an unset status reads null, not 0. Compare this with
             * getWxQrCodeStatus.
             */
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
             * Holds an arbitrary Object. If a collection is stored here, it is returned as the
             * same live reference.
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

            /**
             * Returns the stored String unchanged. No base path or prefix is applied here.
             */
            public String getHeadPortraitPath() {
                return headPortraitPath;
            }

            public void setHeadPortraitPath(String headPortraitPath) {
                this.headPortraitPath = headPortraitPath;
            }
        }

        /**
         * Static nested holder for one task entry in DataBean's list. Several field names repeat
         * those in UserBean but with other types: userGroup and headPortrait are Object in both,
         * while partnersId, employerIntegral and shopImg are Object here but int, int and String
         * in UserBean. Copying values between the two classes therefore needs explicit conversion.
         */
        public static class TasksBean implements Serializable {

            /**
             * Five separate state ints exist: status, backgroundCheckStatus, taskStatus,
             * stopStatus and orderState. Each is set on its own, and none is derived from or
             * checked against another.
             */
            private int status;
            private int releaseId;
            private int userId;
            private int typeId;
            private String title;
            private Object dueTime;
            private int outStockFlag;
            private Object outStockTime;
            /**
             * Price-like values unitPrice, cashPledge and transactionFee are text. For example,
             * multiplying unitPrice "0.50" by totalReleaseQuantity 10 requires parsing first,
             * which gives 5.00. A null or malformed string fails that parse.
             */
            private String unitPrice;
            /**
             * completedTask, pendingTask, quantityProgress, totalReleaseQuantity and leftAmount
             * are independent ints. Setting one does not recompute the others, so any sum or
             * remainder relation between them must be kept by the code that fills the bean.
             */
            private int completedTask;
            private int pendingTask;
            private int quantityProgress;
            private int totalReleaseQuantity;
            private Object auditPattern;
            private Object publicNumber;
            private Object connectionAddress;
            private Object wordVerification;
            private int backgroundCheckStatus;
            private int taskStatus;
            private int stopStatus;
            /**
             * An int paired with the String topDueTime. The bean does not tie them together, so a
             * nonzero top with a null due time is possible.
             */
            private int top;
            private String topDueTime;
            private int recommended;
            private String recommendedDueTime;
            private String releaseTime;
            private String refreshTime;
            /**
             * These two limit fields are ints with no unit fixed by this class, and both default
             * to 0 when unset.
             */
            private int receiveorderlimittime;
            private int checkorderlimittime;
            private Object note;
            private String cashPledge;
            private int delflag;
            private int republishtimes;
            private int inStockFlag;
            private Object inStockTime;
            private String transactionFee;
            private Object queryType;
            /**
             * Object-typed, so numeric start values arrive as whatever type was stored and must be
             * cast before use.
             */
            private Object start;
            /**
             * A primitive boolean that defaults to false when never set. The JavaBeans naming
             * pattern exposes it as the property allowOrderTask through isAllowOrderTask.
             */
            private boolean allowOrderTask;
            private int leftAmount;
            private Object instructions;
            private Object isnumeric;
            private Object keyword;
            private String typeName;
            private Object employerIntegral;
            private Object createUserId;
            private Object userGroup;
            private Object headPortrait;
            private Object partnersId;
            private Object shopImgPath;
            private Object shopImg;
            /**
             * Object-typed. If a list of ids is stored, it is returned as-is with no copy.
             */
            private Object releaseIds;
            private int orderState;
            private Object orderTime;
            private Object orderId;
            /**
             * Primitive boolean, false unless set. Like allowOrderTask, it is read through an
             * is-prefixed getter.
             */
            private boolean follow;

            public int getStatus() {
                return status;
            }

            /**
             * No validation: any int is accepted and stored as given.
             */
            public void setStatus(int status) {
                this.status = status;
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

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Object getDueTime() {
                return dueTime;
            }

            public void setDueTime(Object dueTime) {
                this.dueTime = dueTime;
            }

            public int getOutStockFlag() {
                return outStockFlag;
            }

            public void setOutStockFlag(int outStockFlag) {
                this.outStockFlag = outStockFlag;
            }

            public Object getOutStockTime() {
                return outStockTime;
            }

            public void setOutStockTime(Object outStockTime) {
                this.outStockTime = outStockTime;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getCompletedTask() {
                return completedTask;
            }

            public void setCompletedTask(int completedTask) {
                this.completedTask = completedTask;
            }

            public int getPendingTask() {
                return pendingTask;
            }

            public void setPendingTask(int pendingTask) {
                this.pendingTask = pendingTask;
            }

            /**
             * Returned as stored. It is not derived from completedTask or totalReleaseQuantity.
             */
            public int getQuantityProgress() {
                return quantityProgress;
            }

            public void setQuantityProgress(int quantityProgress) {
                this.quantityProgress = quantityProgress;
            }

            public int getTotalReleaseQuantity() {
                return totalReleaseQuantity;
            }

            public void setTotalReleaseQuantity(int totalReleaseQuantity) {
                this.totalReleaseQuantity = totalReleaseQuantity;
            }

            public Object getAuditPattern() {
                return auditPattern;
            }

            public void setAuditPattern(Object auditPattern) {
                this.auditPattern = auditPattern;
            }

            public Object getPublicNumber() {
                return publicNumber;
            }

            public void setPublicNumber(Object publicNumber) {
                this.publicNumber = publicNumber;
            }

            public Object getConnectionAddress() {
                return connectionAddress;
            }

            public void setConnectionAddress(Object connectionAddress) {
                this.connectionAddress = connectionAddress;
            }

            public Object getWordVerification() {
                return wordVerification;
            }

            public void setWordVerification(Object wordVerification) {
                this.wordVerification = wordVerification;
            }

            public int getBackgroundCheckStatus() {
                return backgroundCheckStatus;
            }

            public void setBackgroundCheckStatus(int backgroundCheckStatus) {
                this.backgroundCheckStatus = backgroundCheckStatus;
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

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public String getTopDueTime() {
                return topDueTime;
            }

            public void setTopDueTime(String topDueTime) {
                this.topDueTime = topDueTime;
            }

            public int getRecommended() {
                return recommended;
            }

            public void setRecommended(int recommended) {
                this.recommended = recommended;
            }

            public String getRecommendedDueTime() {
                return recommendedDueTime;
            }

            public void setRecommendedDueTime(String recommendedDueTime) {
                this.recommendedDueTime = recommendedDueTime;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public String getRefreshTime() {
                return refreshTime;
            }

            public void setRefreshTime(String refreshTime) {
                this.refreshTime = refreshTime;
            }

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

            public Object getNote() {
                return note;
            }

            public void setNote(Object note) {
                this.note = note;
            }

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

            public String getTransactionFee() {
                return transactionFee;
            }

            public void setTransactionFee(String transactionFee) {
                this.transactionFee = transactionFee;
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

            /**
             * Boolean getters use the is prefix. Renaming this method to getAllowOrderTask would
             * change how bean-introspection tools find the property.
             */
            public boolean isAllowOrderTask() {
                return allowOrderTask;
            }

            public void setAllowOrderTask(boolean allowOrderTask) {
                this.allowOrderTask = allowOrderTask;
            }

            /**
             * Plain stored value. It is not computed from totalReleaseQuantity minus completed or
             * pending counts.
             */
            public int getLeftAmount() {
                return leftAmount;
            }

            public void setLeftAmount(int leftAmount) {
                this.leftAmount = leftAmount;
            }

            public Object getInstructions() {
                return instructions;
            }

            public void setInstructions(Object instructions) {
                this.instructions = instructions;
            }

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

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Object here, while UserBean.getEmployerIntegral returns int. Callers must cast
             * before doing arithmetic.
             */
            public Object getEmployerIntegral() {
                return employerIntegral;
            }

            public void setEmployerIntegral(Object employerIntegral) {
                this.employerIntegral = employerIntegral;
            }

            public Object getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(Object createUserId) {
                this.createUserId = createUserId;
            }

            public Object getUserGroup() {
                return userGroup;
            }

            public void setUserGroup(Object userGroup) {
                this.userGroup = userGroup;
            }

            public Object getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(Object headPortrait) {
                this.headPortrait = headPortrait;
            }

            public Object getPartnersId() {
                return partnersId;
            }

            public void setPartnersId(Object partnersId) {
                this.partnersId = partnersId;
            }

            public Object getShopImgPath() {
                return shopImgPath;
            }

            public void setShopImgPath(Object shopImgPath) {
                this.shopImgPath = shopImgPath;
            }

            public Object getShopImg() {
                return shopImg;
            }

            public void setShopImg(Object shopImg) {
                this.shopImg = shopImg;
            }

            /**
             * Returns the raw stored reference, possibly null. The declared type gives no element
             * type.
             */
            public Object getReleaseIds() {
                return releaseIds;
            }

            public void setReleaseIds(Object releaseIds) {
                this.releaseIds = releaseIds;
            }

            /**
             * An int that defaults to 0, independent of orderTime and orderId, which may stay null
             * while this is nonzero.
             */
            public int getOrderState() {
                return orderState;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }

            public Object getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(Object orderTime) {
                this.orderTime = orderTime;
            }

            public Object getOrderId() {
                return orderId;
            }

            public void setOrderId(Object orderId) {
                this.orderId = orderId;
            }

            /**
             * Returns false when follow was never set, the same as an explicit false.
             */
            public boolean isFollow() {
                return follow;
            }

            /**
             * Stores the flag directly. No other field changes when it is toggled.
             */
            public void setFollow(boolean follow) {
                this.follow = follow;
            }
        }
    }
}
