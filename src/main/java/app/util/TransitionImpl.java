package app.util;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import c.l.b.s0;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("RestrictedApi")
public class TransitionImpl extends s0 {

    // True when the transition has targets given by id (or by name or type)
    public static boolean hasSimpleTarget(TransitionNode transition) {
        return !k(transition.targetIds) || !k(null) || !k(null);
    }

    @Override
    public void b(Object transitionObj, ArrayList<View> views) {
        TransitionNode transition = (TransitionNode) transitionObj;
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int numTransitions = set.transitions.size();
            for (int i = 0; i < numTransitions; i++) {
                b(set.getTransitionAt(i), views);
            }
        } else if (!hasSimpleTarget(transition) && k(transition.targets)) {
            for (int i = 0, numViews = views.size(); i < numViews; i++) {
                transition.addTarget(views.get(i));
            }
        }
    }

    @Override
    public void p(Object transitionObj, final ArrayList<View> exitingViews,
                  final ArrayList<View> enteringViews) {
        TransitionNode transition = (TransitionNode) transitionObj;
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int numTransitions = set.transitions.size();
            for (int i = 0; i < numTransitions; i++) {
                p(set.getTransitionAt(i), exitingViews, enteringViews);
            }
        } else if (!hasSimpleTarget(transition)) {
            List<View> targets = transition.targets;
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
    public void w(Object transitionObj, final View nonExistentView, final ArrayList<View> views) {
        final TransitionSet transitionSet = (TransitionSet) transitionObj;
        List<View> targets = transitionSet.targets;
        targets.clear();
        for (int i = 0, n = views.size(); i < n; i++) {
            d(targets, views.get(i));
        }
        targets.add(nonExistentView);
        views.add(nonExistentView);
        b(transitionSet, views);
    }

    @Override
    public void x(Object scene, ArrayList<View> friendViews, ArrayList<View> epicenterView) {
        TransitionSet set = (TransitionSet) scene;
        if (set != null) {
            set.targets.clear();
            set.targets.addAll(epicenterView);
            p(set, friendViews, epicenterView);
        }
    }

    @Override
    public void a(Object transitionObj, View sharedView) {
        if (transitionObj != null) {
            TransitionNode transition = (TransitionNode) transitionObj;
            transition.addTarget(sharedView);
        }
    }

    /**
     * Starts a delayed transition on the scene root
     */
    @Override
    public void c(ViewGroup sceneRoot, Object transitionObject) {
        TransitionNode transition = (TransitionNode) transitionObject;
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    @Override
    public boolean e(Object transition) {
        return transition instanceof TransitionNode;
    }

    @Override
    public Object g(Object transition) {
        return transition != null ? ((TransitionNode) transition).clone() : null;
    }

    @Override
    public Object l(Object fromTransitionObj, Object toTransitionObj, Object sharedTransitionObj) {
        TransitionNode fromTransition = (TransitionNode) fromTransitionObj;
        TransitionNode toTransition = (TransitionNode) toTransitionObj;
        TransitionNode sharedElementTransition = (TransitionNode) sharedTransitionObj;

        TransitionNode transition = null;
        if (fromTransition != null && toTransition != null) {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(fromTransition);
            transitionSet.addTransition(toTransition);
            transitionSet.setOrdering(1);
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
    public Object m(Object exitTransitionObj, Object enterTransitionObj, Object sharedElementTransitionObj) {
        TransitionSet transitionSet = new TransitionSet();
        if (exitTransitionObj != null) {
            transitionSet.addTransition((TransitionNode) exitTransitionObj);
        }
        if (enterTransitionObj != null) {
            transitionSet.addTransition((TransitionNode) enterTransitionObj);
        }
        if (sharedElementTransitionObj != null) {
            transitionSet.addTransition((TransitionNode) sharedElementTransitionObj);
        }
        return transitionSet;
    }

    @Override
    public void o(Object transitionObj, View view) {
        if (transitionObj != null) {
            final TransitionNode transition = (TransitionNode) transitionObj;
            transition.removeTarget(view);
        }
    }

    @Override
    public void q(Object exitTransitionObj, final View nonExistentView, final ArrayList<View> sceneRootViews) {
        TransitionNode transition = (TransitionNode) exitTransitionObj;
        transition.addListener(new TransitionNode.TransitionListener() {
            @Override
            public void onTransitionCancel(TransitionNode transition) {
            }

            @Override
            public void onTransitionPause(TransitionNode transition) {
            }

            @Override
            public void onTransitionStart(TransitionNode transition) {
            }

            @Override
            public void onTransitionResume(TransitionNode transition) {
            }

            @Override
            public void onTransitionEnd(TransitionNode transition) {
                transition.removeListener(this);
                nonExistentView.setVisibility(View.GONE);
                for (int i = 0, n = sceneRootViews.size(); i < n; i++) {
                    sceneRootViews.get(i).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void r(Object transitionObj, final Object exitTransition,
                  final ArrayList<View> exitingViews, final Object enterTransition,
                  final ArrayList<View> enteringViews, final Object sharedElementTransition,
                  final ArrayList<View> sharedElementsIn) {
        TransitionNode transition = (TransitionNode) transitionObj;
        transition.addListener(new TransitionStartListener() {
            @Override
            public void onTransitionEnd(TransitionNode transition) {
                transition.removeListener(this);
            }

            @Override
            public void onTransitionStart(TransitionNode transition) {
                if (exitTransition != null) {
                    TransitionImpl.this.p(exitTransition, exitingViews, null);
                }
                if (enterTransition != null) {
                    TransitionImpl.this.p(enterTransition, enteringViews, null);
                }
                if (sharedElementTransition != null) {
                    TransitionImpl.this.p(sharedElementTransition, sharedElementsIn, null);
                }
            }
        });
    }

    //获取元素动画执行的epicenter中心点（即聚焦点）
    @Override
    public void s(Object transitionObj, final Rect epicenter) {
        if (transitionObj != null) {
            TransitionNode transition = (TransitionNode) transitionObj;
            transition.setEpicenterCallback(new TransitionNode.TransitionCallback() {
                @Override
                public Rect getCallbackBounds(TransitionNode transition) {
                    return epicenter;
                }
            });
        }
    }

    //获取元素动画执行的epicenter中心点
    @Override
    public void t(Object transitionObj, View sharedElement) {
        if (sharedElement != null) {
            final TransitionNode transition = (TransitionNode) transitionObj;
            final Rect epicenter = new Rect();
            j(sharedElement, epicenter);

            transition.setEpicenterCallback(new TransitionNode.TransitionCallback() {
                @Override
                public Rect getCallbackBounds(TransitionNode transition) {
                    return epicenter;
                }
            });
        }
    }

    @Override
    public Object y(Object transitionObj) {
        if (transitionObj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((TransitionNode) transitionObj);
        return transitionSet;
    }
}
