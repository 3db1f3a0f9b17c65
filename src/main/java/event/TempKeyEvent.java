package event;

/**
 * Posted after the job preferences of a temporary (pre-login) key have been saved.
 */
public class TempKeyEvent {
    private final String tempKey;

    public TempKeyEvent(String tempKey) {
        this.tempKey = tempKey;
    }
}
