/*
 * Binds the topic_activity_release layout, whose root must be a LinearLayout, to seventeen typed
 * fields: two EditTexts, two ImageViews, a RecyclerView and twelve TextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by ID in a
 * fixed order, then either builds the instance through the private constructor or throws a
 * NullPointerException naming the first ID it could not find.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

/**
 * Instances only hold these final view references; reading or changing a view goes through the
 * public fields directly.
 */
public final class TopicActivityReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText rather than TextView, so this field and etTitle are the ones in this binding that
   * accept user input.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDescRequire;

  @NonNull
  public final ImageView ivTitleRequire;

  /**
   * The binding only supplies the reference; a LayoutManager and an adapter must still be set
   * before the list shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBbs;

  @NonNull
  public final TextView tvChooseBbs;

  @NonNull
  public final TextView tvChooseLocation;

  @NonNull
  public final TextView tvChooseTopic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReleaseTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvWordNum;

  /**
   * Private: only bind calls this, once every lookup has returned a non-null view.
   */
  private TopicActivityReleaseBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull EditText etTitle, @NonNull ImageView ivDescRequire, @NonNull ImageView ivTitleRequire,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBbs, @NonNull TextView tvChooseBbs,
      @NonNull TextView tvChooseLocation, @NonNull TextView tvChooseTopic, @NonNull TextView tvDesc,
      @NonNull TextView tvLocation, @NonNull TextView tvReleaseTip, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull TextView tvTopic, @NonNull TextView tvUploadTip,
      @NonNull TextView tvWordNum) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivDescRequire = ivDescRequire;
    this.ivTitleRequire = ivTitleRequire;
    this.recyclerView = recyclerView;
    this.tvBbs = tvBbs;
    this.tvChooseBbs = tvChooseBbs;
    this.tvChooseLocation = tvChooseLocation;
    this.tvChooseTopic = tvChooseTopic;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvReleaseTip = tvReleaseTip;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvUploadTip = tvUploadTip;
    this.tvWordNum = tvWordNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no parent layout parameters are applied and the returned root is not attached
   * to any hierarchy.
   */
  @NonNull
  public static TopicActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the layout root itself, while the parent still
    // supplies layout parameters; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.topic_activity_release, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityReleaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to that lookup's
    // ID. For example, if et_desc and et_title exist but iv_desc_require does not, the exception
    // names iv_desc_require and no later ID is tried.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_desc_require;
      ImageView ivDescRequire = ViewBindings.findChildViewById(rootView, id);
      if (ivDescRequire == null) {
        break missingId;
      }

      id = R.id.iv_title_require;
      ImageView ivTitleRequire = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRequire == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bbs;
      TextView tvBbs = ViewBindings.findChildViewById(rootView, id);
      if (tvBbs == null) {
        break missingId;
      }

      id = R.id.tv_choose_bbs;
      TextView tvChooseBbs = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBbs == null) {
        break missingId;
      }

      id = R.id.tv_choose_location;
      TextView tvChooseLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLocation == null) {
        break missingId;
      }

      id = R.id.tv_choose_topic;
      TextView tvChooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTopic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_release_tip;
      TextView tvReleaseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The post-detail binding also looks up R.id.tv_title, but the search covers only this
      // rootView's descendants, so the ID resolves to this layout's own view.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.tv_word_num;
      TextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all seventeen
      // children were found.
      return new TopicActivityReleaseBinding((LinearLayout) rootView, etDesc, etTitle, ivDescRequire,
          ivTitleRequire, recyclerView, tvBbs, tvChooseBbs, tvChooseLocation, tvChooseTopic,
          tvDesc, tvLocation, tvReleaseTip, tvSubmit, tvTitle, tvTopic, tvUploadTip, tvWordNum);
    }
    // This is reached only through a break, so id names the failed lookup; getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
