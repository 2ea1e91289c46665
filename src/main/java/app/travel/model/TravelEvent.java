package app.travel.model;

/**
 * Event the My SIM page subscribes to and ignores (posted by no page yet).
 */
public class TravelEvent {
}
