// Stand-in for AnyLayer's DialogLayer (per.goweii.anylayer.dialog): the library is not served here
// (Maven Central).
package per.goweii.anylayer.dialog;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import per.goweii.anylayer.Layer;

/**
 * A dialog over the activity: its content view sits at the given gravity on a full-size
 * background, dimmed when asked; a touch on the background dismisses it unless turned off.
 */
public class DialogLayer extends Layer {

    private int contentLayoutId;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private int swipeDirection;
    private boolean dim;
    private boolean cancelableOnTouchOutside = true;
    private AnimatorCreator contentAnimator;

    public DialogLayer(Context context) {
        super(context);
    }

    public DialogLayer contentView(int layoutId) {
        this.contentLayoutId = layoutId;
        return this;
    }

    public DialogLayer contentView(View view) {
        this.contentView = view;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Kept only: the swipe gesture is not played. */
    public DialogLayer swipeDismiss(int swipeDirection) {
        this.swipeDirection = swipeDirection;
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        this.dim = true;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer contentAnimator(AnimatorCreator creator) {
        this.contentAnimator = creator;
        return this;
    }

    @Override
    public DialogLayer bindData(DataBinder dataBinder) {
        super.bindData(dataBinder);
        return this;
    }

    @Override
    public DialogLayer onClick(OnClickListener listener, int... ids) {
        super.onClick(listener, ids);
        return this;
    }

    @Override
    public DialogLayer onClickToDismiss(OnClickListener listener, int... ids) {
        super.onClickToDismiss(listener, ids);
        return this;
    }

    @Override
    public DialogLayer onClickToDismiss(int... ids) {
        super.onClickToDismiss(ids);
        return this;
    }

    @Override
    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        super.cancelableOnClickKeyBack(cancelable);
        return this;
    }

    @Override
    protected View onCreateContent(FrameLayout parent) {
        View view = contentView;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(contentLayoutId, parent, false);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        FrameLayout.LayoutParams lp = params == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
                : params instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) params)
                : new FrameLayout.LayoutParams(params);
        view.setLayoutParams(lp);
        return view;
    }

    @Override
    protected void onAttach(FrameLayout container, View content, ViewGroup root) {
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        container.setBackgroundColor(dim ? Color.argb(153, 0, 0, 0) : Color.TRANSPARENT);
        container.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) {
                dismiss();
            }
        });
    }

    @Override
    protected void onShown(FrameLayout container, View content) {
        if (contentAnimator != null) {
            content.post(() -> {
                // Only the in animator is played here: dismiss removes the layer at once, whereas
                // AnyLayer runs the creator's out animator before taking the layer away.
                Animator animator = contentAnimator.createInAnimator(content);
                if (animator != null) {
                    animator.start();
                }
            });
        }
    }
}
