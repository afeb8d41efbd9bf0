/*
 * Shows a full-screen popup where the user picks why they dislike a recommendation, then reports
 * the choice through FeedbackListener. Tapping one of three fixed reasons dismisses the popup and
 * calls onFeedback with its label and false. The suggest row dismisses the popup and opens
 * RecommendSuggestDialog with the same listener, which later reports typed text with true.
 * showAnchoredTo uses computePosition to decide whether the card fits below an anchor view, show
 * the matching arrow, and turn the returned y into the card's top margin.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.news.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendDeletePopup extends PopupWindow {
    public Context context;
    public RecyclerView tagList;
    public ReasonAdapter reasonAdapter;
    public final List<String> reasons = new ArrayList<>();
    public final List<String> selectedReasons = new ArrayList<>();
    /**
     * The listener is read when a row is tapped, not at construction, so setListener can be called
     * any time before the user taps.
     */
    public FeedbackListener listener;
    public View mainContainer;
    public View topArrow;
    public View bottomArrow;
    public View contentView;

    public RecommendDeletePopup(Context context) {
        super(context);
        this.context = context;
        // The window spans the whole screen; the visible card is placed inside it by margins
        // rather than by moving the window.
        setAppropriateWidthHeight(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_recomment_delete_dialog, null);
        setContentView(contentView);
        // Because the popup is focusable, it takes key events such as the back key while shown.
        setFocusable(true);
        // Because the window is full-screen, this translucent dark drawable dims everything behind
        // the card.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#331c1c1c")));
        setOutsideTouchable(true);

        tagList = contentView.findViewById(R.id.tagview);
        tagList.setLayoutManager(new LinearLayoutManager(context));
        // Reason rows are separated by a 4 dp divider drawn with divider_news_list.
        tagList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.divider_news_list).size(SizeUtils.dp2px(4)).build());

        List<ReasonItem> mult = new ArrayList<>();
        mult.add(new ReasonItem(R.drawable.ic_recommend_dislike, "不感兴趣"));
        mult.add(new ReasonItem(R.drawable.ic_recommend_repeat, "内容重复"));
        mult.add(new ReasonItem(R.drawable.ic_recommend_low, "内容质量差"));
        reasonAdapter = new ReasonAdapter(mult);
        tagList.setAdapter(reasonAdapter);
        mainContainer = contentView.findViewById(R.id.flMainContainer);
        topArrow = contentView.findViewById(R.id.ivTopArrow);
        bottomArrow = contentView.findViewById(R.id.ivBottomArrow);
        contentView.findViewById(R.id.llSuggest).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The popup is dismissed before the dialog opens. The cast below throws
                // ClassCastException if the popup was built with a context that is not a
                // FragmentActivity.
                dismiss();
                RecommendSuggestDialog suggestDialog = new RecommendSuggestDialog();
                suggestDialog.setListener(listener);
                suggestDialog.showDialog(((FragmentActivity) context).getSupportFragmentManager());
            }
        });
        // Taps on rootMain close the popup the same way outside touches do.
        contentView.findViewById(R.id.rootMain).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
        reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                dismiss();
                if (listener != null) {
                    // The label text itself is passed on as the reason, with isSuggestion false to
                    // tell it apart from typed suggestions.
                    listener.onFeedback(ReasonItem.getLabel(((ReasonItem) adapter.getItem(position))), false);
                }
            }
        });
        // update() applies the size, focus and touch settings made above to the window.
        update();
    }

    /**
     * An immutable pair of a drawable resource and its label; the static getters take the item as
     * an argument instead of reading fields through this.
     */
    public static class ReasonItem {
        public final int iconRes;
        public final String label;

        public ReasonItem(int iconRes, String label) {
            this.iconRes = iconRes;
            this.label = label;
        }

        public static String getLabel(ReasonItem d) {
            return d.label;
        }

        public static int getIconRes(ReasonItem d) {
            return d.iconRes;
        }
    }

    /**
     * Binds each ReasonItem to layout_recommend_delete_reason, putting the label into tv and the
     * icon into iv.
     */
    public static class ReasonAdapter extends BaseQuickAdapter<ReasonItem, BaseViewHolder> {
        public ReasonAdapter(List<ReasonItem> multipleChooseData) {
            super(R.layout.layout_recommend_delete_reason, multipleChooseData);
        }

        @Override
        public void convert(BaseViewHolder holder, ReasonItem data) {
            TextView tv = holder.getView(R.id.tv);
            tv.setText(ReasonItem.getLabel(data));
            holder.setImageResource(R.id.iv, ReasonItem.getIconRes(data));
        }
    }

    /**
     * Width comes from the display metrics; height comes from ScreenUtils.getScreenHeight().
     * Clipping is turned off so the window may extend past its normal bounds.
     */
    public final void setAppropriateWidthHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        int width = outMetrics.widthPixels; // 获取屏幕宽度

        int height = ScreenUtils.getScreenHeight(); // 获取屏幕高度

        setWidth(width);
        setHeight(height);
        setClippingEnabled(false);
    }

    /**
     * 返回弹窗的位置
     *
     * @param anchorView  目标view
     * @param contentView 弹窗的view
     * @return 弹窗的位置
     */
    public final int[] computePosition(android.view.View anchorView, android.view.View contentView) {
        int x;
        int y;
        int[] location = new int[2];
        int[] intX = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(location);
        // Measuring with UNSPECIFIED, whose value is 0, lets each view report its natural size
        // even before it has been laid out.
        anchorView.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED);
        int anchorViewH = anchorView.getMeasuredHeight();
        contentView.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED);

        // 获取布局的高、宽
        int contentViewH = contentView.getMeasuredHeight();
        int popupViewW = contentView.getMeasuredWidth();

        //以下是计算windowManager的高度 减去 anchorView的高度和它在y轴上的位置，剩下的空间是否能让popupWindow显示全
        final int windowManagerH = ScreenUtils.getScreenHeight() - DensityUtils.dp2px(context, 120);
        //是否需要向上显示
        Boolean isNeedShowUp = (windowManagerH - location[1] - anchorViewH) < contentViewH;
        int screenWidth = DensityUtils.getScreenWidth(context);
        // Example: screen height 2000 px, 120 dp = 360 px, anchor top 1400 and height 60, card
        // height 500. The space below is 1640 - 1400 - 60 = 180, which is less than 500, so the
        // card goes above the anchor.
        if (isNeedShowUp) {
            topArrow.setVisibility(View.GONE);
            bottomArrow.setVisibility(View.VISIBLE);
            bottomArrow.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED);
            // In both branches x puts the card's right edge at the screen's right edge.
            x = screenWidth - popupViewW;
            // In the example, y = 1400 - 500 - 2 * 60 = 780, so the card's bottom lands at 1280,
            // two anchor heights above the anchor's top.
            y = location[1] - contentViewH - anchorViewH * 2;
            ConstraintLayout.LayoutParams lp = ((ConstraintLayout.LayoutParams) bottomArrow.getLayoutParams());
            // The arrow's left margin is the anchor's left edge minus the arrow's width, which
            // places the arrow just left of the anchor's left edge.
            lp.leftMargin = location[0] - bottomArrow.getMeasuredWidth();
            bottomArrow.setLayoutParams(lp);
        } else {
            x = screenWidth - popupViewW;
            bottomArrow.setVisibility(View.GONE);
            topArrow.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) topArrow.getLayoutParams());
            // Below the anchor, both the arrow's top margin and the returned y equal the anchor's
            // top, so the card starts level with the anchor.
            layoutParams.topMargin = location[1];
            layoutParams.leftMargin = location[0] - topArrow.getMeasuredWidth();
            topArrow.setLayoutParams(layoutParams);
            topArrow.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED);
            y = location[1];
        }

        // The result is {x, y} in screen coordinates.
        intX[0] = x - 0;
        intX[1] = y;
        return intX;
    }

    public void setListener(FeedbackListener listener) {
        this.listener = listener;
    }

    /**
     * Only y from computePosition is used here. It becomes the card's top margin with 16 dp side
     * margins. The window is shown at the top center with no offset because it already covers the
     * screen.
     */
    public void showAnchoredTo(android.view.View anchor, int index) {
        // selectedReasons is cleared and the adapter refreshed, so each showing starts from a
        // fresh list.
        selectedReasons.clear();
        reasonAdapter.notifyDataSetChanged();
        int[] location = computePosition(anchor, contentView);
        int y = location[1];

        // Converts the computed y into the full-screen window's coordinates by adding the status
        // bar height and subtracting SizeUtils.dp2px(4).
        y = y + StatusBarUtils.getStatusBarHeight(context) - SizeUtils.dp2px((float) 4);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mainContainer.getLayoutParams();
        int margin = DensityUtils.dp2px(context, 16);
        // Example: y 780, status bar 72 px and 4 dp = 12 px give a top margin of 840. The margins
        // are written into the container's existing layout params object before the window is
        // shown.
        lp.setMargins(margin, y, margin, 0);
        showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Receives either a dislike label with isSuggestion false or typed suggestion text with true.
     */
    public interface FeedbackListener {
        void onFeedback(String reason, boolean isSuggestion);
    }
}
