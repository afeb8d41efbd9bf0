/*
 * Shows the paged comment list for one program, identified by vodId, and lets the user post
 * comments and delete them. Each request goes through a presenter that is created on first use,
 * using the pageNum and pageSize kept by ListFragment. Responses arrive in
 * handleVodProgramCommentList, which replaces the rows when isRefresh is set and appends them
 * otherwise. A new comment comes from the bottom bar, after a login step if needed. A delete goes
 * from the row's more button through a popup and a confirm dialog to the presenter, and
 * handleDelVodProgramComment then removes the row at the captured position.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.rft.RftProgramAddCommentParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentBean;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftProgramCommentListBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.rft.list.ProgramCommentAdapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.dialog2.CommonDialog;

import kotlin.jvm.functions.Function0;

import router.RouterManager;

import app.user2.UserManager;

import app.comment3.CommentPopup;

/**
 * newInstance builds this same route path, so the two strings must stay equal for the instance to
 * be created with its "vodId" argument.
 */
@Route(path = "/rft/RftProgramCommentFragment")
public class RftProgramCommentFragment extends ListFragment<FragmentRftProgramCommentListBinding>
    implements RftProgramVodListWrapper.View, OnItemChildClickListener {

  // 当前节目ID
  public String vodId;

  /**
   * Either supplied through setPresenter or created on demand by requestCommentList or addComment;
   * onDestroy releases it and sets it back to null.
   */
  public RftProgramVodListWrapper.Presenter presenter;


  /**
   * Passes vodId as the "vodId" extra, which initBundle reads back into the field before the first
   * request.
   */
  public static RftProgramCommentFragment newInstance(String vodId) {
    return (RftProgramCommentFragment)
        RouterManager.getInstance()
            .build("/rft/RftProgramCommentFragment")
            .withString("vodId", vodId)
            .navigation();
  }

  @Override
  public RecyclerView.ItemDecoration getDividerItemDecoration() {
    // The int cast truncates the converted width, so 0.5 dp at a density of 3 gives 1.5, drawn as
    // a 1 px line.
    return new HorizontalDividerItemDecoration.Builder(context)
        .colorResId(R.color.line_color)
        .size((int) DeviceUtils.dp2px(context, 0.5f))
        .build();
  }

  @Override
  public BaseQuickAdapter getRecyclerAdapter() {
    return new ProgramCommentAdapter();
  }

  @Override
  public void handleAddProgramComment(BaseResponse baseResponse) {
    ToastUtils.showShort("评论成功");
    // After a comment is posted, the list is reloaded from the first page.
    onRefresh(refreshLayout);
  }

  @Override
  public void handleDelVodProgramComment(int position) {
    // position is the index captured when the comment menu was opened and handed to
    // deleteVodProgramComment, so it only matches the right row if the list has not changed since.
    adapter.removeAt(position);
  }

  @Override
  public void handleError(boolean refresh, String errorCode, int errorType, String msg) {
    // The refresh argument is not consulted; the isRefresh field decides, so a failed refresh
    // shows the no-data state while a failed load-more keeps the rows already shown.
    if (isRefresh) {
      showNoContent();
    }
    finishRefreshLayout();
  }

  @Override
  public void handleVodProgramCommentList(RftProgramCommentResult result) {
    // The empty view is hidden first and is shown again only through showNoContent on one of the
    // empty branches below.
    viewBinding.emptyView.setVisibility(View.GONE);
    if (result == null || result.getResults() == null) {
      if (isRefresh) {
        showNoContent();
      }
      finishRefreshLayout();
      return;
    }

    List<RftProgramCommentBean> list = result.getResults();
    // An empty page on refresh clears the adapter and then shows no data; an empty page on
    // load-more leaves the existing rows untouched.
    if (list == null || list.isEmpty()) {
      if (isRefresh) {
        adapter.setList(new ArrayList());
        if (adapter.getItemCount() == 0) {
          showNoContent();
        }
      }
      finishRefreshLayout();
      return;
    }

    // A refresh replaces all rows with page one; any other load appends the page below the current
    // rows.
    if (isRefresh) {
      adapter.setList(list);
    } else {
      adapter.addData(list);
    }
    finishRefreshLayout();
  }

  @Override
  public void handleVodProgramList(VodProgramListResult result) {}

  @Override
  public void handleVodProgramSnippetList(VodProgramListResult result) {}

  @Override
  public void handleVodSnippetData(VodProgramBean result) {
    // Only the interface's default handling applies here.
    RftProgramVodListWrapper.View.super.handleVodSnippetData(result);
  }

  @Override
  public void initBundle(Bundle bundle) {
    super.initBundle(bundle);
    if (bundle != null) {
      vodId = bundle.getString("vodId");
    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The bottom bar is wired up before the first page is requested, so the comment input works
    // even while the list is still loading.
    super.initData(savedInstanceState);
    setupBottomBar();
    requestCommentList();
  }

  @Override
  public void initWidget(Bundle savedInstanceState) {
    super.initWidget(savedInstanceState);
    // Tapping the empty view repeats the request with the current page settings, which serves as a
    // retry.
    viewBinding.emptyView.setOnLayoutClickListener(v -> requestCommentList());
    adapter.setOnItemChildClickListener(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // Dropping the presenter after destroy means any later request builds a fresh one instead of
    // reusing a destroyed one.
    if (presenter != null) {
      presenter.destroy();
      presenter = null;
    }
  }

  @Override
  public void onItemChildClick(
      @NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    // Only the more button on a row opens the menu; clicks on other child views are ignored.
    if (view.getId() == R.id.iv_more) {
      RftProgramCommentBean item = (RftProgramCommentBean) adapter.getItem(position);
      showCommentMenu(item, position);
    }
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    requestCommentList();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    requestCommentList();
  }

  public void reloadForVod(String vodId) {
    // The field has to be updated before onRefresh because requestCommentList reads vodId when it
    // builds the request.
    this.vodId = vodId;
    onRefresh(refreshLayout);
  }

  @Override
  public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The comment is sent as a top-level one (level 0) for the current vodId, with the phone, name
   * and avatar taken from UserManager; success arrives in handleAddProgramComment.
   */
  public final void addComment(String comment) {
    if (presenter == null) {
      presenter = new RftProgramVodListPresenter(context, this);
    }
    RftProgramAddCommentParams commentParams = new RftProgramAddCommentParams();
    commentParams.setTxt(comment);
    commentParams.setPhone(UserManager.getInstance().getPhone());
    commentParams.setLevel(0);
    commentParams.setProgramVodId(vodId);
    commentParams.setUserName(UserManager.getInstance().getUserInfo().getUsername());
    commentParams.setUserIcon(UserManager.getInstance().getUserInfo().getHeadimg());
    presenter.requestAddProgramComment(commentParams);
  }

  private void confirmDeleteComment(final RftProgramCommentBean commentBean, final int position) {
    new CommonDialog.Builder(requireActivity())
        .setContent(R.string.delete_comment_tips)
        .setContentTextColor2(R.color.black)
        .setContentMargin(
            SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F))
        .setCancelTextColor2(R.color.color_ios_blue)
        .setConfirmTextColor2(R.color.color_ios_blue)
        .setCancelText(R.string.cancel_delete_comment)
        .setConfirmText(R.string.string_delete)
        .setActionListener(
            new CommonDialog.DialogActionListener() {

              @Override
              public void onConfirm() {
                // The comment id is sent as a string together with the row position, which comes
                // back unchanged in handleDelVodProgramComment; cancelling does nothing.
                presenter.deleteVodProgramComment(String.valueOf(commentBean.getId()), position);
              }

              @Override
              public void onConfirmInput(String inputText) {}

              @Override
              public void onCancel2() {}
            })
        .build()
        .showDialog();
  }

  public final void setupBottomBar() {
    // The bottom bar is set up for comment input only: collecting is hidden, praise counts are
    // zeroed, and all other callbacks below do nothing.
    viewBinding.bbBottom.setCommentInfo(0, false, 1, 1);
    viewBinding.bbBottom.setCollectVisible(false);
    viewBinding.bbBottom.setPraiseInfo(0, 0, 0);
    viewBinding.bbBottom.setBottomClickListener(
        new BottomBar.BottomClickListener() {
          @Override
          public void addCommentListener(String msg) {
            if (UserManager.getInstance().isIdValid()) {
              addComment(msg);
            } else {
              // 未登录时先登录，登录成功后再提交评论
              AppNavigator.requireLogin(
                  activity,
                  new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                      // Runs only after a successful login, posting the same text the user typed
                      // before being sent to log in.
                      addComment(msg);
                      return null;
                    }
                  });
            }
          }

          @Override
          public void collectClickListener(int position) {}

          @Override
          public void commentIconListener() {}

          @Override
          public void praiseClickListener(int position) {}

          @Override
          public void share() {}

          @Override
          public void skipToCommentList() {}
        });
  }

  public final void requestCommentList() {
    if (presenter == null) {
      presenter = new RftProgramVodListPresenter(context, this);
    }
    BaseListParam params = new BaseListParam();
    // pageNum and pageSize come from ListFragment, which advances or resets them on load-more and
    // refresh before this runs.
    params.setPageNum(pageNum);
    params.setPageSize(pageSize);
    // The program id travels in the parameter map under "vodId"; a null vodId is put in as it is.
    params.getMap().put("vodId", vodId);
    presenter.requestVodProgramCommentList(params);
  }

  public final void showCommentMenu(final RftProgramCommentBean commentBean, final int position) {
    String comment = commentBean.getTxt();
    // The popup shows the comment text, and its action is wired to the delete confirmation for the
    // same comment and position.
    new CommentPopup(
            comment,
            () -> {
              confirmDeleteComment(commentBean, position);
            })
        .showDialog(getChildFragmentManager());
  }

  public final void showNoContent() {
    viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
  }
}
