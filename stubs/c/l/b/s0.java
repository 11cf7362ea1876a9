/*
 * Stand-in for outside code: the base class of a fragment library's transition support, known
 * here only by its obfuscated name, which no registry serves. It declares the methods that
 * app.util.TransitionImpl overrides and the three static helpers it calls, written from those
 * callers.
 */
package c.l.b;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class s0 {

    /** Adds a view to the target list. */
    public static void d(List<View> targets, View view) {
        targets.add(view);
    }

    /** Sets rect to the view's bounds on screen. */
    public static void j(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** True for a null or empty list. */
    public static boolean k(List list) {
        return list == null || list.isEmpty();
    }

    public abstract void a(Object transition, View view);

    public abstract void b(Object transition, ArrayList<View> views);

    public abstract void c(ViewGroup sceneRoot, Object transition);

    public abstract boolean e(Object transition);

    public abstract Object g(Object transition);

    public abstract Object l(Object fromTransition, Object toTransition, Object sharedTransition);

    public abstract Object m(Object exitTransition, Object enterTransition, Object sharedTransition);

    public abstract void o(Object transition, View view);

    public abstract void p(Object transition, ArrayList<View> exitingViews, ArrayList<View> enteringViews);

    public abstract void q(Object exitTransition, View nonExistentView, ArrayList<View> sceneRootViews);

    public abstract void r(Object transition, Object exitTransition, ArrayList<View> exitingViews,
                           Object enterTransition, ArrayList<View> enteringViews,
                           Object sharedTransition, ArrayList<View> sharedElementsIn);

    public abstract void s(Object transition, Rect epicenter);

    public abstract void t(Object transition, View sharedElement);

    public abstract void w(Object transition, View nonExistentView, ArrayList<View> views);

    public abstract void x(Object transition, ArrayList<View> exitingViews, ArrayList<View> enteringViews);

    public abstract Object y(Object transition);
}
