package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A vote, a survey and an entry (入围单位) tapped in their list open their choice form: the detail (asked on the
 * activity host) names the form's page, which the screen loads, and offers sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteDetailActivityTest {

    private static void opensItsForm(String contentId, String page) throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("xc_zhuanqu", contentId));
        ActivityController<VoteDetailActivity> controller = NewsTestSupport.startNext(app);
        BaseWebViewFragment form = (BaseWebViewFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        NewsTestSupport.waitFor(() -> form.webView.getUrl() != null && form.webView.getUrl().endsWith(page));
        assertEquals(View.VISIBLE, form.requireView().findViewById(R.id.right_btn).getVisibility());
        NewsTestSupport.close(controller);
    }

    @Test
    public void aVoteOpensItsChoiceForm() throws Exception {
        opensItsForm("33301", "h5/vote/33301.html");
    }

    @Test
    public void aSurveyOpensItsQuestions() throws Exception {
        opensItsForm("33302", "h5/survey/33302.html");
    }

    @Test
    public void anEntryOpensItsShortlist() throws Exception {
        opensItsForm("33303", "h5/entry/33303.html");
    }
}
