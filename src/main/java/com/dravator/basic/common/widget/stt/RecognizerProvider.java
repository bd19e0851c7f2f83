/*
 * Factory that creates a WordRecognizer for the given Activity.
 */
package com.dravator.basic.common.widget.stt;

import android.app.Activity;

public interface RecognizerProvider {
    WordRecognizer createRecognizer(Activity activity);
}
