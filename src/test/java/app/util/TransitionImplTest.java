/*
 * Checks TransitionImpl against androidx Fade and TransitionSet objects under Robolectric. It
 * covers editing targets, merging, wrapping and cloning transitions, callbacks that a real delayed
 * transition runs on the main looper, and how an epicenter is set. The helpers turn view arguments
 * and set children into ordered lists, so each check compares both contents and order.
 */
package app.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TransitionImplTest {

    /**
     * JUnit builds a new instance for each test method, so these views and this impl never carry
     * state from one test into another.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final TransitionImpl impl = new TransitionImpl();
    private final View v1 = new View(context);
    private final View v2 = new View(context);
    private final View v3 = new View(context);

    /**
     * Returns a mutable ArrayList, so a List of targets with the same views in the same order
     * compares equal to it.
     */
    private static ArrayList<View> views(View... views) {
        return new ArrayList<>(Arrays.asList(views));
    }

    /**
     * Copies children in index order, which is the order the merges below must keep.
     */
    private static List<Transition> children(TransitionSet set) {
        List<Transition> children = new ArrayList<>();
        for (int i = 0; i < set.getTransitionCount(); i++) {
            children.add(set.getTransitionAt(i));
        }
        return children;
    }

    @Test
    public void targets() {
        Transition plain = new Fade();
        Transition byId = new Fade().addTarget(5);
        TransitionSet set = new TransitionSet().addTransition(plain).addTransition(byId);
        // plain has no targets and gets both views, while byId already targets by id and so its
        // view list stays empty.
        impl.addTargets(set, views(v1, v2));
        assertEquals(views(v1, v2), plain.getTargets());
        assertTrue(byId.getTargets().isEmpty());

        Transition other = new Fade().addTarget(v3);
        set.addTransition(other);
        // Only lists equal to the old views are swapped, so other keeps its single v3 and gains no
        // duplicate.
        impl.replaceTargets(set, views(v1, v2), views(v3));
        assertEquals(views(v3), plain.getTargets());
        assertEquals(views(v3), other.getTargets());

        impl.addTarget(plain, v1);
        // plain now holds v3 then v1, and removing v3 leaves only v1.
        impl.removeTarget(plain, v3);
        assertEquals(views(v1), plain.getTargets());

        TransitionSet shared = new TransitionSet();
        Transition child = new Fade();
        shared.addTransition(child);
        View nonExistent = new View(context);
        ArrayList<View> sharedViews = views(v1, v2);
        // The shared views come first and nonExistent is appended last, both on the set and on its
        // child.
        impl.setSharedElementTargets(shared, nonExistent, sharedViews);
        assertEquals(views(v1, v2, nonExistent), shared.getTargets());
        assertEquals(views(v1, v2, nonExistent), child.getTargets());

        impl.swapSharedElementTargets(shared, views(v1, v2, nonExistent), views(v3));
        assertEquals(views(v3), shared.getTargets());
        assertEquals(views(v3), child.getTargets());
    }

    @Test
    public void combining() {
        Transition from = new Fade();
        Transition to = new Fade();
        Transition shared = new Fade();
        // With both parts present the result is a sequential set of from followed by to.
        TransitionSet both = (TransitionSet) impl.mergeTransitionsInSequence(from, to, null);
        assertEquals(Arrays.asList(from, to), children(both));
        assertEquals(TransitionSet.ORDERING_SEQUENTIAL, both.getOrdering());
        // A null middle part is skipped, and shared follows from.
        TransitionSet around = (TransitionSet) impl.mergeTransitionsInSequence(from, null, shared);
        assertEquals(Arrays.asList(from, shared), children(around));
        // A single non-null part comes back as it is, with no set around it.
        assertSame(to, impl.mergeTransitionsInSequence(null, to, null));

        assertEquals(Arrays.asList(from, shared), children((TransitionSet) impl.mergeTransitionsTogether(from, null, shared)));
        assertEquals(Collections.singletonList(to), children((TransitionSet) impl.wrapTransitionInSet(to)));
        assertNull(impl.wrapTransitionInSet(null));

        // The clone is deep: its first child is a new object, and adding to the copy leaves the
        // original with two children.
        TransitionSet copy = (TransitionSet) impl.cloneTransition(both);
        assertNotSame(from, copy.getTransitionAt(0));
        copy.addTransition(shared);
        assertEquals(2, both.getTransitionCount());
        assertNull(impl.cloneTransition(null));

        assertTrue(impl.canHandle(from));
        assertFalse(impl.canHandle("transition"));
    }

    @Test
    public void running() {
        // A set-up activity attaches root to a window, so the delayed transition has a scene root
        // that is laid out.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        shadowOf(getMainLooper()).idle();
        Transition exit = new Fade().addTarget(v1).addTarget(v2);
        TransitionSet transition = new TransitionSet().addTransition(exit);
        View nonExistent = new View(context);
        // v3 starts INVISIBLE, so ending VISIBLE shows that the scheduled hide made it visible
        // again, while nonExistent becomes GONE.
        v3.setVisibility(View.INVISIBLE);
        impl.scheduleHideFragmentView(exit, nonExistent, views(v3));
        // The null lists leave entering targets alone, so only v1 and v2 are to be removed from
        // exit once the transition ends.
        impl.scheduleRemoveTargets(transition, exit, views(v1, v2), null, null, null, null);
        impl.beginDelayedTransition(root, transition);
        // A change under the scene root, as a fragment's view brings, runs it on the next frame.
        root.addView(new View(activity));
        // Idling runs the frame and the end of the transition, which fires both scheduled
        // callbacks before the checks.
        shadowOf(getMainLooper()).idle();

        assertEquals(View.GONE, nonExistent.getVisibility());
        assertEquals(View.VISIBLE, v3.getVisibility());
        assertTrue(exit.getTargets().isEmpty());
    }

    @Test
    public void epicenter() {
        Transition fixed = new Fade();
        Rect rect = new Rect(1, 2, 3, 4);
        impl.setEpicenter(fixed, rect);
        assertSame(rect, fixed.getEpicenter());

        Transition fromView = new Fade();
        // This layout gives a width of 30 and a height of 40, so the expected epicenter is the
        // screen position plus that size.
        v1.layout(10, 20, 40, 60);
        int[] onScreen = new int[2];
        v1.getLocationOnScreen(onScreen);
        impl.setEpicenter(fromView, v1);
        assertEquals(new Rect(onScreen[0], onScreen[1], onScreen[0] + 30, onScreen[1] + 40),
                fromView.getEpicenter());
        // A null view leaves the epicenter already set as it was.
        impl.setEpicenter(fixed, (View) null);
        assertSame(rect, fixed.getEpicenter());
    }
}
