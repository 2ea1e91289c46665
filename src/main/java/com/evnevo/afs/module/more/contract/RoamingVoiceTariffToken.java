package com.evnevo.afs.module.more.contract;

import com.evnevo.afs.module.more.bean.LocalAndRoamingBean;

/**
 * Gson type token for LocalAndRoamingBean; the presenter argument is not used.
 */
public class RoamingVoiceTariffToken extends json.JsonTypeToken<LocalAndRoamingBean> {
    public RoamingVoiceTariffToken(RoamingBrandSearchPresenter roamingVoiceTariffToken) {
    }
}
