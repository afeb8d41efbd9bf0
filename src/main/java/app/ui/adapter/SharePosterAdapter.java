/*
 * Builds share posters in a big (type 1) or small (type 2) layout from an item's ShareInfo. Each
 * bind loads the poster or cover image and sets the title. It also reads the app slogan from a
 * saved JSON preference and splits the publish date into year, month and day fields. Finally it
 * shows either a supplied QR bitmap or one generated from the share URL. Taps on view_background
 * are delivered through the adapter's child click listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;

import app.channel.DateUtil;
import app.json.JsonUtils;
import app.util.PreferenceUtils;
import app.util.QrCodeUtils;
import app.util.ViewUtils2;

import java.util.Calendar;
import java.util.Date;

public class SharePosterAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {
    /**
     * Used for Glide, preferences and QR generation in this adapter.
     */
    public Context context;
    public SharePosterAdapter(Context context) {
        addItemType(1, R.layout.bottom_poster_share_big);
        addItemType(2, R.layout.bottom_poster_share_small);
        // Registers view_background as a child view for click handling.
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SharePosterBean item) {
        ShareInfo shareInfo = item.getShareInfo();
        // With no ShareInfo the row is left unbound.
        if (null == shareInfo) {
            return;
        }

        ImageView poster_img = helper.getView(R.id.poster_img);
        String posterUrl = "";
        // The big layout shows the dedicated share poster; the small layout uses the cover image
        // instead.
        if(item.getItemType() == 1){
                posterUrl = shareInfo.getSharePoster();
        }else{
                posterUrl =  shareInfo.getCoverImg();
        }
        Glide.with(context).asBitmap().load(posterUrl).placeholder(R.drawable.vc_default_image_4_3).into(poster_img);
        helper.setText(R.id.poster_title,shareInfo.getShareTitle());

        TextView tv_poster_time_year = helper.getView(R.id.tv_poster_time_year);
        TextView tv_poster_time_month = helper.getView(R.id.tv_poster_time_month);
        TextView tv_poster_time_day = helper.getView(R.id.tv_poster_time_day);

        // The slogan comes from the JSON stored under app_mode_last; when fromJson returns null,
        // tv_slogan is left as it is.
        String locationStr = PreferenceUtils.getString(context, "app_mode_last");
        ExpandInfoResponse expandInfoResponse = JsonUtils.fromJson(locationStr, ExpandInfoResponse.class);
        if(null != expandInfoResponse){
            helper.setText(R.id.tv_slogan, expandInfoResponse.getAppSlogan());
        }

        if(!TextUtils.isEmpty(shareInfo.getPubTime())){
            String dateString = shareInfo.getPubTime();
            String formatPattern = "yyyy-MM-dd";
            // pubTime is parsed with the pattern yyyy-MM-dd; when pubTime is empty, the three date
            // views are not touched.
            Date publishTime  =  DateUtil.parseDate(dateString,formatPattern);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(publishTime);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1; // 注意：月份是从0开始的，所以需要加1
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            tv_poster_time_year.setText(String.valueOf(year));
            // Month and day are zero-padded to two digits: month 3 becomes "03", and day 12 stays
            // "12".
            tv_poster_time_month.setText(formatTwoDigits(month));
            tv_poster_time_day.setText(formatTwoDigits(day));
        }

        ImageView er_img = (ImageView) helper.getView(R.id.er_img);
        // A prebuilt bitmap on ShareInfo takes priority; otherwise a square QR code, 45 dp per
        // side, is generated for the share URL on each bind.
        if(null != shareInfo.getBitmap()){
            er_img.setImageBitmap(shareInfo.getBitmap());
        }else {
            Bitmap qr_bitmap = QrCodeUtils.generateQrCode(context,shareInfo.getRemoveDetailParamShareUrl(), ViewUtils2.dpToPx(45), ViewUtils2.dpToPx(45), null, null, true);
            er_img.setImageBitmap(qr_bitmap);
        }


    }

    public final String formatTwoDigits(int number) {
        // Pads values below 10 with one leading zero: 0 gives "00", 9 gives "09" and 10 gives
        // "10".
        return number > 9 ? String.valueOf(number) : "0" + number;
    }

    
    public final String getRatioText(int type){
        switch (type){
            case 4:return "4:3";
            case 1:
            case 3:
            case 6:
            case 5:
                return "3:2";
            case 2:return "2:1";
            case 10:return "16:9";
            case 7:return "4:1";
            default:return "4:3";
        }
    }
}
