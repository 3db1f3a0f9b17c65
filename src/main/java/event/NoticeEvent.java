package event;

/**
 * Posted when a kind of notice has been read or changed (e.g. "RESUME_RECEIVE"), so the notice
 * badges can be brought up to date.
 */
public class NoticeEvent {
    private final String type;

    public NoticeEvent(String type) {
        this.type = type;
    }
}
