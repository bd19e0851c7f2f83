/*
 * Each test first registers ALogicService for binding, builds a search activity and acts on its
 * views. At the end it destroys the controller and idles the main looper. The two voice tests
 * reach the speech board through RecognizeUtil's singleton and read its public fields state,
 * mainText and actionButton. Both expect state 3 after their failure, one with the microphone
 * allowed and one with it denied. The history test seeds a stored list through SPUtils and reads
 * the same key back after two searches.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.main.R;

import net.dravator.stt.RecognizeUtil;
import net.dravator.stt.ui.SecondVoiceBoard;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Voice input of the search screen: the speech board opens, a press starts recognizing, and the
 * speech engine's failure shows on the board. The policy search takes its suggestions away when the
 * typed word is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void voiceInputOpensTheBoardAndShowsTheEnginesError() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // The activity binds the logic service on creation; without a registered binder that
        // binding would get no service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        // Granted so that the press goes on to the speech engine, unlike the test below, which
        // denies it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();

        controller.get().findViewById(R.id.iv_speech).performClick();
        // Advances 300 ms of looper time so delayed work that shows the board runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The board is read from the singleton, the same instance the click on iv_speech opened.
        SecondVoiceBoard board = RecognizeUtil.Companion.getInstance().getVoiceBoard();
        assertTrue(board.isShowing());
        assertEquals("按住说话", board.mainText.getText().toString());

        // press and hold: the engine gets its token from the server, then fails to reach its gateway
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the button stays pressed while the
        // engine works.
        board.actionButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Up to 100 rounds of 50 ms real sleep plus 50 ms of looper time, about 5 seconds, ending
        // as soon as state reaches 3.
        for (int i = 0; i < 100 && board.state != 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(3, board.state);
        assertEquals("抱歉，我没听清楚", board.mainText.getText().toString());
        // The board is dismissed before the activity is destroyed, so its window is closed first.
        board.dismiss();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFingerMovedWithoutTheMicrophoneKeepsTheBoardsError() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        // Denied, so the press fails on the permission check instead of reaching the engine.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        controller.get().findViewById(R.id.iv_speech).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SecondVoiceBoard board = RecognizeUtil.Companion.getInstance().getVoiceBoard();

        // pressed without the microphone allowed, then the finger slides a little
        long now = SystemClock.uptimeMillis();
        board.actionButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A move 10 pixels down, 50 ms after the press; the error must not be replaced by it.
        board.actionButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 0, 10, 0));
        // Nothing is idled after the touch events, so the board must set this state and text while
        // handling them.
        assertEquals(3, board.state);
        assertEquals("麦克风不可用", board.mainText.getText().toString());
        // The denial also leaves a permission dialog open, which is dismissed with the board.
        board.permissionDialog.dismiss();
        board.dismiss();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAnQingSearchKeepsTheOlderHistoryAndOneResultPage() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        // seven earlier searches: the page lists the newest five
        SPUtils.putList(app, "HISTOTY_news", Arrays.asList("g", "f", "e", "d", "c", "b", "a"));
        // With toolType "news" the page uses the key "HISTOTY_news", the one seeded above and read
        // back below.
        ActivityController<SearchAnQingActivity> controller = Robolectric.buildActivity(SearchAnQingActivity.class,
                new Intent(app, SearchAnQingActivity.class).putExtra("toolType", "news")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        EditText key = controller.get().findViewById(R.id.searchkey);
        // Searched in this order, so the later word must end up first in the history.
        for (String word : new String[]{"宣纸", "宣城"}) {
            // the field tapped again after a search, a word typed and sent from the keyboard
            key.requestFocusFromTouch();
            key.setText(word);
            // Runs the field's editor-action listener as the keyboard's search key would.
            key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each search goes in front: after the first word the list is that word plus g to a, then
        // the second word is put before it, nine entries in all. All seven older entries are kept,
        // though the page lists five.
        assertEquals(Arrays.asList("宣城", "宣纸", "g", "f", "e", "d", "c", "b", "a"), SPUtils.getList(app, String.class, "HISTOTY_news"));
        // Counts fragments hosted in the results container: two searches must leave one result
        // page, not one per search.
        long pages = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(page -> page.getId() == R.id.fl_body_search).count();
        assertEquals(1, pages);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Stores an empty list under the key seeded above.
        SPUtils.putList(app, "HISTOTY_news", new ArrayList<String>());
    }

    @Test
    public void thePolicySearchTakesTheSuggestionsAwayWhenTheWordIsDeleted() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        // opened as the policy page opens it
        ActivityController<ClassifySearchActivity> controller = Robolectric.buildActivity(ClassifySearchActivity.class,
                new Intent(app, ClassifySearchActivity.class).putExtra("toolType", "lj_policy")).setup();
        EditText key = controller.get().findViewById(R.id.searchkey);
        ViewGroup body = controller.get().findViewById(R.id.fl_body_search);
        key.setText("宣纸");
        // Idling runs what the text change posted before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, body.getVisibility());

        key.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, body.getVisibility());
        // The suggestion views are removed, not only hidden.
        assertEquals(0, body.getChildCount());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
