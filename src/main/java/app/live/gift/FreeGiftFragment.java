/*
 * Shows a list of gift beans as swipeable pages with a line indicator below them. newInstance
 * copies the list into the arguments as parcelables. onCreateView reads it back into gifts, and
 * onViewCreated builds a GiftPageAdapter from it and forwards the pager's events to the indicator.
 * The adapter's resources are released each time the view is destroyed.
 */
package app.live.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.indicator.HorizontalLineIndicator;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;

import java.util.ArrayList;
import java.util.List;

import app.gift2.GiftPageAdapter;

public class FreeGiftFragment extends Fragment implements ViewPager.OnPageChangeListener {
    public static final String ARG_GIFT_DATAS = "giftDatas";
    public List<GiftListResponse.GiftBean> gifts;
    public ViewPager viewPager;
    public HorizontalLineIndicator indicator;
    public GiftPageAdapter adapter;

    public static FreeGiftFragment newInstance(List<GiftListResponse.GiftBean> gifts) {
        FreeGiftFragment fragment = new FreeGiftFragment();
        Bundle args = new Bundle();
        // putParcelableArrayList requires an ArrayList, which is why the list is copied. Passing a
        // null list throws NullPointerException here.
        args.putParcelableArrayList(ARG_GIFT_DATAS, new ArrayList<>(gifts));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle args = getArguments();
        if (args != null) {
            // The list is read before the view is inflated so that onViewCreated can use it.
            // Without arguments, gifts stays null and null is what reaches the adapter.
            gifts = args.getParcelableArrayList(ARG_GIFT_DATAS);
        }
        return inflater.inflate(R.layout.fragment_free_gift, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new adapter is built in every onViewCreated, so each one is released together with its
        // view.
        adapter.releaseAdapters();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(R.id.viewPager);
        indicator = view.findViewById(R.id.indicator);

        viewPager.addOnPageChangeListener(this);
        adapter = new GiftPageAdapter(requireContext(), gifts);
        viewPager.setAdapter(adapter);
        // Tells the indicator how many pages there are and makes page 0 the current one, so it
        // matches the pager's starting position.
        indicator.onPageRangeChanged(adapter.getCount(), 0);
    }
}
