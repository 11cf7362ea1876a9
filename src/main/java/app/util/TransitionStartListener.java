package app.util;

/**
 * A listener whose methods do nothing, for a caller to override the ones it needs.
 */
public class TransitionStartListener implements TransitionNode.TransitionListener {

    @Override
    public void onTransitionStart(TransitionNode transition) {
    }

    @Override
    public void onTransitionEnd(TransitionNode transition) {
    }

    @Override
    public void onTransitionCancel(TransitionNode transition) {
    }

    @Override
    public void onTransitionPause(TransitionNode transition) {
    }

    @Override
    public void onTransitionResume(TransitionNode transition) {
    }
}
