/*
 * A Serializable holder for one shortcut button on a promotion detail: its label, an int
 * destination type and a string value that goes with that type. Fields are only stored and
 * returned, and the int type defaults to 0 when it is never set.
 */
package com.evnevo.afs.module.home.model;

import java.io.Serializable;

public class PromotionDetailChipInfo implements Serializable {


    private int buttonDestinationType;      // 數據類型
    private String buttonDestinationValue;  // 具體值
    private String shortcutButtonName;      // 功能按鈕名稱

    public int getButtonDestinationType() {
        return buttonDestinationType;
    }

    public String getButtonDestinationValue() {
        return buttonDestinationValue;
    }

    public String getShortcutButtonName() {
        return shortcutButtonName;
    }

    public void setButtonDestinationType(int buttonDestinationType) {
        this.buttonDestinationType = buttonDestinationType;
    }

    public void setButtonDestinationValue(String buttonDestinationValue) {
        this.buttonDestinationValue = buttonDestinationValue;
    }

    public void setShortcutButtonName(String shortcutButtonName) {
        this.shortcutButtonName = shortcutButtonName;
    }
}
