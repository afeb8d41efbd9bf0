/*
 * Plain holder tying a content id to one label's id, code and display name, with no parceling
 * support. It can be filled field by field through the setters after the empty constructor, or all
 * at once through the four-argument constructor.
 */
package com.dravator.rmcb.work.network.response;

public class ContentLabelBean {
    private String contentId;
    private String labelId;
    private String labelCode;
    private String codeName;

    public ContentLabelBean() {
    }

    public String getCodeName() {
        return codeName;
    }

    public String getContentId() {
        return contentId;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }


    /**
     * Arguments run contentId, labelId, labelCode, codeName; all four are Strings, so swapped
     * arguments still compile.
     */
    public ContentLabelBean(String contentId, String labelId, String labelCode, String codeName) {
        this.contentId = contentId;
        this.labelId = labelId;
        this.labelCode = labelCode;
        this.codeName = codeName;
    }
}
