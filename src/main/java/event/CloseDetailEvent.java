package event;

/**
 * Asks the job detail screen to close.
 */
public class CloseDetailEvent {
}
