// Stand-in for APNG (LINE, not served here): thrown when an APNG stream cannot be read.
package com.linecorp.apng.decoder;

public class ApngException extends Exception {
    public ApngException(String message) {
        super(message);
    }

    public ApngException(Throwable cause) {
        super(cause);
    }
}
