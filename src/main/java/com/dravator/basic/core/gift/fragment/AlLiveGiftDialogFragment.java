/*
 * Shows a bottom-anchored gift picker dialog that splits the gift list into ViewPager pages of
 * eight, shown in four-column grids, and lets the user pick a gift, set a group count with a
 * custom keyboard, and send it. Sending, balance, recharge and continuous-hit calls go either to
 * the hosting LivePresentActivity or to the parent PresentFragment, chosen by useActivityHost. The
 * gifts list, selectedGift, groupCount and allFree are shared between the click handler, the pager
 * adapter, the timer tick and the hit animation. setActivityHost must run before onCreateView,
 * because it picks the layout and the host, and gifts must be non-null by onResume, which calls
 * gifts.size() without a check.
 */
package com.dravator.basic.core.gift.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.stomhong.library.KeyboardTouchListener;

import com.google.android.material.tabs.TabLayout;
import com.stomhong.library.KeyboardUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.R2;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;

import app.util.DensityUtils;
import app.util.NightModeManager;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.gift2.GiftListAdapter2;

public class AlLiveGiftDialogFragment extends DialogFragment {

    @BindView(R2.id.ln_send_comment)
    public LinearLayout llEtGiftCountRoot;
    @BindView(R2.id.et_comment)
    public EditText etComment;
    @BindView(R2.id.tv_coin_count)
    public TextView tvCoinCount;
    @BindView(R2.id.tv_recharge)
    public TextView tvRecharge;
    @BindView(R2.id.btn_send)
    public Button btnSend;
    @BindView(R2.id.btn_et_send)
    public Button btnEtSend;
    @BindView(R2.id.ll_gift_view)
    public LinearLayout llGiftView;
    @BindView(R2.id.iv_continuous_bg)
    public ImageView ivContinuousBg;
    @BindView(R2.id.tv_gift_count_input)
    public TextView tvGiftCount;
    @BindView(R2.id.tv_gift)
    public TextView tvGift;
    @BindView(R2.id.viewpager)
    public ViewPager viewPager;
    @BindView(R2.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R2.id.rl_continuous_hit)
    public RelativeLayout rlContinuousHit;
    @BindView(R2.id.iv_no_gift)
    public ImageView iv_no_gift;
    @BindView(R2.id.rl_gift_view)
    public RelativeLayout rlGiftView;
    @BindView(R2.id.rl_recharge)
    public RelativeLayout rl_recharge;
    @BindView(R2.id.iv_count_right)
    public ImageView tvCountRight;
    @BindView(R2.id.v_split)
    public View v_split;
    @BindView(R2.id.rl_gift_bottom)
    public RelativeLayout rlGiftBottom;
    //送礼相关
    public List<GiftListResponse.GiftBean> gifts;
    public List<GiftListAdapter2> gridAdapters = new ArrayList<>();
    /**
     * Number of gifts sent per send. It is reset to 1 on resume, on selection and on invalid typed
     * input.
     */
    public int groupCount = 1;

    /**
     * Loaded lazily by startHitAnimation and reused afterwards.
     */
    public Animation hitAnimation;
    /**
     * Becomes false as soon as any gift passed to showGifts has presentType above 1. Nothing in
     * this class sets it back to true. While it is true, onTimeTick does nothing.
     */
    public boolean allFree = true;

    public KeyboardUtil keyboardHelper;
    public DialogInterface.OnDismissListener dismissListener;
    @BindView(R2.id.ll_et_gift_count)
    public LinearLayout llEtGiftCount;
    public Unbinder unbinder;
    public View rootView;
    /**
     * Set from the attached context. setupWindow, setupKeyboard and the grid layout managers use
     * it, so attach must come before onCreateView.
     */
    public Activity activity;
    public boolean useActivityHost;

    @BindView(R2.id.ll_gift_view_top)
    public ImageView llGiftViewTop;



    /**
     * 显示当前容器的礼物
     */

    public void showGifts(List<GiftListResponse.GiftBean> gifts) {

        // This reads the field, which still holds the previous list at this point. onResume
        // refreshes the buttons again once the new list is stored.
        refreshSendButtons();

        // The first gift is flagged selected so that a send with no explicit pick falls back to
        // it.
        if (gifts != null && gifts.size() > 0)
            gifts.get(0).setSelect(true);
        for (int i = 0; gifts != null && i < gifts.size(); i++) {
            gifts.get(i).setFreeGiftCount(1);
            if (gifts.get(i).getPresentType() > 1) {
                allFree = false;
            }
        }

        // Cleared so the send handlers fall back to the isSelect flag set above.
        this.selectedGift = null;
        this.gifts = gifts;
    }

