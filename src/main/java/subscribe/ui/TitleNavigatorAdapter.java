/*
 * Builds the tab strip of a MagicIndicator CommonNavigator from a list of title strings. Each tab
 * is a color-changing title view with a custom indicator underneath. A tap on a tab passes its
 * index to the OnTitleSelectListener given to the constructor, and the caller then switches the
 * page.
 */
package subscribe.ui;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.ViewUtils2;

import com.dravator.basic.core.widget.CustomPagerIndicator;
import com.dravator.basic.subscribe.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TitleNavigatorAdapter extends CommonNavigatorAdapter {
    public List<String> titles;
    public OnTitleSelectListener listener;
    public Activity activity;

    public TitleNavigatorAdapter(List<String> titles, OnTitleSelectListener listener, Activity activity) {
        this.titles = titles;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null title list yields no tabs.
        if (titles == null) {
            return 0;
        }
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return new CustomPagerIndicator(context);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The title fades from color_47 when unselected to black when selected. Text is 17sp, with
        // 20dp padding on the left and right.
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(titles.get(index));
        titleView.setPadding(ViewUtils2.dpToPx(20.0f),0,ViewUtils2.dpToPx(20.0f),0);
        // Colors are resolved from the stored activity, not from the context passed in.
        titleView.setNormalColor(ContextCompat.getColor(activity, R.color.color_47));
        titleView.setTextSize(17f);
        titleView.setSelectedColor(ContextCompat.getColor(activity, R.color.black));
        // Captures the tab's index, so it stays right as long as the titles list keeps its order.
        titleView.setOnClickListener(v -> onTitleClick(index,v));
        return titleView;
    }
    /**
     * 其他标题被点击回调
     */
    private void onTitleClick(int index, View v) {
        // listener must be non-null by the time a tab is tapped, since it is called without a
        // check.
        listener.onTitleSelected(index);
    }

    /**
     * index is the position of the tapped title in titles.
     */
    public interface OnTitleSelectListener {
        void onTitleSelected(int index);
    }
}
