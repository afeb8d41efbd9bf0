/*
 * Builds one bottom navigation item view for a given position in the theme's foot list. When the
 * theme sets its accent flag, the middle entry can use a separate accent layout. The entry's
 * footType decides whether its name shows. The inflated root and its icon, name and count views
 * are public fields, so the caller can attach and update them.
 */
package app.peldador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.main.R;

import app.channel.AppConfig;
import app.util.ResUtils;

import java.util.List;

public class PeldaDorItem {
    
    public List<FootListBean> footList;
    public View root;
    public TextView nameView;
    public TextView numView;
    public ImageView icon;
    
    public PeldaDorItem(Context context, int position, AppTheme appTheme) {
        footList = appTheme.getFootList();
        // The middle index is size / 2 with integer division: five items give index 2, and four
        // items give index 2 as well.
        if (appTheme.getFootAcr() == 1 && position == footList.size() / 2 && !AppConfig.disableFootAcr()) {// footList.size() / 2
            root = LayoutInflater.from(context).inflate(R.layout.item_foot_acr_nav, null);
        } else {
            root = LayoutInflater.from(context).inflate(R.layout.item_foot_nav, null);
        }
        icon = root.findViewById(R.id.iv_foot_icon);
        nameView = root.findViewById(R.id.tv_foot_name);
        numView = root.findViewById(R.id.tv_foot_num);
        nameView.setText(footList.get(position).getName());
        nameView.setTextColor(ResUtils.parseColor(appTheme.getStyle().getPeldaDor().getDefaultFont()));
        nameView.setTextSize(AppConfig.isSmallFootText() ? 10 : 12);
        if (footList.get(position).getFootType() == 1) {
            nameView.setVisibility(View.GONE);
        } else if (footList.get(position).getFootType() == 2) {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(footList.get(position).getName());
        }
        // This check leaves out disableFootAcr, so the middle entry loses its name and icon even
        // when the plain layout was inflated.
        if (appTheme.getFootAcr() == 1 && position == footList.size() / 2) {
            nameView.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
        }
    }
}
