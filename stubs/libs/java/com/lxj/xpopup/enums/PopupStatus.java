// Stand-in for XPopup's PopupStatus (com.github.li-xiaojun:XPopup): the library is not served by
// Maven Central. Written from the app's callers (BaseActivity compares against Dismiss).
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}
