package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Root of every response that travels from the logic service back to a presenter. The three
 * underscore fields describe the transport, not the server's answer: whether the HTTP exchange
 * succeeded, its HTTP code, and a readable error text when it did not.
 */
public class MResponse implements Parcelable {
    /**
     * true when the HTTP exchange succeeded and the body was parsed
     */
    public boolean _success;

    /**
     * HTTP status code of the exchange, or 500 for a transport failure
     */
    public int _responseCode;

    /**
     * readable error text of a failed exchange
     */
    public String _response;

    public MResponse() {
    }

    public MResponse(Parcel in) {
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
    }

    /**
     * Reads back the fields writeToParcel wrote, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
    }

    /**
     * Marks the exchange as succeeded with HTTP 200.
     */
    public void statusOK() {
        _success = true;
        _responseCode = 200;
        _response = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (_success ? 1 : 0));
        dest.writeInt(_responseCode);
        dest.writeString(_response);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MResponse> CREATOR = new Creator<MResponse>() {
        @Override
        public MResponse createFromParcel(Parcel source) {
            return new MResponse(source);
        }

        @Override
        public MResponse[] newArray(int size) {
            return new MResponse[size];
        }
    };
}
