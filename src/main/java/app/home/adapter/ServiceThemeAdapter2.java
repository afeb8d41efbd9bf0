/*
 * Shows themed service groups as cards, each holding a three-column grid of at most six
 * child-group tiles from a fresh ServiceThemeFourAdapter. Tapping a tile or the card's "more" text
 * opens the theme-more screen through AppNavigator. The screen receives the group's full child
 * list and a starting index: the tile's position, or 0. The child list must be an ArrayList of
 * Parcelables at runtime for the bundle cast to succeed.
 */
package app.home.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;

import java.util.ArrayList;

public class ServiceThemeAdapter2 extends BaseQuickAdapter<ServiceGroupBean, XYBaseViewHolder> {
    public ServiceThemeAdapter2() {
        super(R.layout.item_service_theme);
    }



    public static void openThemeMoreAt(ServiceGroupBean item, BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Because the grid shows the first children in order, a tile's position is also its index
        // in the full list passed here.
        bundle.putParcelableArrayList("serviceGroupBeanList", (ArrayList<? extends Parcelable>) item.getChildGroupList());
        bundle.putInt("selectIdx", position);
        AppNavigator.navigate("/main/activity/ServiceThemeMoreActivity", bundle);

    }
    public static void openThemeMore(ServiceGroupBean item, View v) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("serviceGroupBeanList", (ArrayList<? extends Parcelable>) item.getChildGroupList());
        bundle.putInt("selectIdx", 0);
        AppNavigator.navigate("/main/activity/ServiceThemeMoreActivity", bundle);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ServiceGroupBean item) {
        RecyclerView recyclerViewFour = helper.getView(R.id.recycler_four);
        recyclerViewFour.setLayoutManager(new GridLayoutManager(helper.getContext(), 3, GridLayoutManager.VERTICAL, false));
        recyclerViewFour.setNestedScrollingEnabled(false);
        ServiceThemeFourAdapter serviceFourAdapter = new ServiceThemeFourAdapter();
        if (item.getChildGroupList() == null || item.getChildGroupList().isEmpty()) {
            // Hides the whole row when there are no child groups. The other branch sets it
            // back to VISIBLE for recycled views.
            helper.getView(R.id.cl_root).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.cl_root).setVisibility(View.VISIBLE);

            int size = 6;
            // Caps the grid at two rows of three. With 9 children the first 6 are shown, and with
            // 4 all 4 are shown.
            int subSize = Math.min(item.getChildGroupList().size(), size);
            serviceFourAdapter.setList(item.getChildGroupList().subList(0, subSize));
        }
        recyclerViewFour.setAdapter(serviceFourAdapter);
        if (item.getGroupname() != null) {
            helper.getTextView(R.id.tv_title).setText(item.getGroupname());
        }
        serviceFourAdapter.setOnItemClickListener((adapter1, view, position) -> openThemeMoreAt(item, adapter1, view, position));
        // Opens the screen at index 0 with the same full child list.
        helper.getTextView(R.id.tv_more).setOnClickListener(v -> openThemeMore(item, v));
    }
}
