package app.travel.model;

/**
 * Event: account data changed (e.g. a product was bought); pages showing it reload.
 */
public class ReloadEvent {
}
