package app.travel.model;

/**
 * Event: the main screen checks the app version.
 */
public class DestinationEvent {
}
