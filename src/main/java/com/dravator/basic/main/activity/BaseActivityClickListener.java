package com.dravator.basic.main.activity;

import android.view.View;

import com.dravator.basic.core.base.BaseActivity;

/**
 * Shared click listener for several activities; the selector chooses both the handler and the
 * concrete activity type.
 */
public final class BaseActivityClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * This is held as the base type and cast in each case, so the activity passed in must match
     * the selector or the cast throws ClassCastException.
     */
    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity baseActivity, int i) {
        this.selector = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                AQLeaderDetailActivity.onBackClick((AQLeaderDetailActivity) activity, view);
                break;
            case 1:
                AlreadyPraiseVideoActivity.onBackClick((AlreadyPraiseVideoActivity) activity, view);
                break;
            case 2:
                ElderEditionMainActivity.onEnterClick((ElderEditionMainActivity) activity, view);
                break;
            case 3:
                InstitutionsActivity.onBackClick((InstitutionsActivity) activity, view);
                break;
            case 4:
                JYQHElderEditionMainActivity.onEnterButtonClick((JYQHElderEditionMainActivity) activity, view);
                break;
            case 5:
                LabelNewsActivity.onLabelNewsBackClick((LabelNewsActivity) activity, view);
                break;
            case 6:
                LeaderDetailActivity.onBackClickBridge((LeaderDetailActivity) activity, view);
                break;
            case 7:
                LeaderMoreActivity.onLeaderMoreBackClick((LeaderMoreActivity) activity, view);
                break;
            case 8:
                PagingCapsuleActivity.onBackClick((PagingCapsuleActivity) activity, view);
                break;
            case 9:
                SearchActivity.dispatchViewClick((SearchActivity) activity, view);
                break;
            case 10:
                SearchAnQingActivity.dispatchViewClick((SearchAnQingActivity) activity, view);
                break;
            case 11:
                SelectChannelActivity.onToolbarClick((SelectChannelActivity) activity, view);
                break;
            case 12:
                SelectLocationActivity.onCloseClick((SelectLocationActivity) activity, view);
                break;
            case 13:
                ServiceActivity.onCloseClick((ServiceActivity) activity, view);
                break;
            case 14:
                SmartRobotActivity.onVoiceClick((SmartRobotActivity) activity, view);
                break;
            // Every selector from 15 up, and any negative one, lands here. It expects a
            // SubstationDetailActivity and just finishes it.
            default:
                ((SubstationDetailActivity) activity).finish();
                break;
        }
    }
}
