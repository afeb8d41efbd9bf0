/*
 * Carries a VOD program and, optionally, its id, an update flag and a flag for a click on the same
 * program from the more list. The four constructors each set a different subset of these. Any
 * field a constructor does not take keeps its default of null or false.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

/**
 * @Description: 节目切换事件
 */
public class ChangeVodProgramEvent {

    private boolean updateData;
    /**
     * No constructor takes this flag, so only setMoreListClickSameProgram can set it.
     */
    private boolean isMoreListClickSameProgram;//更多界面点击事件

    public VodProgramBean getVodProgramBean() {
        return vodProgramBean;
    }

    private VodProgramBean vodProgramBean;
    private String programId;

    /**
     * Sets only the program; programId stays null and both flags stay false.
     */
    public ChangeVodProgramEvent(VodProgramBean vodProgramBean) {
        this.vodProgramBean = vodProgramBean;
    }

    public String getProgramId() {
        return programId;
    }

    public boolean isMoreListClickSameProgram() {
        return isMoreListClickSameProgram;
    }

    public boolean isUpdateData() {
        return updateData;
    }

    public void setMoreListClickSameProgram(boolean moreListClickSameProgram) {
        isMoreListClickSameProgram = moreListClickSameProgram;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setUpdateData(boolean updateData) {
        this.updateData = updateData;
    }

    public void setVodProgramBean(VodProgramBean vodProgramBean) {
        this.vodProgramBean = vodProgramBean;
    }

    /**
     * updateData stays false with this form.
     */
    public ChangeVodProgramEvent(VodProgramBean vodProgramBean, String programId) {
        this.vodProgramBean = vodProgramBean;
        this.programId = programId;
    }

    /**
     * programId stays null with this form.
     */
    public ChangeVodProgramEvent(VodProgramBean vodProgramBean, boolean updateData) {
        this.vodProgramBean = vodProgramBean;
        this.updateData = updateData;
    }

    public ChangeVodProgramEvent(VodProgramBean vodProgramBean, String programId, boolean updateData) {
        this.vodProgramBean = vodProgramBean;
        this.programId = programId;
        this.updateData = updateData;
    }
}
