package live.gift;

/**
 * Posted after a comment's praise was added or removed: the comment id, its new praise count and
 * whether it is praised now.
 */
public class NormalPraiseEvent {
    public String commentId;
    public int praiseNum;
    public boolean praise;
    public NormalPraiseEvent(String commentId, int praiseNum, boolean praise) {
        this.commentId = commentId;
        this.praiseNum = praiseNum;
        this.praise = praise;
    }


    public String getCommentId() {
        return commentId;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }
}
