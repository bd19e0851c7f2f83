// Stand-in for the PingAn face SDK (not served here): one frame with a detected face.
package com.pingan.ai.face.entity;

public class PaFaceDetectFrame {
    public int detectType;
    public int index;
    public float rectX;
    public float rectY;
    public float rectW;
    public float rectH;
    public float[] landmarkPosition;
    public int color;
    public String imageBase64;
    public String imageDigest;
}
