package speech.ui;

import android.app.Activity;

import com.dravator.intelligentspeech.token.Token;

import app.speech.AliWordRecognizer;
import app.speech.WordRecognizer;
import app.speech.token.TokenManager;

/**
 * Builds an AliWordRecognizer whose token provider returns a fixed token at once.
 */
public class DefaultSpeechConfigFactory implements SpeechConfigFactory {
    @Override
    public WordRecognizer createConfig(Activity activity) {
        String masterKey = "YOUR_APP_KEY";
        // The token lifetime is 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
        return AliWordRecognizer.builder(activity)
                .setTokenManager(new TokenManager<>(activity,
                        callback -> callback.onTokenReady(new Token("YOUR_APP_KEY", "YOUR_ACCESS_TOKEN", 24 * 60 * 60 * 1000))))
                .setAppKey(masterKey)
                .enableLongPause(true)
                .enableIntermediateResult(true)
                .enableVoiceDetection(true)
                .enableInverseTextNormalization(false)
                .setMaxStartSilence(3000)
                .setMaxEndSilence(600)
                .build();
    }
}
