/*
 * Holds the configuration of a sign-in activity as a tree of plain beans: the activity record at
 * the top, a RuleInfoBean with daily, repair and streak settings, lists of
 * ContinueSignAwardListBean reward tiers and SignTaskEventListBean tasks inside that rule, and a
 * ShareInfoBean whose scenes are SceneBean items. Each member is a private field with a getter
 * that returns it and a setter that stores the value unchanged. There is no validation, parsing or
 * derived state. Nested beans and lists stay null until their setters are called. None of these
 * classes implements Parcelable or Serializable, so they cannot go into an Android Bundle or
 * Intent as they are, unlike most other beans in this package.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.List;

/**
 * Top of the tree: activity identity, display settings, publish state and audit fields, plus the
 * nested rule and share settings.
 */
public class ActivitySignInRuleBean {

    /**
     *
     * id
     * activityType
     * 活动类型  0：积分签到  50：幸运大转盘
     * lesseeId
     * LesseeId
     * appId
     * appId
     * showIntegralShop
     * 是否显示积分商城
     * 0 不显示 1 显示
     * pubTime
     * 参与有效时间 为空默认当前时间 审核通过日志更新
     * name
     * 活动名称
     * startTime
     * 活动有效时间 开始时间
     * endTime
     * 活动有效时间结束时间
     * description
     * 活动说明
     * coverImg
     * 活动首页封面图
     * skinColor
     * 皮肤颜色
     * o2oCoinName
     * o2o币的别名 页面显示
     * publishStatus
     * 发布状态
     * 0 待提审 1 待审核 2 审核中 3 审核不通过 4 审核通过
     * operatorId
     * 操作人Id（最后一次操作的人）
     * operatorName
     * 操作人名称（最后一次操作的人）
     * deleted
     * 逻辑删除字段  0 未删除 1 已删除
     * createTime
     * createTime
     * updateTime
     * updateTime
     * createUserId
     * 创建人ID
     * createUserName
     * 创建人姓名
     * ruleInfo
     * jfqdguize
     * shareInfo
     * jfqdfenxiang
     */

    private String id;
    /**
     * This is a primitive, so an object whose setter was never called reads 0. That is the code
     * the comment above gives for points sign-in, and it cannot be told apart from an explicit 0.
     */
    private int activityType;
    private String lesseeId;
    private String appId;
    /**
     * This flag is an int rather than a boolean: 1 shows the points shop, and the unset value 0
     * hides it.
     */
    private int showIntegralShop;
    /**
     * Times are kept as the strings handed in. Nothing here parses them or checks their order, so
     * startTime may lie after endTime, and callers that compare times must parse them first.
     */
    private String pubTime;
    private String name;
    private String startTime;
    private String endTime;
    private String description;
    private String coverImg;
    private String skinColor;
    /**
     * This is display text for the coin unit, not an amount. Amounts live in RuleInfoBean and
     * ContinueSignAwardListBean.
     */
    private String o2oCoinName;
    /**
     * The comment above lists status codes 0 to 4. Other ints are stored just as readily, and an
     * unset object reads 0, the first status in that list.
     */
    private int publishStatus;
    private String operatorId;
    private String operatorName;
    /**
     * This is a logical-delete flag: the record is kept and 1 marks it deleted. The unset value 0
     * means not deleted.
     */
    private int deleted;
    private String createTime;
    private String updateTime;
    private String createUserId;
    private String createUserName;
    /**
     * This is null until setRuleInfo is called, so readers must check it before reaching into the
     * rule.
     */
    private RuleInfoBean ruleInfo;
    /**
     * This is null until setShareInfo is called. It is independent of ruleInfo, so either one may
     * be present without the other.
     */
    private ShareInfoBean shareInfo;

