/*
 * Stand-in for XPopup's PopupAnimation (XPopup is not served): the popup animation kinds the code names.
 * The stand-in popups show without animation.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromTop
}
