/*
 * Holds two int settings for the personal centre, invitationCode and eventMaterial, and parcels
 * them as a plain Parcelable with no base response fields.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalCenterConfig implements Parcelable {
    /**
     * Both values are ints and default to 0 with the no-argument constructor.
     */
    private int invitationCode;
    private int eventMaterial;

    public PersonalCenterConfig() {
    }

    protected PersonalCenterConfig(Parcel in) {
        // Reads invitationCode and then eventMaterial, the order writeToParcel writes them. Both
        // are ints, so a swap would go unnoticed at runtime.
        this.invitationCode = in.readInt();
        this.eventMaterial = in.readInt();
    }

    public int getInvitationCode() {
        return invitationCode;
    }

    /** 1 when a short video may be linked to an event's material collection. */
    public int getEventMaterial() {
        return eventMaterial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.invitationCode);
        dest.writeInt(this.eventMaterial);
    }

    public static final Creator<PersonalCenterConfig> CREATOR = new Creator<PersonalCenterConfig>() {
        @Override
        public PersonalCenterConfig createFromParcel(Parcel source) {
            return new PersonalCenterConfig(source);
        }

        @Override
        public PersonalCenterConfig[] newArray(int size) {
            return new PersonalCenterConfig[size];
        }
    };
}
