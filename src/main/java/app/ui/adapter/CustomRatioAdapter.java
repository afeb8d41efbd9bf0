/*
 * A NewsListAdapter variant that registers view type 503 with the custom ratio layout and holder
 * and reports that type for every position, so every row uses it. The ratio strings are only
 * stored, and ratioText is what getChannelId returns.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsCustomRatioHolder;

public class CustomRatioAdapter extends NewsListAdapter {
    public String ratio;
    public String ratioText;

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setRatioText(String ratioText){
        this.ratioText = ratioText;
    }

    public CustomRatioAdapter(Context context) {
        super(context);
        registerItemType(503, R.layout.news_item_custom_ratio, NewsCustomRatioHolder.class);
    }

    @Override
    public int getItemViewType(int position) {
        return 503;
    }
    @Override
    public String getChannelId() {
        return ratioText;
    }
}
