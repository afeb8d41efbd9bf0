/*
 * A bottom sheet that shows gifts under tabs and can open a separate live gift list dialog.
 * newInstance stores liveId in the arguments, onCreateView binds the views and reads liveId back,
 * and onViewCreated calls setupTabs. setGifts must be called before the view is created, because
 * setupTabs hands the current list to the pager adapter. show does nothing once the host's state
 * has been saved.
 */
package app.live.gift;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.gift2.GiftPagerAdapter;

public class GiftListBottomSheet extends BottomSheetDialogFragment {

    public static final String ARG_LIVE_ID = "liveId";
    public List<GiftListResponse.GiftBean> gifts = new ArrayList<>();
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView giftListView;
    public String liveId;
    /**
     * There is exactly one title, so there is one tab and one page.
     */
    public final List<String> titles = Collections.singletonList("免费礼物");

    public static GiftListBottomSheet newInstance(String liveId) {
        GiftListBottomSheet fragment = new GiftListBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_LIVE_ID, liveId);
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupTabs() {
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab());
        }

        // This links the tabs to the pager before the adapter exists. TabLayout listens for the
        // adapter being set and then rebuilds its tabs from that adapter.
        tabLayout.setupWithViewPager(viewPager);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and other
        // pages stop at STARTED. Using the child manager ties the page fragments to this sheet's
        // lifecycle.
        GiftPagerAdapter adapter = new GiftPagerAdapter(titles, gifts, getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapter);

        giftListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown through the child manager, so it belongs to this sheet and
                // is removed with it.
                DialogFragment giftListDialog = LiveGiftListDialog.newInstance(liveId);
                giftListDialog.show(getChildFragmentManager(), giftListDialog.getClass().getSimpleName());
            }
        });
    }

    /**
     * Returns true only while the dialog exists and is actually on screen.
     */
    public boolean isShowing2() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        if (window != null) {
            // TYPE_APPLICATION_PANEL shows the window as a panel above the app window it is
            // attached to.
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_live_gift_pager, container, false);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        giftListView = view.findViewById(R.id.liveGiftListTv);

        Bundle args = getArguments();
        if (args != null) {
            liveId = args.getString(ARG_LIVE_ID);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabs();
    }

    public void setGifts(List<GiftListResponse.GiftBean> gifts) {
        // Only the reference is replaced, so pages already built keep the list they were given.
        this.gifts = gifts;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // After onSaveInstanceState, committing the show transaction would throw
        // IllegalStateException, so the request is dropped without any notice.
        if (isStateSaved()) return;
        super.show(manager, tag);
    }

}
