/*
 * Carries a page of activity entries together with the total number of pages, parcelled after the
 * base response's fields.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class RftBaseActivityResult extends BaseResponse {
    private List<RftActivityListResult> list;
    private int pages;

    public RftBaseActivityResult() {
    }

    protected RftBaseActivityResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(RftActivityListResult.CREATOR);
        // pages is read after the list because writeToParcel writes it after the list. It counts
        // pages, not entries, so it need not match the list's size.
        this.pages = in.readInt();
    }

    public List<RftActivityListResult> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.pages);
    }

    public static final Creator<RftBaseActivityResult> CREATOR = new Creator<RftBaseActivityResult>() {
        @Override
        public RftBaseActivityResult createFromParcel(Parcel source) {
            return new RftBaseActivityResult(source);
        }

        @Override
        public RftBaseActivityResult[] newArray(int size) {
            return new RftBaseActivityResult[size];
        }
    };
}
