/*
 * Robolectric tests of InputQuestionActivity, each with ALogicService's binder registered first.
 * The first test calls the presenter's onResponse directly with CreateQuestionFeeLogic's class
 * name and a PayResponse, and expects the screen to finish. The second test adds a picture through
 * the selector's result and removes it, then records a clip and deletes it through the
 * confirmation dialog. It needs the DeviceAudioRecord shadow so that a stereo recorder can be
 * built.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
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
    @Config(shadows = InputQuestionActivityTest.DeviceAudioRecord.class)
    public void aPickedPictureAndARecordedClipAreTakenAwayByTheirMarks() throws Exception {
        MediaTests.bindLogicService();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InputQuestionActivity.class).putExtra("mediaId", "m1");
        ActivityController<InputQuestionActivity> controller = Robolectric.buildActivity(InputQuestionActivity.class, intent).setup();
        InputQuestionActivity activity = controller.get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // a finger on the add slot opens the picture selector; the picture picked there stands before the slot
        UserCentreTesting.tap(activity, grid.getChildAt(0).findViewById(R.id.img));
        // The recorded start intent is needed to deliver a result that matches the selector's
        // request.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A real temporary PNG file gives the picture a path that exists.
        LocalMedia picture = new LocalMedia(File.createTempFile("question", ".png").getPath(), 0, PictureMimeType.ofImage(), "image/png");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(picture)));
        // Two items: the picked picture, then the add slot.
        assertEquals(2, grid.getAdapter().getItemCount());
        // The picture is now child 0, so its close mark removes it and only the add slot is left.
        UserCentreTesting.tap(activity, grid.getChildAt(0).findViewById(R.id.iv_close));
        assertEquals(1, grid.getAdapter().getItemCount());

        // a finger held on the record mark for five seconds keeps a clip; its close mark asks 确定删除吗？ and 确定 takes it away
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View record = activity.findViewById(R.id.iv_record);
        int[] at = new int[2];
        record.getLocationInWindow(at);
        // Window coordinates of the mark's centre, sent through the activity, so normal hit
        // testing delivers the touch to the mark.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + record.getWidth() / 2f, at[1] + record.getHeight() / 2f, 0));
        // Moving the main looper's clock on by 5 s runs the timed callbacks of a five-second hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + record.getWidth() / 2f, at[1] + record.getHeight() / 2f, 0));
        View clip = activity.findViewById(R.id.record_view);
        assertTrue(clip.isShown());
        UserCentreTesting.tap(activity, activity.findViewById(R.id.iv_record_close));
        // The latest dialog is the confirmation that the close mark opened.
        Dialog asking = ShadowDialog.getLatestDialog();
        View sure = MediaTests.find(asking.getWindow().getDecorView(), "确定");
        assertTrue(UserCentreTesting.shows(asking.getWindow().getDecorView(), "确定删除吗？") && MediaTests.find(asking.getWindow().getDecorView(), "取消").isShown());
        sure.getLocationInWindow(at);
        // A down and an up at the centre of the 确定 view make a real tap inside the dialog's
        // window.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            asking.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + sure.getWidth() / 2f, at[1] + sure.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Both the clip view and the dialog must be hidden.
        assertFalse(clip.isShown() || asking.isShowing());
        controller.destroy();
    }

    /**
     * A phone's minimum recording buffer, a whole number of frames; Robolectric's own AudioRecord shadow counts one
     * channel only, which a stereo recorder refuses.
     */
    @Implements(AudioRecord.class)
    public static class DeviceAudioRecord {
        /**
         * The minimum buffer size is 4 × 1024 = 4096 bytes for any arguments, for example 1024
         * frames of 16-bit stereo.
         */
        @Implementation
        protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
            return 4 * 1024;
        }
    }
}
