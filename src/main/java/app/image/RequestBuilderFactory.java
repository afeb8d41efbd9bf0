/*
 * A Glide RequestManager whose requests are ImageRequestBuilder instances. as() builds one
 * directly for the requested resource class. asBitmap, asGif and both load overloads call Glide's
 * own versions, which create their builder through as(), then cast the result to the narrower
 * type.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import image.ImageRequestBuilder;

/**
 * The app's RequestManager: Glide makes one per lifecycle (see GeneratedAppGlideModuleImpl), and
 * its loads are {@link ImageRequestBuilder}s.
 */
public class RequestBuilderFactory extends RequestManager {

    public RequestBuilderFactory(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                 @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The builder is bound to this manager, which tracks its requests and pauses or clears
        // them with the lifecycle it was made for.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // The cast holds because Glide's asBitmap builds through as(Bitmap.class), which is
        // overridden above; the same holds for asGif and load.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<GifDrawable> asGif() {
        return (ImageRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>) super.load(string);
    }
}
