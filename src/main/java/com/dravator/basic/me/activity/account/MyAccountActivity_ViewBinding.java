/*
 * Binds MyAccountActivity's title bar, balance text views and bottom group to its fields, and
 * hooks eleven clickable views to the activity's single onViewClicked. Each clickable view is held
 * in its own field here, whether or not the activity also has a field for it, so unbind can detach
 * every listener. unbind nulls the activity's fields, then clears and drops each listener; after
 * that the binding is spent and a second call throws.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyAccountActivity_ViewBinding implements Unbinder {
    /**
     * Also serves as the already-cleared marker for unbind.
     */
    public MyAccountActivity target;
    public View drawGoldView;
    public View cashIncomeView;
    public View drawCashView;
    public View leftBtnView;
    public View arrowCashDrawView;
    public View arrowGoldDrawView;
    public View goldCountView;
    public View goldIncomeView;
    public View rightTvView;
    public View cashExpendView;
    public View chargeView;

    @UiThread
    public MyAccountActivity_ViewBinding(MyAccountActivity target) {
        // Resolves ids against the whole window, so the activity's layout must already be inflated
        // into it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
        this.target = target;
        // A view used both as a field and as a click target is looked up once and cast to the
        // field type, and that same instance gets the listener; castView throws if the view is not
        // an ImageButton.
        View view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        this.leftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // The activity field is named right_tv, not rightTv, so both the description string and
        // the assignment use that name.
        View view2 = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onViewClicked'");
        target.right_tv = Utils.castView(view2, R.id.right_tv, "field 'right_tv'", TextView.class);
        this.rightTvView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The gold count text is itself clickable, unlike the display-only balance texts bound
        // below.
        View view3 = Utils.findRequiredView(source, R.id.tv_gold_count, "field 'tvGoldCount' and method 'onViewClicked'");
        target.tvGoldCount = Utils.castView(view3, R.id.tv_gold_count, "field 'tvGoldCount'", TextView.class);
        this.goldCountView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType finds and casts in one call and fails with the given description
        // if either step fails.
        target.tvCashDraw = Utils.findRequiredViewAsType(source, R.id.tv_cash_draw, "field 'tvCashDraw'", TextView.class);
        target.tvCashIncome = Utils.findRequiredViewAsType(source, R.id.tv_cash_income, "field 'tvCashIncome'", TextView.class);
        target.tvGoldDraw = Utils.findRequiredViewAsType(source, R.id.tv_gold_draw, "field 'tvGoldDraw'", TextView.class);
        target.tvGoldIncome = Utils.findRequiredViewAsType(source, R.id.tv_gold_income, "field 'tvGoldIncome'", TextView.class);
        // A ConstraintLayout Group, so changing its visibility in the activity affects all the
        // views it references at once.
        target.groupBottom = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'groupBottom'", Group.class);
        // From here on the click targets have no activity field; only the reference kept in this
        // object lets unbind reach them.
        View view4 = Utils.findRequiredView(source, R.id.tv_arrow_gold_draw, "method 'onViewClicked'");
        this.arrowGoldDrawView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_arrow_cash_draw, "method 'onViewClicked'");
        this.arrowCashDrawView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_cash_expend, "method 'onViewClicked'");
        this.cashExpendView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.layer_gold_income, "method 'onViewClicked'");
        this.goldIncomeView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.layer_cash_income, "method 'onViewClicked'");
        this.cashIncomeView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.layer_draw_gold, "method 'onViewClicked'");
        this.drawGoldView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.layer_draw_cash, "method 'onViewClicked'");
        this.drawCashView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The charge card is the last bound view; any new click target also needs a matching field
        // here and matching lines in unbind.
        View view11 = Utils.findRequiredView(source, R.id.card_charge, "method 'onViewClicked'");
        this.chargeView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the null check so the fields can still be cleared after
        // this.target is nulled.
        MyAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a second call throws instead of calling setOnClickListener
        // on nulled references.
        this.target = null;
        target.leftBtn = null;
        target.titleTv = null;
        target.right_tv = null;
        target.tvGoldCount = null;
        target.tvCashDraw = null;
        target.tvCashIncome = null;
        target.tvGoldDraw = null;
        target.tvGoldIncome = null;
        target.groupBottom = null;
        // Each anonymous listener captures the activity, so it is detached from its view before
        // this object lets go of the view.
        this.leftBtnView.setOnClickListener(null);
        this.leftBtnView = null;
        this.rightTvView.setOnClickListener(null);
        this.rightTvView = null;
        this.goldCountView.setOnClickListener(null);
        this.goldCountView = null;
        this.arrowGoldDrawView.setOnClickListener(null);
        this.arrowGoldDrawView = null;
        this.arrowCashDrawView.setOnClickListener(null);
        this.arrowCashDrawView = null;
        this.cashExpendView.setOnClickListener(null);
        this.cashExpendView = null;
        this.goldIncomeView.setOnClickListener(null);
        this.goldIncomeView = null;
        this.cashIncomeView.setOnClickListener(null);
        this.cashIncomeView = null;
        this.drawGoldView.setOnClickListener(null);
        this.drawGoldView = null;
        this.drawCashView.setOnClickListener(null);
        this.drawCashView = null;
        this.chargeView.setOnClickListener(null);
        this.chargeView = null;
    }
}
