package event;

/**
 * Posted when the server answers that a job (release) is no longer available (sonCode 510).
 */
public class WorkOffEvent {
    private final String releaseId;

    public WorkOffEvent(String releaseId) {
        this.releaseId = releaseId;
    }

    public String getReleaseId() {
        return releaseId;
    }
}
