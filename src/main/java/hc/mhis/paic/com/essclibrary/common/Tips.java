package hc.mhis.paic.com.essclibrary.common;

/**
 * The text shown under the face frame for a detector tip code: codes 1002 to 1007 ask for the
 * requested motion, the 2000s ask the user to correct face position or surroundings. Other codes
 * show nothing.
 */
public class Tips {

    public static String getDescription(int code) {
        if (code >= 1002 && code <= 1007) {
            return "请按提示完成动作";
        }
        if (code >= 2000 && code < 3000) {
            return "请将面部正对取景框，保持光线充足";
        }
        return "";
    }
}
