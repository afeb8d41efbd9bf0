/*
 * Binds program comment rows with an avatar, the user name, a relative creation time and the
 * comment text. The more button is registered for child clicks, and it is shown only when the
 * comment's user id belongs to the logged-in user, so clicks on it can come only from the user's
 * own comments.
 */
package app.rft.list;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentBean;
import com.dravator.basic.rft.R;

import app.comment.LoginChecker;
import app.channel.DateUtil;
import app.util.GlideImageLoader;

public class ProgramCommentAdapter extends BaseQuickAdapter<RftProgramCommentBean, BaseViewHolderKt> {

    public ProgramCommentAdapter() {
        super(R.layout.rft_comment_list_item);
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt holder, RftProgramCommentBean item) {
        GlideImageLoader.displayWithSize(3, getContext(), ((ImageView) holder.getView(R.id.iv_header)), item.getUserIcon(), com.dravator.basic.core.R.drawable.ic_circle_replace, com.dravator.basic.core.R.drawable.ic_circle_replace);
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getUserName());
        ((TextView) holder.getView(R.id.tv_time)).setText(DateUtil.formatRelativeDateDefault(item.getCreatetime(), false));
        ((TextView) holder.getView(R.id.tv_content)).setText(item.getTxt());
        // setGone hides the view when passed true, hence the negation: comments from other users
        // lose the button.
        holder.setGone(R.id.iv_more, !LoginChecker.isCurrentUser(item.getUserId()));
    }
}
