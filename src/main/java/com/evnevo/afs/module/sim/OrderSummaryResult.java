package com.evnevo.afs.module.sim;

/**
 * Event type the add-value order summary page takes in handleEvent; it carries nothing.
 */
public class OrderSummaryResult {
}
