package net.dravator.miniprogram.bridge.actions;

import java.util.List;

import net.dravator.miniprogram.FileChooseListener;
import net.dravator.miniprogram.bridge.BridgeCallback;

public final class FileChooseCallback implements FileChooseListener {
    // selects which handler receives the chosen files
    public final int type;
    public final BridgeCallback callback;

    public FileChooseCallback(final BridgeCallback bridgeCallback, final int type) {
        this.type = type;
        this.callback = bridgeCallback;
    }

    @Override
    public final void onFilesChosen(final List list) {
        // Values 1 and 2 both go to ChooseImage, and 3 goes to ChooseVideo. Any value outside 0 to
        // 3 goes to ChooseVideo.onVideosPicked, so a new type needs its own case.
        switch (this.type) {
            case 0: {
                ChooseFile.onFilesChosen(this.callback, list);
                break;
            }
            case 1: {
                ChooseImage.onImagesChosen(this.callback, list);
                break;
            }
            case 2: {
                ChooseImage.onImagesPicked(this.callback, list);
                break;
            }
            case 3: {
                ChooseVideo.onVideosChosen(this.callback, list);
                break;
            }
            default: {
                ChooseVideo.onVideosPicked(this.callback, list);
                break;
            }
        }
    }
}
