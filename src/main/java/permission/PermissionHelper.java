/*
 * request checks every permission and answers at once if all are held or the activity is no
 * FragmentActivity. Otherwise a posted task finds or adds a headless RequestFragment under TAG,
 * gives it a new PublishSubject and asks for the full array, and the fragment emits the combined
 * answer on that subject. permissions and request(Runnable) share the pending field, so
 * permissions has to be called first.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions. request emits true when every permission is granted, false when
 * one is refused; permissions already granted are not asked again.
 */
public class PermissionHelper {
    public static final String TAG = "PermissionHelperFragment";
    public static final int REQUEST_CODE = 0x7e01;

    public final Activity activity;
    public String[] pending = new String[0];

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean all = true;
        for (String permission : permissions) {
            // An empty array leaves all true, so request(Runnable) with nothing chosen runs
            // onGranted at once.
            all &= isGranted(permission);
        }
        if (all) {
            return Observable.just(true);
        }
        if (!(activity instanceof FragmentActivity)) {
            return Observable.just(false);
        }
        PublishSubject<Boolean> result = PublishSubject.create();
        // asked once the caller's own work (a page being created) is done; the answer comes later, as on a device
        new Handler(Looper.getMainLooper()).post(() -> {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            // A reused fragment has its results replaced, so only the newest request's subject
            // hears an answer.
            RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                // Attached synchronously so that requestPermissions below runs on a fragment
                // already added.
                manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.results = result;
            fragment.requestPermissions(permissions, REQUEST_CODE);
        });
        // The prompt is posted, so a caller subscribing right away is in place before the answer;
        // take(1) completes after it.
        return result.take(1);
    }

    /**
     * Chooses the permissions for request(Runnable).
     */
    public PermissionHelper permissions(String... permissions) {
        pending = permissions;
        return this;
    }

    /**
     * Runs onGranted once the chosen permissions are granted.
     */
    public void request(Runnable onGranted) {
        request(pending).subscribe(granted -> {
            if (granted) {
                onGranted.run();
            }
        });
    }

    public static class RequestFragment extends Fragment {
        public PublishSubject<Boolean> results;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || results == null) {
                return;
            }
            // Empty grantResults counts as refused; one denied entry makes the whole answer false,
            // e.g. [GRANTED, DENIED] gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            results.onNext(granted);
        }
    }
}
