/*
 * Binds the views of the NewPoliticFragment layout into the fragment's fields and routes clicks on
 * eight of them to the fragment's single onViewClicked handler. The constructor looks up every
 * view in the supplied root, casts it to the field's declared type and stores it on the target.
 * Views that also take clicks are kept in this class's own fields as well. unbind may run only
 * once after construction: it clears the target's fields and detaches the listeners, and a second
 * call throws.
 */
package com.dravator.module_politics.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.module_politics.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewPoliticFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    public NewPoliticFragment target;

    /**
     * These are the raw views that carry click listeners, held here so unbind can remove each
     * listener; the target's typed fields point at the same objects.
     */
    public View ivQuestionView;

    public View ivLetterView;

    public View tvMyPoliticView;

    public View tvCheckAllView;

    public View ivPoliticAddView;

    public View ivPoliticLetterView;

    public View ivPoliticConsultView;

    public View ivPoliticComplainView;

    /**
     * Must run on the main thread with source as the inflated root containing every id below. An
     * id that is absent, or bound to a view of the wrong class, makes the Butter Knife lookup
     * throw with the quoted field name in the message, so the layout and this list must change
     * together.
     */
    @UiThread
    public NewPoliticFragment_ViewBinding(final NewPoliticFragment target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", CommonCarouselView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast for the field. The same instance therefore gets the listener and is remembered for
        // unbind.
        View e = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
        target.ivQuestion = Utils.castView(e, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
        ivQuestionView = e;
        // Butter Knife's debouncing listener drops a click that follows another debounced click
        // before the main thread has run again, so a double tap calls onViewClicked once. The
        // handler receives the clicked view and must tell the eight sources apart by its id.
        e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View e1 = Utils.findRequiredView(source, R.id.iv_letter, "field 'ivLetter' and method 'onViewClicked'");
        target.ivLetter = Utils.castView(e1, R.id.iv_letter, "field 'ivLetter'", ImageView.class);
        ivLetterView = e1;
        e1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View e2 = Utils.findRequiredView(source, R.id.tv_my_politic, "field 'tvMyPolitic' and method 'onViewClicked'");
        target.tvMyPolitic = Utils.castView(e2, R.id.tv_my_politic, "field 'tvMyPolitic'", TextView.class);
        tvMyPoliticView = e2;
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View e3 = Utils.findRequiredView(source, R.id.tv_check_all, "field 'tvCheckAll' and method 'onViewClicked'");
        target.tvCheckAll = Utils.castView(e3, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
        tvCheckAllView = e3;
        e3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Name and index texts for three ranked entries, bound without listeners. The field names,
        // including tvName3nd, must match the fragment's field names exactly because they are
        // assigned directly on target.
        target.tvName2nd = Utils.findRequiredViewAsType(source, R.id.tv_name_2nd, "field 'tvName2nd'", TextView.class);
        target.tvIndex2nd = Utils.findRequiredViewAsType(source, R.id.tv_index_2nd, "field 'tvIndex2nd'", TextView.class);
        target.tvName1st = Utils.findRequiredViewAsType(source, R.id.tv_name_1st, "field 'tvName1st'", TextView.class);
        target.tvIndex1st = Utils.findRequiredViewAsType(source, R.id.tv_index_1st, "field 'tvIndex1st'", TextView.class);
        target.tvName3nd = Utils.findRequiredViewAsType(source, R.id.tv_name_3nd, "field 'tvName3nd'", TextView.class);
        target.tvIndex3rd = Utils.findRequiredViewAsType(source, R.id.tv_index_3rd, "field 'tvIndex3rd'", TextView.class);
        target.llPoliticIdx = Utils.findRequiredViewAsType(source, R.id.ll_politic_idx, "field 'llPoliticIdx'", LinearLayout.class);
        View e4 = Utils.findRequiredView(source, R.id.iv_politic_add, "field 'ivPoliticAdd' and method 'onViewClicked'");
        target.ivPoliticAdd = Utils.castView(e4, R.id.iv_politic_add, "field 'ivPoliticAdd'", ImageView.class);
        ivPoliticAddView = e4;
        e4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View e5 = Utils.findRequiredView(source, R.id.iv_politic_letter, "field 'ivPoliticLetter' and method 'onViewClicked'");
        target.ivPoliticLetter = Utils.castView(e5, R.id.iv_politic_letter, "field 'ivPoliticLetter'", ImageView.class);
        ivPoliticLetterView = e5;
        e5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View e6 = Utils.findRequiredView(source, R.id.iv_politic_consult, "field 'ivPoliticConsult' and method 'onViewClicked'");
        target.ivPoliticConsult = Utils.castView(e6, R.id.iv_politic_consult, "field 'ivPoliticConsult'", ImageView.class);
        ivPoliticConsultView = e6;
        e6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View e7 = Utils.findRequiredView(source, R.id.iv_politic_complain, "field 'ivPoliticComplain' and method 'onViewClicked'");
        target.ivPoliticComplain = Utils.castView(e7, R.id.iv_politic_complain, "field 'ivPoliticComplain'", ImageView.class);
        ivPoliticComplainView = e7;
        e7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivRankThird is looked up by the id iv_politic_idx3, not by an iv_rank id, so that layout
        // id must exist for the binding to succeed.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.ivRankFirst = Utils.findRequiredViewAsType(source, R.id.iv_rank_first, "field 'ivRankFirst'", ImageView.class);
        target.ivRankSecond = Utils.findRequiredViewAsType(source, R.id.iv_rank_second, "field 'ivRankSecond'", ImageView.class);
        target.ivRankThird = Utils.findRequiredViewAsType(source, R.id.iv_politic_idx3, "field 'ivRankThird'", ImageView.class);
    }

    /**
     * Releases every view reference so the fragment does not keep a destroyed view hierarchy
     * alive. It can be called once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewPoliticFragment target = this.target;
        // target doubles as the bound flag. Null means unbind already ran, and a second call fails
        // fast with IllegalStateException instead of calling into the already-nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding is marked as unbound before any field is reset.
        this.target = null;

        // Every field set in the constructor is reset here, in the same order; a field added there
        // must be nulled here too.
        target.banner = null;
        target.ivQuestion = null;
        target.ivLetter = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.tvMyPolitic = null;
        target.tvCheckAll = null;
        target.tvName2nd = null;
        target.tvIndex2nd = null;
        target.tvName1st = null;
        target.tvIndex1st = null;
        target.tvName3nd = null;
        target.tvIndex3rd = null;
        target.llPoliticIdx = null;
        target.ivPoliticAdd = null;
        target.ivPoliticLetter = null;
        target.ivPoliticConsult = null;
        target.ivPoliticComplain = null;
        target.refreshLayout = null;
        target.appBarLayout = null;
        target.ivRankFirst = null;
        target.ivRankSecond = null;
        target.ivRankThird = null;

        // Listeners are detached before the references are dropped. Each anonymous listener
        // captures target and would otherwise keep the fragment reachable from the views.
        ivQuestionView.setOnClickListener(null);
        ivQuestionView = null;
        ivLetterView.setOnClickListener(null);
        ivLetterView = null;
        tvMyPoliticView.setOnClickListener(null);
        tvMyPoliticView = null;
        tvCheckAllView.setOnClickListener(null);
        tvCheckAllView = null;
        ivPoliticAddView.setOnClickListener(null);
        ivPoliticAddView = null;
        ivPoliticLetterView.setOnClickListener(null);
        ivPoliticLetterView = null;
        ivPoliticConsultView.setOnClickListener(null);
        ivPoliticConsultView = null;
        ivPoliticComplainView.setOnClickListener(null);
        ivPoliticComplainView = null;
    }
}
