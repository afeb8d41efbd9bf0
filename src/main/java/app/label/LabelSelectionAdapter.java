/*
 * Drives a channel-management grid from one flat list in which each LabelSelectionItem's itemType
 * picks both its row layout and its group, so moving a tag between groups means changing its type
 * and relocating it in that list. Taps, long presses and touch moves all pivot on editMode: a long
 * press or the header button enters edit mode, where selected tags show a "×" and tapping one
 * moves it down, while drag starts go to the ChannelItemListener. Adding a tag and leaving edit
 * mode both call dispatchChannelChanges, which splits the list by type into four ChannelBean lists
 * for the ChannelChangeListener. Every move also reports the channel key to
 * ChannelUtil.setEditChannelSort. The header and RecyclerView references are captured in
 * onCreateViewHolder, so edit-mode changes rely on a type 3 row having been created first.
 */
package app.label;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelUtil;
import app.listener.ChannelChangeListener;
import app.listener.ChannelClickListener;
import app.listener.ChannelItemListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.LabelSelectionItem;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目标签选择适配器
 * 处理栏目标签的选择、拖拽排序、编辑模式等功能
 * 包含已选标签、未选标签、常驻标签等多种类型的显示处理
 * 视图类型：1/11 未选标签，2 已选标签，3/4/14 标题，5 常驻标签
 */
