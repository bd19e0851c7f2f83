/*
 * Carries a single flag that says whether programs are grouped into categories, parcelled after
 * the base response's fields.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class VodIsClassificationResult extends BaseResponse {
    /** 1: the programs come by category. */
    private int isCategory;

    public VodIsClassificationResult() {
    }

    protected VodIsClassificationResult(Parcel in) {
        super(in);
        // Read as the only field after super(in), mirroring writeToParcel. An object made with the
        // no-argument constructor holds 0 here.
        this.isCategory = in.readInt();
    }

    public int getIsCategory() {
        return isCategory;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isCategory);
    }

    public static final Creator<VodIsClassificationResult> CREATOR = new Creator<VodIsClassificationResult>() {
        @Override
        public VodIsClassificationResult createFromParcel(Parcel source) {
            return new VodIsClassificationResult(source);
        }

        @Override
        public VodIsClassificationResult[] newArray(int size) {
            return new VodIsClassificationResult[size];
        }
    };
}
