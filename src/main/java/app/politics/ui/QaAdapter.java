/*
 * Lists QA items with a title, creation time, handling unit and a coloured status line, on top of
 * BaseListAdapter. The status is decided by isOpen first: an open item always shows the same
 * label. Otherwise it is chosen by handleState. Rows inflate the shared questions layout, and the
 * holder also looks up the unit and status views.
 */
package app.politics.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.DateUtil;

import com.dravator.basic.dao.model.response.politics.QaBean;
import com.dravator.module_politics.R;

import java.util.List;

public class QaAdapter extends BaseListAdapter<QaBean, QaAdapter.QaViewHolder> {

    public QaAdapter(Context context, List<QaBean> items) {
        super(context, items);
    }

    @Override
    public void bindItem(@NonNull QaViewHolder holder, QaBean bean, int position) {
        QaViewHolder.getTitleView(holder).setText(bean.getTitle());
        // Time and unit stay null unless politicType is 1, 2 or 3; in each of those cases both are
        // filled from the same fields. For any other type null is passed, which leaves both views
        // empty.
        String publish = null;
        String organziation = null;
        if (bean.getPoliticType() == 1) {
            publish = DateUtil.formatRelativeDateDefault(bean.getCreatetime(), false);
            organziation = bean.getHandleUnitName();
        } else if (bean.getPoliticType() == 2) {
            publish = DateUtil.formatRelativeDateDefault(bean.getCreatetime(), false);
            organziation = bean.getHandleUnitName();
        } else if (bean.getPoliticType() == 3) {
            publish = DateUtil.formatRelativeDateDefault(bean.getCreatetime(), false);
            organziation = bean.getHandleUnitName();
        }

        QaViewHolder.getTimeView(holder).setText(publish);
        QaViewHolder.getUnitView(holder).setText(organziation);
        // An isOpen value of 1 takes precedence, so handleState is not checked for open items.
        if (bean.getIsOpen() == 1) {
            // The fixed label is placed into the handle_status format string, and each status
            // pairs its label with its own colour resource.
            QaViewHolder.getStatusView(holder).setText(context.getString(R.string.handle_status, "已公开"));
            QaViewHolder.getStatusView(holder).setTextColor(context.getResources().getColor(R.color.color_0091FF));
        } else {
            // Only handleState 1 and 2 get a label and colour in this branch.
            if (bean.getHandleState() == 1) {
                QaViewHolder.getStatusView(holder).setText(context.getString(R.string.handle_status, "待处理"));
                QaViewHolder.getStatusView(holder).setTextColor(context.getResources().getColor(R.color.color_e02717));
            } else if (bean.getHandleState() == 2) {
                QaViewHolder.getStatusView(holder).setText(context.getString(R.string.handle_status, "已回复"));
                QaViewHolder.getStatusView(holder).setTextColor(context.getResources().getColor(R.color.color_ff8704));
            }
        }
    }

    @Override
    public QaViewHolder createViewHolder(View view) {
        return new QaViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_common_questions;
    }

    public class QaViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timeView;
        public TextView unitView;
        public TextView statusView;
        public View rootView;

        /**
         * All four text views are looked up once, when the holder is built.
         */
        public QaViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_content);
            timeView = itemView.findViewById(R.id.tv_time);
            unitView = itemView.findViewById(R.id.tv_unit);
            statusView = itemView.findViewById(R.id.tv_status);
        }

        public static TextView getTitleView(QaViewHolder qaViewHolder) {
            return qaViewHolder.titleView;
        }

        public static TextView getTimeView(QaViewHolder qaViewHolder) {
            return qaViewHolder.timeView;
        }

        public static TextView getUnitView(QaViewHolder qaViewHolder) {
            return qaViewHolder.unitView;
        }

        public static TextView getStatusView(QaViewHolder qaViewHolder) {
            return qaViewHolder.statusView;
        }
    }
}
