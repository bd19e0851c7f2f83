/*
 * Reports files copied from chosen content Uris to the bridge callback, wrapped in one
 * MPChooseFile. Every type value leads to the same call, so the type changes nothing in the
 * result.
 */
package net.dravator.miniprogram.bridge.actions;

import java.util.List;

import net.dravator.miniprogram.UriCopyCallback;
import net.dravator.miniprogram.beans.MPChooseFile;
import net.dravator.miniprogram.bridge.BridgeCallback;

public final class FileChooseCallback implements UriCopyCallback {
    // selects which handler receives the chosen files
    public final int type;
    /**
     * Each onFilesCopied call answers success once, passing the received list straight to
     * MPChooseFile's constructor; an empty list is wrapped the same way.
     */
    public final BridgeCallback callback;

    public FileChooseCallback(final BridgeCallback bridgeCallback, final int type) {
        this.type = type;
        this.callback = bridgeCallback;
    }

    @Override
    public final void onFilesCopied(final List list) {
        // 0 is ChooseFile's, 1 and 2 ChooseImage's and 3 and above ChooseVideo's copy callback;
        // each answers the copied files as one MPChooseFile.
        switch (this.type) {
            case 0: {
                this.callback.success(new MPChooseFile(list));
                break;
            }
            case 1: {
                this.callback.success(new MPChooseFile(list));
                break;
            }
            case 2: {
                this.callback.success(new MPChooseFile(list));
                break;
            }
            case 3: {
                this.callback.success(new MPChooseFile(list));
                break;
            }
            default: {
                this.callback.success(new MPChooseFile(list));
                break;
            }
        }
    }
}
