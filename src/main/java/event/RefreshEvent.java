package event;

/**
 * Asks screens to reload. The type tells what changed (e.g. "worker_info_edit_refresh_event" after the
 * worker's profile was edited); without a type it asks the company's video list to show its drafts.
 */
public class RefreshEvent {
    private final String type;

    public RefreshEvent() {
        this(null);
    }

    public RefreshEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
