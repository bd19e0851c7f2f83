/*
 * Holds a new-audit flag and a list of AuditRecordBean records on top of BaseResponse, and carries
 * them between Android components by parceling them after the base part.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class AuditStatusBean extends BaseResponse {
    private int hasNewAudit;
    private List<AuditRecordBean> recordList;

    public AuditStatusBean() {
    }

    /**
     * Reads the base part first, then the int, then the typed list, in the same order
     * writeToParcel writes them; changing the order on one side only would shift every later read.
     */
    protected AuditStatusBean(Parcel in) {
        super(in);
        this.hasNewAudit = in.readInt();
        this.recordList = in.createTypedArrayList(AuditRecordBean.CREATOR);
    }

    public int getHasNewAudit() {
        return hasNewAudit;
    }

    public List<AuditRecordBean> getRecordList() {
        return recordList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.hasNewAudit);
        // A null list is written with a length of -1 and comes back as null, not as an empty list.
        dest.writeTypedList(this.recordList);
    }

    public static final Creator<AuditStatusBean> CREATOR = new Creator<AuditStatusBean>() {
        @Override
        public AuditStatusBean createFromParcel(Parcel source) {
            return new AuditStatusBean(source);
        }

        @Override
        public AuditStatusBean[] newArray(int size) {
            return new AuditStatusBean[size];
        }
    };
}
