package event;

/**
 * Asks MainActivity to select a bottom tab; tabId is the RadioButton id (R.id.rb_home, rb_work, ...).
 */
public class TabSelectEvent {
    public final int tabId;

    public TabSelectEvent(int tabId) {
        this.tabId = tabId;
    }
}
