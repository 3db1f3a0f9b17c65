package common;

/**
 * Asks the web pages to clear their local storage.
 */
public class ClearH5CacheEvent {
}
