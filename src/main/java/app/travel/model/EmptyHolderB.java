/*
 * An empty class: it has no fields, constructors or methods of its own.
 */
package app.travel.model;

public class EmptyHolderB {
}
