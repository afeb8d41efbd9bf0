/*
 * Shows a dialog whose content is a vertical list of configurable rows. The Builder creates the
 * dialog at once and writes items, selection, cancel settings and listeners straight into its
 * fields; show2 then shows it under the activity's class name. When the view is ready, initWidget
 * applies the cancel settings and fills the RecyclerView with an ItemAdapter and a divider
 * decoration. ItemAdapter draws each ListItem, using defaults where a value is zero, and adds a
 * check mark in single-choice mode. Row clicks pass through dispatchItemClick, which may update
 * the mark, posts the dismiss and then calls the caller's listener. The static helpers build the
 * state-list backgrounds the rows use.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 底部列表对话框
 */
public class BottomListDialog extends BaseDialog {

    /**
     * Handed to the Dialog in initWidget, and only if a Dialog exists by then.
     */
    private DialogInterface.OnCancelListener cancelListener;
    /**
     * Stays null until the first Builder.addItem call. It is passed to ItemAdapter as its data,
     * and the divider providers read its size.
     */
    private List<ListItem> items;
    /**
     * Left and right divider inset in pixels. The divider just above the last row ignores it and
     * spans the full width.
     */
    private int dividerSize;
    /**
     * Set by the Builder to the activity's simple class name and used only by show2, together with
     * fragmentManager.
     */
    private String tag;
    private FragmentManager fragmentManager;
    private boolean singleChoice;
    /**
     * Defaults to 0, so in single-choice mode the first row is marked unless setSelectedIndex or
     * updateSelection picks another row.
     */
    private int selectedIndex;
    private OnItemClickListener itemClickListener;
    /**
     * Both flags default to true and take effect only in initWidget, so changing them after the
     * view is set up has no effect.
     */
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_dialog_bottom_list;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.white;
    }

    /**
     * Always stores the index, so a later initWidget applies it. If the view or a matching adapter
     * already exists, the mark is also redrawn right away.
     */
    public void updateSelection(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // 获取视图并刷新适配器
        View rootView = this.rootView;
        if (rootView != null) {
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof ItemAdapter) {
                    ((ItemAdapter) adapter).setSelectedPosition(selectedIndex);
                }
            }
        }
    }


    /**
     * StateListDrawable picks the first entry whose states all match. The empty state set matches
     * everything, so it must come last: enabled views get target and disabled ones get normal. Any
     * exception is swallowed, and the drawable is returned as built so far.
     */
    public static StateListDrawable createStateDrawable(Drawable normal, Drawable target) {
        StateListDrawable bg = new StateListDrawable();
        try {
            // 非按下的背景
            bg.addState(new int[]{android.R.attr.state_enabled}, target);
            bg.addState(new int[]{}, normal);
        } catch (Exception e) {
        }
        return bg;
    }

    /*
     * 用来创建颜色选择器statelistdrawable的方法,该颜色会作为背景施加在view或drawable
     * */
    public static StateListDrawable createSelectorFromRes(int normalResId, int pressedResId) {
        // Despite its name, the method takes color ints, not resource ids; ItemAdapter passes
        // resolved colors. Both are turned into ARGB strings for createColorSelector.
        String normalColor = ColorUtils.int2ArgbString(normalResId);
        // A second color of 0 counts as "none", so a fully transparent pressed color can't be
        // asked for. In that case createColorSelector derives a darker tint instead.
        String pressedColor = pressedResId == 0 ? null : ColorUtils.int2ArgbString(pressedResId);
        return createColorSelector(normalColor, pressedColor);
    }

    /**
     * 给定彩色背景时创建一个颜色选择器作为按钮背景
     * *
     *
     * @param normalColor  通常情况下的颜色
     * @param pressedColor 按下和焦点颜色
     * @return StateListDrawable
     */
    public static StateListDrawable createColorSelector(String normalColor, String pressedColor) {
        StateListDrawable bg = new StateListDrawable();
        // Any exception, such as a null or malformed color string, is swallowed. The drawable
        // comes back with only the states added before the failure, possibly none.
        try {
            // 非按下的背景
            Drawable normal = new ColorDrawable(Color.parseColor(normalColor));
            Drawable pressed = null;
            if (TextUtils.isEmpty(pressedColor)) {
                //按下颜色是当前颜色的0.8倍
                int offset = normalColor.length() - 6;
                String red = normalColor.substring(offset, offset + 2);
                String green = normalColor.substring(offset + 2, offset + 4);
                String blue = normalColor.substring(offset + 4, offset + 6);
                int r = (int) (Integer.parseInt("" + red, 16) * 0.8 % 256);
                int g = (int) (Integer.parseInt("" + green, 16) * 0.8 % 256);
                int b = (int) (Integer.parseInt("" + blue, 16) * 0.8 % 256);
                pressed = new ColorDrawable(Color.rgb(r, g, b));
            } else {
                pressed = new ColorDrawable(Color.parseColor(pressedColor));
            }
            // 按下的背景
            bg.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressed);
            bg.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, pressed);
            // Added after the pressed and focused entries because the first match wins; put
            // earlier, it would show normal even while an enabled view is pressed.
            bg.addState(new int[]{android.R.attr.state_enabled}, normal);
            // A focused but disabled view shows the pressed color, and the empty set at the end
            // catches every remaining state.
            bg.addState(new int[]{android.R.attr.state_focused}, pressed);
            bg.addState(new int[]{android.R.attr.state_window_focused}, normal);
            // Non focused states
            bg.addState(new int[]{}, normal);
        } catch (Exception e) {
        }
        return bg;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setCancelable(cancelable);
        // getDialog may return null, in which case touch-outside cancelling and the cancel
        // listener are not applied.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnCancelListener(cancelListener);
        }
        final RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final ItemAdapter itemAdapter = new ItemAdapter(items, singleChoice);
        // Applies the Builder's index or the last updateSelection value to the newly built
        // adapter.
        itemAdapter.setSelectedPosition(selectedIndex);
        // The lambda captures this adapter and RecyclerView, so dispatchItemClick can move the
        // mark and post the dismiss on the same view.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> dispatchItemClick(itemAdapter, recyclerView, adapter, view, position));
        recyclerView.setAdapter(itemAdapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .sizeProvider(new FlexibleDividerDecoration.SizeProvider() {
                    // Every divider is 0.5dp tall except the one at position items.size() - 2,
                    // just above the last row, which is ten times thicker.
                    public int size = SizeUtils.dp2px(0.5f);
                    public int lastSize = size * 10;

                    @Override
                    public int dividerSize(int position, RecyclerView parent) {
                        // With 5 items, position 3 (between the fourth and fifth rows) gets
                        // lastSize and every other position gets size.
                        return position == items.size() - 2 ? lastSize : size;
                    }
                })
                .colorProvider(new FlexibleDividerDecoration.ColorProvider() {
                    // One fixed color for every divider, whatever the position.
                    public int color = Color.parseColor("#F7F7F7");

                    @Override
                    public int dividerColor(int position, RecyclerView parent) {
                        return color;
                    }
                })
                .marginProvider(new HorizontalDividerItemDecoration.MarginProvider() {
                    @Override
                    public int dividerLeftMargin(int position, RecyclerView parent) {
                        // The thick divider above the last row has no insets, so it spans the full
                        // width; all others are inset by dividerSize on both sides.
                        return position == items.size() - 2 ? 0 : dividerSize;
                    }

                    @Override
                    public int dividerRightMargin(int position, RecyclerView parent) {
                        return position == items.size() - 2 ? 0 : dividerSize;
                    }
                })
                .build());
    }

    /**
     * Clicks on highlighted rows are ignored completely: no mark, no dismiss, no callback. In
     * single-choice mode, a row whose selectable flag is false gets the mark; only the adapter's
     * position changes, not selectedIndex. The dismiss is posted to the view's queue, so the
     * caller's listener runs first, while the dialog is still showing. An item that is not a
     * ListItem still dismisses and notifies.
     */
    private void dispatchItemClick(ItemAdapter itemAdapter, RecyclerView recyclerView, BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ListItem) {
            ListItem listItem = (ListItem) item;
            if (listItem.isHighlighted()) {
                return;
            }
            if (singleChoice && !listItem.isSelectable()) {
                itemAdapter.setSelectedPosition(position);
            }
        }
        recyclerView.post(this::dismiss);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapter, view, position);
        }
    }

    /**
     * Uses the activity's support FragmentManager and tag captured by the Builder, so the dialog
     * must come from Builder.build.
     */
    public void show2() {
        show(fragmentManager, tag);
    }


    /**
     * Settings for one row. Zero or false means "use the default" in ItemAdapter.convert: no icon,
     * 16sp text, black text, white background and a 50dp height. Setters return this for chaining.
     */
    public static class ListItem {
        private int iconRes;
        /**
         * Gap in pixels between the icon and the text; used only when iconRes is non-zero.
         */
        private int drawablePadding;
        /**
         * In single-choice mode, rows with this false are left-aligned with a check-mark slot and
         * can be marked. Rows with it true are centered with no mark.
         */
        private boolean selectable;
        /**
         * A highlighted row ignores clicks, and its pressed color equals its background, so it
         * shows no press feedback.
         */
        private boolean highlighted;
        private String text;
        private int textColor;
        /**
         * Passed to TextView.setTextSize(float), so it is in sp.
         */
        private int textSize;
        /**
         * Height in pixels, written straight into the row's layout params.
         */
        private int itemHeight;
        private int backgroundColor;
        /**
         * Used as the row's pressed color, not as a border. 0 makes the pressed color a
         * 0.8-darkened background.
         */
        private int strokeColor;
        private boolean bold;

        public ListItem() {
        }

        public ListItem(String text) {
            this(text, 0);
        }

        public ListItem(String text, int iconRes) {
            this.text = text;
            this.iconRes = iconRes;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public int getItemHeight() {
            return itemHeight;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getDrawablePadding() {
            return drawablePadding;
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public String getText() {
            return text;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getTextSize() {
            return textSize;
        }

        public boolean isBold() {
            return bold;
        }

        public boolean isSelectable() {
            return selectable;
        }

        public boolean isHighlighted() {
            return highlighted;
        }

        public ListItem setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public ListItem setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
            return this;
        }

        public ListItem setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public ListItem setDrawablePadding(int drawablePadding) {
            this.drawablePadding = drawablePadding;
            return this;
        }

        public ListItem setSelectable(boolean selectable) {
            this.selectable = selectable;
            return this;
        }

        public ListItem setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
            return this;
        }

        public ListItem setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public ListItem setText(String text) {
            this.text = text;
            return this;
        }

        public ListItem setBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public ListItem setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public ListItem setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }
    }

    /**
     * Each setter writes straight into the single dialog created in the constructor. build returns
     * that same instance, so setters called after build still change it.
     */
    public static class Builder {
        private BottomListDialog dialog;

        public Builder(FragmentActivity context) {
            dialog = new BottomListDialog();

            dialog.tag = context.getClass().getSimpleName();
            dialog.fragmentManager = context.getSupportFragmentManager();
        }

        /**
         * Keeps items in the order added and accepts duplicates. The list is created on the first
         * call.
         */
        public BottomListDialog.Builder addItem(ListItem item) {
            if (dialog.items == null) {
                dialog.items = new ArrayList<>();
            }
            this.dialog.items.add(item);
            return this;
        }

        public BottomListDialog build() {
            return dialog;
        }

        public BottomListDialog.Builder setCancelable2(boolean cancelable) {
            dialog.cancelable = cancelable;
            return this;
        }

        public BottomListDialog.Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            dialog.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public BottomListDialog.Builder setSelectedIndex(int selectedIndex) {
            dialog.selectedIndex = selectedIndex;
            return this;
        }

        public BottomListDialog.Builder setDividerSize(int dividerSize) {
            dialog.dividerSize = dividerSize;
            return this;
        }

        public BottomListDialog.Builder setCancelListener(DialogInterface.OnCancelListener listener) {
            dialog.cancelListener = listener;
            return this;
        }

        public BottomListDialog.Builder setItemClickListener(OnItemClickListener listener) {
            dialog.itemClickListener = listener;
            return this;
        }

        /**
         * Once enabled, single-choice mode can't be switched off through the Builder.
         */
        public BottomListDialog.Builder enableSingleChoice() {
            this.dialog.singleChoice = true;
            return this;
        }
    }

    /**
     * Inner class, so it reads the enclosing dialog's static helpers and is built only by that
     * dialog.
     */
    public class ItemAdapter extends BaseQuickAdapter<ListItem, BaseViewHolderKt> {

        public static final int MARKER = 666;

        /**
         * -1 marks no row, but initWidget always replaces it with the dialog's selectedIndex.
         */
        private int selectedPosition = -1;
        private boolean choiceMode;

        public ItemAdapter(@Nullable List<ListItem> data, boolean choiceMode) {
            super(R.layout.layout_dialog_bottom_list_item, data);
            this.choiceMode = choiceMode;
        }

        /**
         * Row views are recycled, so every property is set on each bind. The null-drawable,
         * zero-margin and GONE branches clear leftovers from a row bound earlier.
         */
        @Override
        public void convert(BaseViewHolderKt helper, ListItem item) {
            TextView textView = helper.getView(R.id.tv_button);
            textView.setText(item.getText());
            // A size of 0 falls back to 16sp, and a text color of 0 to black.
            textView.setTextSize(item.getTextSize() == 0 ? 16 : item.getTextSize());
            textView.setTextColor(item.getTextColor() == 0 ? Color.BLACK : item.getTextColor());
            textView.setTypeface(Typeface.defaultFromStyle(item.isBold() ? Typeface.BOLD : Typeface.NORMAL));
            if (item.getIconRes() == 0) {
                textView.setCompoundDrawables(null, null, null, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(getContext(), item.getIconRes());
                textView.setCompoundDrawablePadding(item.getDrawablePadding());
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            LinearLayout layout = helper.getView(R.id.fl_container);
            int backgroundColor = item.getBackgroundColor() == 0 ? Color.WHITE : item.getBackgroundColor();
            int strokeColor;
            // For highlighted rows the pressed color equals the background, so the state-list
            // background never changes when pressed.
            if (item.isHighlighted()) {
                strokeColor = item.getBackgroundColor() == 0 ? Color.WHITE : item.getBackgroundColor();
            } else {
                strokeColor = item.getStrokeColor();
            }
            // A strokeColor of 0 makes createSelectorFromRes derive the pressed color from the
            // background.
            layout.setBackground(createSelectorFromRes(backgroundColor, strokeColor));
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.height = item.getItemHeight() == 0 ? SizeUtils.dp2px(50) : item.getItemHeight();
            layout.setLayoutParams(layoutParams);
            ImageView imageView = helper.getView(R.id.iv_choice);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // Only non-selectable rows in choice mode get the 20dp left margin and the check slot.
            // INVISIBLE keeps the slot's space, so unmarked rows line up with the marked one. The
            // gravity sum equals a bitwise OR because the two flags share no bits.
            if (choiceMode && !item.isSelectable()) {
                layoutParams1.leftMargin = SizeUtils.dp2px(20);
                layoutParams1.gravity = Gravity.START + Gravity.CENTER_VERTICAL;
                if (helper.getItemPosition() == selectedPosition) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            } else {
                layoutParams1.leftMargin = 0;
                layoutParams1.gravity = Gravity.CENTER;
                imageView.setVisibility(View.GONE);
            }
            textView.setLayoutParams(layoutParams1);

        }


        @Override
        public void convert(BaseViewHolderKt helper, ListItem item, List<?> payloads) {
            super.convert(helper, item, payloads);
        }

        /**
         * notifyDataSetChanged rebinds every row, so the old mark clears and the new one appears
         * in one pass.
         */
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

    }

}
