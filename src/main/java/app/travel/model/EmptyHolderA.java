/*
 * Declares an empty class with no fields or methods of its own.
 */
package app.travel.model;

public class EmptyHolderA {
}
