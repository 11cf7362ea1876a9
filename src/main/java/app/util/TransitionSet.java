package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition made of child transitions.
 */
public class TransitionSet extends TransitionNode {

    public List<TransitionNode> transitions = new ArrayList<>();
    int ordering;

    public TransitionSet addTransition(TransitionNode transition) {
        transitions.add(transition);
        return this;
    }

    public TransitionNode getTransitionAt(int index) {
        return transitions.get(index);
    }

    public TransitionSet setOrdering(int ordering) {
        this.ordering = ordering;
        return this;
    }

    /**
     * The children are copied too, so the copy shares no transition with this set.
     */
    @Override
    public TransitionSet clone() {
        TransitionSet copy = (TransitionSet) super.clone();
        copy.transitions = new ArrayList<>();
        for (TransitionNode transition : transitions) {
            copy.transitions.add(transition.clone());
        }
        return copy;
    }
}
