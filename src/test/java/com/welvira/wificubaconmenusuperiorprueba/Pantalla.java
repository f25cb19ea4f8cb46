package com.welvira.wificubaconmenusuperiorprueba;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;

/** Test helpers that act on a screen as a user would. */
public final class Pantalla {

    private Pantalla() {
    }

    /** Opens the drawer, chooses the item through the NavigationView, and checks the drawer closed. */
    public static void elegir(Activity activity, int drawerId, int navId, int itemId) {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(drawerId);
        drawer.openDrawer(GravityCompat.START);
        // The drawer must have finished opening, or the assertion below fails.
        animar(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ((NavigationView) activity.findViewById(navId)).getMenu().performIdentifierAction(itemId, 0);
        animar(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which would step it. */
    public static void animar(DrawerLayout drawer) {
        // Sixty frames of 16 ms each advance about 960 ms of looper time, and computeScroll steps
        // the drawer's scroller once per frame.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        // Runs whatever is still queued after the last frame, such as the drawer's state
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view showing exactly this text, or null. */
    public static View vista(Activity activity, CharSequence texto) {
        ArrayList<View> vistas = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(vistas, texto, View.FIND_VIEWS_WITH_TEXT);
        // When several views match, the first in traversal order is returned.
        return vistas.isEmpty() ? null : vistas.get(0);
    }
}
