/*
 * Handles two kinds of clicks on the search screens, chosen by type: type 0 opens a release-date
 * picker, and any other type switches the host's pager to the news tab.
 */
package com.dravator.basic.main.search.fragment;

import android.view.View;

import com.dravator.basic.core.base.BaseFragmentKt;
import com.dravator.basic.core.widget.dialog.SelectReleaseDateDialog;

import java.util.Arrays;
import java.util.List;

public final class SearchMainClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragmentKt fragment;

    public SearchMainClickListener(BaseFragmentKt fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Type 0 needs the fragment to be a SearchMainFragment; the dialog starts from its
                // current searchEvent and reports through a new SearchReleaseDateCallBack.
                SearchMainFragment searchMainFragment = (SearchMainFragment) fragment;
                SelectReleaseDateDialog timeDialog = new SelectReleaseDateDialog(searchMainFragment.requireContext(), searchMainFragment.searchEvent);
                timeDialog.callBack = new SearchReleaseDateCallBack();
                timeDialog.show();
                break;
            default:
                // With no extraHolder set the click does nothing; when one is set, its host must
                // be a SearchMainHuiZhouFragment.
                SearchMainChannelListener currentListener = ((UrlSearchFragment) this.fragment).extraHolder;
                if (currentListener != null) {
                    SearchMainHuiZhouFragment targetFragment = (SearchMainHuiZhouFragment) currentListener.host;

                    String targetTitle = "新闻资讯";
                    List<String> tabTitles = Arrays.asList(targetFragment.titles);
                    int targetIndex = tabTitles.indexOf(targetTitle);

                    // indexOf gives -1 when no title matches, and titles may outnumber fragments,
                    // so both bounds are checked before the smooth scroll to that tab.
                    if (targetIndex >= 0 && targetIndex < targetFragment.fragments.size()) {
                        targetFragment.viewPager.setCurrentItem(targetIndex, true);
                    }
                }
                break;
        }
    }
}
