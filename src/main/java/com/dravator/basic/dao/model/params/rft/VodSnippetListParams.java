/*
 * Bundles a page position with pid and programId for a list request. getMap flattens these into
 * the inherited string map after the base call. writeToParcel and the Parcel constructor carry the
 * same four fields in matching order.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VodSnippetListParams extends BaseParam {
    /**
     * This is the creator Android uses to unmarshal this type. It forwards to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<VodSnippetListParams> CREATOR = new Parcelable.Creator<VodSnippetListParams>() {
        @Override
        public VodSnippetListParams createFromParcel(Parcel source) {
            return new VodSnippetListParams(source);
        }

        @Override
        public VodSnippetListParams[] newArray(int size) {
            return new VodSnippetListParams[size];
        }
    };
    private int pageNum;
    private int pageSize;
    private String pid;
    private String programId;

    public VodSnippetListParams() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    /**
     * The two ints become decimal strings, so pageNum 1 gives "1". pid and programId are put as
     * they are and may be null.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pid", pid);
        map.put("programId", programId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base data goes first because the Parcel constructor calls super(in) before reading these
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.pid);
        dest.writeString(this.programId);
    }

    /**
     * Reads pageNum, pageSize, pid and programId in that order to match writeToParcel.
     */
    public VodSnippetListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pid = in.readString();
        this.programId = in.readString();
    }
}
