/*
 * Binds the common-questions screen's refresh layout, question list, empty layout, search text,
 * title and two toolbar images onto a PoliticsCommonQuestionsActivity. It attaches no click
 * listeners, so it keeps no view references of its own and unbind only clears the activity's
 * fields. unbind may be called only once.
 */
package com.dravator.module_politics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.module_politics.R;

import butterknife.internal.Utils;

public class PoliticsCommonQuestionsActivity_ViewBinding implements Unbinder {
    public PoliticsCommonQuestionsActivity target;

    @UiThread
    public PoliticsCommonQuestionsActivity_ViewBinding(PoliticsCommonQuestionsActivity target) {
        // Searches from the decor view, so every id must exist in the content set on the activity
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PoliticsCommonQuestionsActivity_ViewBinding(PoliticsCommonQuestionsActivity target, View source) {
        this.target = target;

        // A missing id throws IllegalStateException that names the field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlQuestions = Utils.findRequiredViewAsType(source, R.id.rl_questions, "field 'rlQuestions'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // left_btn is bound as an ImageView here; an ImageButton also passes this cast because it
        // extends ImageView.
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoliticsCommonQuestionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw the IllegalStateException above.
        this.target = null;

        target.refreshLayout = null;
        target.rlQuestions = null;
        target.emptyLayout = null;
        target.tvSearch = null;
        target.leftBtn = null;
        target.tvTitle = null;
        target.rightBtn = null;
    }
}
