// Stand-in for the PingAn ESSC SDK (not served here): the request layer's configuration (its server address).
package essclib.pingan.ai.request.biap;

public class Biap {
    private static final Biap INSTANCE = new Biap();
    private String config;

    public static Biap getInstance() {
        return INSTANCE;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
