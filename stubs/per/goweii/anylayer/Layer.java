// Stand-in for AnyLayer's Layer (per.goweii.anylayer): the library is not served here (Maven Central).
package per.goweii.anylayer;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating layer: a view added over the content of an activity and removed again. Its content
 * is made on the first show; then the click listeners registered for child ids are set and the
 * data binders run, once, so a layer shown again keeps its views and their state.
 */
public abstract class Layer {

    /** Binds data to the layer's views once they exist. */
    public interface DataBinder {
        void bindData(@NonNull Layer layer);
    }

    /** Called when a registered child view of the layer is clicked. */
    public interface OnClickListener {
        void onClick(@NonNull Layer layer, @NonNull View v);
    }

    /** Makes the animators that bring a view in and out. */
    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }

    private static final class ClickBinding {
        final OnClickListener listener;
        final int[] ids;
        final boolean dismiss;

        ClickBinding(OnClickListener listener, int[] ids, boolean dismiss) {
            this.listener = listener;
            this.ids = ids;
            this.dismiss = dismiss;
        }
    }

    protected final Activity activity;
    private final List<DataBinder> binders = new ArrayList<>();
    private final List<ClickBinding> clicks = new ArrayList<>();
    private boolean cancelableOnClickKeyBack = true;
    private FrameLayout container;
    private View content;

    protected Layer(Context context) {
        this.activity = findActivity(context);
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalStateException("A layer needs the context of an activity");
    }

    /** Makes the content view, with layout params for {@code parent}. */
    protected abstract View onCreateContent(FrameLayout parent);

    /** Lays out the container and content before each show. */
    protected void onAttach(FrameLayout container, View content, ViewGroup root) {
    }

    /** Called after the container is added to the activity. */
    protected void onShown(FrameLayout container, View content) {
    }

    /** The activity's content frame the layer is added to. */
    protected ViewGroup getRoot() {
        return activity.findViewById(android.R.id.content);
    }

    public Layer bindData(DataBinder dataBinder) {
        binders.add(dataBinder);
        return this;
    }

    /** Calls {@code listener} when one of the child views with these ids is clicked. */
    public Layer onClick(OnClickListener listener, int... ids) {
        clicks.add(new ClickBinding(listener, ids, false));
        return this;
    }

    /** Calls {@code listener}, then dismisses, when one of these child views is clicked. */
    public Layer onClickToDismiss(OnClickListener listener, int... ids) {
        clicks.add(new ClickBinding(listener, ids, true));
        return this;
    }

    /** Dismisses the layer when one of these child views is clicked. */
    public Layer onClickToDismiss(int... ids) {
        return onClickToDismiss(null, ids);
    }

    public Layer cancelableOnClickKeyBack(boolean cancelable) {
        this.cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public void show() {
        if (isShow()) {
            return;
        }
        ViewGroup root = getRoot();
        if (container == null) {
            container = new FrameLayout(activity);
            content = onCreateContent(container);
            content.setClickable(true);
            container.addView(content);
            bindClicks();
            for (DataBinder binder : binders) {
                binder.bindData(this);
            }
        }
        onAttach(container, content, root);
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && cancelableOnClickKeyBack) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        root.addView(container);
        container.requestFocus();
        onShown(container, content);
    }

    private void bindClicks() {
        for (ClickBinding binding : clicks) {
            for (int id : binding.ids) {
                View child = content.findViewById(id);
                if (child == null) {
                    continue;
                }
                child.setOnClickListener(v -> {
                    if (binding.listener != null) {
                        binding.listener.onClick(this, v);
                    }
                    if (binding.dismiss) {
                        dismiss();
                    }
                });
            }
        }
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        ViewGroup parent = (ViewGroup) container.getParent();
        parent.removeView(container);
    }

    public boolean isShow() {
        return container != null && container.getParent() != null;
    }

    /** The child view with this id, or null before the first show. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        if (content == null) {
            return null;
        }
        return (V) content.findViewById(id);
    }
}
