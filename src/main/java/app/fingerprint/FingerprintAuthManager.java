/*
 * Picks a fingerprint authenticator by API level and answers whether fingerprint login can be
 * offered. The constructor creates the prompt-based authenticator on API 28 and later and the
 * FingerprintManager-based one on 23 to 27. authenticate forwards to it with a new
 * CancellationSignal. The availability checks ask the system FingerprintManager directly on 28 and
 * later, and delegate to the legacy authenticator below that.
 */
package app.fingerprint;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class FingerprintAuthManager {

    public Authenticator authenticator;
    public Activity activity;


    public FingerprintAuthManager(Activity activity) {
        this.activity = activity;
        // Below API 23 neither branch runs and authenticator stays null; isAvailable returns false
        // there.
        if (isBiometricPromptSupported()) {
            authenticator = new BiometricAuth(activity);
        } else if (isMarshmallowOrLater()) {
            authenticator = new LegacyFingerprintAuth(activity);
        }
    }

    public static FingerprintAuthManager create(Activity activity) {
        return new FingerprintAuthManager(activity);
    }

    /**
     * Entry point for Fingerprint Authentication.
     *
     * @param isDecrypt    true to decrypt with the stored IV, false to encrypt
     * @param authCallback receives the authentication result
     */

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void authenticate(boolean isDecrypt, @NonNull AuthCallback authCallback) {
        // A new signal per call lets each scan be cancelled on its own; the authenticator keeps it
        // in its own field.
        authenticator.authenticate2(isDecrypt, new CancellationSignal(), authCallback);
    }

    public boolean hasEnrolledFingerprints() {
        if (isBiometricPromptSupported()) {
            // BiometricAuth has no enrolment query, so on API 28 and later the system service is
            // asked instead.
            FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);
            return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
        } else if (isMarshmallowOrLater()) {
            // The cast holds because the constructor made a LegacyFingerprintAuth on this API
            // range.
            return ((LegacyFingerprintAuth) authenticator).hasEnrolledFingerprints();
        }
        return false;
    }


    public final boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public final boolean isBiometricPromptSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean isAvailable() {
        // The API check comes first, so the later checks never cast a null authenticator below API
        // 23.
        return isMarshmallowOrLater() && isHardwareDetected() && hasEnrolledFingerprints() && isKeyguardSecure2();
    }

    public boolean isHardwareDetected() {
        if (isBiometricPromptSupported()) {
            FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);
            return fingerprintManager != null && fingerprintManager.isHardwareDetected();
        } else if (isMarshmallowOrLater()) {
            return ((LegacyFingerprintAuth) authenticator).isHardwareDetected();
        }
        return false;
    }


    /**
     * 通过 KeyguardManager 检测是否设置了屏幕锁定
     *
     * @return 设置了安全锁屏时为 true
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean isKeyguardSecure2() {
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardSecure();
    }


}
