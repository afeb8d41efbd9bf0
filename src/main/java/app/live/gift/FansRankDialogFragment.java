/*
 * Shows a fans rank inside this dialog by hosting a single FansRankFragment child in the content
 * frame. setLiveParams may run before any view exists; it creates the child and hands it the live
 * id and rank type. bindViews creates the child if it is still missing and picks the title from
 * the rank type. initData then attaches the child.
 */
package app.live.gift;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;

public class FansRankDialogFragment extends BaseGiftDialog {
    public FansRankFragment rankFragment;
    public FrameLayout contentView;
    public int rankType;
    public TextView titleView;
    public View rootLayout;
    public QueryFansRankResponse rankResponse;
    public String liveId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_fans_rank_dialog;
    }

    @Override
    public void afterViewInit() {

    }

    @Override
    public void initData() {
        // rankFragment must be non-null here; bindViews and setLiveParams both create it. The tag
        // lookup stops a second copy being added when the child manager already holds one, for
        // example after the dialog is recreated.
        if (getChildFragmentManager().findFragmentByTag(rankFragment.getClass().getSimpleName()) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_content_view, rankFragment, rankFragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void bindViews(View rootView) {
        rootLayout = rootView;
        contentView = rootLayout.findViewById(R.id.fl_content_view);
        titleView = rootLayout.findViewById(R.id.tv_title);
        if (rankFragment == null) {
            rankFragment = new FansRankFragment();
        }
        // Type 7 is the same value FansRankFragment checks to load the history JSON file, so the
        // title and the data source stay in step.
        if (rankType == 7) {
            titleView.setText(R.string.live_fans_rank_history);
        } else {
            titleView.setText(R.string.live_fans_rank);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void setLiveParams(String liveId, int type) {
        this.liveId = liveId;
        if (rankFragment == null) {
            rankFragment = new FansRankFragment();
        }
        this.rankType = type;
        // setParams only stores the values; the child reads them when it builds its view and sends
        // its request.
        rankFragment.setParams(liveId, type);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        dismissListener.onDismiss(dialog);
    }
}
