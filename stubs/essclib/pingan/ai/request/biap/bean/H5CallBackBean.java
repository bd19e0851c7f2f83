// Stand-in for the PingAn ESSC SDK (not served here): a call from the page.
package essclib.pingan.ai.request.biap.bean;

public class H5CallBackBean {
    private String flag;
    private String action;

    public String getFlag() {
        return flag;
    }

    public String getAction() {
        return action;
    }
}
