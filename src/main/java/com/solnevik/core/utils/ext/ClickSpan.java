/*
 * Clickable span that runs the given action on tap, ignoring the tapped view, and draws its text
 * in the given color with underline always on.
 */
package com.solnevik.core.utils.ext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickSpan extends ClickableSpan {
    public final boolean underline;
    public final int color;
    public final Function0 action;

    @Override
    public void onClick(View widget) {
        action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The default link styling is replaced rather than passed to super, so only this color and
        // underline apply.
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }

    public ClickSpan(Function0 action, int color) {
        super();
        this.action = action;
        this.color = color;
        this.underline = true;
    }
}
