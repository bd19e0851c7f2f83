/*
 * Carries a praise count on top of the response base. The count is written after the base fields
 * and read back from the same position.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class QuestionPraiseResponse extends BaseResponse {
    private int praiseCount;

    public QuestionPraiseResponse() {
    }

    protected QuestionPraiseResponse(Parcel in) {
        super(in);
        // Reads an int slot, so a writer that never set the count sends 0.
        this.praiseCount = in.readInt();
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * The count can be changed after construction, and writeToParcel sends whatever value it holds
     * at the time.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.praiseCount);
    }

    public static final Creator<QuestionPraiseResponse> CREATOR = new Creator<QuestionPraiseResponse>() {
        @Override
        public QuestionPraiseResponse createFromParcel(Parcel source) {
            return new QuestionPraiseResponse(source);
        }

        @Override
        public QuestionPraiseResponse[] newArray(int size) {
            return new QuestionPraiseResponse[size];
        }
    };
}
