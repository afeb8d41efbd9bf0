package app.web.data;

/**
 * A page's confirm request, read from its JSON.
 */
public class ConfirmData {
}
