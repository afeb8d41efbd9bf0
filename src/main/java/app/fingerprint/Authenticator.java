package app.fingerprint;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

public interface Authenticator {
    /**
     * Authenticates user using Fingerprint.
     *
     * @param isDecrypt    true to decrypt with the stored IV, false to encrypt
     * @param cancelSignal signal used to cancel the authentication
     * @param authCallback receives the authentication result
     */
    public void authenticate2(boolean isDecrypt, @NonNull CancellationSignal cancelSignal, @NonNull AuthCallback authCallback);

}
