/*
 * Empty serializable model class with no fields or behaviour.
 */
package com.evnevo.afs.module.register.model;

import java.io.Serializable;

public class RegisterInfo implements Serializable {

}
