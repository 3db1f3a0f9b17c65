package event;

/**
 * Posted when a push message arrives; carries the message's extras as JSON.
 */
public class JpushEvent {
    private final String paramJson;

    public JpushEvent(String paramJson) {
        this.paramJson = paramJson;
    }
}
