/*
 * Image span for a TextView that first shows a bundled placeholder and then swaps in a remote
 * bitmap. getDrawable starts a Glide bitmap load while loaded is false; when the bitmap arrives it
 * is scaled so its longer side is 20 dp, bounded to its own size, and written into the ImageSpan's
 * private drawable field through reflection. The cached drawable reference is cleared and the
 * TextView's text is set again so the span is measured and drawn with the new image.
 */
package widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util.ViewUtils2;

import java.lang.reflect.Field;

public class GlideImageSpan extends ImageSpan {
    public String url;
    public boolean loaded;
    public TextView textView;

    public GlideImageSpan(String url, TextView textView) {
        // The span's context and placeholder come from the TextView, which also must be non-null
        // here.
        super(textView.getContext(), com.dravator.basic.core.R.mipmap.more_pic);
        this.url = url;
        this.textView = textView;
    }

    // bitmap等比例缩放，长边缩放至指定大小
    public static Bitmap scaleBitmap(@NonNull Bitmap bitmap, int maxXY){
        // Example: a 400x200 bitmap with maxXY 60 gives scale 0.15 and a 60x30 result; a square
        // bitmap takes the height branch, and smaller bitmaps are scaled up.
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float scale = 1;
        if (bitmapWidth > bitmapHeight) {
            scale = maxXY / (float) bitmapWidth;
        }else {
            scale = maxXY / (float) bitmapHeight;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); //长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    @Override
    public Drawable getDrawable() {
        // Until loaded becomes true, each call starts another Glide request for the same URL.
        if (!loaded) {
            RequestOptions options = new RequestOptions();
            Glide.with(textView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new FitCenter()))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Resources resources = textView.getContext().getResources();
                            // The longer side is scaled to 20 dp converted to pixels, whatever
                            // size FitCenter produced.
                            Bitmap bitmap = scaleBitmap(resource, ViewUtils2.dpToPx(20.0F));
                            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                            //设置缩放后高宽
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            try {
                                // ImageSpan returns mDrawable from getDrawable, so replacing it
                                // through reflection makes later calls return the loaded bitmap.
                                Field field = ImageSpan.class.getDeclaredField("mDrawable");
                                field.setAccessible(true);
                                field.set(GlideImageSpan.this, drawable);

                                // DynamicDrawableSpan keeps a cached reference to the drawable;
                                // clearing it makes the next draw fetch the new drawable instead
                                // of the placeholder.
                                Field fieldRef = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                                fieldRef.setAccessible(true);
                                fieldRef.set(GlideImageSpan.this, null);

                                loaded = true;
                                // Setting the same text again makes the TextView lay out and
                                // measure the span again with the new bounds.
                                textView.setText(textView.getText());
                            } catch (IllegalAccessException | NoSuchFieldException e) {
                                // On a reflection failure loaded stays false and the placeholder
                                // remains.
                                e.printStackTrace();
                            }
                        }
                    });
        }
        // Returns the placeholder until the reflection step in the load callback has run.
        return super.getDrawable();
    }
}
