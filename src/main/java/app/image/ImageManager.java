package app.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * 图片操作相关工具。
 * <p>Glide管理器{@link Glide}</p>
 */
public final class ImageManager {

    /**
     * Returns Glide's default photo cache directory.
     *
     * @param context A context.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Null when Glide cannot get a cache directory, so check the result before use.
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * Returns Glide's photo cache directory with the given name.
     *
     * @param context   A context.
     * @param cacheName The name of the subdirectory in which to store the cache.
     * @see #getPhotoCacheDir(Context)
     */
    @Nullable
    public static File getPhotoCacheDirNamed(@NonNull Context context, @NonNull String cacheName) {
        // cacheName names a subdirectory under the cache root. The result is null under the same
        // conditions as getPhotoCacheDir.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Initializes Glide with the given builder.
     *
     * @param context The context to create the Glide instance with.
     * @param builder A builder with all necessary options to construct a Glide instance.
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        // For tests. The builder's options apply only to the instance created by this call.
        Glide.init(context, builder);
    }

    /**
     * Initializes Glide with the given instance.
     *
     * @param glide The instance to use to pre-initialize Glide.
     */
    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initGlideInstance(Glide glide) {
        // Installs a prebuilt instance as the singleton. It is for tests only.
        Glide.init(glide);
    }

    /**
     * Destroys the singleton instance of Glide.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDownGlide() {
        // Drops the singleton. The next Glide.get builds a new instance from scratch.
        Glide.tearDown();
    }

    /**
     * Enables hardware bitmaps in Glide.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        // For tests. Hardware bitmaps keep pixel data in graphics memory, so those bitmaps cannot
        // have their pixels read or changed.
        Glide.enableHardwareBitmaps();
    }

    /**
     * Create a {@link RequestBuilderFactory} that will load resources relative to the given
     * {@link Activity}.
     *
     * @param activity The activity to load resources from.
     */
    @NonNull
    @Deprecated
    public static RequestBuilderFactory withActivity(@NonNull Activity activity) {
        // Requests are tied to this activity's lifecycle and pause or clear with it. Glide rejects
        // an activity that is already destroyed.
        return (RequestBuilderFactory) Glide.with(activity);
    }

    /**
     * Create a {@link RequestBuilderFactory} that will load resources relative to the given
     * {@link android.app.Fragment}.
     *
     * @param fragment The fragment to load resources from.
     */
    @Deprecated
    @NonNull
    public static RequestBuilderFactory withFragment(@NonNull Fragment fragment) {
        // Requests follow the lifecycle of this platform fragment.
        return (RequestBuilderFactory) Glide.with(fragment);
    }

    /**
     * Create a {@link RequestBuilderFactory} that will load resources relative to the given
     * {@link Context}.
     *
     * @param context The context to load resources from.
     */
    @NonNull
    public static RequestBuilderFactory withContext(@NonNull android.content.Context context) {
        // A plain or application context binds requests to the application lifecycle, so they are
        // not cleared when a screen closes.
        return (RequestBuilderFactory) Glide.with(context);
    }

    /**
     * Create a {@link RequestBuilderFactory} that will load resources relative to the given
     * {@link View}.
     *
     * @param view A view that is contained within the desired context.
     */
    @NonNull
    public static RequestBuilderFactory withView(@NonNull View view) {
        // Glide looks up the fragment or activity holding the view and binds requests to its
        // lifecycle.
        return (RequestBuilderFactory) Glide.with(view);
    }

    /**
     * Create a {@link RequestBuilderFactory} that will load resources relative to the given
     * {@link FragmentActivity}.
     *
     * @param fragmentActivity The activity to load resources from.
     */
    @NonNull
    public static RequestBuilderFactory withFragmentActivity(
            @NonNull FragmentActivity fragmentActivity) {
        // Bound to this activity's lifecycle; a destroyed activity is rejected.
        return (RequestBuilderFactory) Glide.with(fragmentActivity);
    }

    /**
     * Create a {@link RequestBuilderFactory} that will load resources relative to the given
     * {@link androidx.fragment.app.Fragment}.
     *
     * @param fragment The fragment to load resources from.
     */
    @NonNull
    public static RequestBuilderFactory withSupportFragment(
            @NonNull androidx.fragment.app.Fragment fragment) {
        // Bound to the lifecycle of this androidx fragment. Glide rejects a fragment that is not
        // attached.
        return (RequestBuilderFactory) Glide.with(fragment);
    }

    /**
     * Returns The singleton {@link Glide} object used for global configuration.
     *
     * @param context A context.
     */
    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        // Creates the singleton on the first call, then returns that same instance.
        return Glide.get(context);
    }
}
