/*
 * Receives a scan's outcome: success from the legacy fingerprint path or the biometric prompt
 * path, a non-match, an error, cancellation, or a request for password.
 */
package app.fingerprint;

import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;

public interface AuthCallback {
    public void onFingerprintSuccess(FingerprintManager.AuthenticationResult result);
    public void onBiometricSuccess(BiometricPrompt.AuthenticationResult result);
    public void onFailed();
    public void onError(int code, String reason);
    public void onCancel();
    public void onUsePassword();
}