    public String getId() {
        return id;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public String getAppId() {
        return appId;
    }

    public int getShowIntegralShop() {
        return showIntegralShop;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getSkinColor() {
        return skinColor;
    }

    public String getO2oCoinName() {
        return o2oCoinName;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public RuleInfoBean getRuleInfo() {
        return ruleInfo;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setShowIntegralShop(int showIntegralShop) {
        this.showIntegralShop = showIntegralShop;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setSkinColor(String skinColor) {
        this.skinColor = skinColor;
    }

    public void setO2oCoinName(String o2oCoinName) {
        this.o2oCoinName = o2oCoinName;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setRuleInfo(RuleInfoBean ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * Sign-in rules: points per sign-in, the random-points switch, repair sign-in limits, cycle
     * settings, the streak reward tiers and the daily task list. The on/off switches are ints
     * where 0 is off and 1 is on, so a freshly built rule has all of them off.
     */
    public static class RuleInfoBean {
        /**
         * id
         * perSignIntegralCount
         * 签到获取积分
         * continueSignAward
         * 是否开启连续签到奖励 0 不开启 1 开启
         * continueSignType
         * 连续签到时间类型 0 自然月 1 自然周 2 口循环
         * perDayIntegralRepairMaxCount
         * 每天初终端补签最大次数
         * repairSignConsume
         * 消耗积分
         * repairSignRangeDays
         * n天以内
         * repairSignOpen
         * 是否开启积分补签 0 不开启 1 开启
         * signCycleOpen
         * 签到周期开关 0关 1开 （是否不限制签到周期 是否限制签到时间周期 0关 不限制 自然月 自然周）
         * signCycleType
         * 签到周期  0 不限制 1 自然月 2 自然周 单选
         * taskOpen
         * 每日签到任务开关 0关 1开
         * perSignCoinCount
         * 每日签到获得o2o币
         * perSignAward
         * 开关设置 0 普通积分 1 随机积分
         * perSignAwardTopLimit
         * 每日签到随机积分上限（最小=签到获取积分）
         * perSignAwardType
         * continueSignAwardList
         * 连续签到奖励列表
         * signTaskEventList
         * 每日签到任务事件列表
         */

        private String id;
        /**
         * The comment on perSignAwardTopLimit gives this value as the lower bound of the random
         * range when perSignAward is 1. Nothing here keeps perSignAwardTopLimit at or above it.
         */
        private int perSignIntegralCount;
        private int continueSignAward;
        private int continueSignType;
        /**
         * These three repair values and repairSignOpen form one setting. They are separate fields,
         * so turning repairSignOpen to 0 leaves the counts stored as they were.
         */
        private int perDayIntegralRepairMaxCount;
        private int repairSignConsume;
        private int repairSignRangeDays;
        private int repairSignOpen;
        /**
         * signCycleOpen and signCycleType both describe the cycle choice, and nothing here keeps
         * them consistent. For example, signCycleOpen 0 together with signCycleType 1 is stored
         * without complaint.
         */
        private int signCycleOpen;
        private int signCycleType;
        /**
         * This is a plain int with no recorded meaning beyond its name, and it defaults to 0 when
         * unset.
         */
        private int userCycleDays;
        private int taskOpen;
        /**
         * The coin amount is a String while the points amount above is an int. Callers must parse
         * it and handle null or non-numeric text themselves.
         */
        private String perSignCoinCount;
        private int perSignAward;
        private int perSignAwardTopLimit;
        /**
         * No meaning is recorded for this value beyond its name, and it reads 0 when unset.
         */
        private int perSignAwardType;
        /**
         * Both lists are stored and returned as the same reference. They may be null, and a change
         * made through a getter's result changes this rule.
         */
        private List<ContinueSignAwardListBean> continueSignAwardList;
        private List<SignTaskEventListBean> signTaskEventList;

        public String getId() {
            return id;
        }

        public int getPerSignIntegralCount() {
            return perSignIntegralCount;
        }

        public int getContinueSignAward() {
            return continueSignAward;
        }

        public int getContinueSignType() {
            return continueSignType;
        }

        public int getPerDayIntegralRepairMaxCount() {
            return perDayIntegralRepairMaxCount;
        }

        public int getRepairSignConsume() {
            return repairSignConsume;
        }

        public int getRepairSignRangeDays() {
            return repairSignRangeDays;
        }

        public int getRepairSignOpen() {
            return repairSignOpen;
        }

        public int getSignCycleOpen() {
            return signCycleOpen;
        }

        public int getSignCycleType() {
            return signCycleType;
        }

        public int getTaskOpen() {
            return taskOpen;
        }

        public int getUserCycleDays() {
            return userCycleDays;
        }

        public String getPerSignCoinCount() {
            return perSignCoinCount;
        }

        public int getPerSignAward() {
            return perSignAward;
        }

        public int getPerSignAwardTopLimit() {
            return perSignAwardTopLimit;
        }

        public int getPerSignAwardType() {
            return perSignAwardType;
        }

        /**
         * This returns the stored list itself, not a copy. Adding a tier to the returned list adds
         * it to this rule.
         */
        public List<ContinueSignAwardListBean> getContinueSignAwardList() {
            return continueSignAwardList;
        }

        public List<SignTaskEventListBean> getSignTaskEventList() {
            return signTaskEventList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPerSignCoinCount(String count) {
            this.perSignCoinCount = count;
        }

        public void setPerSignIntegralCount(int perSignIntegralCount) {
            this.perSignIntegralCount = perSignIntegralCount;
        }

        public void setContinueSignAward(int continueSignAward) {
            this.continueSignAward = continueSignAward;
        }

        public void setContinueSignType(int continueSignType) {
            this.continueSignType = continueSignType;
        }

        public void setPerDayIntegralRepairMaxCount(int perDayIntegralRepairMaxCount) {
            this.perDayIntegralRepairMaxCount = perDayIntegralRepairMaxCount;
        }

        public void setRepairSignConsume(int repairSignConsume) {
            this.repairSignConsume = repairSignConsume;
        }

        public void setRepairSignRangeDays(int repairSignRangeDays) {
            this.repairSignRangeDays = repairSignRangeDays;
        }

        public void setRepairSignOpen(int repairSignOpen) {
            this.repairSignOpen = repairSignOpen;
        }

        public void setSignCycleOpen(int signCycleOpen) {
            this.signCycleOpen = signCycleOpen;
        }

        public void setSignCycleType(int signCycleType) {
            this.signCycleType = signCycleType;
        }

        public void setTaskOpen(int taskOpen) {
            this.taskOpen = taskOpen;
        }

        public void setUserCycleDays(int userCycleDays) {
            this.userCycleDays = userCycleDays;
        }

        public void setPerSignAward(int perSignAward) {
            this.perSignAward = perSignAward;
        }

        public void setPerSignAwardTopLimit(int perSignAwardTopLimit) {
            this.perSignAwardTopLimit = perSignAwardTopLimit;
        }

        public void setPerSignAwardType(int perSignAwardType) {
            this.perSignAwardType = perSignAwardType;
        }

        public void setContinueSignAwardList(List<ContinueSignAwardListBean> continueSignAwardList) {
            this.continueSignAwardList = continueSignAwardList;
        }

        public void setSignTaskEventList(List<SignTaskEventListBean> signTaskEventList) {
            this.signTaskEventList = signTaskEventList;
        }

        /**
         * One streak reward tier: signDays is the streak length it belongs to and awardType is 0
         * for fixed or 1 for random points, per the comment. Goods, coupon, lottery and coin
         * fields sit side by side, so one tier can carry values for several award kinds at once.
         */
        public static class ContinueSignAwardListBean {
            /**
             * id
             * signDays
             * 签到天数
             * awardType
             * 奖励类型
             * 0 获得积分 1 随机积分
             * awardTopLimit
             * 奖励上限（随机积分最大值）
             * awardIntegralCount
             * 积分数量
             * awardGoodsPicUrl
             * 商品图片URL
             * awardGoodsSn
             * 商品SKU
             * awardGoodsName
             * 商品名称
             * awardGoodsId
             * 商品ID
             * awardCouponExtend
             * 优惠券公共属性 描述 优惠 规则 有效期
             * awardCouponName
             * 优惠券名称
             * awardCouponId
             * 优惠券id
             * awardLotteryJoinId
             * 参与抽取的抽奖活动id
             * awardLotteryJoinName
             * 参与抽取的抽奖活动 名称
             * awardLotteryJoinCount
             * 参与抽取的抽奖活动 参与人次
             * awardCoinCount
             * 奖励O2O币数量
             */

            private String id;
            private int signDays;
            private int awardType;
            /**
             * This is the documented maximum when awardType is 1. Nothing here keeps it at or
             * above awardIntegralCount.
             */
            private int awardTopLimit;
            private int awardIntegralCount;
            private String awardGoodsPicUrl;
            private String awardGoodsSn;
            private String awardGoodsName;
            /**
             * Goods and coupon ids are ints while the lottery id is a String. An unset int id
             * reads 0 and an unset String id reads null, so "no id" looks different for each kind.
             */
            private int awardGoodsId;
            private String awardCouponExtend;
            private String awardCouponName;
            private int awardCouponId;
            private String awardLotteryJoinId;
            private String awardLotteryJoinName;
            private int awardLotteryJoinCount;
            /**
             * This is text like perSignCoinCount in the rule, so callers must parse it before
             * doing arithmetic.
             */
            private String awardCoinCount;

            public String getId() {
                return id;
            }

            public int getSignDays() {
                return signDays;
            }

            public int getAwardType() {
                return awardType;
            }

            public int getAwardTopLimit() {
                return awardTopLimit;
            }

            public int getAwardIntegralCount() {
                return awardIntegralCount;
            }

            public String getAwardGoodsPicUrl() {
                return awardGoodsPicUrl;
            }

            public String getAwardGoodsSn() {
                return awardGoodsSn;
            }

            public String getAwardGoodsName() {
                return awardGoodsName;
            }

            public int getAwardGoodsId() {
                return awardGoodsId;
            }

            public String getAwardCouponExtend() {
                return awardCouponExtend;
            }

            public String getAwardCouponName() {
                return awardCouponName;
            }

            public int getAwardCouponId() {
                return awardCouponId;
            }

            public String getAwardLotteryJoinId() {
                return awardLotteryJoinId;
            }

            public String getAwardLotteryJoinName() {
                return awardLotteryJoinName;
            }

            public int getAwardLotteryJoinCount() {
                return awardLotteryJoinCount;
            }

            public String getAwardCoinCount() {
                return awardCoinCount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSignDays(int signDays) {
                this.signDays = signDays;
            }

            public void setAwardType(int awardType) {
                this.awardType = awardType;
            }

            public void setAwardTopLimit(int awardTopLimit) {
                this.awardTopLimit = awardTopLimit;
            }

            public void setAwardIntegralCount(int awardIntegralCount) {
                this.awardIntegralCount = awardIntegralCount;
            }

            public void setAwardGoodsPicUrl(String awardGoodsPicUrl) {
                this.awardGoodsPicUrl = awardGoodsPicUrl;
            }

            public void setAwardGoodsSn(String awardGoodsSn) {
                this.awardGoodsSn = awardGoodsSn;
            }

            public void setAwardGoodsName(String awardGoodsName) {
                this.awardGoodsName = awardGoodsName;
            }

            public void setAwardGoodsId(int awardGoodsId) {
                this.awardGoodsId = awardGoodsId;
            }

            public void setAwardCouponExtend(String awardCouponExtend) {
                this.awardCouponExtend = awardCouponExtend;
            }

            public void setAwardCouponName(String awardCouponName) {
                this.awardCouponName = awardCouponName;
            }

            public void setAwardCouponId(int awardCouponId) {
                this.awardCouponId = awardCouponId;
            }

            public void setAwardLotteryJoinId(String awardLotteryJoinId) {
                this.awardLotteryJoinId = awardLotteryJoinId;
            }

            public void setAwardLotteryJoinName(String awardLotteryJoinName) {
                this.awardLotteryJoinName = awardLotteryJoinName;
            }

            public void setAwardLotteryJoinCount(int awardLotteryJoinCount) {
                this.awardLotteryJoinCount = awardLotteryJoinCount;
            }

            public void setAwardCoinCount(String awardCoinCount) {
                this.awardCoinCount = awardCoinCount;
            }
        }

        /**
         * One daily sign-in task: eventCode identifies the event and eventCount is how many times
         * it must occur, per the comment.
         */
        public static class SignTaskEventListBean {
            /**
             * id
             * long
             * activityId
             * String
             * 活动ID
             * taskName
             * String
             * 任务名称
             * eventName
             * String
             * 任务名称
             * icon
             * String
             * 任务图标
             * eventCode
             * String
             * 任务标识
             * eventCount
             * Int
             * 任务需要执行的次数
             */

            private long id;
            private String activityId;
            private String taskName;
            private String eventName;
            private String icon;
            private String eventCode;
            /**
             * This defaults to 0 when unset. Callers must decide what a task that needs zero
             * occurrences means.
             */
            private int eventCount;

            public long getId() {
                return id;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getEventName() {
                return eventName;
            }

            public String getIcon() {
                return icon;
            }

            public String getEventCode() {
                return eventCode;
            }

            public int getEventCount() {
                return eventCount;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setEventCode(String eventCode) {
                this.eventCode = eventCode;
            }

            public void setEventCount(int eventCount) {
                this.eventCount = eventCount;
            }
        }
    }

    /**
     * Share settings: a description text and the list of scenes. sceneList stays null until set
     * and is returned as the stored reference.
     */
    public static class ShareInfoBean {
        /**
         * shareDescription
         * sceneList
         * 分享场景列表
         */

        private String shareDescription;
        private List<SceneBean> sceneList;

        public String getShareDescription() {
            return shareDescription;
        }

        public List<SceneBean> getSceneList() {
            return sceneList;
        }

        public void setShareDescription(String shareDescription) {
            this.shareDescription = shareDescription;
        }

        public void setSceneList(List<SceneBean> sceneList) {
            this.sceneList = sceneList;
        }
    }

    /**
     * SceneBean is declared on the outer class, not inside ShareInfoBean, so it is referenced as
     * ActivitySignInRuleBean.SceneBean. Its code and name are stored as given.
     */
    public static class SceneBean {
        /**
         * code
         * 分享场景Code
         * name
         * 分享场景名称
         */

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
