/*
 * Holds an activity's state: day counters, a current start and end date, a repair count, a list of
 * cycles and a list of award remainders. Unlike the other beans here it is not Parcelable and has
 * only the implicit constructor. It is only filled and read through its getters and setters. Dates
 * stay strings and are never parsed here, so their format is whatever the source supplied.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.List;

public class ActivityDetail{

    /**
     * Both lists are stored by reference through the setters, so later changes to a list a caller
     * passed in show through the getter. Either list is null if it was never set.
     */
    private List<AwardRemaindersBean> awardRemainders;
    /**
     * The counters are plain ints with no range checks, and 0 is also what an unset counter reads
     * as.
     */
    private int continuityDays;
    private int cumulativeDays;
    /**
     * currentStartDate and currentEndDate are independent strings. No ordering or format check
     * ties them together.
     */
    private String currentEndDate;
    private int currentSign;
    private String currentStartDate;
    private List<CycleListBean> cycleList;
    private String id;
    private int joinStatus;
    private int repairSignNum;

    public List<AwardRemaindersBean> getAwardRemainders() {
        return awardRemainders;
    }

    public int getContinuityDays() {
        return continuityDays;
    }

    public int getCumulativeDays() {
        return cumulativeDays;
    }

    public String getCurrentEndDate() {
        return currentEndDate;
    }

    public int getCurrentSign() {
        return currentSign;
    }

    public String getCurrentStartDate() {
        return currentStartDate;
    }

    public List<CycleListBean> getCycleList() {
        return cycleList;
    }

    public String getId() {
        return id;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public int getRepairSignNum() {
        return repairSignNum;
    }

    public void setAwardRemainders(List<AwardRemaindersBean> awardRemainders) {
        this.awardRemainders = awardRemainders;
    }

    public void setContinuityDays(int continuityDays) {
        this.continuityDays = continuityDays;
    }

    public void setCumulativeDays(int cumulativeDays) {
        this.cumulativeDays = cumulativeDays;
    }

    public void setCurrentEndDate(String currentEndDate) {
        this.currentEndDate = currentEndDate;
    }

    public void setCurrentSign(int currentSign) {
        this.currentSign = currentSign;
    }

    public void setCurrentStartDate(String currentStartDate) {
        this.currentStartDate = currentStartDate;
    }

    public void setCycleList(List<CycleListBean> cycleList) {
        this.cycleList = cycleList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setRepairSignNum(int repairSignNum) {
        this.repairSignNum = repairSignNum;
    }

    /**
     * Static nested, so an instance holds no reference to an ActivityDetail and can be created on
     * its own. Each one pairs a days int with a remainder int.
     */
    public static class AwardRemaindersBean {

        private int days;
        private int remainder;

        public int getDays() {
            return days;
        }

        public int getRemainder() {
            return remainder;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setRemainder(int remainder) {
            this.remainder = remainder;
        }
    }

    /**
     * Also static nested. A cycle has its own activityId, start and end date strings and a
     * signDateList of strings. None of these are checked against the outer currentStartDate and
     * currentEndDate.
     */
    public static class CycleListBean {

        private String activityId;
        private String endDate;
        private List<String> signDateList;
        private String startDate;

        public String getActivityId() {
            return activityId;
        }

        public String getEndDate() {
            return endDate;
        }

        public List<String> getSignDateList() {
            return signDateList;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * Stores the caller's list itself, so getSignDateList later returns that same object, or
         * null if it was never set.
         */
        public void setSignDateList(List<String> signDateList) {
            this.signDateList = signDateList;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }
}
