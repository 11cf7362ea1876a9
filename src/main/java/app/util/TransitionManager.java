/*
 * Stand-in for the animation engine, which is not rebuilt here: a transition runs at once, with
 * no animation. The listeners of the transition, and of each transition in a set, hear that it
 * started, then that it ended.
 */
package app.util;

import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionManager {

    public static void beginDelayedTransition(ViewGroup sceneRoot, TransitionNode transition) {
        notifyListeners(transition, true);
        notifyListeners(transition, false);
    }

    private static void notifyListeners(TransitionNode transition, boolean start) {
        // A copy, since a listener may remove itself while it is told.
        for (TransitionNode.TransitionListener listener : new ArrayList<>(transition.listeners)) {
            if (start) {
                listener.onTransitionStart(transition);
            } else {
                listener.onTransitionEnd(transition);
            }
        }
        if (transition instanceof TransitionSet) {
            for (TransitionNode child : ((TransitionSet) transition).transitions) {
                notifyListeners(child, start);
            }
        }
    }
}
