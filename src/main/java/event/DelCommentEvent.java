package event;

/**
 * Posted after the user deleted one of his comments under media content: its id and its level
 * (a first-level comment, or a reply).
 */
public class DelCommentEvent {
    public String commentId;
    public int level;

    public DelCommentEvent(String commentId, int level) {
        this.commentId = commentId;
        this.level = level;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getLevel() {
        return level;
    }
}
