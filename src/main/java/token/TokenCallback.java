package token;

import com.dravator.intelligentspeech.token.Token;

/**
 * Receives the token a TokenLoader has loaded, or hears that loading failed.
 */
public interface TokenCallback {
    void onTokenLoaded(Token token);

    void onFailure();
}
