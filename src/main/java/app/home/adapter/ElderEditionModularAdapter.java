/*
 * Shows a cover image for each string item. The image for each row comes from a resource string
 * array, picked by the item's index in the data list.
 */
package app.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.main.R;

import app.channel.ThemeImageLoader;

public class ElderEditionModularAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String[] coverImages;

    public ElderEditionModularAdapter(Context context) {
        super(R.layout.item_elder_edition_modilar);
        coverImages = context.getResources().getStringArray(R.array.jyqh_older_column_cover_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.iv_cover);
        // indexOf returns the first equal entry, so repeated strings share one cover. The data
        // list must not have more entries than coverImages.
        int position = getData().indexOf(item);

        ThemeImageLoader.setImageIcon(imageView, coverImages[position]);
    }
}
