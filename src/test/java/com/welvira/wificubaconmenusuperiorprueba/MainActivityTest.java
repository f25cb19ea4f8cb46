/*
 * Robolectric tests for MainActivity: what the screen shows at start, where each drawer item
 * leads, and that DondeComprar and News show their text when started with the exact intents
 * MainActivity sends. Each choice is made through Pantalla and answered with the next intent
 * Robolectric recorded.
 */
package com.welvira.wificubaconmenusuperiorprueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welvira.wificubaconmenusuperiorprueba.provincias.ListaProvincias;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Each call removes the intent it reads from Robolectric's queue, so successive calls see only
     * later starts. The result is null when the choice started nothing.
     */
    private Intent elegir(int itemId) {
        Pantalla.elegir(main, R.id.drawer_layout, R.id.nav_view, itemId);
        return shadowOf(main).getNextStartedActivity();
    }

    private static void abre(Class<?> pantalla, Intent intent) {
        assertEquals(pantalla.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void abreConBarraBienvenidaYMenu() {
        assertNotNull(main.getSupportActionBar());
        assertNotNull(Pantalla.vista(main, main.getString(R.string.bienvenida)));
        assertNotNull(main.findViewById(R.id.nav_view));
    }

    @Test
    public void cadaItemDelMenuAbreSuPantallaOAvisa() {
        abre(Instrucciones.class, elegir(R.id.instructions));
        abre(DondeComprar.class, elegir(R.id.dondeComprar));
        abre(ListaProvincias.class, elegir(R.id.provincias));
        abre(News.class, elegir(R.id.nav_share));
        // The calculator item starts no screen, so its intent is not checked; only the toast is.
        elegir(R.id.calculadora);
        assertEquals(main.getString(R.string.enDesarrollo), ShadowToast.getTextOfLatestToast());
        // No activity check is on in this test, so the market: intent is recorded as started and
        // the https fallback never runs.
        assertEquals("market", elegir(R.id.valora).getData().getScheme());
        assertEquals(main.getString(R.string.gracias), ShadowToast.getTextOfLatestToast());
        // After every item the main screen is still running, beneath whatever it opened.
        assertFalse(main.isFinishing());
    }

    @Test
    public void dondeComprarYNoticiasMuestranSuTexto() {
        // Each screen is built from the very intent MainActivity produced, not from a hand-made
        // one.
        Activity donde = Robolectric.buildActivity(DondeComprar.class, elegir(R.id.dondeComprar)).setup().get();
        assertNotNull(Pantalla.vista(donde, donde.getString(R.string.textoDondeComprar)));
        Activity news = Robolectric.buildActivity(News.class, elegir(R.id.nav_share)).setup().get();
        assertNotNull(Pantalla.vista(news, news.getString(R.string.textoNoticias)));
    }
}
