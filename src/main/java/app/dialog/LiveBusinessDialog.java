/*
 * Shows a dialog that lists live-commerce goods in a RecyclerView and opens the tapped item's URL
 * through O2oNavigator. The list is filled in initWidget with two LiveBusinessData entries built
 * inline, so nothing is loaded from elsewhere. The title color comes from the o2o_theme_color
 * string resource. The base class gets the layout, gravity and background from the overridden
 * getters.
 */
package app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.dao.model.response.live.LiveBusinessData;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

import app.nav.O2oNavigator;
import app.label.LiveBusinessAdapter;
import dialog.BaseDialogFragment;

public class LiveBusinessDialog extends BaseDialogFragment {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        // The color is stored as a string resource and parsed at runtime; Color.parseColor throws
        // IllegalArgumentException if that string is not a valid color.
        tvTitle.setTextColor(Color.parseColor(getString(R.string.o2o_theme_color)));

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        LiveBusinessAdapter adapter = new LiveBusinessAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast to LiveBusinessData holds because the adapter is fed only the
                // LiveBusinessData list built below.
                Object o = adapter.getItem(position);
                O2oNavigator.handleUrl(context,
                        ((LiveBusinessData) o).getUrl());
            }
        });
        recyclerView.setAdapter(adapter);
        // Each entry carries a name, shop, target URL, image URL and two price strings; the URL is
        // what the click handler above hands to O2oNavigator.
        LiveBusinessData data1 = new LiveBusinessData();
        data1.setName("今日特惠文具");
        data1.setShop("示例商铺（一号铺）");
        data1.setUrl("https://shop.example/statics/cloud-application-o2o-user-h5/pages/goods/goodsDetail/goodsDetail?goodsId=2318&goodsSn=10230323150800002&isShare=2&shareAppId=YOUR_SHARE_APP_ID");
        data1.setPic("https://images.example/goods/6a2121cb35884317a919314031b925c0/2023/03/23/29aee62bc3c84eb5a244a31784ad0158.jpg");
        data1.setPrize("0.01");
        data1.setPrizeFake("10");
        LiveBusinessData data2 = new LiveBusinessData();
        data2.setName("成人票一张（节假日通用）");
        data2.setShop("示例景区");
        data2.setUrl("https://shop.example/statics/cloud-application-o2o-user-h5/pages/goods/goodsDetail/goodsDetail?goodsId=1669&goodsSn=10230112141800003&isShare=2&shareAppId=YOUR_SHARE_APP_ID");
        data2.setPic("https://images.example/goods/f3c152fadc3a407fa0b494a3cc5c2a56/2023/01/12/f4f5b0ecaedc4467b4259e0aa6e8319d.jpg");
        data2.setPrize("9.0");
        data2.setPrizeFake("30");
        List<LiveBusinessData> list = new ArrayList<>();
        list.add(data1);
        list.add(data2);
        // setList replaces the adapter's data and refreshes the list; the click listener was
        // attached earlier, so both entries respond to taps as soon as they appear.
        adapter.setList(list);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_live_business;
    }

    public int getGravity() {
        return 0;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.white;
    }
}
