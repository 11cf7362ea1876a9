package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TransitionImplTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final TransitionImpl impl = new TransitionImpl();
    private final View v1 = new View(context);
    private final View v2 = new View(context);
    private final View v3 = new View(context);

    private static ArrayList<View> views(View... views) {
        return new ArrayList<>(Arrays.asList(views));
    }

    @Test
    public void targets() {
        TransitionNode plain = new TransitionNode();
        TransitionNode byId = new TransitionNode();
        byId.targetIds.add(5);
        TransitionSet set = new TransitionSet().addTransition(plain).addTransition(byId);
        impl.b(set, views(v1, v2));
        assertEquals(views(v1, v2), plain.targets);
        assertTrue(byId.targets.isEmpty());

        TransitionNode other = new TransitionNode().addTarget(v3);
        set.addTransition(other);
        impl.p(set, views(v1, v2), views(v3));
        assertEquals(views(v3), plain.targets);
        assertEquals(views(v3), other.targets);

        impl.a(plain, v1);
        impl.o(plain, v3);
        assertEquals(views(v1), plain.targets);

        TransitionSet shared = new TransitionSet();
        TransitionNode child = new TransitionNode();
        shared.addTransition(child);
        View nonExistent = new View(context);
        ArrayList<View> sharedViews = views(v1, v2);
        impl.w(shared, nonExistent, sharedViews);
        assertEquals(views(v1, v2, nonExistent), shared.targets);
        assertEquals(views(v1, v2, nonExistent), child.targets);

        impl.x(shared, views(v1, v2, nonExistent), views(v3));
        assertEquals(views(v3), shared.targets);
        assertEquals(views(v3), child.targets);
    }

    @Test
    public void combining() {
        TransitionNode from = new TransitionNode();
        TransitionNode to = new TransitionNode();
        TransitionNode shared = new TransitionNode();
        TransitionSet both = (TransitionSet) impl.l(from, to, null);
        assertEquals(Arrays.asList(from, to), both.transitions);
        assertEquals(1, both.ordering);
        TransitionSet around = (TransitionSet) impl.l(from, null, shared);
        assertEquals(Arrays.asList(from, shared), around.transitions);
        assertSame(to, impl.l(null, to, null));

        assertEquals(Arrays.asList(from, shared), ((TransitionSet) impl.m(from, null, shared)).transitions);
        assertEquals(Collections.singletonList(to), ((TransitionSet) impl.y(to)).transitions);
        assertNull(impl.y(null));

        from.addTarget(v1);
        TransitionSet copy = (TransitionSet) impl.g(both);
        TransitionNode fromCopy = copy.getTransitionAt(0);
        assertNotSame(from, fromCopy);
        fromCopy.addTarget(v2);
        copy.addTransition(shared);
        assertEquals(views(v1), from.targets);
        assertEquals(2, both.transitions.size());
        assertNull(impl.g(null));

        assertTrue(impl.e(from));
        assertFalse(impl.e("transition"));
    }

    @Test
    public void running() {
        FrameLayout root = new FrameLayout(context);
        TransitionNode exit = new TransitionNode().addTarget(v1).addTarget(v2);
        TransitionSet transition = new TransitionSet().addTransition(exit);
        View nonExistent = new View(context);
        v3.setVisibility(View.INVISIBLE);
        impl.q(exit, nonExistent, views(v3));
        impl.r(transition, exit, views(v1, v2), null, null, null, null);
        impl.c(root, transition);

        assertEquals(View.GONE, nonExistent.getVisibility());
        assertEquals(View.VISIBLE, v3.getVisibility());
        assertTrue(exit.targets.isEmpty());
        assertTrue(exit.listeners.isEmpty());
        assertTrue(transition.listeners.isEmpty());
    }

    @Test
    public void epicenter() {
        TransitionNode fixed = new TransitionNode();
        Rect rect = new Rect(1, 2, 3, 4);
        impl.s(fixed, rect);
        assertSame(rect, fixed.epicenterCallback.getCallbackBounds(fixed));

        TransitionNode fromView = new TransitionNode();
        v1.layout(10, 20, 40, 60);
        int[] onScreen = new int[2];
        v1.getLocationOnScreen(onScreen);
        impl.t(fromView, v1);
        assertEquals(new Rect(onScreen[0], onScreen[1], onScreen[0] + 30, onScreen[1] + 40),
                fromView.epicenterCallback.getCallbackBounds(fromView));
        impl.t(fixed, null);
        assertSame(rect, fixed.epicenterCallback.getCallbackBounds(fixed));
    }
}
