/*
 * Click listener for ReleaseActivity that also carries the page binding. It hands the binding and
 * the clicked view to the topic, plate or submit handler, chosen by action code.
 */
package net.dravator.topics.activity;

import android.view.View;

import net.dravator.topics.databinding.TopicActivityReleaseBinding;

public final class ReleaseBindingClickListener implements View.OnClickListener {
  public final int action;

  public final ReleaseActivity activity;

  public final TopicActivityReleaseBinding binding;

  public ReleaseBindingClickListener(ReleaseActivity activity, TopicActivityReleaseBinding binding, int action) {
    this.action = action;
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    // Code 0 opens the topic choice and 1 breaks out to the plate handler below; any other code
    // submits.
    switch (this.action) {
      default:
        this.activity.onSubmitClick(this.binding, view);
        return;
      case 0:
        this.activity.onTopicClick(this.binding, view);
        return;
      case 1:
        break;
    } 
    this.activity.onPlateClick(this.binding, view);
  }
}
