/*
 * Two values with no other state; None has ordinal 0 and TitleBar ordinal 1.
 */
package com.app.base.view;

/**
 * Whether a page puts a title bar above its content.
 */
public enum TopBarType {
    None,
    TitleBar
}
