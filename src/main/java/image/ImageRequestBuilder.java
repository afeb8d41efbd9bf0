/*
 * A Glide RequestBuilder whose load overloads return this subclass type, so calls chained after
 * load keep it.
 */
package image;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's request builder: the RequestBuilder that {@link app.image.RequestBuilderFactory} hands
 * out, so a load keeps this type through the chain.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Casting the base result back lets calls chained after load(Object) stay on this
        // subclass.
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
        // A separate String overload is needed because the base class declares its own
        // load(String). Without this overload, that call would return the base type.
        return (ImageRequestBuilder<TranscodeType>) super.load(string);
    }
}
