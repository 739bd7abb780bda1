// Stand-in for XPopup's BottomPopupView (com.github.li-xiaojun:XPopup): the library is not served
// by Maven Central. The impl layout is shown full width along the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    int contentWidth() {
        return LayoutParams.MATCH_PARENT;
    }
}
