/*
 * Builds share-poster cards in two layouts, big and small. convert picks the big or small binder
 * by isBig(). Each binder loads the poster image and sets the title, a slogan parsed from a stored
 * JSON preference, the publish date split into year, month and day, and a QR bitmap. It then loads
 * the same image a second time through a blur transformation, and a request listener sets that
 * result as the root background. Only the big binder also paints a generated white notched
 * background behind the bottom section.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;

import app.channel.DateUtil;
import app.channel.AppConfigHelper;
import app.json.JsonUtils;
import app.util.BlurTransformation2;
import app.util.BlurredRoundTransformation;
import app.util.PreferenceUtils;
import app.util.QrCodeUtils;
import app.util.ViewUtils2;

import java.util.Calendar;
import java.util.Date;

public class SharePosterAdapter2 extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {
    /**
     * Held from the constructor and used for every Glide request, the preference read and QR
     * generation.
     */
    public Context context;

    /**
     * Registers item type 1 to the big layout and type 2 to the small one, and reports child
     * clicks on view_background.
     */
    public SharePosterAdapter2(Context context) {
        addItemType(1, R.layout.bottom_poster_share_big2);
        addItemType(2, R.layout.bottom_poster_share_small2);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    /**
     * Binds the big card. The poster image gets both fitCenter and the rounded blur
     * transformation, and the root background comes from a view-bound target.
     */
    public final void bindBigPoster(BaseViewHolder helper, SharePosterBean item) {
        final ShareInfo shareInfo = item.getShareInfo();
        // 海报部分
        final ImageView imageView = helper.getView(R.id.poster_img);

        String bgUrl;
        // The image source follows the item type, not isBig(): type 1 uses the share poster and
        // any other type uses the cover image.
        if (item.getItemType() == 1) {
            bgUrl = shareInfo.getSharePoster();
        } else {
            bgUrl = shareInfo.getCoverImg();
        }
        // Loads the poster into its ImageView with a 4:3 placeholder while the request runs.
        Glide.with(context).asDrawable()
                .load(bgUrl)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3)
                .apply(RequestOptions.bitmapTransform(new BlurredRoundTransformation()))
                .into(imageView);
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());
        View clRoot = helper.getView(R.id.cl_poster);

        View viewBg = helper.getView(R.id.layout_bottom);
        TextView tvPosterTimeYear = helper.getView(R.id.tv_poster_time_year);
        TextView tvPosterTimeMonth = helper.getView(R.id.tv_poster_time_month);
        TextView tvPosterTimeDay = helper.getView(R.id.tv_poster_time_day);


        //  背景缺口
        Drawable notchedBackground = ImageUtils.bitmap2Drawable(createNotchedBackground());
        viewBg.setBackground(notchedBackground);

        // 设置底部slogan
        ExpandInfoResponse expandInfoResponse = JsonUtils.fromJson(PreferenceUtils.getString(context, "app_mode_last"), ExpandInfoResponse.class);
        if (expandInfoResponse != null) {
            helper.setText(R.id.tv_slogan, expandInfoResponse.getAppSlogan());
        }
        // 设置时间
        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            Date date = DateUtil.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");

            // 创建Calendar实例，并设置为给定的日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // 提取年份、月份和日期
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始计数，所以加1
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            tvPosterTimeYear.setText(String.valueOf(year));
            // Month and day are zero-padded to two digits: month index 0 becomes 1 and shows as
            // "01", and day 12 shows as "12".
            tvPosterTimeMonth.setText(padTwoDigits(month));
            tvPosterTimeDay.setText(padTwoDigits(dayOfMonth));
        }

        // 海报二维码
        final ImageView erImg = helper.getView(R.id.er_img);
        // A bitmap already held by ShareInfo is used as is. Otherwise a 45dp-square QR code is
        // generated from the share URL returned by getRemoveDetailParamShareUrl.
        Bitmap qrBitmap = shareInfo.getBitmap();
        if (qrBitmap == null) {
            qrBitmap = QrCodeUtils.generateQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), ViewUtils2.dpToPx(45), ViewUtils2.dpToPx(45), null, null, true);
        }
        //  背景虚化
        BlurTransformation2 blurTransformation2 = new BlurTransformation2(bgUrl, AppConfigHelper.getOverlayRatio());
        erImg.setImageBitmap(qrBitmap);
        RequestOptions options2 = RequestOptions.bitmapTransform(blurTransformation2);
        // This second load of the same URL exists only to produce a blurred background for clRoot.
        // The target is bound to clRoot so a new load on the same view replaces the earlier one;
        // the listener applies the image.
        Glide.with(context)
                .asDrawable()
                .load(bgUrl)
                .apply(options2)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // Returning false lets Glide continue its normal failure handling, and the
                        // root gets no blurred background.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false after setting the background means Glide still delivers
                        // the resource to the target below, whose own ready callback does nothing.
                        clRoot.setBackground(resource);
                        return false;
                    }
                }).into(new CustomViewTarget<View, Drawable>(clRoot) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // When Glide clears this request, the root background is replaced with the
                        // placeholder, which may be null.
                        clRoot.setBackground(placeholder);
                    }
                }
        );
    }

    /**
     * Binds the small card with the same steps as the big one, except that the poster has no blur
     * transform and no notched background is drawn. The root background target is not bound to any
     * view.
     */
    public final void bindSmallPoster(BaseViewHolder helper, SharePosterBean item) {
        final ShareInfo shareInfo = item.getShareInfo();
        // 海报部分
        final ImageView imageView = helper.getView(R.id.poster_img);
        String bgUrl;
        if (item.getItemType() == 1) {
            bgUrl = shareInfo.getSharePoster();
        } else {
            bgUrl = shareInfo.getCoverImg();
        }
        Glide.with(context).asDrawable()
                .load(bgUrl)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3)
                .into(imageView);
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());
        View clRoot = helper.getView(R.id.cl_poster);


        TextView tvPosterTimeYear = helper.getView(R.id.tv_poster_time_year);
        TextView tvPosterTimeMonth = helper.getView(R.id.tv_poster_time_month);
        TextView tvPosterTimeDay = helper.getView(R.id.tv_poster_time_day);

        // 设置底部slogan
        ExpandInfoResponse expandInfoResponse = JsonUtils.fromJson(PreferenceUtils.getString(context, "app_mode_last"), ExpandInfoResponse.class);
        if (expandInfoResponse != null) {
            helper.setText(R.id.tv_slogan, expandInfoResponse.getAppSlogan());
        }
        // 设置时间
        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            Date date = DateUtil.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");

            // 创建Calendar实例，并设置为给定的日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // 提取年份、月份和日期
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始计数，所以加1
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            tvPosterTimeYear.setText(String.valueOf(year));
            tvPosterTimeMonth.setText(padTwoDigits(month));
            tvPosterTimeDay.setText(padTwoDigits(dayOfMonth));
        }


        // 海报二维码
        final ImageView erImg = helper.getView(R.id.er_img);
        Bitmap qrBitmap = shareInfo.getBitmap();
        if (qrBitmap == null) {
            qrBitmap = QrCodeUtils.generateQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), ViewUtils2.dpToPx(45), ViewUtils2.dpToPx(45), null, null, true);
        }
        //  背景虚化
        BlurTransformation2 blurTransformation2 = new BlurTransformation2(bgUrl, AppConfigHelper.getOverlayRatio());
        erImg.setImageBitmap(qrBitmap);
        RequestOptions options2 = RequestOptions.bitmapTransform(blurTransformation2);
        Glide.with(context)
                .asDrawable()
                .load(bgUrl)
                .apply(options2)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        clRoot.setBackground(resource);
                        return false;
                    }
                }).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    }
                }
        );
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, SharePosterBean item) {
        ShareInfo shareInfo = item.getShareInfo();
        // Items without ShareInfo are skipped, so the recycled row keeps its earlier content.
        if (shareInfo == null) return;
        // The layout choice comes from isBig(), while each binder picks its image source from
        // getItemType().
        if (item.isBig()) {
            bindBigPoster(helper, item);
        } else {
            bindSmallPoster(helper, item);
        }
    }

    // 白色圆角背景，顶部两角挖出圆形缺口
    public Bitmap createNotchedBackground() {
        // The width is the screen width minus 36dp, and the height is that width divided by
        // 2.5423. At 3x density on a 1080px screen, the width is 1080 − 108 = 972 and the height
        // is 972 / 2.5423 ≈ 382.33, truncated to 382.
        int rectWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36);

        int rectHeight = (int) (rectWidth / 2.5423f);
        int notchWidth = SizeUtils.dp2px(1);
        int radius = SizeUtils.dp2px(11);

        Bitmap resultBitmap = Bitmap.createBitmap(rectWidth, rectHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        // Drawing into a separate layer lets the CLEAR circles erase pixels of the white shape.
        // restoreToCount then composites the finished layer back into the bitmap.
        int saveCount = canvas.saveLayer(0, 0,
                canvas.getWidth(), canvas.getHeight(), null,
                Canvas.ALL_SAVE_FLAG);

        Paint paint = new Paint();

        Rect rect = new Rect(0, 0, rectWidth, rectHeight);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Starts from fully transparent pixels, so everything outside the rounded rectangle and
        // the notches stays transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // The CLEAR circles are centered on the two top corners with the same radius as the corner
        // rounding, so each one erases a quarter disk there. At 3x density the radius is 33px.
        Paint paintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCircle.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        //   左上角缺口
        canvas.drawCircle(0f, 0f, radius, paintCircle);
        //   右上角缺口
        canvas.drawCircle(rectWidth, 0f, radius, paintCircle);
        // 最后，将画笔的 Xfermode 设置回默认值
        paintCircle.setXfermode(null);
        canvas.restoreToCount(saveCount);
        return resultBitmap;
    }

    /**
     * Builds the same bitmap as createNotchedBackground, through identical steps and sizes.
     */
    public Bitmap createNotchedBackground2() {
        int rectWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36);

        int rectHeight = (int) (rectWidth / 2.5423f);
        int notchWidth = SizeUtils.dp2px(1);
        int radius = SizeUtils.dp2px(11);

        Bitmap resultBitmap = Bitmap.createBitmap(rectWidth, rectHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        int saveCount = canvas.saveLayer(0, 0,
                canvas.getWidth(), canvas.getHeight(), null,
                Canvas.ALL_SAVE_FLAG);

        Paint paint = new Paint();

        Rect rect = new Rect(0, 0, rectWidth, rectHeight);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        Paint paintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCircle.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        //   左上角缺口
        canvas.drawCircle(0f, 0f, radius, paintCircle);
        //   右上角缺口
        canvas.drawCircle(rectWidth, 0f, radius, paintCircle);
        // 最后，将画笔的 Xfermode 设置回默认值
        paintCircle.setXfermode(null);
        canvas.restoreToCount(saveCount);
        return resultBitmap;
    }


    /**
     * Values of 9 or less get a leading zero: 3 becomes "03", 0 becomes "00", and 10 stays "10".
     */
    public final String padTwoDigits(int value) {
        if (value > 9) {
            return String.valueOf(value);
        } else {
            return "0" + String.valueOf(value);
        }
    }

    /**
     * Maps a news type to a ratio string. Types 1, 3, 5 and 6 give "3:2", 2 gives "2:1", 7 gives
     * "4:1" and 10 gives "16:9". Type 4 and any unlisted value give "4:3".
     */
    public final String aspectRatioOf(int newsType) {
        return switch (newsType) {
            case 1 -> "3:2";
            case 2 -> "2:1";
            case 3 -> "3:2";
            case 4 -> "4:3";
            case 5, 6 -> "3:2";
            case 7 -> "4:1";
            case 10 -> "16:9";
            default -> "4:3";
        };
    }
}
