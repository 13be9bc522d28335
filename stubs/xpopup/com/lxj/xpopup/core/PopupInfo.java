/*
 * Stand-in for XPopup's PopupInfo (XPopup is not served): the settings of one popup. f is the view the
 * popup is attached to (read by AttachPopupView); d, g, n and o are held as the code sets them.
 * The code names this class ra.g_2 (its R8 name).
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public Boolean d;
    public View f;
    public PopupAnimation g;
    public int n;
    public boolean o;
}
