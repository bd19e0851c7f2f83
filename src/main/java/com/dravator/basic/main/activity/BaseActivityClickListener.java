/*
 * Serves as one View.OnClickListener for many activities. The integer selector, fixed at
 * construction, picks which activity method receives the click and which type the held
 * BaseActivity is cast to. Values 4, 5, 7 and 8 have no case of their own.
 */
package com.dravator.basic.main.activity;

import android.view.View;

import com.dravator.basic.core.base.BaseActivity;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final int selector;
    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity baseActivity, int i) {
        this.selector = i;
        this.activity = baseActivity;
    }

    /**
     * Casts on every click, so a selector that does not match the activity's real type throws
     * ClassCastException at click time, not when the listener is built.
     */
    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                ((AQLeaderDetailActivity) activity).myClick(view);
                break;
            case 1:
                ((AlreadyPraiseVideoActivity) activity).handleBackClick(view);
                break;
            case 2:
                // Calls through the companion object, passing the activity and view explicitly
                // instead of calling an instance method.
                ElderEditionMainActivity.Companion.onEnterClick((ElderEditionMainActivity) activity, view);
                break;
            case 3:
                ((InstitutionsActivity) activity).handleBackClick(view);
                break;
            case 6:
                ((LeaderDetailActivity) activity).myClick(view);
                break;
            case 9:
                ((SearchActivity) activity).onViewClicked(view);
                break;
            case 10:
                ((SearchAnQingActivity) activity).onViewClicked(view);
                break;
            // Cases 11 and 12 drop the clicked view because their targets take no argument.
            case 11:
                ((SelectChannelActivity) activity).onViewClicked();
                break;
            case 12:
                ((SelectLocationActivity) activity).onViewClicked();
                break;
            case 13:
                ((ServiceActivity) activity).closeOnClick(view);
                break;
            // Every unlisted selector lands here. It expects a SubstationDetailActivity and just
            // finishes it.
            default:
                ((SubstationDetailActivity) activity).finish();
                break;
        }
    }
}
