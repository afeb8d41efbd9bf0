/*
 * Runs fingerprint authentication through the platform BiometricPrompt on API 28 and later,
 * binding each scan to an Android Keystore cipher. The constructor builds one prompt whose
 * negative button switches to password. authenticate2 stores the caller's callback and
 * cancellation signal in fields, builds either a decrypt cipher from the IV cached under
 * CIPHER_IV_KEY or an encrypt cipher, and starts the prompt. BiometricAuthCallback receives
 * results on the main executor and reads those same fields, so each call replaces the state left
 * by the one before.
 */
package app.fingerprint;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dravator.basic.common.R;

import app.cache.CacheManager;
import imageutil.LogUtils;

@RequiresApi(api = 28)
public class BiometricAuth implements Authenticator, CipherConstants {

    public final String tag = getClass().getSimpleName() + "________";
    public AuthCallback authCallback;
    public BiometricPrompt biometricPrompt;
    public CancellationSignal cancelSignal;
    public Activity activity;
    public CacheManager cacheStore;

    @RequiresApi(api = 28)
    public BiometricAuth(Activity activity) {
        this.activity = activity;
        cacheStore = CacheManager.getInstance(activity);
        biometricPrompt = new BiometricPrompt.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.title))
                .setDescription(activity.getResources().getString(R.string.touch_2_auth))
                .setSubtitle("")
                .setNegativeButton(activity.getResources().getString(R.string.use_password), activity.getMainExecutor(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // authCallback is null until authenticate2 has run; the password choice is
                        // reported before the scan is cancelled.
                        if(authCallback != null){
                            authCallback.onUsePassword();
                        }
                        cancelSignal.cancel();
                    }
                })
                .build();
    }

    @Override
    @RequiresApi(api = 28)
    public void authenticate2(boolean isDecrypt, @Nullable CancellationSignal cancelSignal, @NonNull AuthCallback authCallback) {
        this.authCallback = authCallback;

        this.cancelSignal = cancelSignal;
        // A null signal is replaced with a new one so that the prompt and the callbacks always
        // have a signal to cancel.
        if (cancelSignal == null) {
            this.cancelSignal = new CancellationSignal();
        }
        this.cancelSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });

        KeyStoreCipher keyStoreCipher = new KeyStoreCipher(activity);

        if (isDecrypt) {
            try {
                // Decoding uses the URL_SAFE Base64 flag, so the IV must have been stored with
                // that same flag.
                String aCache = cacheStore.get(CIPHER_IV_KEY);
                byte[] cipher_iv = Base64.decode(aCache, Base64.URL_SAFE);
                LogUtils.info(tag + "aCache iv = " + aCache);
                BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(keyStoreCipher.getDecryptCipher(cipher_iv));
                biometricPrompt.authenticate(crypto, this.cancelSignal, activity.getMainExecutor(), new BiometricAuthCallback());
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in reading the IV, building the cipher or starting the prompt falls
                // back to the password path instead of raising an error.
                authCallback.onUsePassword();
            }
        } else {
            try {
                BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(keyStoreCipher.getEncryptCipher());
                biometricPrompt.authenticate(crypto, this.cancelSignal, activity.getMainExecutor(), new BiometricAuthCallback());
            } catch (Exception e) {
                // On the encrypt path an exception is only printed, and no callback method is
                // called.
                e.printStackTrace();
            }
        }

    }

    /**
     * Receives prompt events on the main executor and forwards only a success to authCallback.
     */
    @RequiresApi(api = 28)
    public class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            LogUtils.info(tag + "onAuthenticationError errorCode = " + errorCode + ",errString =" + errString);

            // Cancelling the signal after an error ends the session; the error is logged but not
            // passed to authCallback.
            cancelSignal.cancel();

        }

        @Override
        public void onAuthenticationHelp(int errorCode, CharSequence errString) {
            super.onAuthenticationHelp(errorCode, errString);
            LogUtils.info(tag + "onAuthenticationHelp errorCode = " + errorCode + ",errString =" + errString);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            LogUtils.info(tag + "onAuthenticationSucceeded  result =" + result.toString());
            // The result's CryptoObject holds the cipher this call built, which is now usable
            // because the user has authenticated.
            authCallback.onBiometricSuccess(result);

            cancelSignal.cancel();
        }

        /**
         * The prompt keeps showing and scanning after a non-match, so nothing is reported here.
         */
        @Override
        public void onAuthenticationFailed() {
            //指紋不匹配
            super.onAuthenticationFailed();
        }
    }
}
