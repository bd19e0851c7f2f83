// Stand-in for Huawei ScanKit (not served here): a code image could not be made.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
