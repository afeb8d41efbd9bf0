/*
 * Holds a comment on a case: the case id, text, main question id and an integer satisfaction
 * status. The status stays 0 until setSatisfiedStatus is called. No conversion or checks are done
 * here.
 */
package com.dravator.basic.dao.model.params.priralor;

public class PriraLorAddCommentParam {
    private String caseId;
    private String content;
    private String mainQuestionId;
    private int satisfiedStatus;

    public String getCaseId() {
        return caseId;
    }

    public String getContent() {
        return content;
    }

    public String getMainQuestionId() {
        return mainQuestionId;
    }

    public int getSatisfiedStatus() {
        return satisfiedStatus;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMainQuestionId(String mainQuestionId) {
        this.mainQuestionId = mainQuestionId;
    }

    public void setSatisfiedStatus(int satisfiedStatus) {
        this.satisfiedStatus = satisfiedStatus;
    }
}
