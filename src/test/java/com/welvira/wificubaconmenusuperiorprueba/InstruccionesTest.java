/*
 * Robolectric tests for Instrucciones: stepping through the five instruction steps both ways with
 * wrap-around, the drawer's own item and rating item, the toolbar shortcut back to the start, and
 * Back with the drawer open. Drawer choices go through Pantalla, which opens the drawer, picks the
 * item and checks that it closed. The rating test makes Robolectric refuse intents that no
 * registered activity handles, which forces the https fallback.
 */
package com.welvira.wificubaconmenusuperiorprueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstruccionesTest {

    /**
     * TEXTOS and IMAGENES are parallel: index i holds the text and the image of step i, for steps
     * 0 to 4.
     */
    private static final int[] TEXTOS = {R.string.puntoUno, R.string.puntoDos, R.string.puntoTres,
            R.string.puntosCuatroCinco, R.string.puntoSeis};
    private static final int[] IMAGENES = {R.drawable.wifi_activado, R.drawable.selecciona_wifi,
            R.drawable.browsers, R.drawable.ventana_autentificacion, R.drawable.llama_118};

    /**
     * JUnit builds a new test instance for each test, so every test gets its own activity,
     * created, started and resumed by setup().
     */
    private final Instrucciones instrucciones =
            Robolectric.buildActivity(Instrucciones.class).setup().get();

    private void muestraPaso(int paso) {
        TextView texto = (TextView) instrucciones.findViewById(R.id.instruccionesText);
        ImageView imagen = (ImageView) instrucciones.findViewById(R.id.imageInstruction);
        assertEquals(instrucciones.getString(TEXTOS[paso]), texto.getText().toString());
        // The image is identified by the resource it was created from, since drawable objects
        // can't be compared directly.
        assertEquals(IMAGENES[paso], shadowOf(imagen.getDrawable()).getCreatedFromResId());
    }

    private void pulsar(String boton) {
        Pantalla.vista(instrucciones, boton).performClick();
    }

    @Test
    public void siguienteYAnteriorRecorrenLosPasosYDanLaVuelta() {
        muestraPaso(0);
        // Pressing Siguiente five times from step 0 shows steps 1, 2, 3, 4 and then 5 % 5 = 0, so
        // moving forward from the last step wraps to the first.
        for (int paso = 1; paso <= 5; paso++) {
            pulsar("Siguiente");
            muestraPaso(paso % 5);
        }
        // From step 0, Anterior shows 4, 3, 2, 1 and 0: the first press wraps backward from the
        // first step to the last.
        for (int paso = 4; paso >= 0; paso--) {
            pulsar("Anterior");
            muestraPaso(paso);
        }
    }

    private void elegir(int itemId) {
        Pantalla.elegir(instrucciones, R.id.drawer_layout_instrucciones, R.id.nav_view_instructions, itemId);
    }

    @Test
    public void instruccionesEnSuPropiaPantallaSoloAvisa() {
        // Picking the item for the screen already shown only shows a toast; no activity is started
        // and this one keeps running.
        elegir(R.id.instructions);
        assertEquals(instrucciones.getString(R.string.enInstruccionesYa), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(instrucciones).getNextStartedActivity());
        assertFalse(instrucciones.isFinishing());
    }

    @Test
    public void irAlInicioAbreMainActivityEnUnaTareaNueva() {
        shadowOf(instrucciones).clickMenuItem(R.id.icon_go_start);
        Intent intent = shadowOf(instrucciones).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must match exactly. NEW_TASK with CLEAR_TASK empties the task, so MainActivity
        // starts as its only screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void valoraAbreLaWebSiNadieAtiendeMarket() {
        // With this check on, startActivity throws ActivityNotFoundException for any intent that
        // no registered activity resolves. The market: intent therefore fails, and only the https
        // intent finds the browser registered below.
        shadowOf(instrucciones.getApplication()).checkActivities(true);
        ComponentName navegador = new ComponentName("navegador", "navegador.Web");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        // Implicit intents passed to startActivity are matched with the DEFAULT category, so a
        // filter without it would not resolve.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(instrucciones.getPackageManager()).addActivityIfNotPresent(navegador);
        shadowOf(instrucciones.getPackageManager()).addIntentFilterForActivity(navegador, web);
        elegir(R.id.valora);
        assertEquals(instrucciones.getString(R.string.gracias), ShadowToast.getTextOfLatestToast());
        // The https intent is the one recorded, showing that the market: attempt threw and was
        // caught.
        assertEquals("https", shadowOf(instrucciones).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void atrasCierraElMenuAntesDeSalir() {
        DrawerLayout drawer = (DrawerLayout) instrucciones.findViewById(R.id.drawer_layout_instrucciones);
        drawer.openDrawer(GravityCompat.START);
        // The slide must finish before the drawer counts as open; otherwise Back would not find it
        // open.
        Pantalla.animar(drawer);
        instrucciones.onBackPressed();
        Pantalla.animar(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(instrucciones.isFinishing());
        // Only this second Back, with the drawer already shut, finishes the activity.
        instrucciones.onBackPressed();
        assertTrue(instrucciones.isFinishing());
    }
}
