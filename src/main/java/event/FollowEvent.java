package event;

/**
 * Posted when the user follows or unfollows a company; carries the new state and the company's id,
 * so every list that shows that company brings its follow button up to date.
 */
public class FollowEvent {
    private final boolean follow;
    private final String enterpriseId;

    public FollowEvent(boolean follow, String enterpriseId) {
        this.follow = follow;
        this.enterpriseId = enterpriseId;
    }

    public boolean isFollow() {
        return follow;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }
}
