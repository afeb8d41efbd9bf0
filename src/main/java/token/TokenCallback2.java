package token;

import com.dravator.intelligentspeech.token.Token;

/**
 * Receives the token the speech service needs, once the app's server has issued it.
 */
public interface TokenCallback2 {
    void onTokenReceived(Token token);
}
