// Stand-in for XUI's CountDownButtonHelper (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a button (a verification-code button): disables it while counting and tells the
 * listener each second and at the end.
 */
public class CountDownButtonHelper {

    private final TextView mButton;
    private final int mCountDownTime;
    private OnCountDownListener mListener;
    private CountDownTimer mTimer;

    /**
     * @param button        the button to count down on
     * @param countDownTime the length of the count, in seconds
     */
    public CountDownButtonHelper(TextView button, int countDownTime) {
        mButton = button;
        mCountDownTime = countDownTime;
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        mListener = listener;
    }

    /**
     * Starts counting; the button stays disabled until the end or {@link #cancel()}.
     */
    public void start() {
        cancel();
        mButton.setEnabled(false);
        mTimer = new CountDownTimer(mCountDownTime * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mListener != null) {
                    mListener.onCountDown((int) ((millisUntilFinished + 999) / 1000));
                }
            }

            @Override
            public void onFinish() {
                mButton.setEnabled(true);
                mTimer = null;
                if (mListener != null) {
                    mListener.onFinished();
                }
            }
        };
        mTimer.start();
    }

    /**
     * Stops counting and enables the button again.
     */
    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mButton.setEnabled(true);
    }

    /**
     * Told of each second left and of the end of the count.
     */
    public interface OnCountDownListener {
        void onCountDown(int time);

        void onFinished();
    }
}
