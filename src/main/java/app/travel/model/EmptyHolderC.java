/*
 * Empty class body; instances carry no state beyond their identity.
 */
package app.travel.model;

public class EmptyHolderC {
    }
