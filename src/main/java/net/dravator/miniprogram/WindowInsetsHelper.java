/*
 * Shows the status bars through the given controller and leaves other inset types unchanged.
 */
package net.dravator.miniprogram;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static void showInsets(WindowInsetsController controller) {
        controller.show(WindowInsets.Type.statusBars());
    }
}
