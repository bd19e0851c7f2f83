// Stand-in for the PingAn ESSC SDK (not served here): the result of a code scan as sent back to the page.
package essclib.pingan.ai.request.biap.bean;

import java.io.Serializable;

public class ScanCodeReultBean implements Serializable {
    private final String code;
    private final String result;

    public ScanCodeReultBean(String code, String result) {
        this.code = code;
        this.result = result;
    }
}
