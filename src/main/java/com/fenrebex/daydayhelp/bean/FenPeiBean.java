/*
 * Holds a nested record as a tree of plain mutable holders. The top level has an int code, a
 * message string and a DataBean payload. DataBean groups a ReleaseBean, a QuotaConfigEntityBean, a
 * paged ConfigEntitiesBean of ListBean rows, two int counts and an amount kept as text. Every
 * accessor only reads or writes its own field, so nothing is validated, converted, copied or
 * derived, and no value in one object is kept in step with any other. Unset primitives read as 0,
 * 0.0 or false, and unset references read as null, so a caller walking down the tree has to check
 * each level for null before descending.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts with code 0, msg null and
 * data null, and is filled through the setters. The three top-level fields are independent:
 * storing a nonzero code neither clears data nor requires msg, and the reverse holds too.
 */
public class FenPeiBean {

    /**
     * A primitive int, so a record whose code was never set reads 0, and that cannot be told apart
     * from a code explicitly set to 0. The user holders further down also have a field named code,
     * but theirs is typed Object, so the two are unrelated apart from the name.
     */
    private int code;
    private String msg;
    /**
     * Root of the payload tree and null until setData is called. Reaching any row, for example
     * data.getConfigEntities().getList().get(0), passes three references that may each be null, so
     * a caller must test each one before calling through it.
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

    /**
     * Returns the stored DataBean itself rather than a copy. A change made through the returned
     * object, such as setCount(5), is seen by every other holder of this FenPeiBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the passed reference as is, null included. The caller and this bean then share one
     * DataBean, so later changes on either side show in both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload holder, static so that it can be created without an outer FenPeiBean and attached
     * afterwards. Its two ints, quotaNums and count, are stored separately from the nested
     * objects. For example, count 3 next to a configEntities list of two rows stays 3 and 2,
     * because nothing here recounts.
     */
    public static class DataBean {

        /**
         * Kept apart from QuotaConfigEntityBean.quotaNum, from the quota of the user holders and
         * from every ListBean.quotaNum. None of these setters touches the others, so a sum over
         * the rows does not have to match this number.
         */
        private int quotaNums;
        private ReleaseBean release;
        /**
         * Plain int with no lower bound. A negative value passed to setCount is stored unchanged,
         * and the default of 0 also appears when the value was simply never set.
         */
        private int count;
        /**
         * Single entity, separate from the ListBean rows in configEntities. It can match one of
         * those rows field for field, but it is a different type and a different object, so
         * editing one does not change the other.
         */
        private QuotaConfigEntityBean quotaConfigEntity;
        /**
         * Paging wrapper around the ListBean rows. It is null until set, so
         * getConfigEntities().getList() throws NullPointerException on a fresh DataBean.
         */
        private ConfigEntitiesBean configEntities;

        public int getQuotaNums() {
            return quotaNums;
        }

        public void setQuotaNums(int quotaNums) {
            this.quotaNums = quotaNums;
        }

        public ReleaseBean getRelease() {
            return release;
        }

