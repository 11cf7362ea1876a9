/*
 * Adapts androidx.transition objects to the fragment library's FragmentTransitionImpl contract,
 * casting each Object argument to Transition or TransitionSet. Target edits recurse through
 * TransitionSets down to leaf transitions. addTargets fills only leaves that have no targets yet,
 * and replaceTargets swaps views only on leaves whose target list matches the exiting views
 * exactly. The shared-element methods edit the set's own target list and then delegate to those
 * two. The merge methods combine transitions into sequential or parallel sets, and the schedule
 * methods attach listeners that adjust targets or visibility when a transition starts or ends.
 */
package app.util;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransitionImpl;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

/**
 * RestrictedApi is suppressed because FragmentTransitionImpl is restricted to the androidx library
 * group.
 */
@SuppressLint("RestrictedApi")
public class TransitionImpl extends FragmentTransitionImpl {

    // True when the transition has targets given by id (or by name or type)
    public static boolean hasSimpleTarget(Transition transition) {
        // The result here depends only on the target-id list. A transition with ids counts as
        // already targeted, so addTargets and replaceTargets leave it unchanged.
        return !isNullOrEmpty(transition.getTargetIds()) || !isNullOrEmpty(null) || !isNullOrEmpty(null);
    }

    @Override
    public void addTargets(Object transitionObj, ArrayList<View> views) {
        Transition transition = (Transition) transitionObj;
        // A null transition is ignored. A set passes the views down to each child rather than
        // taking them itself.
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                addTargets(set.getTransitionAt(i), views);
            }
        } else if (!hasSimpleTarget(transition) && isNullOrEmpty(transition.getTargets())) {
            for (int i = 0, numViews = views.size(); i < numViews; i++) {
                transition.addTarget(views.get(i));
            }
        }
    }

    @Override
    public void replaceTargets(Object transitionObj, final ArrayList<View> exitingViews,
                  final ArrayList<View> enteringViews) {
        Transition transition = (Transition) transitionObj;
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                replaceTargets(set.getTransitionAt(i), exitingViews, enteringViews);
            }
        } else if (!hasSimpleTarget(transition)) {
            List<View> targets = transition.getTargets();
            // A leaf is rewritten only when its targets equal the exiting views as a set of the
            // same size. For example, targets [A, B] match exiting [B, A], but [A, B, C] does not.
            if (targets.size() == exitingViews.size()
                    && targets.containsAll(exitingViews)) {
                // We have an untargeted transition, so add all of the entering
                // views as targets
                final int targetCount = enteringViews == null ? 0 : enteringViews.size();
                for (int i = 0; i < targetCount; i++) {
                    transition.addTarget(enteringViews.get(i));
                }
                // Remove the original targets
                for (int i = exitingViews.size() - 1; i >= 0; i--) {
                    transition.removeTarget(exitingViews.get(i));
                }
            }
        }
    }

    @Override
    public void setSharedElementTargets(Object transitionObj, final View nonExistentView, final ArrayList<View> views) {
        final TransitionSet transitionSet = (TransitionSet) transitionObj;
        List<View> targets = transitionSet.getTargets();
        // The set's own target list is cleared and rebuilt with each shared view and its
        // descendants, using the inherited bfsAddViewChildren.
        targets.clear();
        for (int i = 0, n = views.size(); i < n; i++) {
            bfsAddViewChildren(targets, views.get(i));
        }
        // The placeholder view is added to the set's targets and also appended to the caller's
        // views list. The caller's list is therefore modified, and the placeholder reaches the
        // untargeted children through addTargets.
        targets.add(nonExistentView);
        views.add(nonExistentView);
        addTargets(transitionSet, views);
    }

    @Override
    public void swapSharedElementTargets(Object sharedElementTransitionObj, ArrayList<View> sharedElementsOut,
                                         ArrayList<View> sharedElementsIn) {
        TransitionSet set = (TransitionSet) sharedElementTransitionObj;
        if (set != null) {
            // The set's own targets are replaced by the incoming shared elements. Children that
            // were targeting exactly the outgoing elements are then switched over to the incoming
            // ones.
            set.getTargets().clear();
            set.getTargets().addAll(sharedElementsIn);
            replaceTargets(set, sharedElementsOut, sharedElementsIn);
        }
    }

    @Override
    public void addTarget(Object transitionObj, View sharedView) {
        if (transitionObj != null) {
            Transition transition = (Transition) transitionObj;
            transition.addTarget(sharedView);
        }
    }

    /**
     * Starts a delayed transition on the scene root
     */
    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transitionObject) {
        Transition transition = (Transition) transitionObject;
        // TransitionManager records the current state of sceneRoot and animates the next layout
        // change with this transition.
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    @Override
    public boolean canHandle(Object transition) {
        return transition instanceof Transition;
    }

    @Override
    public Object cloneTransition(Object transition) {
        // A null argument passes through as null instead of being cast.
        return transition != null ? ((Transition) transition).clone() : null;
    }

    @Override
    public Object mergeTransitionsInSequence(Object fromTransitionObj, Object toTransitionObj, Object sharedTransitionObj) {
        Transition fromTransition = (Transition) fromTransitionObj;
        Transition toTransition = (Transition) toTransitionObj;
        Transition sharedElementTransition = (Transition) sharedTransitionObj;

        Transition transition = null;
        // When both exist, from runs before to. A shared-element transition is then put in a new
        // set beside that result with the default ordering, so they run together. For example,
        // from null, to T and shared S give a set of {T, S}.
        if (fromTransition != null && toTransition != null) {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(fromTransition);
            transitionSet.addTransition(toTransition);
            transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
            transition = transitionSet;
        } else if (fromTransition != null) {
            transition = fromTransition;
        } else if (toTransition != null) {
            transition = toTransition;
        }
        if (sharedElementTransition != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (transition != null) {
                transitionSet.addTransition(transition);
            }
            transitionSet.addTransition(sharedElementTransition);
            return transitionSet;
        }
        return transition;
    }

    @Override
    public Object mergeTransitionsTogether(Object exitTransitionObj, Object enterTransitionObj, Object sharedElementTransitionObj) {
        // Every non-null argument is added to one set that runs its children together. If all
        // three are null, an empty set is returned.
        TransitionSet transitionSet = new TransitionSet();
        if (exitTransitionObj != null) {
            transitionSet.addTransition((Transition) exitTransitionObj);
        }
        if (enterTransitionObj != null) {
            transitionSet.addTransition((Transition) enterTransitionObj);
        }
        if (sharedElementTransitionObj != null) {
            transitionSet.addTransition((Transition) sharedElementTransitionObj);
        }
        return transitionSet;
    }

    @Override
    public void removeTarget(Object transitionObj, View view) {
        if (transitionObj != null) {
            final Transition transition = (Transition) transitionObj;
            transition.removeTarget(view);
        }
    }

    @Override
    public void scheduleHideFragmentView(Object exitTransitionObj, final View nonExistentView, final ArrayList<View> sceneRootViews) {
        Transition transition = (Transition) exitTransitionObj;
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }

            // When the exit transition ends, the listener removes itself, hides the placeholder
            // and makes every scene-root view visible again. A cancelled transition does not run
            // these steps.
            @Override
            public void onTransitionEnd(Transition transition) {
                transition.removeListener(this);
                nonExistentView.setVisibility(View.GONE);
                for (int i = 0, n = sceneRootViews.size(); i < n; i++) {
                    sceneRootViews.get(i).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void scheduleRemoveTargets(Object transitionObj, final Object exitTransition,
                  final ArrayList<View> exitingViews, final Object enterTransition,
                  final ArrayList<View> enteringViews, final Object sharedElementTransition,
                  final ArrayList<View> sharedElementsIn) {
        Transition transition = (Transition) transitionObj;
        // The listener is attached to transitionObj, but it edits the three other transitions.
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                transition.removeListener(this);
            }

            // At start, each given transition drops its matching exiting, entering or shared views
            // as targets. It gains nothing new because enteringViews is passed as null.
            @Override
            public void onTransitionStart(Transition transition) {
                if (exitTransition != null) {
                    TransitionImpl.this.replaceTargets(exitTransition, exitingViews, null);
                }
                if (enterTransition != null) {
                    TransitionImpl.this.replaceTargets(enterTransition, enteringViews, null);
                }
                if (sharedElementTransition != null) {
                    TransitionImpl.this.replaceTargets(sharedElementTransition, sharedElementsIn, null);
                }
            }
        });
    }

    //获取元素动画执行的epicenter中心点（即聚焦点）
    @Override
    public void setEpicenter(Object transitionObj, final Rect epicenter) {
        if (transitionObj != null) {
            Transition transition = (Transition) transitionObj;
            // The callback returns the same Rect instance on every query, so later changes the
            // caller makes to that Rect show up in the animation.
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    return epicenter;
                }
            });
        }
    }

    //获取元素动画执行的epicenter中心点
    @Override
    public void setEpicenter(Object transitionObj, View sharedElement) {
        if (sharedElement != null) {
            final Transition transition = (Transition) transitionObj;
            final Rect epicenter = new Rect();
            // Screen bounds are measured once, when this method runs, not when the animation
            // starts. A null sharedElement leaves the transition unchanged.
            getBoundsOnScreen(sharedElement, epicenter);

            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    return epicenter;
                }
            });
        }
    }

    @Override
    public Object wrapTransitionInSet(Object transitionObj) {
        // A null transition is returned as null instead of an empty set.
        if (transitionObj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transitionObj);
        return transitionSet;
    }
}
