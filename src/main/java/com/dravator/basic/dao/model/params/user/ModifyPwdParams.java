/*
 * Carries newPass, oldPass and oldAppPass for a request. getMap adds the three under their field
 * names after the base call. The parcel methods write them after BaseParam's data in that order
 * and read them back the same way.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ModifyPwdParams extends BaseParam {
    public static final Parcelable.Creator<ModifyPwdParams> CREATOR = new Parcelable.Creator<ModifyPwdParams>() {
        @Override
        public ModifyPwdParams createFromParcel(Parcel source) {
            return new ModifyPwdParams(source);
        }

        @Override
        public ModifyPwdParams[] newArray(int size) {
            return new ModifyPwdParams[size];
        }
    };
    /**
     * The three are independent strings; nothing here compares them or checks that any is set.
     */
    private String newPass;
    private String oldPass;
    private String oldAppPass;

    public ModifyPwdParams() {
    }

    public String getNewPass() {
        return newPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public String getOldPass() {
        return oldPass;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public String getOldAppPass() {
        return oldAppPass;
    }

    public void setOldAppPass(String oldAppPass) {
        this.oldAppPass = oldAppPass;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Each key is always added, with a null value for an unset field, on top of whatever the
        // base call put into the inherited map.
        super.getMap();
        map.put("newPass", newPass);
        map.put("oldPass", oldPass);
        map.put("oldAppPass", oldAppPass);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.newPass);
        dest.writeString(this.oldPass);
        dest.writeString(this.oldAppPass);
    }

    /**
     * Reading newPass, oldPass and oldAppPass in write order keeps each value in its own field.
     */
    public ModifyPwdParams(Parcel in) {
        super(in);
        this.newPass = in.readString();
        this.oldPass = in.readString();
        this.oldAppPass = in.readString();
    }
}
