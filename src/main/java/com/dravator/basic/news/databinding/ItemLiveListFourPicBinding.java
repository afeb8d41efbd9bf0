/*
 * Collects the views of the item_live_list_four_pic layout. These are a LinearLayout root, also
 * kept as the root field, a RelativeLayout fourpic, four RCImageViews for pictures one to four,
 * two LinearLayouts ll_news_list_pic and ll_news_list_pictop, and the tv_content TextView. bind
 * resolves the seven child ids one after another, casts the root, then resolves tv_content, and
 * returns a binding only when every lookup succeeds. The inflate overloads create the tree from
 * the layout resource and route it through bind, so callers get the same checks either way.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveListFourPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fourpic;

  @NonNull
  public final RCImageView ivCellNewsListPic1;

  @NonNull
  public final RCImageView ivCellNewsListPic2;

  @NonNull
  public final RCImageView ivCellNewsListPic3;

  @NonNull
  public final RCImageView ivCellNewsListPic4;

  @NonNull
  public final LinearLayout llNewsListPic;

  @NonNull
  public final LinearLayout llNewsListPictop;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  private ItemLiveListFourPicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fourpic, @NonNull RCImageView ivCellNewsListPic1,
      @NonNull RCImageView ivCellNewsListPic2, @NonNull RCImageView ivCellNewsListPic3,
      @NonNull RCImageView ivCellNewsListPic4, @NonNull LinearLayout llNewsListPic,
      @NonNull LinearLayout llNewsListPictop, @NonNull LinearLayout root,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.fourpic = fourpic;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.ivCellNewsListPic2 = ivCellNewsListPic2;
    this.ivCellNewsListPic3 = ivCellNewsListPic3;
    this.ivCellNewsListPic4 = ivCellNewsListPic4;
    this.llNewsListPic = llNewsListPic;
    this.llNewsListPictop = llNewsListPictop;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListFourPicBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, and the block is left on the first null, so only the
    // earliest absent view is reported. If fourpic and pic3 were both missing, the message would
    // name fourpic alone.
    missingId: {
      id = R.id.fourpic;
      RelativeLayout fourpic = ViewBindings.findChildViewById(rootView, id);
      if (fourpic == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic1;
      RCImageView ivCellNewsListPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic2;
      RCImageView ivCellNewsListPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic2 == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic3;
      RCImageView ivCellNewsListPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic3 == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic4;
      RCImageView ivCellNewsListPic4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic4 == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pic;
      LinearLayout llNewsListPic = ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPic == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pictop;
      LinearLayout llNewsListPictop = ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPictop == null) {
        break missingId;
      }

      // The cast comes after seven successful lookups. A root of another type fails here with
      // ClassCastException, while a missing tv_content is still caught afterwards.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly. Several parameters
      // share a type, so a swapped pair would compile but bind the wrong views.
      return new ItemLiveListFourPicBinding((LinearLayout) rootView, fourpic, ivCellNewsListPic1,
          ivCellNewsListPic2, ivCellNewsListPic3, ivCellNewsListPic4, llNewsListPic, llNewsListPictop,
          root, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLiveListFourPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListFourPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView instead of the inflater's own flag. Passing
    // true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.item_live_list_four_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
