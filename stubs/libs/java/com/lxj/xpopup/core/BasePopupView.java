// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup): the library is not served by
// Maven Central. Written from the app's dialogs: show() adds this view over the activity's content
// FrameLayout (a dimmed full-screen layer holding the inflated getImplLayoutId() layout),
// dismiss() removes it. Hooks: onCreate() once after the first inflate, onShow(), onDismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** Resumed while shown, stopped when dismissed, destroyed by destroy(). */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public final Handler handler = new Handler(Looper.getMainLooper());

    private final FrameLayout implContainer;
    private View implView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        implContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxHeight = getMaxHeight();
                if (maxHeight > 0) {
                    int size = MeasureSpec.getSize(heightMeasureSpec);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(size, maxHeight), MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // Touches on the popup itself don't reach the dimmed layer behind it.
        implContainer.setClickable(true);
        addView(implContainer);
        setOnClickListener(v -> {
            if (info().isDismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && popupStatus != PopupStatus.Dismiss) {
                if (info().isDismissOnBackPressed) dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    /** The layout shown in the popup; 0 shows nothing. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's own inflated layout, available from onCreate() on. */
    public View getPopupImplView() {
        return implView;
    }

    /** A positive value caps the popup's height in pixels. */
    protected int getMaxHeight() {
        return 0;
    }

    /** A positive value fixes the popup's height in pixels. */
    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    int contentGravity() {
        return Gravity.CENTER;
    }

    int contentWidth() {
        return LayoutParams.WRAP_CONTENT;
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::show);
            return this;
        }
        Activity activity = activity();
        if (popupStatus != PopupStatus.Dismiss || getParent() != null || activity == null
                || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layoutId, implContainer, false);
                implContainer.addView(implView);
            }
            created = true;
            onCreate();
        }
        int height = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
        implContainer.setLayoutParams(new LayoutParams(contentWidth(), height, contentGravity()));
        setBackgroundColor(info().hasShadowBg ? 0x7F000000 : 0);
        popupStatus = PopupStatus.Showing;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        handler.post(() -> {
            if (popupStatus != PopupStatus.Showing) return;
            popupStatus = PopupStatus.Show;
            onShow();
        });
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::dismiss);
            return;
        }
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        popupStatus = PopupStatus.Dismiss;
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
    }

    /** Dismisses, then runs the action. */
    public void dismissWith(Runnable afterDismiss) {
        dismiss();
        if (afterDismiss != null) handler.post(afterDismiss);
    }

    /** Dismisses and drops pending work; the popup can't be reused afterwards. */
    public void destroy() {
        dismiss();
        handler.removeCallbacksAndMessages(null);
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
