package com.evnevo.afs.module.main;

/**
 * Each constant carries an explicit int code rather than relying on ordinal, so reordering the
 * constants keeps the codes stable.
 */
public enum ClickSkipType {
    //0. promotion/
    PromotionType(0),
    //1. buy sim
    SimType(1),
    //2. h5 widget
    UrlType(2),
    //3. plan list
    PlanListType(3),
    //4. plan detail
    PlanDetailType(4),
    //5. home page
    HomePage(5),
    //6. inbox detail
    InboxDetail(6),
    //7, top up plan
    TopUpPlan(7),
    ;

    private int type;

    ClickSkipType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
