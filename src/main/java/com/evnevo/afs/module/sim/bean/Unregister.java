/*
 * Empty serializable type with no fields or methods, so instances carry no data.
 */
package com.evnevo.afs.module.sim.bean;

import java.io.Serializable;

public class Unregister implements Serializable {

}
