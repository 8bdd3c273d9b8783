// Stand-in for XUI's SlideBackManager (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.slideback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.slideback.callback.SlideBackCallBack;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * One activity's slide-back: watches the touches that reach the activity's window and calls back
 * when a drag that starts at the screen's edge goes far enough towards the middle. The touches
 * still reach the views as before.
 */
public class SlideBackManager {

    private static final int EDGE_LEFT = 0;
    private static final int EDGE_RIGHT = 1;

    private final Activity mActivity;
    private boolean mHaveScroll;
    private int mEdgeMode = EDGE_LEFT;
    private SlideBackCallBack mCallBack;
    private Window.Callback mOriginal;
    private boolean mTracking;
    private boolean mFromLeft;
    private float mDownX;

    SlideBackManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * Whether the page moves with the finger while dragging.
     */
    public SlideBackManager haveScroll(boolean haveScroll) {
        mHaveScroll = haveScroll;
        return this;
    }

    /**
     * The edge to drag from: 0 the left, 1 the right, 2 both.
     */
    public SlideBackManager edgeMode(int edgeMode) {
        mEdgeMode = edgeMode;
        return this;
    }

    public SlideBackManager callBack(SlideBackCallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    /**
     * Starts watching the activity's touches.
     */
    public void register() {
        final Window window = mActivity.getWindow();
        final Window.Callback original = window.getCallback();
        mOriginal = original;
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    if ("dispatchTouchEvent".equals(method.getName()) && args != null && args[0] instanceof MotionEvent) {
                        onTouch((MotionEvent) args[0]);
                    }
                    return invoke(original, method, args);
                }));
    }

    void unregister() {
        if (mOriginal != null) {
            mActivity.getWindow().setCallback(mOriginal);
            mOriginal = null;
        }
    }

    private static Object invoke(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * No back arrow is drawn while dragging here, unlike XUI's slide-back, which shows one at the
     * edge. The only feedback is the content's shift when haveScroll is on.
     */
    private void onTouch(MotionEvent event) {
        View content = mActivity.findViewById(android.R.id.content);
        int width = mActivity.getWindow().getDecorView().getWidth();
        float edge = DensityUtils.dp2px(mActivity, 18);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                boolean left = mEdgeMode != EDGE_RIGHT && mDownX <= edge;
                boolean right = mEdgeMode != EDGE_LEFT && mDownX >= width - edge;
                mTracking = left || right;
                mFromLeft = left;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTracking && mHaveScroll && content != null) {
                    content.setTranslationX(mFromLeft ? Math.max(0, distance(event)) : -Math.max(0, distance(event)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTracking) {
                    mTracking = false;
                    if (content != null) {
                        content.setTranslationX(0);
                    }
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && distance(event) > DensityUtils.dp2px(mActivity, 80) && mCallBack != null) {
                        mCallBack.onSlideBack();
                    }
                }
                break;
            default:
                break;
        }
    }

    private float distance(MotionEvent event) {
        return mFromLeft ? event.getRawX() - mDownX : mDownX - event.getRawX();
    }
}
