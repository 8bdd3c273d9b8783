// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): the library is not served here
// (Maven Central).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup: a full-size view added over the activity's content, holding the popup's content
 * (the layout from {@link #getImplLayoutId()}, or the view {@link #onCreateContent()} makes).
 * The background is dimmed unless the shadow is turned off; a touch on it dismisses the popup
 * unless that is turned off.
 */
public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private View content;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 when {@link #onCreateContent()} builds it. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content in code when there is no layout. */
    protected View onCreateContent() {
        return new View(getContext());
    }

    /** Called once, after the content is made. */
    protected void onCreate() {
    }

    /** Places the content in this view; the default centres it. */
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (content == null) {
            int layoutId = getImplLayoutId();
            content = layoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(layoutId, this, false)
                    : onCreateContent();
            content.setClickable(true);
            addView(content);
            onCreate();
        }
        ViewGroup.LayoutParams params = content.getLayoutParams();
        FrameLayout.LayoutParams lp = params instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) params)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (popupInfo.popupWidth > 0) {
            lp.width = popupInfo.popupWidth;
        }
        placeContent(lp);
        content.setLayoutParams(lp);
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg)
                ? Color.TRANSPARENT : Color.argb(127, 0, 0, 0));
        setOnClickListener(v -> {
            if (!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        });
        ViewGroup root = findActivity(getContext()).findViewById(android.R.id.content);
        root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (isShow()) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalStateException("A popup needs the context of an activity");
    }
}
