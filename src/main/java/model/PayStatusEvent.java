package model;

/**
 * The payment-status event BasePay posts on the event bus when a payment's state changes.
 */
public class PayStatusEvent {
}
