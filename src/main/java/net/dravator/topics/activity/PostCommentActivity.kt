/*
 * Hosts a PostCommentFragment for one post, with a bottom bar for writing new comments; the bar's
 * collect and share buttons are hidden. The title shows "评论(0)" until refreshCommentCount is
 * called with the real count. Both back paths, the title-bar button and the system back, go
 * through onBackPressed, so the fragment's returnPraiseMap always runs before the page closes.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.widget.BottomBar
import net.dravator.topics.R
import net.dravator.topics.databinding.ScActivityPostCommentBinding
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.viewmodel.PostCommentViewModel

/**
 * 帖子的全部评论：评论列表加底部评论栏；返回时把改动过的点赞数交回调用方。
 */
class PostCommentActivity : BaseTitleActivity<ScActivityPostCommentBinding>(), BottomBar.BottomClickListener {

    private val viewModel: PostCommentViewModel by viewModels()
    /**
     * Both extras are read with the fragment's own key constants, so the caller has to use those
     * same keys.
     */
    private val postId by lazy { intent.getStringExtra(PostCommentFragment.postIdKey) ?: "" }
    private val openComment by lazy { intent.getBooleanExtra(PostCommentFragment.openCommentKey, false) }
    private lateinit var commentFragment: PostCommentFragment

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Goes through onBackPressed instead of finish() so the praise map is handed back on this
        // path too.
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { onBackPressed() }
        refreshCommentCount(0)
        commentFragment = PostCommentFragment.newInstance(postId, false, openComment)
        addFragment(R.id.sc_fragment_container, commentFragment, PostCommentFragment::class.java.name)
        viewBinding.scBbBottom.apply {
            setCollectVisible(false)
            setShareVisible(false)
            // The last argument is 1 when the page was opened to comment straight away, otherwise
            // 0.
            setCommentInfo(0, false, 0, if (openComment) 1 else 0)
            setCommentNeedLogin(true)
            setBottomClickListener(this@PostCommentActivity)
        }
    }

    /**
     * Public, so code outside this class can keep the title and the bar's count in step.
     */
    fun refreshCommentCount(commentNum: Int) {
        titleBar.setTitle("评论($commentNum)")
        viewBinding.scBbBottom.setCommentNum(commentNum)
    }

    override fun onBackPressed() {
        // Runs before super, while the fragment is still attached.
        commentFragment.returnPraiseMap()
        super.onBackPressed()
    }

    override fun addCommentListener(text: String?) {
        // Null or empty text sends nothing; otherwise the comment is posted on postId with an
        // empty string as the third argument.
        if (!TextUtils.isEmpty(text)) {
            viewModel.addContentComment(text ?: "", postId, "").observe(this) {}
        }
    }

    override fun praiseClickListener(state: Int) {}

    override fun commentIconListener() {}

    override fun collectClickListener(state: Int) {}

    override fun share() {}

    override fun skipToCommentList() {}
}
