package app.util;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition as TransitionImpl sees it: its targets, its listeners and its epicenter callback.
 */
public class TransitionNode implements Cloneable {

    public List<Integer> targetIds = new ArrayList<>();
    public List<View> targets = new ArrayList<>();
    List<TransitionListener> listeners = new ArrayList<>();
    TransitionCallback epicenterCallback;

    public TransitionNode addTarget(View target) {
        targets.add(target);
        return this;
    }

    public TransitionNode removeTarget(View target) {
        targets.remove(target);
        return this;
    }

    public TransitionNode addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public TransitionNode removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }

    public void setEpicenterCallback(TransitionCallback epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
    }

    /**
     * A copy whose target and listener lists are its own.
     */
    @Override
    public TransitionNode clone() {
        try {
            TransitionNode copy = (TransitionNode) super.clone();
            copy.targetIds = new ArrayList<>(targetIds);
            copy.targets = new ArrayList<>(targets);
            copy.listeners = new ArrayList<>(listeners);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public interface TransitionListener {
        void onTransitionStart(TransitionNode transition);

        void onTransitionEnd(TransitionNode transition);

        void onTransitionCancel(TransitionNode transition);

        void onTransitionPause(TransitionNode transition);

        void onTransitionResume(TransitionNode transition);
    }

    public interface TransitionCallback {
        Rect getCallbackBounds(TransitionNode transition);
    }
}
