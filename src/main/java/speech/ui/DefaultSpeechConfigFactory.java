/*
 * Builds the word recognizer for an activity. A recognizer builder is given a token loader whose
 * callback hands back a fixed token at once, plus the app key. It turns on punctuation,
 * intermediate results and voice detection, turns off inverse text normalization, and sets start
 * and end silence limits.
 */
package speech.ui;

import android.app.Activity;

import com.dravator.intelligentspeech.token.Token;

import app.speech.AliWordRecognizer;
import app.speech.WordRecognizer;
import kotlin.Unit;
import token.TokenProvider;

public class DefaultSpeechConfigFactory implements SpeechConfigFactory {
    @Override
    public WordRecognizer createConfig(Activity activity) {
        String masterKey = "YOUR_APP_KEY";
        // The token's third argument is 24*60*60*1000, that is 86,400,000. The same key string is
        // passed again through setAppKey2.
        return AliWordRecognizer.builder(activity)
                .setTokenLoader(new TokenProvider(activity,
                        callback -> { callback.onTokenReceived(new Token("YOUR_APP_KEY", "YOUR_ACCESS_TOKEN", 24 * 60 * 60 * 1000)); return Unit.INSTANCE; }))
                .setAppKey2(masterKey)
                .setEnablePunctuationPrediction(true)
                .setEnableIntermediateResult(true)
                .setEnableVoiceDetection(true)
                .setEnableInverseTextNormalization(false)
                .setMaxStartSilence(3000)
                .setMaxEndSilence(600)
                .build();
    }
}