        public void setRelease(ReleaseBean release) {
            this.release = release;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public QuotaConfigEntityBean getQuotaConfigEntity() {
            return quotaConfigEntity;
        }

        public void setQuotaConfigEntity(QuotaConfigEntityBean quotaConfigEntity) {
            this.quotaConfigEntity = quotaConfigEntity;
        }

        /**
         * Declared after several accessors but still an ordinary instance field. Java resolves
         * field names across the whole class body, so its position changes neither behaviour nor
         * initialisation. It is held as text, so any sum or comparison needs parsing by the
         * caller. ReleaseBean has its own dividendMoney, which nothing here keeps equal to this
         * one.
         */
        private String dividendMoney;

        public String getDividendMoney() {
            return dividendMoney;
        }

        public void setDividendMoney(String dividendMoney) {
            this.dividendMoney = dividendMoney;
        }

        public ConfigEntitiesBean getConfigEntities() {
            return configEntities;
        }

        public void setConfigEntities(ConfigEntitiesBean configEntities) {
            this.configEntities = configEntities;
        }

        /**
         * Paging container that only stores values and computes none of them. totalCount,
         * pageSize, totalPage, currPage and the list are each set independently, so a caller that
         * changes one has to update the related ones itself if they should agree.
         */
        public static class ConfigEntitiesBean {
            /**
             * Not tied to list.size(). A page of 10 rows can sit beside a totalCount of 25, and
             * setList never changes this field.
             */
            private int totalCount;
            /**
             * Zero until set. Nothing in this class divides by it, so a zero pageSize causes no
             * error here; any division a caller performs with it is the caller's concern.
             */
            private int pageSize;
            /**
             * Not derived from totalCount and pageSize. With totalCount 25 and pageSize 10,
             * nothing here produces 3; the field holds whatever setTotalPage last stored, or 0.
             */
            private int totalPage;
            /**
             * No range check. A currPage of 0, a negative value or one above totalPage, such as 5
             * of 3, is kept exactly as given.
             */
            private int currPage;
            /**
             * Typed Object, so any value or null is accepted. A reader must test the runtime type
             * with instanceof before casting, or a wrong cast fails with ClassCastException at the
             * caller.
             */
            private Object extraParam;
            /**
             * Rows of the current page. It is null until set, so iteration needs a null check
             * first. Its size is never compared with pageSize, and duplicate rows are kept.
             */
            private List<ListBean> list;

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public int getCurrPage() {
                return currPage;
            }

            public void setCurrPage(int currPage) {
                this.currPage = currPage;
            }

            public Object getExtraParam() {
                return extraParam;
            }

            public void setExtraParam(Object extraParam) {
                this.extraParam = extraParam;
            }

            /**
             * Returns the stored list itself. Adding, removing or replacing elements through it
             * changes this bean's rows directly.
             */
            public List<ListBean> getList() {
                return list;
            }

            /**
             * Stores the given reference without copying. Later changes the caller makes to that
             * list appear here too, and passing null clears the rows.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One row of the page. Its fields match QuotaConfigEntityBean in name and type, except
             * userInfo, which is a UserInfoBeanX rather than a UserInfoBean. The two classes share
             * no supertype, so moving data between them takes a field-by-field copy.
             */
            public static class ListBean {

                /**
                 * Both timestamps are held as text with no parsing or ordering check. A
                 * gmtModified earlier than gmtCreate, or text that is not a date at all, is stored
                 * unchanged.
                 */
                private String gmtCreate;
                private String gmtModified;
                /**
                 * An int rather than a boolean, so any value, not just 0 or 1, is accepted.
                 * Reading it does not filter the row out of the list; that is left to the caller.
                 */
                private int isDeleted;
                private int id;
                private int userId;
                /**
                 * Not checked against DataBean.release.releaseId, so a row may carry a different
                 * id from the release stored beside it.
                 */
                private int releaseId;
                private int quotaNum;
                /**
                 * Plain int with no set of allowed values defined here. Two rows can hold the same
                 * status or any other number.
                 */
                private int status;
                /**
                 * Only a stored number. ConfigEntitiesBean.list keeps whatever order it was
                 * handed, whatever values this field holds. Rows with equal or missing order
                 * values are kept side by side.
                 */
                private int order;
                /**
                 * Binary floating point, so decimal fractions are approximate. Adding two rows'
                 * values 0.1 and 0.2 gives 0.30000000000000004, not 0.3. This field and dividends
                 * are independent: setting percentage leaves dividends at its earlier value.
                 */
                private double percentage;
                private double dividends;
                /**
                 * Null until set. Its own userId is separate from this row's userId field, and no
                 * setter makes the two agree.
                 */
                private UserInfoBeanX userInfo;

                public String getGmtCreate() {
                    return gmtCreate;
                }

                /**
                 * Stores the text as passed, null or empty included. No format is imposed and no
                 * parsing happens at this point.
                 */
                public void setGmtCreate(String gmtCreate) {
                    this.gmtCreate = gmtCreate;
                }

                public String getGmtModified() {
                    return gmtModified;
                }

                public void setGmtModified(String gmtModified) {
                    this.gmtModified = gmtModified;
                }

                public int getIsDeleted() {
                    return isDeleted;
                }

                public void setIsDeleted(int isDeleted) {
                    this.isDeleted = isDeleted;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public int getReleaseId() {
                    return releaseId;
                }

                public void setReleaseId(int releaseId) {
                    this.releaseId = releaseId;
                }

                public int getQuotaNum() {
                    return quotaNum;
                }

                public void setQuotaNum(int quotaNum) {
                    this.quotaNum = quotaNum;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getOrder() {
                    return order;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

                /**
                 * Returns the stored double as is. A value never set reads 0.0, which looks the
                 * same as an explicit zero percentage.
                 */
                public double getPercentage() {
                    return percentage;
                }

                public void setPercentage(double percentage) {
                    this.percentage = percentage;
                }

                public double getDividends() {
                    return dividends;
                }

                public void setDividends(double dividends) {
                    this.dividends = dividends;
                }

                /**
                 * Returns the nested user object, not a copy, so setters called on it change this
                 * row's user data.
                 */
                public UserInfoBeanX getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBeanX userInfo) {
                    this.userInfo = userInfo;
                }

                /**
                 * User record nested in each ListBean row. It declares the same field names and
                 * types as UserInfoBean under QuotaConfigEntityBean, but the two are unrelated
                 * types, so an instance of one cannot be assigned where the other is expected.
                 */
                public static class UserInfoBeanX {

                    /**
                     * Text with no parsing, so it is compared or sorted as a string unless the
                     * caller converts it first.
                     */
                    private String regDate;
                    /**
                     * Kept apart from ListBean.userId and QuotaConfigEntityBean.userId. No code
                     * here makes the nested id equal the row's id.
                     */
                    private int userId;
                    private String mobile;
                    /**
                     * Amounts held as strings, like occupiedtaskCurrency and joyCurrency below, so
                     * no arithmetic happens here. Comparing them as text gives lexical order:
                     * "9".compareTo("10") is positive because '9' sorts after '1'.
                     */
                    private String taskCurrency;
                    private String occupiedtaskCurrency;
                    private String joyCurrency;
                    /**
                     * Plain int counters that default to 0. ReleaseBean declares its own
                     * employerIntegral as Object, so values cannot be moved between the two
                     * without a cast.
                     */
                    private int integral;
                    private int employerIntegral;
                    private int vipType;
                    private int vipRecordId;
                    private String margin;
                    private String headPortrait;
                    /**
                     * Same name as FenPeiBean.code but typed Object. Writing int c =
                     * user.getCode() does not compile without a cast, and any cast depends on the
                     * runtime type actually stored.
                     */
                    private Object code;
                    private int invite;
                    private Object qrCode;
                    private String password;
                    private String weixinCode;
                    /**
                     * Int with default 0, which cannot be told apart from a parent explicitly set
                     * to 0. No check ties it to any other user's userId.
                     */
                    private int parentId;
                    private String weixinQrcode;
                    /**
                     * Only a stored count. It is not derived from alipayAccount or alipayQrcode,
                     * so a count of 2 beside a null account is kept as given.
                     */
                    private int alipayCount;
                    private Object alipayAccount;
                    private String alipayQrcode;
                    /**
                     * Int flag spelled delflg here, while ReleaseBean uses delflag. Renaming one
                     * leaves the other untouched, and neither one removes the object from any
                     * list.
                     */
                    private int delflg;
                    private String openId;
                    private String weixinName;
                    private Object followStatus;
                    private String headPortraitPath;
                    /**
                     * Independent of DataBean.quotaNums and of every row's quotaNum. Changing one
                     * does not update the rest.
                     */
                    private int quota;
                    /**
                     * Three separate per-period limits, all ints with no bounds. A weekly value
                     * smaller than the daily one is accepted unchanged.
                     */
                    private int withdrawtimesperday;
                    private int withdrawviptimesperday;
                    private int withdrawviptimesperweek;
                    /**
                     * Amount held as text, like margin and incomeShareBonus. Totals are not
                     * recalculated from any other field.
                     */
                    private String withdrawTotal;
                    private int partnersId;
                    private int ispartnerrecommanded;
                    private String incomeShareBonus;
                    private int stopedtimesperday;
                    /**
                     * dueDate, openCardDate and vipCloseTime are typed Object, so their getters
                     * return whatever object was stored. A caller must check the runtime type
                     * before treating any of them as a date.
                     */
                    private Object dueDate;
                    private Object openCardDate;
                    private Object vipCloseTime;
                    /**
                     * Int status with default 0. It is set independently of qrCode, weixinQrcode
                     * and alipayQrcode, so it can disagree with them.
                     */
                    private int qrCodeStatus;
                    private String todayProfit;//今日分润
                    private Object partnersAdminId;
                    /**
                     * Int, while partnersAdminId just above is Object. The two types need
                     * different handling when read.
                     */
                    private int partnerCommission;
                    private String shopImg;
                    /**
                     * Object holding whatever was assigned, with no element type. A caller
                     * iterating it has to cast to a collection type first.
                     */
                    private Object releaseTaskEntities;
                    private Object alipayQrcodePath;
                    private Object forbidDuetime;
                    private Object weixinQrcodePath;
                    private Object type;
                    private Object orderType;
                    private Object userGroup;
                    private Object partnersEntity;
                    private Object isPartners;
                    private Object shopImgPath;
                    private Object realName;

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

                    /**
                     * Reads groupId, which is declared at the end of the class. A method may refer
                     * to a field declared later in the body, so this compiles and returns 0 until
                     * setGroupId is called.
                     */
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

                    public String getHeadPortraitPath() {
                        return headPortraitPath;
                    }

                    public void setHeadPortraitPath(String headPortraitPath) {
                        this.headPortraitPath = headPortraitPath;
                    }

                    /**
                     * Returns subUserCount, which is declared at the bottom of the class. It is
                     * typed Object, so it is null until set and needs a type check before it is
                     * used as a number.
                     */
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
                     * Returns Object, whereas the outer FenPeiBean.getCode returns int. Code moved
                     * from one level to the other has to change the variable type and add a cast.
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

                    public void setPartnersEntity(Object partnersEntity) {
                        this.partnersEntity = partnersEntity;
                    }

                    public int getQuota() {
                        return quota;
                    }

                    public void setQuota(int quota) {
                        this.quota = quota;
                    }

                    /**
                     * Declared after all the accessors. Field declarations may come anywhere in
                     * the class body, and initialisation does not depend on their position, so
                     * both start as null and 0 like the fields above.
                     */
                    private Object subUserCount;
                    private int groupId;

                }
            }
        }

        /**
         * A single entity with the same fields as ListBean, declared in a different order.
         * Declaration order has no effect on behaviour. Its userInfo is a UserInfoBean, a distinct
         * class from the UserInfoBeanX used by the rows.
         */
        public static class QuotaConfigEntityBean {

            /**
             * Double, so the same rounding holds as in the rows: 0.1 + 0.2 gives
             * 0.30000000000000004. dividends is stored separately and is not recomputed when this
             * field changes.
             */
            private double percentage;
            private double dividends;
            private int id;
            /**
             * Not checked against userInfo.userId, so the outer and nested ids can differ when set
             * separately.
             */
            private int userId;
            /**
             * Not linked to DataBean.release.releaseId or to any row's releaseId. All of them are
             * set independently.
             */
            private int releaseId;
            /**
             * Separate from DataBean.quotaNums. Setting one leaves the other at its earlier value.
             */
            private int quotaNum;
            private int status;
            private int order;
            private String gmtCreate;
            private String gmtModified;
            private int isDeleted;
            /**
             * Null until set, so getUserInfo().getMobile() throws NullPointerException on a fresh
             * instance.
             */
            private UserInfoBean userInfo;

            public double getPercentage() {
                return percentage;
            }

            public void setPercentage(double percentage) {
                this.percentage = percentage;
            }

            public double getDividends() {
                return dividends;
            }

            public void setDividends(double dividends) {
                this.dividends = dividends;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getReleaseId() {
                return releaseId;
            }

            public void setReleaseId(int releaseId) {
                this.releaseId = releaseId;
            }

            public int getQuotaNum() {
                return quotaNum;
            }

            public void setQuotaNum(int quotaNum) {
                this.quotaNum = quotaNum;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(String gmtModified) {
                this.gmtModified = gmtModified;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            /**
             * Returns the stored UserInfoBean itself, so changes through it are visible wherever
             * this entity is held.
             */
            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            /**
             * Keeps the given reference, null included. It takes a UserInfoBean only, so a
             * UserInfoBeanX from a row cannot be passed here.
             */
            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * User record for QuotaConfigEntityBean, with the same field names and types as
             * UserInfoBeanX. A change to the fields of one class does not reach the other, so code
             * written against both has to be edited in two places.
             */
            public static class UserInfoBean {

                private String regDate;
                /**
                 * Separate from the enclosing entity's userId, and neither setter writes to the
                 * other.
                 */
                private int userId;
                private String mobile;
                private String taskCurrency;
                private String occupiedtaskCurrency;
                private String joyCurrency;
                private int integral;
                private int employerIntegral;
                private int vipType;
                private int vipRecordId;
                /**
                 * Text amount, so no arithmetic happens here. Text comparison orders "100" before
                 * "20" because '1' sorts before '2'.
                 */
                private String margin;
                private String headPortrait;
                /**
                 * Typed Object, unlike the int code of FenPeiBean. A number stored here comes back
                 * as an Object and needs a cast.
                 */
                private Object code;
                private int invite;
                private Object qrCode;
                private String password;
                private String weixinCode;
                private int parentId;
                private String weixinQrcode;
                private int alipayCount;
                private Object alipayAccount;
                private String alipayQrcode;
                private int delflg;
                private String openId;
                private String weixinName;
                private Object followStatus;
                private String headPortraitPath;
                private int quota;
                private int withdrawtimesperday;
                private int withdrawviptimesperday;
                private int withdrawviptimesperweek;
                private String withdrawTotal;
                private int partnersId;
                private int ispartnerrecommanded;
                private String incomeShareBonus;
                private int stopedtimesperday;
                /**
                 * The three date-like fields are typed Object, so a reader must check what was
                 * stored before formatting or comparing them.
                 */
                private Object dueDate;
                private Object openCardDate;
                private Object vipCloseTime;
                private int qrCodeStatus;
                private String todayProfit;//今日分润
                private Object partnersAdminId;
                private int partnerCommission;
                private String shopImg;
                private Object releaseTaskEntities;
                private Object alipayQrcodePath;
                private Object forbidDuetime;
                private Object weixinQrcodePath;
                private Object type;
                private Object orderType;
                private Object userGroup;
                private Object partnersEntity;
                private Object isPartners;
                private Object shopImgPath;
                private Object realName;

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

                /**
                 * Returns groupId, declared at the end of the class. Forward reference from a
                 * method body is allowed, and the value is 0 until set.
                 */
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

                public String getHeadPortraitPath() {
                    return headPortraitPath;
                }

                public void setHeadPortraitPath(String headPortraitPath) {
                    this.headPortraitPath = headPortraitPath;
                }

                /**
                 * Object-typed count, null until set, so a caller must check it before unboxing or
                 * casting.
                 */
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

                public Object getCode() {
                    return code;
                }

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

                public void setQuota(int quota) {
                    this.quota = quota;
                }

                /**
                 * Declared after every accessor, which Java allows. Both start at their defaults,
                 * null and 0, like the fields declared earlier.
                 */
                private Object subUserCount;
                private int groupId;

            }
        }

        /**
         * Large holder mixing int, String, boolean, Object and List fields. Several names recur in
         * the user holders with different types: status, employerIntegral, headPortrait and
         * partnersId are Object here but int or String there, so values cannot be copied across
         * without conversion.
         */
        public static class ReleaseBean {

            private int releaseId;
            private int userId;
            /**
             * typeId is an int and typeName below is an Object. No lookup connects them, so one
             * can be set without the other.
             */
            private int typeId;
            private String title;
            /**
             * Typed Object, so the getter returns whatever object was stored. Comparing deadlines
             * needs a type check and a conversion by the caller.
             */
            private Object dueTime;
            /**
             * outStockFlag and inStockFlag are separate ints with no check between them, so both
             * can be 1 at the same time if set that way.
             */
            private int outStockFlag;
            private Object outStockTime;
            /**
             * Price held as text, like cashPledge and transactionFee. Multiplying by a quantity
             * needs parsing first, and text that is not a number fails in the caller's parse, not
             * here.
             */
            private String unitPrice;
            /**
             * completedTask, pendingTask, quantityProgress, totalReleaseQuantity and leftAmount
             * are all stored separately. With a total of 100 and 40 completed, leftAmount is not
             * set to 60; it keeps whatever setLeftAmount last stored.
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
            /**
             * taskStatus, stopStatus and backgroundCheckStatus are independent ints. Setting one
             * leaves the others unchanged.
             */
            private int taskStatus;
            private int stopStatus;
            /**
             * top and recommended are ints paired with Object due times. Nothing compares a due
             * time with the current time, so a flag stays as set after its due time passes.
             */
            private int top;
            private Object topDueTime;
            private int recommended;
            private Object recommendedDueTime;
            /**
             * Both release and refresh times are text with no ordering check, so a refreshTime
             * earlier than releaseTime is accepted.
             */
            private String releaseTime;
            private String refreshTime;
            /**
             * Limits stored as plain ints. No unit is fixed by this class, and no bound keeps them
             * positive.
             */
            private int receiveorderlimittime;
            private int checkorderlimittime;
            private Object note;
            private String cashPledge;
            /**
             * Spelled delflag, unlike delflg in the user holders, so a search for one spelling
             * misses the other.
             */
            private int delflag;
            private int republishtimes;
            private int inStockFlag;
            private Object inStockTime;
            private String transactionFee;
            private Object queryType;
            private Object start;
            /**
             * A boolean defaulting to false. Its getter uses the is prefix that the JavaBeans
             * convention gives boolean properties, so the accessor is isAllowOrderTask, not
             * getAllowOrderTask.
             */
            private boolean allowOrderTask;
            private int leftAmount;
            private Object isnumeric;
            private Object keyword;
            private Object typeName;
            private Object employerIntegral;
            private Object createUserId;
            private Object userGroup;
            private Object headPortrait;
            private Object partnersId;
            private Object shopImgPath;
            private Object shopImg;
            private Object releaseIds;
            private Object orderState;
            private Object orderTime;
            private Object orderId;
            /**
             * An Object here, while the rows and QuotaConfigEntityBean use an int status. Code
             * that reads both has to treat them differently.
             */
            private Object status;
            private Object auditPatternPaths;
            private Object hour;
            private Object createdUser;
            private Object headPortraitPath;
            private int auditBtn;
            /**
             * dividendStatus is an int, and dividendMoney and dividendStartTime are text. All
             * three are set independently, so a status of 0 can sit beside a nonempty amount.
             */
            private int dividendStatus;
            private String dividendMoney;
            private String dividendStartTime;
            /**
             * Boolean defaulting to false; its reader is isFollow under the same is-prefix
             * convention.
             */
            private boolean follow;
            /**
             * Null until set, so iteration needs a null check. Each element's releaseId is not
             * compared with this release's releaseId.
             */
            private List<InstructionsBean> instructions;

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
             * Returns false when the flag was never set, which looks the same as an explicit
             * false.
             */
            public boolean isAllowOrderTask() {
                return allowOrderTask;
            }

            public void setAllowOrderTask(boolean allowOrderTask) {
                this.allowOrderTask = allowOrderTask;
            }

            public int getLeftAmount() {
                return leftAmount;
            }

            public void setLeftAmount(int leftAmount) {
                this.leftAmount = leftAmount;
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

            public Object getTypeName() {
                return typeName;
            }

            public void setTypeName(Object typeName) {
                this.typeName = typeName;
            }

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

            public Object getReleaseIds() {
                return releaseIds;
            }

            public void setReleaseIds(Object releaseIds) {
                this.releaseIds = releaseIds;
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

            public Object getOrderId() {
                return orderId;
            }

            public void setOrderId(Object orderId) {
                this.orderId = orderId;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getAuditPatternPaths() {
                return auditPatternPaths;
            }

            public void setAuditPatternPaths(Object auditPatternPaths) {
                this.auditPatternPaths = auditPatternPaths;
            }

            public Object getHour() {
                return hour;
            }

            public void setHour(Object hour) {
                this.hour = hour;
            }

            public Object getCreatedUser() {
                return createdUser;
            }

            public void setCreatedUser(Object createdUser) {
                this.createdUser = createdUser;
            }

            public Object getHeadPortraitPath() {
                return headPortraitPath;
            }

            public void setHeadPortraitPath(Object headPortraitPath) {
                this.headPortraitPath = headPortraitPath;
            }

            public int getAuditBtn() {
                return auditBtn;
            }

            public void setAuditBtn(int auditBtn) {
                this.auditBtn = auditBtn;
            }

            public int getDividendStatus() {
                return dividendStatus;
            }

            public void setDividendStatus(int dividendStatus) {
                this.dividendStatus = dividendStatus;
            }

            public String getDividendMoney() {
                return dividendMoney;
            }

            public void setDividendMoney(String dividendMoney) {
                this.dividendMoney = dividendMoney;
            }

            public String getDividendStartTime() {
                return dividendStartTime;
            }

            public void setDividendStartTime(String dividendStartTime) {
                this.dividendStartTime = dividendStartTime;
            }

            public boolean isFollow() {
                return follow;
            }

            public void setFollow(boolean follow) {
                this.follow = follow;
            }

            /**
             * Returns the stored list without copying, so adding or removing steps through it
             * changes this release's instructions.
             */
            public List<InstructionsBean> getInstructions() {
                return instructions;
            }

            /**
             * Keeps the given list reference. Later changes to that list by the caller appear
             * here, and null clears the instructions.
             */
            public void setInstructions(List<InstructionsBean> instructions) {
                this.instructions = instructions;
            }

            /**
             * One instruction step. It is static, so it is created on its own and added to a
             * ReleaseBean's list. None of its fields is checked against the owning release.
             */
            public static class InstructionsBean {

                private int operationId;
                /**
                 * May differ from the releaseId of the ReleaseBean whose list holds this step,
                 * because neither setter checks the other.
                 */
                private int releaseId;
                private String captions;
                /**
                 * showPictures and showPicturePaths are separate Objects. Setting one leaves the
                 * other at null, and a caller must check each one's type.
                 */
                private Object showPictures;
                /**
                 * Object-typed and only stored. The instructions list keeps insertion order
                 * whatever values this field holds.
                 */
                private Object operatingSequence;
                /**
                 * type is an int and judgeType is text. They are set separately, with no mapping
                 * between them here.
                 */
                private int type;
                private String judgeType;
                /**
                 * Typed Object, so any payload or null is accepted. Reading it as text or as a
                 * structure needs an instanceof check first.
                 */
                private Object body;
                private Object showPicturePaths;

                public int getOperationId() {
                    return operationId;
                }

                public void setOperationId(int operationId) {
                    this.operationId = operationId;
                }

                public int getReleaseId() {
                    return releaseId;
                }

                public void setReleaseId(int releaseId) {
                    this.releaseId = releaseId;
                }

                public String getCaptions() {
                    return captions;
                }

                public void setCaptions(String captions) {
                    this.captions = captions;
                }

                public Object getShowPictures() {
                    return showPictures;
                }

                public void setShowPictures(Object showPictures) {
                    this.showPictures = showPictures;
                }

                public Object getOperatingSequence() {
                    return operatingSequence;
                }

                public void setOperatingSequence(Object operatingSequence) {
                    this.operatingSequence = operatingSequence;
                }

                /**
                 * Returns the int type, 0 if never set. This differs from the user holders'
                 * getType, which returns Object.
                 */
                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getJudgeType() {
                    return judgeType;
                }

                public void setJudgeType(String judgeType) {
                    this.judgeType = judgeType;
                }

                public Object getBody() {
                    return body;
                }

                public void setBody(Object body) {
                    this.body = body;
                }

                public Object getShowPicturePaths() {
                    return showPicturePaths;
                }

                public void setShowPicturePaths(Object showPicturePaths) {
                    this.showPicturePaths = showPicturePaths;
                }
            }
        }
    }
}
