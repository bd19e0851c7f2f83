package net.dravator.topics.activity;

import android.view.View;

import com.altetro.android.ui.buscenter.BusCenterHomeActivity;
import com.dravator.basic.main.widget.wakeup.WakeupDialog;

import net.dravator.miniprogram.core.MiniProgramNavBar;
import net.dravator.topics.fragment.InteractionTopicStyle2Fragment;

/**
 * Has no target object. Each code calls a static handler on a different class, so the codes must
 * match their call sites.
 */
public final class MiscClickListener implements View.OnClickListener {
  public final int action;

  public MiscClickListener(int action) {
    this.action = action;
  }

  private final void doNothing(View view) {}

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        ScPostDetailActivity.ignoreClick(view);
        return;
      case 1:
        InteractionTopicStyle2Fragment.onMoreTopicClick(view);
        return;
      case 2:
        {
          // only reads a static of WakeupDialog; the click does nothing else
          int state = WakeupDialog.state;
          return;
        }
      case 3:
        MiniProgramNavBar.onGoBackClick(view);
        return;
      case 4:
        BusCenterHomeActivity.ignoreClick(view);
        return;
      // Unknown codes do nothing, with no fallback handler.
      default:
        return;
    }
  }
}
