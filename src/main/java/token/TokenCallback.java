package token;

import com.dravator.intelligentspeech.token.Token;

/**
 * Receives the token a TokenLoader has loaded.
 */
public interface TokenCallback {
    void onTokenLoaded(Token token);
}
