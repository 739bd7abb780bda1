// Stand-in for XPopup's CenterPopupView (com.github.li-xiaojun:XPopup): the library is not served
// by Maven Central. The impl layout is shown in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.CENTER;
    }
}
