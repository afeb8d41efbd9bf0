/*
 * Renders a live chat room's message list, capped at 100 rows, with each message's text and colors
 * chosen by its numeric type. addMessage appends new messages, drops the oldest past 100, and
 * stops accepting any after the type-14 live-end message. bindItem sets a default color, handles
 * types -1, 12 and 19 itself and sends every other type to bindMessageByType. That method builds a
 * SpannableString whose leading name is colored by row position through getNameColor; gift
 * messages also get an icon span in place of the star. Row touches are forwarded to an optional
 * TouchStateListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppContextHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ChatRoomMsgBean;
import com.dravator.basic.dao.model.others.XYMsgBean;
import widget.GlideImageSpan;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatMessageAdapter extends SimpleListAdapter<ChatRoomMsgBean, ChatMessageAdapter.ChatViewHolder> {

  /**
   * Set once a type-14 message has been added; after that addMessage ignores every message.
   */
  public boolean liveEnded = false;

  public ChatMessageAdapter(Context context, List<ChatRoomMsgBean> items) {
    super(context, items);
  }

  /**
   * May be null; onTouch checks it before each call.
   */
  public TouchStateListener listener;

  /**
   * Reports false on down or move and true on up to the listener; other actions are ignored.
   * Returning false leaves the event unconsumed, so the row still gets its normal touch handling.
   */
  private boolean onTouch(View v, MotionEvent event) {
    Log.d("TAG", event.getAction() + "---------");
    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
      if (listener != null) {
        listener.onTouchStateChanged(false);
      }
    } else if (event.getAction() == MotionEvent.ACTION_UP) {
      if (listener != null) {
        listener.onTouchStateChanged(true);
      }
    }
    return false;
  }


  @Override
  public int getItemCount() {
    if (items == null) return 0;
    // Never reports more than 100 rows, even if the list passed to the constructor is longer.
    return Math.min(items.size(), 100);
  }

  @Override
  public int getLayoutId() {
    return R.layout.al_msg_item;
  }

  @Override
  public ChatViewHolder createViewHolder(View v) {
    return new ChatViewHolder(v);
  }

  public void addMessage(ChatRoomMsgBean msg) {
    if (liveEnded) {
      return;
    }
    // Keeps at most 100 entries: at 100 the oldest, at index 0, is removed before the new one is
    // appended.
    if (items.size() >= 100) {
      items.remove(items.get(0));
    }
    items.add(msg);
    // Full refresh, because both the head and the tail of the list may have changed.
    notifyDataSetChanged();

    // Checked after adding, so the live-end message itself is shown and only later messages are
    // dropped.
    if (msg.getMsgType() == 14) {
      liveEnded = true;
    }
  }

  @Override
  public void bindItem(@NonNull ChatViewHolder holder, ChatRoomMsgBean itemBean, int position) {
    // Recycled rows keep their last color, so white is set first and each branch overrides it as
    // needed.
    holder.contentView.setTextColor(context.getResources().getColor(R.color.white));
    // Type -1 shows the raw message text in a fixed highlight color.
    if (itemBean.getMsgType() == -1) {
      holder.contentView.setText(itemBean.getMsg());
      holder.contentView.setTextColor(Color.parseColor("#FFC467"));
    } else if (itemBean.getMsgType() == 12) {
      // "禁言消息",
      if (itemBean.getDetail().getExtend() != null) {
        holder.contentView.setText(itemBean.getDetail().getExtend().getUserName() + " 被主播禁言");
        holder.contentView.setTextColor(Color.parseColor("#E05151"));
      }
    } else if (itemBean.getMsgType() == 19) {
      if (itemBean.getDetail().getExtend() != null) {
        holder.contentView.setText(itemBean.getDetail().getExtend().getUserName() + " 被主播解除禁言");
        holder.contentView.setTextColor(Color.parseColor("#309B7E"));
      }
    } else {
      // Every remaining type starts from white text before bindMessageByType adds the colored name
      // span.
      holder.contentView.setTextColor(Color.parseColor("#FFFFFF"));
      bindMessageByType(holder, itemBean, position);
    }
    // Set on every bind, so each recycled row forwards touches to this adapter's current listener.
    holder.itemView.setOnTouchListener((v, event) -> onTouch(v, event));
  }

  public final int getNameColor(int type) {
    // Callers pass the row position, so name colors cycle through six resources. Position 7 gives
    // 7 % 6 = 1 and colorSendName1; a negative value would give a negative remainder and fall to
    // the default.
    switch (type % 6) {
      case 0:
        return AppContextHolder.getContext().getResources().getColor(R.color.colorSendName);
      case 1:
        return AppContextHolder.getContext().getResources().getColor(R.color.colorSendName1);
      case 2:
        return AppContextHolder.getContext().getResources().getColor(R.color.colorSendName2);
      case 3:
        return AppContextHolder.getContext().getResources().getColor(R.color.colorSendName3);
      case 4:
        return AppContextHolder.getContext().getResources().getColor(R.color.colorSendName4);
      case 5:
        return AppContextHolder.getContext().getResources().getColor(R.color.colorSendName5);
      default:
        return AppContextHolder.getContext().getResources().getColor(R.color.colorSendName);
    }
  }

  public final String abbreviate(String text) {
    if (text.length() > 10) {
      text = text.substring(0, 5) + "..." + text.substring(text.length() - 5, text.length());
    }
    return text;
  }

  public final void setSpannedText(ChatViewHolder holder, String name, String nameMsg, int nameType) {
    // Two spaces separate name and message, and only the name range is colored. Example: name
    // "Ann:" and message "hi" give "Ann:  hi", with the span over indices 0 to 4.
    String text = name + "  " + nameMsg;
    SpannableString spannedText = new SpannableString(text);
    ForegroundColorSpan span = new ForegroundColorSpan(getNameColor(nameType));
    // EXCLUSIVE_INCLUSIVE would extend the span to text inserted at its end; this string is not
    // edited afterwards.
    spannedText.setSpan(span, 0, name.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

    holder.contentView.setText(spannedText);
  }

  public final void setStarredText(ChatViewHolder holder, String name, String nameMsg, String icon, int nameType) {
    // Gift rows color the whole text first; the name span then overrides that color for the name
    // part.
    holder.contentView.setTextColor(Color.parseColor("#F8CC37"));
    String text = name + "  " + nameMsg;
    SpannableString spannedText;
    spannedText = new SpannableString(text);
    ForegroundColorSpan span = new ForegroundColorSpan(getNameColor(nameType));
    spannedText.setSpan(span, 0, name.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

    Pattern pattern = Pattern.compile("★");
    Matcher matcher = pattern.matcher(text);

    // Every star in the full text, including any inside the name or gift name, is covered by its
    // own span that loads the icon URL into the TextView.
    while (matcher.find()) {
      GlideImageSpan imageSpan = new GlideImageSpan(icon, holder.contentView);
      spannedText.setSpan(imageSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    holder.contentView.setText(spannedText);
  }

  public static class ChatViewHolder extends RecyclerView.ViewHolder {

    public TextView contentView;

    public ChatViewHolder(@NonNull View itemView) {
      super(itemView);
      contentView = itemView.findViewById(R.id.tv_content);
    }
  }

  public interface TouchStateListener {
    void onTouchStateChanged(boolean isTouching);
  }


  public void setListener(TouchStateListener listener) {
    this.listener = listener;
  }

  /**
   * 根据消息类型标识填充ui
   */
  public final void bindMessageByType(ChatViewHolder holder, ChatRoomMsgBean itemBean, int position) {
    switch (itemBean.getMsgType()) {
      case 0:
        if (itemBean.getDetail().getExtend() != null) {
          // Type 0 uses the user name plus a full-width colon as the colored part; nothing is set
          // when extend is null.
          setSpannedText(holder, itemBean.getDetail().getExtend().getUserName() + "：", itemBean.getMsg(), position);
        }
        break;
      // Types 6 and 7 show fixed administrator notices that need no user data.
      case 6:
        // "全员禁言",
        setSpannedText(holder, "管理员：", "直播间已开启全体禁言", position);
        break;
      case 7:
        // 解除全员禁言
        setSpannedText(holder, "管理员：", "直播间全体禁言已被解除", position);
        break;
      case 10:
        if (itemBean.getDetail().getExtend() != null) {
          // Type 10 shows the user name followed by the message text from the bean.
          setSpannedText(holder, itemBean.getDetail().getExtend().getUserName() + " ", itemBean.getMsg(), position);
        }
        break;
      case 11:
        // 关注
        if (itemBean.getDetail().getExtend() != null) {
          setSpannedText(holder, itemBean.getDetail().getExtend().getUserName() + " ", "关注了主播", position);
        }
        break;
      case 14:
        //直播结束
        setSpannedText(holder, "直播结束", "", position);
        break;
      case 15:
        //送礼
        XYMsgBean.DetailBean.ExtendBean extendBean = itemBean.getDetail().getExtend();
        int count2 = 1;
        // A present count of zero or less is shown as 1: presentNum 0 gives "x1", while 3 gives
        // "x3".
        if (extendBean.getPresentNum() > 0) {
          count2 = extendBean.getPresentNum();
        }
        // The star placed in this message is what setStarredText replaces with the gift icon.
        setStarredText(holder, extendBean.getUserName() + ":", "送出" + extendBean.getPresentName() + " ★ x" + count2, extendBean.getIconUrl(), position);
        break;
      case 17:
        //主播离开
        setSpannedText(holder, "主播离开一下，马上回来", "", position);
        break;
      case 18:
        //主播恢复
        setSpannedText(holder, "主播回来啦，视频马上恢复", "", position);
        break;
      // Unknown types set no text.
      default:
        break;
    }
  }
}
