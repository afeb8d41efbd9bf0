/*
 * Loads remote images for a TextView. loadDrawable returns a UrlDrawable at once. An AsyncTask
 * then fetches the bitmap with Glide off the main thread, and on the main thread fills the
 * drawable, gives it a height of size pixels and redraws the view.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class UrlImageParser {

    public TextView textView;
    public Context context;
    public ImageTask imageTask;
    /**
     * Target height, in pixels, of each loaded image; the download is bounded at three times this
     * value on each side.
     */
    public int size;
    public static final String TAG = "URLImageParser";

    public UrlImageParser(TextView textView, Context context, int size) {
        this.textView = textView;
        this.context = context;
        this.size = size;
    }

    public Drawable loadDrawable(String url) {
        UrlDrawable urlDrawable = new UrlDrawable();
        if (imageTask == null || imageTask.getStatus() != AsyncTask.Status.PENDING) {
            imageTask = new ImageTask(context);
        }
        imageTask.setResult(urlDrawable);
        imageTask.setUrl(url);
        // An AsyncTask can run only once, and the task is kept in a field. A new task is created
        // above whenever the kept one has already been started.
        imageTask.execute(textView);
        // Returned before the image exists; the task fills this same object later.
        return urlDrawable;
    }

    public class ImageTask extends AsyncTask<TextView, Void, Bitmap> {
        public Context context;
        public TextView target;
        public String url;
        public UrlDrawable result;

        public ImageTask(Context context) {
            this.context = context;
        }

        public ImageTask(Context context, String url, UrlDrawable result) {
            this.context = context;
            this.url = url;
            this.result = result;
        }

        @Override
        public Bitmap doInBackground(TextView... params) {
            // The TextView passed to execute is kept so onPostExecute can redraw it.
            target = params[0];
            Bitmap bmp = null;
            try {
                // get() blocks this worker thread until Glide finishes. Any failure leaves bmp
                // null.
                bmp = Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .submit(size * 3, size * 3)
                        .get();
            } catch (Exception e) {

            }
            return bmp;
        }

        public String getUrl() {
            return url;
        }

        public UrlDrawable getResult() {
            return result;
        }

        @Override
        public void onPostExecute(Bitmap bmp) {
            try {
                // The width follows the bitmap's aspect ratio at a height of size: a 300×150
                // bitmap with size 20 gives a ratio of 2.0 and bounds of 40×20. A null bitmap
                // throws here, is caught and logged, and nothing is set.
                float ratio = bmp.getWidth() * 1.0f / bmp.getHeight();
                Drawable drawable = new BitmapDrawable(context.getResources(), bmp);
                drawable.setBounds(0, 0, (int) ((ratio * size)), size);
                // The wrapper gets the same bounds as the inner drawable, so the space it reports
                // matches what is drawn.
                result.setBounds(0, 0, (int) ((ratio * size)), size);
                result.drawable = drawable;
                result.invalidateSelf();
                target.invalidate();
            } catch (Exception e) {
                Log.e(TAG, "onPostExecute: " + e.getMessage());
            }


        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setResult(UrlDrawable urlDrawable) {
            this.result = urlDrawable;
        }
    }
}
