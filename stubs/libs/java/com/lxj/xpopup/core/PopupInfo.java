// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup): the library is not served by
// Maven Central. Only the options the app's dialogs set; BasePopupView reads the first four.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean hasBlurBg = false;
    public View atView = null;
    public Boolean autoOpenSoftInput = false;
    public Boolean isMoveUpToKeyboard = true;
    public Boolean hasStatusBarShadow = false;
    public Boolean hasStatusBar = true;
    public Boolean hasNavigationBar = true;
    public int navigationBarColor = 0;
    public Boolean isLightNavigationBar = false;
    public Boolean isLightStatusBar = false;
}