    /**
     * 设置账户余额
     */
    public void setCoinCount(int count) {
        // The view is bound only in onCreateView, so calls made before that are ignored.
        if (tvCoinCount != null){
            tvCoinCount.setText(String.valueOf(count));
        }
    }

    /**
     * 设置消失的监听
     */
    public void setDismissListener(DialogInterface.OnDismissListener listener) {

        dismissListener = listener;
    }

    /**
     * 设置窗口样式
     */
    public void setupWindow() {
        Window window = getDialog().getWindow();

        if (window != null) {
            window.setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(android.R.color.transparent)));

            DisplayMetrics display = new DisplayMetrics();
            activity
                    .getWindowManager().getDefaultDisplay()
                    .getMetrics(display);
            // The window is not resized for a soft keyboard, because counts are typed through the
            // KeyboardUtil layout instead.
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            window.setAttributes(buildWindowParams(window));
        }

        DensityUtils.applyWindowStyle(window);
    }

    public WindowManager.LayoutParams buildWindowParams(
            Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        View v = window.getDecorView();
        // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
        v.setPadding(0, 0, 0, 0);
        params.windowAnimations = R.style.DialogGiftFragmentStyle;
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }


    public void setupPagerAndInput() {
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new GiftPagerAdapter());
        // Up to five pages on each side stay attached, so onTimeTick, which walks the pager's
        // children, can update them.
        viewPager.setOffscreenPageLimit(5);

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button looks active only while the count field has text.
                if (s.toString().length() > 0) {
                    btnEtSend.setBackgroundResource(R.drawable.bg_gift_send);
                } else {
                    btnEtSend.setBackgroundResource(R.drawable.bg_gift_send_gray);
                }
            }
        });

    }

    public final void setupKeyboard() {
        // The same arguments 1 and -1 given to the touch listener below are also passed to
        // showKeyBoardLayout in onViewClicked.
        keyboardHelper = new KeyboardUtil(rootView, activity,
                llEtGiftCountRoot, null);
        keyboardHelper.attachEditText(etComment);

        etComment.setOnTouchListener(
                new KeyboardTouchListener(
                        keyboardHelper, 1, -1));
    }

    /**
     * 页面启动
     */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogGiftFragmentStyle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the attaching context to be an Activity, otherwise a
        // ClassCastException is thrown.
        this.activity = (Activity) context;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    /**
     * 礼物视图创建
     */
    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentView(), container, false);
        // Binding must come first, because the setup calls below use the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        setupWindow();
        setupKeyboard();
        setupPagerAndInput();
        // A payAbility of 0 hides the balance, the recharge text and its container together.
        tvCoinCount.setVisibility(AppThemeInstance.getInstance().getPayAbility() == 0 ? View.GONE : View.VISIBLE);
        tvRecharge.setVisibility(AppThemeInstance.getInstance().getPayAbility() == 0 ? View.GONE : View.VISIBLE);
        rl_recharge.setVisibility(AppThemeInstance.getInstance().getPayAbility() == 0 ? View.GONE : View.VISIBLE);
        return rootView;
    }

    public int getContentView() {
        // Each host gets its own layout, so the flag must be set before the view is inflated.
        return useActivityHost ? R.layout.fragment_news_live_gift : R.layout.fragment_live_gift;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (useActivityHost) {
            // The balance is read from the host on every resume instead of being cached here.
            tvCoinCount.setText(String.valueOf(getLiveActivity().getMbalance()));
        } else {
            tvCoinCount.setText(String.valueOf(getPresentFragment().getMbalance()));
        }
        if (useActivityHost) {
            getLiveActivity().setAllFree(allFree);
        } else {
            getPresentFragment().setAllFree(allFree);
        }
        refreshSendButtons();
        // 不足一页时隐藏页签
        if (gifts.size() < 8) {
            tabLayout.setVisibility(View.INVISIBLE);
        }
        if (gifts.size() > 0) {
            viewPager.setVisibility(View.VISIBLE);
            iv_no_gift.setVisibility(View.GONE);
        } else {
            viewPager.setVisibility(View.GONE);
            iv_no_gift.setVisibility(View.VISIBLE);
        }
        // The group count is forgotten each time the dialog comes back to the front.
        groupCount = 1;
        tvGiftCount.setText(String.valueOf(1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The external listener runs before the framework dismissal.
        if (dismissListener != null)
            dismissListener.onDismiss(dialog);
        super.onDismiss(dialog);
    }

    public final LivePresentActivity getLiveActivity() {
        // Valid only when useActivityHost is true. getPresentFragment below covers the false case.
        return (LivePresentActivity) getActivity();
    }

    public final PresentFragment getPresentFragment() {
        return (PresentFragment) getParentFragment();
    }

    public GiftListResponse.GiftBean selectedGift;

    public final void selectGift(GiftListAdapter2 adapter, int position, GiftListResponse.GiftBean item) {
        // Flags are cleared across the whole list, not only the tapped page, so at most one gift
        // stays marked selected.
        for (int i = 0; i < gifts.size(); i++) {
            gifts.get(i).setSelect(false);
        }
        adapter.getItems().get(position).setSelect(true);
        this.selectedGift = item;
        // Only the tapped page's adapter is notified here.
        adapter.notifyDataSetChanged();
        groupCount = 1;
        tvGiftCount.setText(String.valueOf(1));
        rlContinuousHit.setVisibility(View.INVISIBLE);
        showSendButtons();
    }


    /**
     * viewPager 的适配器
     */
    public class GiftPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            // A null list is replaced with an empty one, so the code after this and later users of
            // gifts see a list.
            if (gifts == null) {
                gifts = new ArrayList<>();
            }
            // Pages hold eight gifts each, rounded up: 8 gives 1 page, 9 gives 2, 16 gives 2. An
            // empty list gives 0, because 0 % 8 is 0.
            if (gifts.size() % 8 == 0) {
                return gifts.size() / 8;
            } else {
                if (gifts.size() >= 8) {
                    return gifts.size() / 8 + 1;
                } else {
                    return 1;
                }
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            if (position == 0) {
                gridAdapters.clear();
            }
            if (getContext() == null) return super.instantiateItem(container, position);
            RecyclerView grid = new RecyclerView(getContext());
            grid.setOverScrollMode(View.OVER_SCROLL_NEVER);
            grid.setLayoutManager(new GridLayoutManager(activity, 4));
            // The page shows gifts from position*8 up to, but not including, end. For example,
            // with 19 gifts page 2 covers indices 16 to 18.
            int end = (position + 1) * 8;
            if (gifts.size() < end) {
                end = gifts.size();
            }
            GiftListAdapter2 adapter = new GiftListAdapter2(getContext(), gifts.subList(position * 8, end));
            adapter.setNewsStyle(useActivityHost);
            adapter.setFreeMode(allFree);
            grid.setAdapter(adapter);

            // The page number is stored both as the view tag and as the adapter index.
            grid.setTag(position);
            adapter.setIndex(position);
            adapter.setItemClickListener((index, gift) -> onGiftClicked(adapter, index, gift));
            container.addView(grid);
            return grid;
        }

        private void onGiftClicked(GiftListAdapter2 adapter, int index, GiftListResponse.GiftBean gift) {
            selectGift(adapter, index, gift);
        }

    }

    @OnClick(
            value = {
                    R2.id.tv_recharge,
                    R2.id.tv_gift_count_input,
                    R2.id.btn_send,
                    R2.id.btn_et_send,
                    R2.id.ll_gift_view,
                    R2.id.rl_continuous_hit,
                    R2.id.rl_gift_view
            })
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.tv_gift_count_input){
            llEtGiftCount.setVisibility(View.VISIBLE);
            etComment.setText(null);
            etComment.setFocusable(true);
            etComment.setFocusableInTouchMode(true);
            etComment.requestFocus();
            // Opens the count input row with a cleared field and the custom keyboard.
            keyboardHelper.showKeyBoardLayout(etComment,
                    1, -1);
        }else if (id == R.id.ll_gift_view){
            llEtGiftCount.setVisibility(View.GONE);
            keyboardHelper.hideKeyboardLayout();
            // Only values greater than 1 replace the group count; empty, 0 or 1 keep the current
            // value. Non-numeric or oversized text counts as 0.
            if (!TextUtils.isEmpty(etComment.getText().toString()) && parseCountInput() > 1) {
                groupCount = parseCountInput();
                tvGiftCount.setText(String.valueOf(groupCount));
            }
        }else if (id == R.id.tv_recharge){
            // The host opens its recharge screen and then this dialog closes.
            if (useActivityHost) {
                getLiveActivity().showRecharge();
            } else {
                getPresentFragment().showRecharge();
            }
            dismiss();
        }else if (id == R.id.btn_send){
            //发送礼物
            if (gifts == null || gifts.size() == 0) {
                return;
            }
            if (selectedGift == null) {
                //默认第一个
                for (int i = 0; i < gifts.size(); i++) {
                    if (gifts.get(i).isSelect()) {
                        selectedGift = gifts.get(i);
                        break;
                    }
                }
            }

            // Each tap sends one unit of groupCount gifts. The host's checkSendGift decides
            // whether the send and the hit animation happen.
            selectedGift.setConnect(false);
            selectedGift.setGroupCount(groupCount);
            selectedGift.setCount(1);
            if (useActivityHost) {
                if (getLiveActivity().checkSendGift(selectedGift)) {
                    getLiveActivity().sentGift(selectedGift);
                    startHitAnimation(selectedGift);
                }
            } else {
                if (getPresentFragment().checkSendGift(selectedGift)) {
                    getPresentFragment().sentGift(selectedGift);
                    startHitAnimation(selectedGift);
                }
            }
        }else if (id == R.id.btn_et_send){
            //发送礼物
            if (gifts == null || gifts.size() == 0) {
                return;
            }
            if (selectedGift == null) {
                //默认第一个
                for (int i = 0; i < gifts.size(); i++) {
                    if (gifts.get(i).isSelect()) {
                        selectedGift = gifts.get(i);
                        break;
                    }
                }
            }

            // An empty field only shows a toast and leaves the input row open.
            if (TextUtils.isEmpty(etComment.getText().toString())){
                ToastUtils2.show("选择礼物数");
                return;
            }
            // Zero, negative, non-numeric or out-of-range text such as "abc" parses below 1, so
            // the count is reset to 1, the input closes and nothing is sent.
            if (parseCountInput() < 1) {
                groupCount = 1;
                tvGiftCount.setText(String.valueOf(groupCount));
                llEtGiftCount.setVisibility(View.GONE);
                keyboardHelper.hideKeyboardLayout();

                selectedGift.setConnect(false);
                selectedGift.setCount(1);
                selectedGift.setGroupCount(groupCount);

                return;
            }

            // For example, "5" sets groupCount to 5, updates the label and sends five as one
            // group.
            groupCount = parseCountInput();
            tvGiftCount.setText(String.valueOf(groupCount));
            llEtGiftCount.setVisibility(View.GONE);
            keyboardHelper.hideKeyboardLayout();

            selectedGift.setConnect(false);
            selectedGift.setCount(1);
            selectedGift.setGroupCount(groupCount);

            if (useActivityHost) {

                if (getLiveActivity().checkSendGift(selectedGift)) {
                    getLiveActivity().sentGift(selectedGift);
                    startHitAnimation(selectedGift);
                }


            } else {
                if (getPresentFragment().checkSendGift(selectedGift)) {
                    getPresentFragment().sentGift(selectedGift);
                    startHitAnimation(selectedGift);
                }
            }
        }else if (id == R.id.rl_continuous_hit){
            //连续打赏

            llGiftView.setVisibility(View.INVISIBLE);
            llGiftViewTop.setVisibility(View.INVISIBLE);
            selectedGift.setCount(1);
            if (useActivityHost) {
                getLiveActivity().continuousHit(selectedGift);
            } else {
                getPresentFragment().continuousHit(selectedGift);
            }
        }else if (id == R.id.rl_gift_view){
            dismiss();
        }
    }

    /**
     * Returns 0 for empty text, non-digits and values beyond int range such as "3000000000". A
     * signed value such as "-3" parses as -3.
     */
    private int parseCountInput() {
        try {
            return Integer.parseInt(etComment.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 无礼物时按钮设为不可点击，有礼物时恢复可点击
     */

    public final void refreshSendButtons() {

        // btnEtSend is null until views are bound, so on the empty branch this returns early when
        // called before onCreateView.
        if (gifts == null || gifts.size() == 0) {
            if (btnEtSend == null) return;
            v_split.setVisibility(View.VISIBLE);
            // With no gifts, the send button and count selector are disabled and greyed. The grey
            // depends on the host and, for the activity host, on night mode.
            btnSend.setEnabled(false);
            tvGiftCount.setEnabled(false);
            if (useActivityHost) {
                if (NightModeManager.getInstance().isNightMode()) {
                    ((GradientDrawable) btnSend.getBackground()).setColor(getResources().getColor(R.color.color_4f));
                    ((GradientDrawable) tvGiftCount.getBackground()).setColor(getResources().getColor(R.color.color_4f));
                } else {
                    ((GradientDrawable) btnSend.getBackground()).setColor(getResources().getColor(R.color.color_f2));
                    ((GradientDrawable) tvGiftCount.getBackground()).setColor(getResources().getColor(R.color.color_f2));
                }

            } else {
                ((GradientDrawable) btnSend.getBackground()).setColor(getResources().getColor(R.color.color_4f));
                ((GradientDrawable) tvGiftCount.getBackground()).setColor(getResources().getColor(R.color.color_4f));
            }
            tvCountRight.setBackground(getResources().getDrawable(R.mipmap.icon_write_right));
            tvGiftCount.setTextColor(getResources().getColor(R.color.white));
        } else {
            v_split.setVisibility(View.GONE);
            btnSend.setEnabled(true);
            tvGiftCount.setEnabled(true);
            // Back to the colour their background shape_solid_red_rect declares.
            ((GradientDrawable) btnSend.getBackground()).setColor(Color.parseColor("#FFCDD2"));
            ((GradientDrawable) tvGiftCount.getBackground()).setColor(Color.parseColor("#FFCDD2"));
        }

    }
    /**
     * Used while the continuous-hit overlay is shown.
     */
    public void hideSendButtons() {
        btnSend.setVisibility(View.INVISIBLE);
        tvGiftCount.setVisibility(View.INVISIBLE);
        tvCountRight.setVisibility(View.INVISIBLE);
    }
    /**
     * 显示可以发送的按钮
     */
    public void showSendButtons() {
        btnSend.setVisibility(View.VISIBLE);
        tvGiftCount.setVisibility(View.VISIBLE);
        tvCountRight.setVisibility(View.VISIBLE);
    }


    /**
     * 开始连续打赏
     */

    public void startHitAnimation(GiftListResponse.GiftBean gift) {
        // Stored so a following continuous-hit tap resends the same gift.
        selectedGift = gift;
        if (hitAnimation == null) {

            hitAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_coutinous_hit);
            LinearInterpolator interpolator = new LinearInterpolator();
            hitAnimation.setInterpolator(interpolator);
            // A repeat count of 0 makes the animation play once per send.
            hitAnimation.setRepeatCount(0);
            hitAnimation.setRepeatMode(Animation.RESTART);
        }

        // The listener is replaced on every call, so only the latest send's end handler runs.
        hitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // On end, the send buttons come back, the overlay hides and the host is told the
                // gift state changed.
                showSendButtons();
                rlContinuousHit.setVisibility(View.INVISIBLE);
                if (useActivityHost) {
                    getLiveActivity().onGiftStateChanged();
                } else {
                    getPresentFragment().onDialogClosed();
                }
                // The gift panel is invisible only after a continuous-hit tap, so only that path
                // closes the dialog here.
                if (llGiftView.getVisibility() == View.INVISIBLE) {
                    dismiss();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        hideSendButtons();
        rlContinuousHit.setVisibility(View.VISIBLE);
        ivContinuousBg.startAnimation(hitAnimation);
    }


    public void onTimeTick(Long time) {

        // When every gift is free, ticks are ignored entirely.
        if (allFree) {
            return;
        }
        // When the time is a multiple of 60, for example 120, each gift's free count grows by 1,
        // capped at 99.
        long l = time % 60L;
        if (l == 0) {
            for (int i = 0; i < gifts.size(); i++) {
                if (gifts.get(i).getFreeGiftCount() < 99) {
                    gifts.get(i).setFreeGiftCount(gifts.get(i).getFreeGiftCount() + 1);
                }
            }
        }
        // The counts above are updated even when no page is attached.
        if (viewPager == null || viewPager.getChildCount() <= 0) return;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            RecyclerView grid = ((RecyclerView) viewPager.getChildAt(i));

            if (grid != null) {
                GiftListAdapter2 adapter = (GiftListAdapter2) grid.getAdapter();
                // Every attached page gets the seconds within the current minute, for example 5
                // for time 125, and redraws.
                adapter.updateSeconds(time % 60);
                adapter.notifyDataSetChanged();
            }
        }

    }

    public void setActivityHost(boolean activityHost) {
        // Must be called before onCreateView, because getContentView and every host-routed call
        // read this flag.
        this.useActivityHost = activityHost;
    }
}
