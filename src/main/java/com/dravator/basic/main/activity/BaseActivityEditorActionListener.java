package com.dravator.basic.main.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dravator.basic.core.base.BaseActivity;

/**
 * Editor action listener shared by the search screens and SmartRobotActivity; the selector picks
 * both the target method and the cast.
 */
public final class BaseActivityEditorActionListener implements TextView.OnEditorActionListener {
    public final int selector;
    public final BaseActivity activity;

    public BaseActivityEditorActionListener(BaseActivity baseActivity, int i) {
        this.selector = i;
        this.activity = baseActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        // The handler's result is returned as is, so a true from it tells the TextView the action
        // was consumed.
        boolean z;
        switch (selector) {
            case 0:
                z = ClassifySearchActivity.forwardEditorAction((ClassifySearchActivity) this.activity, textView, i, keyEvent);
                break;
            case 1:
                z = ((DGServiceSearchActivity) this.activity).handleEditorAction(textView, i, keyEvent);
                break;
            case 2:
                z = EerDuoSiSearchActivity.onEditorSearchAction((EerDuoSiSearchActivity) this.activity, textView, i, keyEvent);
                break;
            case 3:
                z = LocalSearchActivity.onEditorActionBridge((LocalSearchActivity) this.activity, textView, i, keyEvent);
                break;
            case 4:
                z = SearchActivity.onEditorAction((SearchActivity) this.activity, textView, i, keyEvent);
                break;
            case 5:
                z = SearchAnQingActivity.onEditorAction((SearchAnQingActivity) this.activity, textView, i, keyEvent);
                break;
            case 6:
                z = SearchHuiZhouActivity.onEditorAction((SearchHuiZhouActivity) this.activity, textView, i, keyEvent);
                break;
            // Selectors of 8 or more, and negative ones, go to SmartRobotActivity.
            default:
                z = SmartRobotActivity.onEditorAction((SmartRobotActivity) this.activity, textView, i, keyEvent);
                break;
        }
        return z;
    }
}
