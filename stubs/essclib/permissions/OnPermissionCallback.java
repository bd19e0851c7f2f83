// Stand-in for the PingAn ESSC SDK (not served here): the outcome of a permission request.
package essclib.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
