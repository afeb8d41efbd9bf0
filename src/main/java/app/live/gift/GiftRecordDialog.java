/*
 * A paged list of gift records for one live content item, with total counts at the top and an
 * empty-state icon. loadGiftRecord creates the presenter on first use and sends a request, and the
 * presenter answers through handleGiftRecord or handleError. pageNum starts at 1 and goes up after
 * each successful page. Pull-to-refresh and onResume reset it to 1, so the next result replaces
 * the list instead of being appended. setLiveInfo should be called before loading so that
 * contentId is sent.
 */
package app.live.gift;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.presenter.allive.ALGiftRecordPresenter;
import com.dravator.basic.dao.wrapper.allive.ALGiftRecordWrapper;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.gift2.GiftTypeAdapter;
import app.user2.UserManager;
import app.util.ToastUtils2;

public class GiftRecordDialog extends BaseGiftDialog implements ALGiftRecordWrapper.View {
    /**
     * The page number is 1-based and always points at the next page to request.
     */
    public int pageNum = 1;
    /**
     * This value is both the request size and the count passed to refreshComplete.
     */
    public int pageSize = 100;
    public LRecyclerView recyclerView;
    public GiftTypeAdapter adapter;
    public TextView giftCountView;
    public TextView giftUserCountView;
    public ImageView noGiftIcon;
    public ALGiftRecordWrapper.Presenter presenter;
    public MyAccountListParams params;
    public View rootView2;
    public String mediaId;
    public String contentId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_gift_record_dialog;
    }

    @Override
    public void initData() {
        initRecyclerView();
    }

    @Override
    public void afterViewInit() {}

    @Override
    public void bindViews(View view) {
        rootView2 = view;
        recyclerView = rootView2.findViewById(R.id.recycler_view);
        giftCountView = rootView2.findViewById(R.id.tv_gift_count);
        giftUserCountView = rootView2.findViewById(R.id.tv_gift_user_count);
        noGiftIcon = rootView2.findViewById(R.id.iv_no_gift);
        noGiftIcon.setOnClickListener(this::onNoGiftClicked);
    }

    @Override
    public void setPresenter(ALGiftRecordWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean b, String s, int i, String s1) {
        ToastUtils2.show(s1);
        // Ends the refresh or load-more spinner, even though the request failed.
        recyclerView.refreshComplete(pageSize);
        // When the list is empty it is hidden and the icon is shown. Tapping the icon triggers a
        // reload.
        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.INVISIBLE);
            noGiftIcon.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noGiftIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleGiftRecord(PresentListResponse response) {
        recyclerView.refreshComplete(pageSize);
        // On page 1 the list is replaced, and on later pages new items are appended. For example,
        // the first load sends pageNum 1, replaces the list and moves pageNum to 2, so the next
        // load-more appends page 2.
        adapter.refresh(1 == pageNum ? true : false, response.getList());
        // When the response has no next page, load-more is turned off.
        recyclerView.setNoMore(response.isNextPage() ? false : true);
        ++pageNum;

        // The font tags color the numbers, and Html.fromHtml turns the markup into styled text.
        String summary = "本场礼物总数：<font color='#F8CC37'>" + response.getPresentTotal()
                + "</font>个";
        String summaryUser = "打赏人数：<font color='#F8CC37'>" + response.getSendUserNum()
                + "</font>人";
        giftCountView.setText(Html.fromHtml(summary));
        giftUserCountView.setText(Html.fromHtml(summaryUser));
        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.INVISIBLE);
            noGiftIcon.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noGiftIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            // The reference is cleared so that any later load creates a new presenter.
            presenter = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // dismissListener must be set before the dialog is dismissed, or this call throws
        // NullPointerException.
        dismissListener.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is only set after initRecyclerView has run from onCreateView. Each resume
        // therefore reloads from page 1, and this is also where the first load happens.
        if (adapter != null) {
            pageNum = 1;
            loadGiftRecord();
        }
    }

    private void onNoGiftClicked(View view) {
        loadGiftRecord();
    }

    public void setLiveInfo(String contentId, String mediaId) {
        this.contentId = contentId;
        this.mediaId = mediaId;
    }

    public final void loadGiftRecord() {
        if (presenter == null) {
            presenter = new ALGiftRecordPresenter(activity, this);
        }
        params = new MyAccountListParams();
        params.setClientType(2);
        params.setType(0);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setContentId(contentId);
        params.setMediaId(UserManager.getInstance().getMediaId2());
        presenter.getGiftRecord(params);
    }

    public final void initRecyclerView() {
        adapter = new GiftTypeAdapter(activity);
        adapter.setItemType(4);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        recyclerView.setOnRefreshListener(this::onRefresh);
        // Load-more uses the current pageNum, which already points at the next page.
        recyclerView.setOnLoadMoreListener(this::loadGiftRecord);
    }

    private void onRefresh() {
        pageNum = 1;
        // Turning no-more back off lets load-more work again after a reset to the first page.
        recyclerView.setNoMore(false);
        loadGiftRecord();
    }
}
