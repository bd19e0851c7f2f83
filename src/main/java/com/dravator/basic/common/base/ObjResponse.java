/*
 * Adds a typed payload under obj to the status/msg answer. The Parcel constructor does not call
 * the parent Parcel constructor; it uses readFromParcel, which reads every inherited field itself
 * and then obj.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * status/msg answer that carries its payload under "obj".
 */
public class ObjResponse<T> extends BaseResponse {
    public T obj;

    public ObjResponse() {
    }

    public ObjResponse(Parcel in) {
        readFromParcel(in);
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public void readFromParcel(Parcel in) {
        // The order must mirror writeToParcel: the MResponse fields, then status and msg, then
        // obj. A field added to a parent class must also be added here.
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        status = in.readInt();
        msg = in.readString();
        // Read with this class's loader, so obj must be a type that Parcel's writeValue accepts.
        obj = (T) in.readValue(ObjResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(obj);
    }

    public static final Creator<ObjResponse> CREATOR = new Creator<ObjResponse>() {
        @Override
        public ObjResponse createFromParcel(Parcel source) {
            return new ObjResponse(source);
        }

        @Override
        public ObjResponse[] newArray(int size) {
            return new ObjResponse[size];
        }
    };
}
