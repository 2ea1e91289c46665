package app.travel.model;

/**
 * Event: the main screen refreshes the inbox and top-up counts of a logged-in user.
 */
public class TopUpEvent {
}
