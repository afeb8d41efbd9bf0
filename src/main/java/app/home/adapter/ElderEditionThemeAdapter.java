/*
 * Shows string items as named cover tiles. The cover images come from one of two resource arrays,
 * chosen once in the constructor according to the app flavor. Each row's image is matched to the
 * item's index in the data list.
 */
package app.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.main.R;

import app.channel.AppConfig;
import app.channel.ThemeImageLoader;

public class ElderEditionThemeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public String[] coverImages;

    public ElderEditionThemeAdapter(Context context) {
        super(R.layout.item_elder_edition_modilar);
        if (AppConfig.isCustomFlavor()){
            coverImages = context.getResources().getStringArray(R.array.zssm_older_column_cover_list);
        }else{
            coverImages = context.getResources().getStringArray(R.array.older_column_cover_list);
        }


    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.iv_cover);
        // Equal items resolve to the cover of the first match. The list must not be longer than
        // the chosen array.
        int position = getData().indexOf(item);

        ThemeImageLoader.setImageIcon(imageView, coverImages[position]);
        holder.setText(R.id.tv_name, item);
    }

}
