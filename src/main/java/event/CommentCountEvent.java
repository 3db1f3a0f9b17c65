package event;

/**
 * Posted when the comment count of a video is known anew (after loading or posting comments).
 */
public class CommentCountEvent {
    private final String id;
    private final int commentNumber;

    public CommentCountEvent(String id, int commentNumber) {
        this.id = id;
        this.commentNumber = commentNumber;
    }

    public String getId() {
        return id;
    }

    public int getCommentNumber() {
        return commentNumber;
    }
}
