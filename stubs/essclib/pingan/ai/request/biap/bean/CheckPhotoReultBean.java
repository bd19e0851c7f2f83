// Stand-in for the PingAn ESSC SDK (not served here): the result of a face check as sent back to the page.
package essclib.pingan.ai.request.biap.bean;

import java.util.HashMap;
import java.util.Map;

public class CheckPhotoReultBean {
    private String code;
    private String msgCode;
    private Map result = new HashMap();

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public Map getResult() {
        return result;
    }

    public void setResult(Map result) {
        this.result = result;
    }
}
