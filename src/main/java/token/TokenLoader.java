package token;

/**
 * Loads the token the speech service needs and hands it to the callback.
 */
public interface TokenLoader {
    void loadToken(TokenCallback callback);
}
