/*
 * Holds a VodProgramBean plus an optional program id and two flags. The three constructors set
 * more fields in turn, and only moreListClickSameProgram has a setter.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

public class ChangeVodProgramEvent {
    private VodProgramBean vodProgramBean;
    private String programId;
    private boolean updateData;
    /**
     * No constructor sets this field, so it starts false until setMoreListClickSameProgram is
     * called.
     */
    private boolean moreListClickSameProgram;

    /**
     * Leaves programId null and updateData false.
     */
    public ChangeVodProgramEvent(VodProgramBean vodProgramBean) {
        this.vodProgramBean = vodProgramBean;
    }

    /**
     * Sets the bean and program id, and leaves updateData false.
     */
    public ChangeVodProgramEvent(VodProgramBean vodProgramBean, String programId) {
        this.vodProgramBean = vodProgramBean;
        this.programId = programId;
    }

    public ChangeVodProgramEvent(VodProgramBean vodProgramBean, String programId, boolean updateData) {
        this.vodProgramBean = vodProgramBean;
        this.programId = programId;
        this.updateData = updateData;
    }

    public VodProgramBean getVodProgramBean() {
        return vodProgramBean;
    }

    public String getProgramId() {
        return programId;
    }

    public boolean isUpdateData() {
        return updateData;
    }

    public boolean isMoreListClickSameProgram() {
        return moreListClickSameProgram;
    }

    public void setMoreListClickSameProgram(boolean moreListClickSameProgram) {
        this.moreListClickSameProgram = moreListClickSameProgram;
    }
}
