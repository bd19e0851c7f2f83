package app.callback;

/**
 * The owner of the city home page's requests: the page whose responses (content blocks, app
 * services, top buttons, banners) are mapped for display.
 */
public interface ClickHandler {
}
