/*
 * Carries the scanner viewfinder settings as a Parcelable. The parcel constructor and
 * writeToParcel move all seventeen fields in the same fixed order, and CREATOR rebuilds the object
 * on the receiving side. The fields are private and the class has no setters, so an object made
 * with the no-argument constructor keeps every field at zero, false or null; other values arrive
 * only through a parcel.
 */
package com.dravator.zxing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Look of the scanner's viewfinder, passed to ScanBaseActivity under "KEY_CONFIG". A zero or false
 * value keeps the view's default.
 */
public class ScanConfig implements Parcelable {
    private int scanWindowWidth;
    private String scanTipContent;
    private int scanLineColor;
    private int scanLineDrawable;
    private int borderColor;
    private int maskColor;
    private int cornerColor;
    private int cornerLength;
    private int cornerWidth;
    private boolean onlyDecodeScanBoxArea;
    private boolean showLocationPoint;
    private int animTime;
    private int borderSize;
    private int scanLineMargin;
    private float verticalBias;
    private boolean tipTextBelowRect;
    private int tipBackgroundRadius;

    public ScanConfig() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A parcel carries no field
     * names, so adding, removing or reordering a field on one side only shifts every later value.
     */
    protected ScanConfig(Parcel in) {
        scanWindowWidth = in.readInt();
        // The tip text may be null; writeString and readString carry a null through unchanged.
        scanTipContent = in.readString();
        scanLineColor = in.readInt();
        scanLineDrawable = in.readInt();
        borderColor = in.readInt();
        maskColor = in.readInt();
        cornerColor = in.readInt();
        cornerLength = in.readInt();
        cornerWidth = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        onlyDecodeScanBoxArea = in.readByte() != 0;
        showLocationPoint = in.readByte() != 0;
        animTime = in.readInt();
        borderSize = in.readInt();
        scanLineMargin = in.readInt();
        // verticalBias is the only float, so it must be read with readFloat to match writeFloat.
        // Reading it as an int would misread it and leave the following reads out of step.
        verticalBias = in.readFloat();
        tipTextBelowRect = in.readByte() != 0;
        tipBackgroundRadius = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scanWindowWidth);
        dest.writeString(scanTipContent);
        dest.writeInt(scanLineColor);
        dest.writeInt(scanLineDrawable);
        dest.writeInt(borderColor);
        dest.writeInt(maskColor);
        dest.writeInt(cornerColor);
        dest.writeInt(cornerLength);
        dest.writeInt(cornerWidth);
        // Written as a byte to match the readByte() != 0 on the reading side.
        dest.writeByte((byte) (onlyDecodeScanBoxArea ? 1 : 0));
        dest.writeByte((byte) (showLocationPoint ? 1 : 0));
        dest.writeInt(animTime);
        dest.writeInt(borderSize);
        dest.writeInt(scanLineMargin);
        dest.writeFloat(verticalBias);
        dest.writeByte((byte) (tipTextBelowRect ? 1 : 0));
        dest.writeInt(tipBackgroundRadius);
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR field to turn a parcel back into a ScanConfig and to
     * size arrays of them.
     */
    public static final Creator<ScanConfig> CREATOR = new Creator<ScanConfig>() {
        @Override
        public ScanConfig createFromParcel(Parcel in) {
            return new ScanConfig(in);
        }

        @Override
        public ScanConfig[] newArray(int size) {
            return new ScanConfig[size];
        }
    };

    public int getScanWindowWidth() {
        return scanWindowWidth;
    }

    public String getScanTipContent() {
        return scanTipContent;
    }

    public int getScanLineColor() {
        return scanLineColor;
    }

    public int getScanLineDrawable() {
        return scanLineDrawable;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public int getCornerColor() {
        return cornerColor;
    }

    public int getCornerLength() {
        return cornerLength;
    }

    public int getCornerWidth() {
        return cornerWidth;
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return onlyDecodeScanBoxArea;
    }

    public boolean isShowLocationPoint() {
        return showLocationPoint;
    }

    public int getAnimTime() {
        return animTime;
    }

    public int getBorderSize() {
        return borderSize;
    }

    public int getScanLineMargin() {
        return scanLineMargin;
    }

    public float getVerticalBias() {
        return verticalBias;
    }

    public boolean isTipTextBelowRect() {
        return tipTextBelowRect;
    }

    public int getTipBackgroundRadius() {
        return tipBackgroundRadius;
    }
}
