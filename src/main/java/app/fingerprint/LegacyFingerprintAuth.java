/*
 * Runs fingerprint authentication through FingerprintManager on API 23 and later, with
 * FingerprintDialog as its own UI. authenticate2 shows the dialog, stores the callback and the
 * cancellation signal in fields, builds a Keystore cipher for decrypt or encrypt, and starts a
 * scan. The dialog and the signal are tied together: dismissing the dialog cancels the signal, and
 * cancelling the signal dismisses the dialog. One LegacyAuthCallback, created with the object,
 * reads the current fields, so it updates the dialog and reports to the callback of the latest
 * call.
 */
package app.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.fingerprint.FingerprintManager.AuthenticationCallback;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.cache.CacheManager;

@RequiresApi(api = 23)
public class LegacyFingerprintAuth implements Authenticator, CipherConstants {

    public final String tag = getClass().getSimpleName() + "________";
    public final String simpleName = getClass().getSimpleName();
    public FingerprintManager fingerprintManager;
    public FingerprintDialog fingerprintDialog;
    /**
     * This callback is shared by every call; it reads authCallback and fingerprintDialog only when
     * an event arrives.
     */
    public AuthenticationCallback authenticationCallback = new LegacyAuthCallback();
    public AuthCallback authCallback;
    public CancellationSignal cancelSignal;
    public Activity activity;
    public CacheManager cacheStore;


    public LegacyFingerprintAuth(Activity activity) {
        this.activity = activity;
        cacheStore = CacheManager.getInstance(activity);
        // This may be null when the device has no fingerprint service; the availability checks
        // then return false.
        fingerprintManager = getFingerprintManager(activity);
    }
    @Override
    public void authenticate2(boolean isDecrypt, @Nullable CancellationSignal cancelSignal, @NonNull AuthCallback authCallback) {
        this.authCallback = authCallback;
        fingerprintDialog = FingerprintDialog.newInstance();
        fingerprintDialog.setListener(new FingerprintDialog.DialogListener() {
            @Override
            public void onDismissed() {
                // The isCanceled check skips a second cancel when the dismissal itself came from
                // the signal's listener.
                if (LegacyFingerprintAuth.this.cancelSignal != null && !LegacyFingerprintAuth.this.cancelSignal.isCanceled()) {
                    LegacyFingerprintAuth.this.cancelSignal.cancel();
                }
            }

            @Override
            public void onCancel() {
                if(LegacyFingerprintAuth.this.authCallback != null)
                    LegacyFingerprintAuth.this.authCallback.onCancel();
            }
        });
        // The dialog is shown before the scan starts; its views appear only after the fragment
        // transaction runs.
        fingerprintDialog.show(activity.getFragmentManager(), simpleName);

        this.cancelSignal = cancelSignal;
        // A null signal is replaced so that the dialog's dismissal always has a signal to cancel.
        if (this.cancelSignal == null) {
            this.cancelSignal = new CancellationSignal();
        }

        this.cancelSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                // Cancelling the signal, whether by a caller or by the dismissal hook above,
                // closes the dialog as well.
                fingerprintDialog.dismiss();
            }
        });


        KeyStoreCipher keyStoreCipher = new KeyStoreCipher(this.activity);
        if (isDecrypt) {
            try {
                // Decryption needs the IV saved by an earlier encrypt; any failure here is
                // reported as an authentication error.
                byte[] cipher_iv = Base64.decode(cacheStore.get(CIPHER_IV_KEY), Base64.URL_SAFE);
                FingerprintManager.CryptoObject crypto = new FingerprintManager.CryptoObject(keyStoreCipher.getDecryptCipher(cipher_iv));
                // With flags 0 and a null handler, FingerprintManager delivers the callbacks on
                // the main looper.
                getFingerprintManager(activity).authenticate(crypto, this.cancelSignal, 0, authenticationCallback, null);
            } catch (Exception e) {
                e.printStackTrace();
                reportStartError(e);
            }
        } else {
            try {
                FingerprintManager.CryptoObject crypto = new FingerprintManager.CryptoObject(keyStoreCipher.getEncryptCipher());
                getFingerprintManager(activity).authenticate(crypto, this.cancelSignal, 0, authenticationCallback, null);
            } catch (Exception e) {
                e.printStackTrace();
                reportStartError(e);
            }
        }

    }

    /**
     * Reports a scan that could not start as an authentication error. It is posted, because the
     * dialog shown above has no views until its commit has run.
     */
    public final void reportStartError(final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The exception message may be null, so String.valueOf turns it into text for the
                // error call.
                authenticationCallback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS, String.valueOf(e.getMessage()));
            }
        });
    }

    public final FingerprintManager getFingerprintManager(Context context) {
        if(fingerprintManager == null){
            // The service is looked up once and cached; later calls reuse the field.
            fingerprintManager = context.getSystemService(FingerprintManager.class);
        }
        return fingerprintManager;
    }

    public boolean hasEnrolledFingerprints(){
        if(fingerprintManager != null){
            return fingerprintManager.hasEnrolledFingerprints();
        }
        return false;
    }

    public boolean isHardwareDetected(){
        if(fingerprintManager != null){
            return fingerprintManager.isHardwareDetected();
        }
        return false;
    }

    /**
     * Maps each FingerprintManager event to a dialog state and to the matching AuthCallback
     * method; help messages are ignored.
     */
    public class LegacyAuthCallback extends AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            fingerprintDialog.updateState(FingerprintDialog.STATE_ERROR);
            authCallback.onError(errMsgId, errString.toString());
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // The success state dismisses the dialog after 500 ms, and that dismissal cancels the
            // signal through the dialog listener.
            fingerprintDialog.updateState(FingerprintDialog.STATE_SUCCEEDED);
            authCallback.onFingerprintSuccess(result);
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            // FingerprintManager keeps scanning after a non-match, so the dialog stays open in its
            // failed state until another event arrives.
            fingerprintDialog.updateState(FingerprintDialog.STATE_FAILED);
            authCallback.onFailed();
        }
    }
}
