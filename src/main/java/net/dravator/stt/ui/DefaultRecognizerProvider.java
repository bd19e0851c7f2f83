/*
 * Supplies a new DefaultWordRecognizer on each call and ignores the activity it is given.
 */
package net.dravator.stt.ui;

import android.app.Activity;

import com.dravator.basic.common.widget.stt.RecognizerProvider;
import com.dravator.basic.common.widget.stt.WordRecognizer;

public class DefaultRecognizerProvider implements RecognizerProvider {
    @Override
    public final WordRecognizer createRecognizer(Activity activity) {
        return new DefaultWordRecognizer();
    }
}
