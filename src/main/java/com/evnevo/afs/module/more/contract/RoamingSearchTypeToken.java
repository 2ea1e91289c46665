/*
 * Gson type token for LocalAndRoamingBean, used by RoamingSearchPresenter. Its constructor
 * argument is unused.
 */
package com.evnevo.afs.module.more.contract;

import com.evnevo.afs.module.more.bean.LocalAndRoamingBean;

public class RoamingSearchTypeToken extends com.google.gson.reflect.TypeToken<LocalAndRoamingBean> {
    public RoamingSearchTypeToken(RoamingSearchPresenter localAndRoamingPresenter) {
    }
}
