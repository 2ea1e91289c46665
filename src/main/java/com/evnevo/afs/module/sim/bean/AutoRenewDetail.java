package com.evnevo.afs.module.sim.bean;

import java.io.Serializable;

/**
 * Auto-Renew Info
 * */
public class AutoRenewDetail implements Serializable {
}