public class LabelSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final long LONG_PRESS_MS = 400L;
    
    /**
     * Minimum time in milliseconds between ACTION_DOWN and a later ACTION_MOVE before
     * onSelectedTouch asks the item listener to start a drag.
     */
    public static final long DRAG_DELAY_MS = 100L;
    
    /**
     * Corner radius, in pixels, given to every GradientDrawable built for the header's action
     * button.
     */
    public static final int CORNER_RADIUS = 130;
    
    public static final int STROKE_WIDTH = 4;

    /**
     * Holds headers and tags of all groups together; each item's itemType decides its view type
     * and its group, and its index decides its place on screen.
     */
    public List<LabelSelectionItem> items;

    public ChannelItemListener itemListener;

    public ChannelChangeListener changeListener;

    public ChannelClickListener clickListener;

    /**
     * Only setEditMode changes this flag; the click, touch and bind paths all read it.
     */
    public boolean editMode;

    /**
     * Key handed to ChannelUtil.setEditChannelSort after each accepted move.
     */
    public String channelKey;

    /**
     * Taken from the parent of the first created holder; setEditMode walks its visible children.
     */
    public RecyclerView recyclerView;

    /**
     * Refreshed from the parent on every onCreateViewHolder call; the bind methods and
     * updateEditButton read it, so at least one holder must have been created before they run.
     */
    public Context context;

    public LayoutInflater inflater;

    /**
     * The type 3 header holder. setEditMode, updateEditButton and onTitleActionClick all write to
     * it, so a type 3 row must exist before edit mode changes.
     */
    public TitleViewHolder titleHolder;

    /**
     * Time of the last ACTION_DOWN on a selected tag; it is reset to 0 on up or cancel.
     */
    public long touchDownTime;

    public LabelSelectionAdapter(List<LabelSelectionItem> items, String channelKey) {
        // A null list is replaced by an empty one, so getItemCount and the find methods work
        // before data arrives.
        this.items = items == null ? new ArrayList<>() : items;
        this.channelKey = channelKey;
    }

    /**
     * 处理已选标签项的触摸事件
     * 在拖拽延迟时间后触发拖拽排序
     */
    private boolean onSelectedTouch(SelectedViewHolder holder, View v, MotionEvent event) {
        // Outside edit mode, touches pass straight through to the normal click and long-press
        // handling.
        if (!editMode) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a down at t=1000 ms and a move at t=1150 ms gives 150 > 100, so a drag
                // starts; a move at t=1050 ms does not.
                if (System.currentTimeMillis() - touchDownTime > DRAG_DELAY_MS) {
                    if (itemListener != null) {
                        itemListener.onStartDrag(holder);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchDownTime = 0;
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the click and long-click listeners set
        // in bindSelected still receive it.
        return false;
    }

    /**
     * 处理已选标签项的长按事件
     * 进入编辑模式并开始拖拽
     */
    private boolean onSelectedLongClick(SelectedViewHolder holder, View v) {
       
        // A long press both switches into edit mode and starts the drag at once, without waiting
        // for DRAG_DELAY_MS.
        if (!editMode) {
            setEditMode(true);
        }
        if (itemListener != null) {
            itemListener.onStartDrag(holder);
        }
        // Returning true consumes the long press, so the click listener does not also fire on
        // release and move the tag out.
        return true;
    }

    /**
     * 处理未选标签项的点击事件
     * 将项目添加到已选列表
     */
    private void onUnselectedClick(UnselectedViewHolder holder, LabelSelectionItem item, View v) {
        addToSelected(holder, item);
    }

    /**
     * 处理标题操作按钮的点击事件
     * 切换编辑模式的进入和退出
     */
    private void onTitleActionClick(View v) {
        
        // The button toggles the mode: in edit mode it finishes, and setEditMode then reports the
        // changes; otherwise it enters edit mode.
        if (editMode) {
            setEditMode(false);
            TitleViewHolder.getTitleView(titleHolder).setText(R.string.news_check_join_channel);
            TitleViewHolder.getActionView(titleHolder).setText(R.string.news_edit);
        } else {
            TitleViewHolder.getTitleView(titleHolder).setText(R.string.news_drag_sort);
            TitleViewHolder.getActionView(titleHolder).setText(R.string.news_finish);
            setEditMode(true);
        }
    }

    /**
     * 处理编辑长按事件
     * 进入标签编辑模式
     */
    private boolean onEnterEditLongClick(View v) {
        
        if (!editMode) {
            setEditMode(true);
        }
        return true;
    }

    /**
     * 处理常驻标签的点击事件
     * 在非编辑模式下触发标签点击回调
     */
    private void onAlwaysClick(LabelSelectionItem item, View v) {
        // Always-on tags cannot be moved; they only report a click, and only outside edit mode.
        if (!editMode && clickListener != null) {
            clickListener.onItemClick(item);
        }
    }

    /**
     * 处理已选标签的点击事件
     * 编辑模式下移动到未选列表，否则触发点击回调
     */
    private void onSelectedClick(SelectedViewHolder holder, LabelSelectionItem item, View v) {
       
        // moveToUnselected does not notify the change listener itself; the removal is reported
        // when edit mode ends.
        if (editMode) {
            moveToUnselected(holder, item);
        } else {
            if (clickListener != null) {
                clickListener.onItemClick(item);
            }
        }
    }

    /**
     * 移动列表项
     * 处理项目在不同列表间的移动逻辑
     */
    public final void moveItem(int fromPos, int toPos) {
        // Out-of-range positions make the call do nothing, including the sort-key report.
        // Remove-then-insert shifts the items between the two indexes by one, which matches what
        // notifyItemMoved tells RecyclerView; for example, moving index 5 to 2 shifts the old
        // items 2..4 to 3..5.
        if (fromPos >= 0 && fromPos < items.size() && toPos >= 0 && toPos <= items.size()) {
            LabelSelectionItem temp = items.get(fromPos);
            items.remove(fromPos);
            items.add(toPos, temp);
            notifyItemMoved(fromPos, toPos);
            ChannelUtil.setEditChannelSort(channelKey);
        }
    }

    /**
     * 将未选标签添加到已选列表
     * 更新项目的类型和位置
     */
    public final void addToSelected(UnselectedViewHolder holder, LabelSelectionItem item) {
        // This search runs before the item's type becomes 2. If the type were set first, the item
        // would find itself as the last selected tag, and the target would land after its own
        // position.
        int position = findLastSelectedIndex();
        int adapterPosition = holder.getAdapterPosition();
        item.setItemType(2);
        // With no selected or always-on tag, the index becomes 0 and then 1, so the tag goes to
        // index 1.
        if (position == -1) {
            position = 0;
        }
        
        // The tag goes just after the last selected or always-on tag. Example: header 0, always 1,
        // selected 2 and 3, header 4, unselected 5. Tapping index 5 finds 3 and targets 4, so the
        // tag moves above the header at 4.
        position++;
        moveItem(adapterPosition, position);
        // Adding a tag reports the new grouping right away, unlike removal.
        dispatchChannelChanges();
    }

    /**
     * 从已选列表移动到未选列表
     * 满足 hasStudyLongCode 的标签放回类型 11 的分组
     */
    public final void moveToUnselected(SelectedViewHolder holder, LabelSelectionItem item) {
        int adapterPosition = holder.getAdapterPosition();
       
        int position = 0;
        // Tags for which hasStudyLongCode is true go to the front of the type 11 group. Other tags
        // go to the front of the type 1 group; when there is no type 1 row and getTopChannelName
        // is non-empty, they go before the first type 14 row instead.
        if (ChannelUtil.hasStudyLongCode(item.getLabel())) {
            position = findDividerIndex();
            item.setItemType(11);
        } else {
            position = findFirstUnselectedIndex();
            item.setItemType(1);
            if (position == -1) {
                if (!TextUtils.isEmpty(ChannelUtil.getTopChannelName()))
                    position = findSpecialIndex();
            }
        }
        // When no target is found, the tag goes to the end of the list.
        if (position == -1) {
            position = items.size();
        }
        // The selected tag sits above its target, so removing it first shifts the target up by
        // one, and the decrement compensates. Example: header 0, selected 1 and 2, header 3,
        // unselected 4. Moving index 1 targets 4, then 3; after the removal, index 3 is just
        // before the first unselected tag.
        position--;
        moveItem(adapterPosition, position);
    }

    public void setItemListener(ChannelItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setChangeListener(ChannelChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setClickListener(ChannelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setItems(List<LabelSelectionItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public List<LabelSelectionItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type is returned unchanged, so onCreateViewHolder and onBindViewHolder switch
        // on the same numbers.
        return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelSelectionItem item = items.get(position);
        // Switching on the holder's own type keeps each cast in line with the holder created for
        // that type.
        switch (holder.getItemViewType()) {
            case 2:
                bindSelected((SelectedViewHolder) holder, item);
                break;
            case 1:
                bindUnselected((UnselectedViewHolder) holder, item);
                break;
            case 11:
                bindUnselected((UnselectedViewHolder) holder, item);
                break;
            case 3:
                TitleViewHolder userHolder = (TitleViewHolder) holder;
                // All three header types bind the same way: the item title goes into the view
                // returned by getNoteView, and the action button's outline becomes 2 px in the
                // theme color. The cast holds because the TitleViewHolder constructor and
                // updateEditButton both install a GradientDrawable as that background.
                TitleViewHolder.getNoteView(userHolder).setText(item.getTitle());
                ((GradientDrawable) TitleViewHolder.getActionView(userHolder).getBackground())
                        .setStroke(2, AppThemeInstance.getInstance().getThemeColor2());
                break;
            case 4:
                TitleViewHolder netHolder = (TitleViewHolder) holder;
                TitleViewHolder.getNoteView(netHolder).setText(item.getTitle());
                ((GradientDrawable) TitleViewHolder.getActionView(netHolder).getBackground())
                        .setStroke(2, AppThemeInstance.getInstance().getThemeColor2());
                break;
            case 14:
                TitleViewHolder hiddenHolder = (TitleViewHolder) holder;
                TitleViewHolder.getNoteView(hiddenHolder).setText(item.getTitle());
                ((GradientDrawable) TitleViewHolder.getActionView(hiddenHolder).getBackground())
                        .setStroke(2, AppThemeInstance.getInstance().getThemeColor2());
                break;
            case 5:
                bindAlwaysSelected((AlwaysSelectedViewHolder) holder, item);
                break;
        }
    }

    /**
     * 绑定未选标签视图数据
     * 设置标签名称、位置图标和点击事件
     */
    public final void bindUnselected(UnselectedViewHolder holder, LabelSelectionItem item) {
        // A local channel, matched by its alias, gets a location icon on the right, tinted with
        // the name's current text color. Bounds are set first because setCompoundDrawables does
        // not size drawables itself.
        if (isLocalChannel(item.getLabel())) {
           
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_qiqu_location);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                DrawableCompat.setTint(drawable, UnselectedViewHolder.getNameView(holder).getCurrentTextColor());
            }
           
            UnselectedViewHolder.getNameView(holder).setCompoundDrawablePadding(ConvertUtils.dp2px(2.0F));
            UnselectedViewHolder.getNameView(holder).setCompoundDrawables(null, null, drawable, null);
        } else {
            // Clearing the icon matters because a holder can be rebound to a different item after
            // moves and notifyDataSetChanged.
            UnselectedViewHolder.getNameView(holder).setCompoundDrawables(null, null, null, null);
        }
        // Only the leading "+" (range 0 to 1) gets the color_cc span; the name keeps the view's
        // own color.
        SpannableString spannableString = new SpannableString("+ " + item.getLabel().getName());
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_cc)), 0, 1, 
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        UnselectedViewHolder.getNameView(holder).setText(spannableString);
        UnselectedViewHolder.getNameView(holder).setOnClickListener(v -> onUnselectedClick(holder, item, v));
    }

    /**
     * 绑定已选标签视图数据
     * 设置标签名称、位置图标和各种事件监听器
     */
    public final void bindSelected(SelectedViewHolder holder, LabelSelectionItem item) {
        if (isLocalChannel(item.getLabel())) {
           
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_qiqu_location);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                DrawableCompat.setTint(drawable, SelectedViewHolder.getNameView(holder).getCurrentTextColor());
            }
           
            SelectedViewHolder.getNameView(holder).setCompoundDrawablePadding(ConvertUtils.dp2px(2.0F));
            SelectedViewHolder.getNameView(holder).setCompoundDrawables(null, null, drawable, null);
        } else {
            SelectedViewHolder.getNameView(holder).setCompoundDrawables(null, null, null, null);
        }

        // Main-selected channels use the theme color, and all others use the regular title color.
        if (item.getLabel().isMainSelected()) {
            
            SelectedViewHolder.getNameView(holder).setTextColor(AppThemeInstance.getInstance().getThemeColor2());
        } else {
            SelectedViewHolder.getNameView(holder).setTextColor(context.getResources().getColor(R.color.color_tit_22_dd));
        }
        // In edit mode the name gets a "×" prefix, colored like the "+" of unselected tags.
        if (editMode) {
            SpannableString spannableString = new SpannableString("× " + item.getLabel().getName());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_cc)), 0, 1, 
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            SelectedViewHolder.getNameView(holder).setText(spannableString);
        } else {
            SelectedViewHolder.getNameView(holder).setText(item.getLabel().getName());
        }
        // All three listeners sit on the name view; the return values of onSelectedTouch and
        // onSelectedLongClick decide which of them also fire.
        SelectedViewHolder.getNameView(holder).setOnClickListener(v -> onSelectedClick(holder, item, v));
        SelectedViewHolder.getNameView(holder).setOnTouchListener((v, event) -> onSelectedTouch(holder, v, event));
        SelectedViewHolder.getNameView(holder).setOnLongClickListener(v -> onSelectedLongClick(holder, v));
    }

    /**
     * 绑定常驻标签视图数据
     * 设置标签名称、位置图标和各种事件监听器
     */
    public final void bindAlwaysSelected(AlwaysSelectedViewHolder holder, LabelSelectionItem item) {
        if (isLocalChannel(item.getLabel())) {
           
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_qiqu_location);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                DrawableCompat.setTint(drawable, AlwaysSelectedViewHolder.getNameView(holder).getCurrentTextColor());
            }
           
            AlwaysSelectedViewHolder.getNameView(holder).setCompoundDrawablePadding(ConvertUtils.dp2px(2.0F));
            AlwaysSelectedViewHolder.getNameView(holder).setCompoundDrawables(null, null, drawable, null);
        } else {
            AlwaysSelectedViewHolder.getNameView(holder).setCompoundDrawables(null, null, null, null);
        }

        AlwaysSelectedViewHolder.getItemLayout(holder).setBackgroundResource(R.color.transparent);
       
        AlwaysSelectedViewHolder.getNameView(holder).setText(item.getLabel().getName());
        if (item.getLabel().isMainSelected()) {
            AlwaysSelectedViewHolder.getNameView(holder).setTextColor(AppThemeInstance.getInstance().getThemeColor2());
        } else {
            AlwaysSelectedViewHolder.getNameView(holder).setTextColor(context.getResources().getColor(R.color.color_tit_22_dd));
        }
        // A long press on an always-on tag enters edit mode but starts no drag.
        AlwaysSelectedViewHolder.getNameView(holder).setOnLongClickListener(this::onEnterEditLongClick);
        AlwaysSelectedViewHolder.getNameView(holder).setOnClickListener(v -> onAlwaysClick(item, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The first parent seen is kept as the RecyclerView that setEditMode later iterates.
        if (recyclerView == null) {
            recyclerView = (RecyclerView) parent;
        }

        context = parent.getContext();

        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        // Only types 1, 2, 3, 4, 5, 11 and 14 get a holder, so every item must carry one of these
        // types.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 2:
                viewHolder = new SelectedViewHolder(inflater.inflate(R.layout.item_eeds_label_selected, parent, false));
                // Tag holders are marked non-recyclable, so RecyclerView does not pool them for
                // reuse by other rows; header holders stay recyclable.
                viewHolder.setIsRecyclable(false);
                break;
            case 1:
            case 11:
                viewHolder = new UnselectedViewHolder(inflater.inflate(R.layout.item_eeds_label_unselected, parent, false));
                viewHolder.setIsRecyclable(false);
                break;
            case 3:
                // Only this header is remembered and given the edit toggle; if several type 3 rows
                // are created, the last one is kept.
                titleHolder = new TitleViewHolder(inflater.inflate(R.layout.item_label_title, parent, false));
                TitleViewHolder.getTitleView(titleHolder).setText(context.getString(R.string.news_check_join_channel));
                
                TitleViewHolder.getActionView(titleHolder).setOnClickListener(this::onTitleActionClick);
                viewHolder = titleHolder;
                viewHolder.setIsRecyclable(true);
                break;
            case 4:
                viewHolder = new TitleViewHolder(inflater.inflate(R.layout.item_label_title, parent, false));
                // Type 4 headers use the same layout without the action button; type 14 also hides
                // the view returned by getTitleView.
                TitleViewHolder.getActionView((TitleViewHolder) viewHolder).setVisibility(View.GONE);
                viewHolder.setIsRecyclable(true);
                break;
            case 5:
                viewHolder = new AlwaysSelectedViewHolder(inflater.inflate(R.layout.item_eeds_label_always_selected, parent, false));
               
                // Always-on names start in the theme color; bindAlwaysSelected then sets the final
                // color for each item.
                AlwaysSelectedViewHolder.getNameView((AlwaysSelectedViewHolder) viewHolder).setTextColor(AppThemeInstance.getInstance().getThemeColor2());
                viewHolder.setIsRecyclable(false);
                break;
            case 14:
                viewHolder = new TitleViewHolder(inflater.inflate(R.layout.item_label_title, parent, false));
                TitleViewHolder.getActionView((TitleViewHolder) viewHolder).setVisibility(View.GONE);
                TitleViewHolder.getTitleView(((TitleViewHolder) viewHolder)).setVisibility(View.GONE);
                viewHolder.setIsRecyclable(true);
                break;
            
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * 切换编辑模式
     * 更新UI状态和标签可编辑性
     */
    public final void setEditMode(boolean mode) {
        // Setting the current mode again does nothing, so the header updates and the change report
        // run only on a real switch.
        if (editMode == mode) {
            return;
        }
        updateEditButton(mode);
        if (mode) {
            TitleViewHolder.getTitleView(titleHolder).setText(R.string.news_drag_sort);
        } else {
            TitleViewHolder.getTitleView(titleHolder).setText(R.string.news_check_join_channel);
            // Leaving edit mode is the point at which the removals and drags made during it are
            // reported.
            dispatchChannelChanges();
        }
        // The rebind runs on a later layout pass, when editMode already holds the new value, so
        // the binds draw the prefixes for the new mode.
        notifyDataSetChanged();
        editMode = mode;
        // Visible rows whose name is drawn in white get a white background when entering edit
        // mode; rows without a tv_name view are skipped.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            TextView childName = recyclerView.getChildAt(i).findViewById(R.id.tv_name);

            if (childName != null && childName.getCurrentTextColor() == ContextCompat.getColor(context, R.color.white)) {
                if (editMode) {
                    childName.setBackgroundResource(R.color.white);
                }
            }
        }
    }

    /**
     * 更新编辑按钮的样式和文本
     * 根据编辑模式调整按钮的背景和文字颜色
     */
    public final void updateEditButton(boolean mode) {
        // The button gets a fresh GradientDrawable on each call, always with a 4 px theme-colored
        // outline. In edit mode it is filled with the theme color and shows white text; otherwise
        // it takes the color_bg_ff_1d1d1e fill and theme-colored text.
        TitleViewHolder.getActionView(titleHolder).setText(mode ? R.string.news_finish : R.string.news_edit);

        int themeColor = AppThemeInstance.getInstance().getThemeColor2();

        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(CORNER_RADIUS);
        bg.setStroke(4, themeColor);
        if (!mode) {
            TitleViewHolder.getActionView(titleHolder).setTextColor(themeColor);
            bg.setColor(ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e));
        } else {
            bg.setColor(AppThemeInstance.getInstance().getThemeColor2());
            TitleViewHolder.getActionView(titleHolder).setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        TitleViewHolder.getActionView(titleHolder).setBackground(bg);
    }

    /**
     * 分发频道变化通知
     * 将当前选中、未选中、常驻和类型 11 的标签列表回调给上层
     */
    public final void dispatchChannelChanges() {
        // Nothing is built when no change listener is set.
        if (changeListener != null) {
            ArrayList<ChannelBean> selected = new ArrayList<>();
            ArrayList<ChannelBean> unselected = new ArrayList<>();
            ArrayList<ChannelBean> alwaysSelected = new ArrayList<>();
            ArrayList<ChannelBean> studyChannels = new ArrayList<>();
            
            for (LabelSelectionItem item : items) {
                // The lists keep adapter order, so the selected list carries the drag order.
                // isDefaultSub is written onto the ChannelBean objects held by the items: 1 for
                // selected tags, 0 for types 1 and 11, and unchanged for always-on tags. Header
                // rows are skipped.
                if (item.getItemType() == 2) {
                    ChannelBean label = item.getLabel();
                    label.setIsDefaultSub(1);
                    selected.add(label);
                } else if (item.getItemType() == 1) {
                    item.getLabel().setIsDefaultSub(0);
                    unselected.add(item.getLabel());
                } else if (item.getItemType() == 11) {
                    item.getLabel().setIsDefaultSub(0);
                    studyChannels.add(item.getLabel());
                } else if (item.getItemType() == 5) {
                    alwaysSelected.add(item.getLabel());
                }
            }

            changeListener.onChannelsChanged(selected, unselected, alwaysSelected, studyChannels);
        }
    }

    /**
     * 退出编辑模式
     * 如果当前处于编辑模式则退出并返回true
     */
    public boolean exitEditMode() {
        // The result tells the caller whether edit mode was active and has been closed.
        if (editMode) {
            setEditMode(false);
            return true;
        }
        return false;
    }

    /**
     * 查找最后一个已选项的索引
     * 遍历列表找到最后一个已选或常驻标签的位置
     */
    public final int findLastSelectedIndex() {
        int position = -1;
        // The scan runs from the end, so the highest index holding type 2 or 5 is returned; -1
        // means neither type exists.
        for (int i = items.size() - 1; i >= 0; i--) {
            LabelSelectionItem item = items.get(i);

            if (item.getItemType() == 2 ||
                    item.getItemType() == 5) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 查找第一个类型为 11 的项的索引
     */
    public final int findDividerIndex() {
        // -1 when no type 11 row exists; moveToUnselected turns that into the end of the list.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == 11) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 查找第一个类型为 14 的项的索引
     */
    public final int findSpecialIndex() {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == 14) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 查找第一个未选项的索引
     * 遍历列表找到类型为 1 的位置
     */
    public final int findFirstUnselectedIndex() {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == 1) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 已选标签ViewHolder
     * 管理已选标签的UI组件，包括名称显示和点击区域
     */
    public static class SelectedViewHolder extends RecyclerView.ViewHolder {
        
        public TextView nameView;
        
        public FrameLayout itemLayout;

        public SelectedViewHolder(View itemView) {
            super(itemView);
            // Four tags fit per row: the screen width minus 20 dp, split in four. Example: a 1080
            // px screen at density 3 gives (1080 - 60) / 4 = 255 px.
            itemView.getLayoutParams().width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20.0F)) / 4;
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }

        public static TextView getNameView(SelectedViewHolder holder) {
            return holder.nameView;
        }
    }

    /**
     * 未选标签ViewHolder
     * 管理未选标签的UI组件，包括名称显示和点击区域
     */
    public static class UnselectedViewHolder extends RecyclerView.ViewHolder {
        
        public final TextView nameView;

        public UnselectedViewHolder(View itemView) {
            super(itemView);
            itemView.getLayoutParams().width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20.0F)) / 4;
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public static TextView getNameView(UnselectedViewHolder holder) {
            return holder.nameView;
        }
    }

    /**
     * 常驻标签ViewHolder
     * 管理常驻标签的UI组件，包括名称显示和点击区域
     */
    public static class AlwaysSelectedViewHolder extends RecyclerView.ViewHolder {
        
        public final TextView nameView;
        
        public final FrameLayout itemLayout;

        public AlwaysSelectedViewHolder(View itemView) {
            super(itemView);
            itemView.getLayoutParams().width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20.0F)) / 4;
            nameView = itemView.findViewById(R.id.tv_name);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }

        public static TextView getNameView(AlwaysSelectedViewHolder holder) {
            return holder.nameView;
        }

        public static FrameLayout getItemLayout(AlwaysSelectedViewHolder holder) {
            return holder.itemLayout;
        }
    }

    /**
     * 标题ViewHolder
     * 管理标题区域的UI组件，包括标题、操作按钮和备注信息
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        
        public final TextView titleView;
        
        public final TextView actionView;
        
        public final TextView noteView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            // Headers span the full screen width.
            itemView.getLayoutParams().width = ScreenUtils.getScreenWidth();
            titleView = itemView.findViewById(R.id.tv_title);
            actionView = itemView.findViewById(R.id.tv_action);
            noteView = itemView.findViewById(R.id.tv_note);
            // Every header starts with the edit label and an outlined theme-colored
            // GradientDrawable, which onBindViewHolder later casts.
            actionView.setText(R.string.news_edit);
            actionView.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(CORNER_RADIUS);
            bg.setStroke(4, AppThemeInstance.getInstance().getThemeColor2());
            actionView.setBackground(bg);
        }

        public static TextView getTitleView(TitleViewHolder holder) {
            return holder.noteView;
        }

        public static TextView getActionView(TitleViewHolder holder) {
            return holder.actionView;
        }

        public static TextView getNoteView(TitleViewHolder holder) {
            return holder.titleView;
        }
    }

    public boolean isLocalChannel(ChannelBean label) {
        if (label == null) {
            return false;
        }
        // blankj StringUtils.equals returns false for a null alias.
        return StringUtils.equals("local_eerduosi", label.getAlias());
    }
}
