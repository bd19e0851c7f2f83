/*
 * Adds a list of strings, files, to BaseParam. The list is parceled after the base data but never
 * added to the map, so getMap returns only what the base getMap left in the inherited map.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class AddQaParams extends BaseParam {
    public static final Parcelable.Creator<AddQaParams> CREATOR = new Parcelable.Creator<AddQaParams>() {
        @Override
        public AddQaParams createFromParcel(Parcel source) {
            return new AddQaParams(source);
        }

        @Override
        public AddQaParams[] newArray(int size) {
            return new AddQaParams[size];
        }
    };
    private List<String> files;

    public AddQaParams() {
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        // Stores the caller's list reference, so later changes to that list show through getFiles.
        this.files = files;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.files);
    }

    public AddQaParams(Parcel in) {
        super(in);
        // Pairs with writeStringList in writeToParcel, so it must stay directly after super(in) to
        // read the list from the right position.
        this.files = in.createStringArrayList();
    }
}
