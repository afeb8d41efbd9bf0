/*
 * Shows searchable items as rows with an icon and a name, colouring the first match of the current
 * keyword in the name with the theme colour. The colour is fixed into CHANGE_COLOR_STYLE once, at
 * construction, so a later theme change doesn't reach an adapter that already exists.
 */
package app.home.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.main.R;

import dialog.SearchableItem;
import image.loader.ImageHelper;

public class SubstationAdapter extends BaseQuickAdapter<SearchableItem, BaseViewHolder> {

    private String keyword;

    /**
     * The opening font tag; the constructor replaces {appColor} with the hex string of the theme
     * colour.
     */
    private String CHANGE_COLOR_STYLE = "<font color='{appColor}'>";

    public SubstationAdapter(Context context) {
        super(R.layout.list_item_substation);
        String rgb = com.dravator.basic.main.utils.ColorUtils2.toHexString(AppThemeInstance.getInstance().getThemeColor2());
        CHANGE_COLOR_STYLE = CHANGE_COLOR_STYLE.replace("{appColor}", rgb);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchableItem item) {
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        ImageHelper.newBuilder(getContext()).borderColor(R.drawable.vc_default_image_1_1).tag(item.getIcon()).into(iv_img);
        String name = item.getName();
        String searchKey = this.keyword;
        // A null or empty keyword, or a name with no match, shows the plain name.
        if (null != searchKey && !"".equals(searchKey) && name.toLowerCase().contains(searchKey)) {
            // Only the first match is coloured. For example, the name Hello World with keyword wor
            // gives i 6 and l 3. The text becomes Hello, the font tag, Wor, </font> and ld, so the
            // coloured part keeps the name's own case.
            int i = name.toLowerCase().indexOf(searchKey);
            int l = searchKey.length();
            String desc = name.substring(0, i);
            desc += CHANGE_COLOR_STYLE;
            desc += name.substring(i, i + l);
            desc += "</font>";
            desc += name.substring(i + l);
            tv_name.setText(Html.fromHtml(desc));
        } else {
            tv_name.setText(name);
        }
    }

    /**
     * Applies to rows bound from then on; the caller must notify the adapter for rows already
     * shown to change.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
