/*
 * Carries a page of AccountDetailBean records and a lastPage flag on top of BaseResponse; the base
 * part is parcelled first, then the list, then the flag.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class AccountDetailListResponse extends BaseResponse {
    private List<AccountDetailBean> list;
    private boolean lastPage;

    public AccountDetailListResponse() {
    }

    protected AccountDetailListResponse(Parcel in) {
        super(in);
        // Uses AccountDetailBean.CREATOR for each element; a null list written by writeTypedList
        // reads back as null.
        this.list = in.createTypedArrayList(AccountDetailBean.CREATOR);
        // Stored as one byte, 1 for true and 0 for false; any nonzero byte reads as true.
        this.lastPage = in.readByte() != 0;
    }

    public List<AccountDetailBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeByte(this.lastPage ? (byte) 1 : (byte) 0);
    }

    public static final Creator<AccountDetailListResponse> CREATOR = new Creator<AccountDetailListResponse>() {
        @Override
        public AccountDetailListResponse createFromParcel(Parcel source) {
            return new AccountDetailListResponse(source);
        }

        @Override
        public AccountDetailListResponse[] newArray(int size) {
            return new AccountDetailListResponse[size];
        }
    };
}
