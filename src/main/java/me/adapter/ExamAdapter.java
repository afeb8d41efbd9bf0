/*
 * Lists exam entries with one view type for the whole list, held in type and returned for every
 * item. Four holders are registered. The plain exam list and the special list share
 * item_examination_list, while barrier and score rows each have their own layout. setType turns an
 * external list kind into one of these view types.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.ExamBarrierListHolder;
import com.dravator.basic.me.holder.ExamListHolder;
import com.dravator.basic.me.holder.ExamScoreListHolder;
import com.dravator.basic.me.holder.ExamSpecialListHolder;

import app.ui.adapter.MultiTypeAdapter;

public class ExamAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {
    public static final int TYPE_EXAM = 0;
    public static final int TYPE_SPECIAL = 1;
    public static final int TYPE_SCORE = 2;
    public static final int TYPE_BARRIER = 3;

    public int type;

    public ExamAdapter(Context context) {
        super(context);
        int layoutId = R.layout.item_examination_list;
        registerItemType(TYPE_EXAM, layoutId, ExamListHolder.class);
        registerItemType(TYPE_BARRIER, R.layout.item_examination_barrier_list, ExamBarrierListHolder.class);
        registerItemType(TYPE_SPECIAL, layoutId, ExamSpecialListHolder.class);
        registerItemType(TYPE_SCORE, R.layout.item_examination_score_list, ExamScoreListHolder.class);
    }

    @Override
    public String getItemKey(T bean) {
        return null;
    }

    @Override
    public int getTypeOf(T t) {
        return type;
    }

    public int getType() {
        return type;
    }

    // Maps the list kind to a view type; values above 5 leave the type unchanged.
    public void setType(int type) {
        // Kinds 0, 1, 2 and any negative number give TYPE_EXAM. Kind 3 gives TYPE_BARRIER (3), 4
        // gives TYPE_SPECIAL (1) and 5 gives TYPE_SCORE (2), so the kind equals the stored type
        // only for 0 and 3.
        if (type <= 2) {
            this.type = TYPE_EXAM;
        } else if (type == 3) {
            this.type = TYPE_BARRIER;
        } else if (type == 4) {
            this.type = TYPE_SPECIAL;
        } else if (type == 5) {
            this.type = TYPE_SCORE;
        }

    }
}
