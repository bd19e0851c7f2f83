package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.logic.user.CreateQuestionFeeLogic;
import com.dravator.basic.dao.model.response.user.PayResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputQuestionActivityTest {

    @Test
    public void aPaidQuestionsReplyClosesTheScreen() {
        // the app's logic service answers the presenter's binding, as on a device
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InputQuestionActivity.class)
                .putExtra("mediaId", "m1").putExtra("questionPrice", "9.9");
        InputQuestionActivity activity = Robolectric.buildActivity(InputQuestionActivity.class, intent).setup().get();

        // The paid path's logic answers with a PayResponse.
        activity.presenter.onResponse(CreateQuestionFeeLogic.class.getName(), new PayResponse(), null);
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
