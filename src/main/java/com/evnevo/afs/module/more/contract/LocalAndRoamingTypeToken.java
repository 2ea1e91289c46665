/*
 * Gson type token for LocalAndRoamingBean. The presenter argument is ignored and only the captured
 * generic type matters.
 */
package com.evnevo.afs.module.more.contract;

import com.evnevo.afs.module.more.bean.LocalAndRoamingBean;

public class LocalAndRoamingTypeToken extends com.google.gson.reflect.TypeToken<LocalAndRoamingBean> {
    public LocalAndRoamingTypeToken(LocalAndRoamingPresenter localAndRoamingPresenter) {
    }
}
