/*
 * Empty class in the sim package, with no fields or methods.
 */
package com.evnevo.afs.module.sim;

public class SimPlaceholder {
}
