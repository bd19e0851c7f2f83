package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.logic.user.CreateQuestionFeeLogic;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.subscribe.R;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Collections;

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

    @Test
    public void aPickedPictureIsTakenAwayByItsMark() throws Exception {
        MediaTests.bindLogicService();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InputQuestionActivity.class).putExtra("mediaId", "m1");
        ActivityController<InputQuestionActivity> controller = Robolectric.buildActivity(InputQuestionActivity.class, intent).setup();
        InputQuestionActivity activity = controller.get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // a finger on the add slot opens the picture selector; the picture picked there stands before the slot
        UserCentreTesting.tap(activity, grid.getChildAt(0).findViewById(R.id.img));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        LocalMedia picture = new LocalMedia(File.createTempFile("question", ".png").getPath(), 0, PictureMimeType.ofImage(), "image/png");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(picture)));
        assertEquals(2, grid.getAdapter().getItemCount());
        UserCentreTesting.tap(activity, grid.getChildAt(0).findViewById(R.id.iv_close));
        assertEquals(1, grid.getAdapter().getItemCount());
        controller.destroy();
    }
}
