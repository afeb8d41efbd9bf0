/*
 * The contract for building a configured word recognizer for a given activity.
 */
package speech.ui;

import android.app.Activity;

import app.speech.WordRecognizer;

public interface SpeechConfigFactory {
    WordRecognizer createConfig(Activity activity);
}
