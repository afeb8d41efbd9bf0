package live.gift;

/**
 * Posted after the user deleted one of his comments: its id and whether it was a first-level comment.
 */
public class DelNormalCommentEvent {
    public String commentId;
    public boolean firstLevel;

    public DelNormalCommentEvent(String commentId, boolean firstLevel) {
        this.commentId = commentId;
        this.firstLevel = firstLevel;
    }

    public String getCommentId() {
        return commentId;
    }

    public boolean isFirstLevel() {
        return firstLevel;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setFirstLevel(boolean firstLevel) {
        this.firstLevel = firstLevel;
    }
}
