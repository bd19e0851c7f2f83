/*
 * Wraps one VodProgramBean; the constructor stores the reference unchanged and only a getter
 * exposes it afterward.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

public class VodProgramBeanEvent {
    private VodProgramBean vodProgramBean;

    public VodProgramBeanEvent(VodProgramBean vodProgramBean) {
        this.vodProgramBean = vodProgramBean;
    }

    public VodProgramBean getVodProgramBean() {
        return vodProgramBean;
    }
}
