/*
 * Loads the fans ranking for one content id through ALFansRankPresenter and shows the totals
 * header and the ranked list. The caller sets contentId and rankType with setParams before the
 * view is built. onCreateView inflates the layout, and initRecyclerView wraps the adapter and
 * sends the request at once. The presenter answers through handleQueryFansRank or handleError.
 * contentId and rankType go into the saved state, so a fragment the system recreates can still
 * query.
 */
package app.live.gift;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.gift2.GiftTypeAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.presenter.allive.ALFansRankPresenter;
import com.dravator.basic.dao.wrapper.allive.ALFansRankWrapper;

public class FansRankFragment extends Fragment implements ALFansRankWrapper.View {
    public QueryFansRankResponse response;
    public Activity activity;
    public GiftTypeAdapter adapter;
    public ALFansRankWrapper.Presenter presenter;
    public String contentId;
    public TextView priceUserCountView;
    public TextView priceCountView;
    public LRecyclerView recyclerView;
    public ImageView noGiftImage;
    public int rankType;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context must be an Activity; this field is the context for both the adapter and the
        // presenter.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Saved values are restored only when contentId is null. A fresh instance set up through
        // setParams keeps its own values.
        if (savedInstanceState != null && contentId == null) {
            contentId = savedInstanceState.getString("contentId");
            rankType = savedInstanceState.getInt("rankType");
        }
        View view = inflater.inflate(R.layout.fragment_live_fans_rank, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        noGiftImage = view.findViewById(R.id.iv_no_gift);
        priceCountView = view.findViewById(R.id.tv_price_count);
        priceUserCountView = view.findViewById(R.id.tv_price_user_count);
        initRecyclerView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("contentId", contentId);
        outState.putInt("rankType", rankType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public final void initRecyclerView() {
        adapter = new GiftTypeAdapter(activity);
        adapter.setItemType(9);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        LRecyclerViewAdapter warpAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(warpAdapter);
        // Only one page is shown: load-more is marked done, pull-to-refresh is off, and the footer
        // is hidden.
        recyclerView.setNoMore(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.getmFootView().setVisibility(View.GONE);
        // The request is sent each time the view is created, so a rebuilt view queries again.
        requestData();
    }

    public void requestData() {
        // An existing presenter is reused; setPresenter may also have replaced it.
        if (presenter == null) {
            presenter = new ALFansRankPresenter(activity, this);
        }
        QueryFansRankParams params = new QueryFansRankParams();
        // Type 7 reads a static JSON file named after the content id, e.g. contentId "abc" gives
        // ".../rank/abc.json". Every other type asks for page 1 with up to 100 entries.
        if (rankType == 7) {
            params.setJsonUrl("https://rank.example/ugc/mp/json/fans/rank/" + contentId + ".json");
        } else {
            params.setPageNum(1);
            params.setPageSize(100);
            params.setContentId(contentId);
        }
        presenter.queryFansRank(params);
    }

    public void setParams(String contentId, int type) {
        this.contentId = contentId;
        this.rankType = type;
    }

    @Override
    public void setPresenter(ALFansRankWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleQueryFansRank(QueryFansRankResponse response) {
        // The response is kept in a field, and updateHeader reads all of its values from that
        // field.
        this.response = response;
        updateHeader();
    }

    public final void updateHeader() {
        // The counts sit inside font tags so that Html.fromHtml draws them in the highlight
        // colour.
        String priceCountStr = "总金币：<font color='#F8CC37'>" + response.getTotalPrice() + "</font>";
        String priceUserCountStr = "打赏人数：<font color='#F8CC37'>" + response.getSendUserNum() + "</font>人";
        if (priceCountView != null) {
            priceUserCountView.setText(Html.fromHtml(priceUserCountStr));
        }
        if (priceCountView != null) {
            priceCountView.setText(Html.fromHtml(priceCountStr));
        }
        adapter.refresh(true, response.getList());
        // The placeholder is chosen from the adapter's row count after the refresh. INVISIBLE
        // keeps the list's layout space while the image shows.
        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.INVISIBLE);
            noGiftImage.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noGiftImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleError(boolean success, String info, int status, String type) {
        // A failed request leaves any earlier rows in place and only chooses between the list and
        // the placeholder image.
        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.INVISIBLE);
            noGiftImage.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noGiftImage.setVisibility(View.GONE);
        }
    }
}
