package net.dravator.topics.activity;

import kotlin.jvm.functions.Function0;

/**
 * The code picks which MediaPreviewActivity value invoke() returns: 0 media type, 1 media list, 2
 * first display index.
 */
public final class MediaPreviewSupplier implements Function0<Object> {
  public final int action;

  public final MediaPreviewActivity activity;

  public MediaPreviewSupplier(MediaPreviewActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (this.action) {
      case 0:
        return MediaPreviewActivity.readMediaType(this.activity);
      case 1:
        return MediaPreviewActivity.mediaListOf(this.activity);
      case 2:
        return MediaPreviewActivity.readFirstDisplayIndex(this.activity);
    } 
    // Any other code returns the delete-button flag.
    return MediaPreviewActivity.isShowDelBtn(this.activity);
  }
}
