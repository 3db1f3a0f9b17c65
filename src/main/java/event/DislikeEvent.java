package event;

/**
 * Posted after the user marks a job video as not interesting; carries the release id of that job.
 */
public class DislikeEvent {
    private final String releaseId;

    public DislikeEvent(String releaseId) {
        this.releaseId = releaseId;
    }

    public String getReleaseId() {
        return releaseId;
    }
}
