// Stand-in for Getui push (not served here): a pass-through message with its payload.
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }
}
