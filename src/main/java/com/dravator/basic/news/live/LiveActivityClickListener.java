/*
 * Routes click events for the live activity screen to static forward methods on LiveActivity,
 * choosing the target method by an integer action id fixed at construction. One listener class
 * serves many views: each view gets its own instance carrying the activity and its id. On a click,
 * the listener passes the activity and the clicked view to the chosen method and does no work of
 * its own.
 */
package com.dravator.basic.news.live;

import android.view.View;

public final class LiveActivityClickListener implements View.OnClickListener {

    /**
     * Selects which LiveActivity forward method handles the click; it is set once and never
     * changes, so each view keeps one fixed action.
     */
    public final int actionId;
    public final LiveActivity activity;

    public LiveActivityClickListener(LiveActivity activity, int id) {
        this.actionId = id;
        this.activity = activity;
    }

    public void onClick(View view) {
        // Ids 0 to 16 each map to one specific method, and the order of the ids does not follow
        // the numbers in the method names, for example id 3 goes to forwardBindView9. Any other
        // id, including a negative one, falls through to the default case.
        switch (actionId) {
            case 0x0:
                LiveActivity.forwardBindView19(this.activity, view);
                break;
            case 0x1:
                LiveActivity.forwardBindView20(this.activity, view);
                break;
            case 0x2:
                LiveActivity.forwardBindView21(this.activity, view);
                break;
            case 0x3:
                LiveActivity.forwardBindView9(this.activity, view);
                break;
            case 0x4:
                LiveActivity.forwardBindView10(this.activity, view);
                break;
            case 0x5:
                LiveActivity.forwardBindView11(this.activity, view);
                break;
            case 0x6:
                LiveActivity.forwardBindView12(this.activity, view);
                break;
            case 0x7:
                LiveActivity.forwardBindView13(this.activity, view);
                break;
            case 0x8:
                LiveActivity.forwardBindView14(this.activity, view);
                break;
            case 0x9:
                LiveActivity.forwardBindView15(this.activity, view);
                break;
            case 0xa:
                LiveActivity.forwardBindView16(this.activity, view);
                break;
            case 0xb:
                LiveActivity.forwardBindView17(this.activity, view);
                break;
            case 0xc:
                LiveActivity.forwardInitVideoFullscreen(this.activity, view);
                break;
            case 0xd:
                LiveActivity.forwardInitDataRefresh(this.activity, view);
                break;
            case 0xe:
                LiveActivity.forwardBannerHide(this.activity, view);
                break;
            case 0xf:
                LiveActivity.forwardFinish(this.activity, view);
                break;
            case 0x10:
                LiveActivity.forwardBindView8(this.activity, view);
                break;
            default:
                // The default case catches every id outside 0 to 16, so an unexpected id still
                // runs forwardBindView18 and does not ignore the click.
                LiveActivity.forwardBindView18(this.activity, view);
        }
    }
}
