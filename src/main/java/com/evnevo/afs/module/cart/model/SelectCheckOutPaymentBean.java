/*
 * Declares an empty class that has no fields or methods of its own.
 */
package com.evnevo.afs.module.cart.model;

public class SelectCheckOutPaymentBean {
}
