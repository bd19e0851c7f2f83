/*
 * Supplies MediaPreviewActivity values chosen by action code, each read from the activity at the
 * time of the call.
 */
package net.dravator.topics.activity;

import kotlin.jvm.functions.Function0;

public final class MediaPreviewSupplier implements Function0<Object> {
  public final int action;

  public final MediaPreviewActivity activity;

  public MediaPreviewSupplier(MediaPreviewActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Code 0 gives the media type, 1 the media list and 2 the first index to show; other codes
    // give whether the delete button shows.
    switch (this.action) {
      case 0:
        return this.activity.getMediaType();
      case 1:
        return this.activity.getMediaList();
      case 2:
        return this.activity.getFirstDisplayIndex();
    } 
    return this.activity.getShowDelBtn();
  }
}
