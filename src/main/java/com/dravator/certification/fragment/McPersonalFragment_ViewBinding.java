/*
 * Fills McPersonalFragment's view fields from an inflated layout, sends clicks on eleven widgets
 * to the fragment's one onClick method, and reverses both in unbind. The constructor looks up each
 * widget by id within source, casts it to the field's type and assigns it into the fragment. Each
 * clickable widget is also kept in a View field of this object. Several fields with a _p suffix
 * are bound to ids without that suffix, the same ids the government binding reads. unbind may run
 * once: it clears the fragment's fields, then removes the listeners through the kept views.
 */
package com.dravator.certification.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.modle_media_certification.R;

public class McPersonalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It becomes null in unbind, and a second unbind detects that and
   * fails.
   */
  public McPersonalFragment target;

  /**
   * These View fields hold the eleven clickable widgets only so unbind can detach their listeners.
   * Each is assigned in the constructor and nulled in unbind.
   */
  public View classifyChooseView;

  public View locationChooseView;

  public View btnView;

  public View reverseDeleteView;

  public View positiveDeleteView;

  public View reverseView;

  public View positiveView;

  public View mediaHeadView;

  public View obtainPhoneCodeView;

  public View idPositiveView;

  public View idReverseView;

  @UiThread
  public McPersonalFragment_ViewBinding(McPersonalFragment target, View source) {
    this.target = target;

    // R.id.et_id_card goes into et_id_card_p, so the field name and the id differ here. The quoted
    // field name is what the error reports if the widget is missing or is not an EditText.
    target.et_id_card_p = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card_p'", EditText.class);
    target.et_real_name_p = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name_p'", EditText.class);
    target.et_media_name = Utils.findRequiredViewAsType(source, R.id.et_media_name, "field 'et_media_name'", EditText.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    target.et_media_summary = Utils.findRequiredViewAsType(source, R.id.et_media_summary, "field 'et_media_summary'", EditText.class);
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
    // view is reused for each clickable widget: it is looked up without a type, cast for the
    // fragment field, saved for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_classify_choose, "field 'tv_classify_choose' and method 'onClick'");
    target.tv_classify_choose = Utils.castView(view, R.id.tv_classify_choose, "field 'tv_classify_choose'", TextView.class);
    classifyChooseView = view;
    // The anonymous listener captures the target parameter and so keeps the fragment alive until
    // unbind removes it. DebouncingOnClickListener ignores further clicks until it re-enables
    // itself on a later main-thread pass, so a double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        // All eleven widgets call the same onClick with the tapped view, so the fragment has to
        // branch on the view's id.
        target.onClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_choose, "field 'tv_location_choose' and method 'onClick'");
    target.tv_location_choose = Utils.castView(view, R.id.tv_location_choose, "field 'tv_location_choose'", TextView.class);
    locationChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    target.tv_media_summary = Utils.findRequiredViewAsType(source, R.id.tv_media_summary, "field 'tv_media_summary'", TextView.class);
    // The TextView with id tv_phone_num is stored in tv_phone_num_p. The suffix exists only in the
    // field name.
    target.tv_phone_num_p = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num_p'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    // Four image widgets follow, each with its own listener and kept view. onClick receives
    // whichever one was tapped and has to distinguish them by id.
    view = Utils.findRequiredView(source, R.id.iv_reverse_delete, "field 'iv_reverse_delete' and method 'onClick'");
    target.iv_reverse_delete = Utils.castView(view, R.id.iv_reverse_delete, "field 'iv_reverse_delete'", ImageView.class);
    reverseDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_positive_delete, "field 'iv_positive_delete' and method 'onClick'");
    target.iv_positive_delete = Utils.castView(view, R.id.iv_positive_delete, "field 'iv_positive_delete'", ImageView.class);
    positiveDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverse, "field 'iv_reverse' and method 'onClick'");
    target.iv_reverse = Utils.castView(view, R.id.iv_reverse, "field 'iv_reverse'", ImageView.class);
    reverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'iv_positive' and method 'onClick'");
    target.iv_positive = Utils.castView(view, R.id.iv_positive, "field 'iv_positive'", ImageView.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_media_head, "field 'iv_media_head' and method 'onClick'");
    target.iv_media_head = Utils.castView(view, R.id.iv_media_head, "field 'iv_media_head'", ImageView.class);
    mediaHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    target.ll_personal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'll_personal'", LinearLayout.class);
    // tv_real_name and tv_id_card are read into tv_real_name_p and tv_id_card_content_p. The field
    // names differ from the ids, and the error strings use the field names.
    target.tv_real_name_p = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name_p'", TextView.class);
    target.tv_id_card_content_p = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card_content_p'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_obtain_phone_code, "field 'tv_obtain_phone_code' and method 'onClick'");
    target.tv_obtain_phone_code = Utils.castView(view, R.id.tv_obtain_phone_code, "field 'tv_obtain_phone_code'", TextView.class);
    obtainPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    // tv_id_positive and tv_id_reverse are TextViews that are both stored in fields and made
    // clickable, and they share the same onClick as the image widgets.
    view = Utils.findRequiredView(source, R.id.tv_id_positive, "field 'tv_id_positive' and method 'onClick'");
    target.tv_id_positive = Utils.castView(view, R.id.tv_id_positive, "field 'tv_id_positive'", TextView.class);
    idPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id_reverse, "field 'tv_id_reverse' and method 'onClick'");
    target.tv_id_reverse = Utils.castView(view, R.id.tv_id_reverse, "field 'tv_id_reverse'", TextView.class);
    idReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
  }

  /**
   * CallSuper obliges any subclass override to call this method, or the fragment fields and
   * listeners would stay set.
   */
  @CallSuper
  @Override
  public void unbind() {
    McPersonalFragment target = this.target;
    // target is null only after a previous unbind, so a repeated call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the work starts drops the binding's hold on the fragment, while
    // the local variable is used for the nulling.
    this.target = null;

    // Setting the fragment's view fields to null frees the destroyed view hierarchy for
    // collection. Fragment code that touches them afterwards sees null.
    target.et_id_card_p = null;
    target.et_real_name_p = null;
    target.et_media_name = null;
    target.et_phone_num = null;
    target.et_media_summary = null;
    target.et_phone_code = null;
    target.tv_classify_choose = null;
    target.tv_location_choose = null;
    target.tv_media_summary = null;
    target.tv_phone_num_p = null;
    target.tv_btn = null;
    target.iv_reverse_delete = null;
    target.iv_positive_delete = null;
    target.iv_reverse = null;
    target.iv_positive = null;
    target.iv_media_head = null;
    target.ll_personal = null;
    target.tv_real_name_p = null;
    target.tv_id_card_content_p = null;
    target.tv_obtain_phone_code = null;
    target.tv_id_positive = null;
    target.tv_id_reverse = null;

    // Each setOnClickListener(null) removes the listener that references the fragment. Nulling the
    // kept view afterwards leaves this binding holding no widgets.
    classifyChooseView.setOnClickListener(null);
    classifyChooseView = null;
    locationChooseView.setOnClickListener(null);
    locationChooseView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    reverseDeleteView.setOnClickListener(null);
    reverseDeleteView = null;
    positiveDeleteView.setOnClickListener(null);
    positiveDeleteView = null;
    reverseView.setOnClickListener(null);
    reverseView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
    mediaHeadView.setOnClickListener(null);
    mediaHeadView = null;
    obtainPhoneCodeView.setOnClickListener(null);
    obtainPhoneCodeView = null;
    idPositiveView.setOnClickListener(null);
    idPositiveView = null;
    idReverseView.setOnClickListener(null);
    idReverseView = null;
  }
}
