/*
 * Holds a single praise count on top of BaseResponse and parcels it as an int after the base part.
 * setPraiseNum lets callers change the count on an existing instance.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CommentPraiseBean extends BaseResponse {
    private int praiseNum;

    public CommentPraiseBean() {
    }

    /**
     * The order must mirror writeToParcel: the base part first, then the int.
     */
    protected CommentPraiseBean(Parcel in) {
        super(in);
        this.praiseNum = in.readInt();
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    /**
     * The value is stored as given; this class does not check the range or the sign.
     */
    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.praiseNum);
    }

    public static final Creator<CommentPraiseBean> CREATOR = new Creator<CommentPraiseBean>() {
        @Override
        public CommentPraiseBean createFromParcel(Parcel source) {
            return new CommentPraiseBean(source);
        }

        @Override
        public CommentPraiseBean[] newArray(int size) {
            return new CommentPraiseBean[size];
        }
    };
}
