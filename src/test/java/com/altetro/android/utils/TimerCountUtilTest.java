/*
 * Drives TimerCountUtil with a 60-second total and 1-second ticks on a plain TextView, advancing
 * Robolectric's paused main looper by hand. Both the locked state and the text are checked at the
 * start, half-way through and after the end.
 */
package com.altetro.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * After a verification code is sent, its button stays locked for the countdown and shows the
 * seconds left; only then can a new code be asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimerCountUtilTest {

    @Test
    public void codeButtonIsLockedDuringTheCountdownAndFreedAfterIt() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        button.setText("获取验证码");
        new TimerCountUtil(button, 60_000, 1_000).start();
        // Runs what start() has posted, so the first tick shows 60s before any time passes.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(button.isEnabled());
        assertEquals("60s", button.getText().toString());

        // 30 seconds on, the button is still locked and shows 60 − 30 = 30s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(button.isEnabled());
        assertEquals("30s", button.getText().toString());

        // 31 more seconds makes 61 in all, past the 60-second total. The finish step must
        // re-enable the button and show 重新获取.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(button.isEnabled());
        assertEquals("重新获取", button.getText().toString());
    }
}
