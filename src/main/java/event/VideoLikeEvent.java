package event;

/**
 * Posted when the user likes or unlikes a video (or a job's video by its release id); carries the
 * id, the new like state and, from the video lists, the new like count and the company's id.
 */
public class VideoLikeEvent {
    private final String id;
    private final int likeNumber;
    private final boolean like;
    private final String enterpriseId;

    public VideoLikeEvent(String id, int likeNumber, boolean like, String enterpriseId) {
        this.id = id;
        this.likeNumber = likeNumber;
        this.like = like;
        this.enterpriseId = enterpriseId;
    }

    public VideoLikeEvent(String id, boolean like) {
        this(id, 0, like, null);
    }

    public String getId() {
        return id;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public boolean isLike() {
        return like;
    }
}
