package events;

/**
 * Asks the home web page to load the selection of a "jingang" (shortcut) entry; data is handed to
 * the page's "load" handler as it is.
 */
public class JingGangSelectEvent {
    private final String data;

    public JingGangSelectEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
