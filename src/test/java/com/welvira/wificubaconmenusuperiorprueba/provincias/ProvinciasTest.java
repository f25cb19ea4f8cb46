/*
 * Robolectric tests for ListaProvincias and Direcciones. The list must show all 16 provinces with
 * their names and point counts, and a row click starts Direcciones with the row's position in the
 * intent flags. Each Direcciones screen takes the province's name as its title and lists exactly
 * its points, and an index past the last province gives an empty list. Up and the drawer's
 * Provincias item both close Direcciones.
 */
package com.welvira.wificubaconmenusuperiorprueba.provincias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvira.wificubaconmenusuperiorprueba.Pantalla;
import com.welvira.wificubaconmenusuperiorprueba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvinciasTest {

    /**
     * PUNTOS[i] is the expected number of points of province i, in the order of the
     * listadoDeProvincias array.
     */
    private static final int[] PUNTOS = {28, 14, 54, 14, 23, 18, 12, 15, 16, 25, 20, 19, 35, 25, 21, 6};

    private static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    private static Direcciones direcciones(int provincia) {
        // The province index travels as the intent's flags value rather than as an extra; the list
        // click below is checked to set 9 for position 9.
        Intent intent = new Intent().setFlags(provincia);
        return Robolectric.buildActivity(Direcciones.class, intent).setup().get();
    }

    @Test
    public void laListaMuestraLas16ProvinciasConSusPuntos() {
        ListaProvincias lista = Robolectric.buildActivity(ListaProvincias.class).setup().get();
        ListView lv = (ListView) lista.findViewById(R.id.listView);
        String[] nombres = lista.getResources().getStringArray(R.array.listadoDeProvincias);
        assertEquals(16, lv.getAdapter().getCount());
        for (int i = 0; i < 16; i++) {
            // Passing null as the recycled view makes the adapter inflate a fresh row for every
            // position.
            View fila = lv.getAdapter().getView(i, null, lv);
            assertEquals(nombres[i], texto(fila, R.id.nombreProvincia));
            assertEquals(PUNTOS[i] + " puntos", texto(fila, R.id.cantidadPuntos));
        }
        shadowOf(lv).performItemClick(9);
        Intent intent = shadowOf(lista).getNextStartedActivity();
        assertEquals(Direcciones.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getFlags());
    }

    @Test
    public void cadaProvinciaListaSusPuntosBajoSuTitulo() {
        // The activity is only built, not set up, because it is needed just for its resources.
        String[] nombres = Robolectric.buildActivity(ListaProvincias.class).get().getResources()
                .getStringArray(R.array.listadoDeProvincias);
        for (int provincia = 0; provincia < 16; provincia++) {
            Direcciones direcciones = direcciones(provincia);
            ListView lv = (ListView) direcciones.findViewById(R.id.listView);
            assertEquals(nombres[provincia], direcciones.getTitle().toString());
            assertEquals(PUNTOS[provincia], lv.getAdapter().getCount());
            // The last row sits at index count minus one: province 0 has 28 points, so row 27 must
            // read "Punto 28".
            View fila = lv.getAdapter().getView(PUNTOS[provincia] - 1, null, lv);
            assertEquals("Punto " + PUNTOS[provincia], texto(fila, R.id.nombrePunto));
        }
        // Index 16 is one past the last province and gives an empty list.
        assertEquals(0, ((ListView) direcciones(16).findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void arribaCierraDirecciones() {
        Direcciones direcciones = direcciones(0);
        // android.R.id.home is the Up arrow in the action bar.
        shadowOf(direcciones).clickMenuItem(android.R.id.home);
        assertTrue(direcciones.isFinishing());
    }

    @Test
    public void elMenuDeDireccionesAbreSuPantalla() {
        Direcciones direcciones = direcciones(0);
        Pantalla.elegir(direcciones, R.id.drawer_layout_direcciones, R.id.nav_view_direcciones, R.id.provincias);
        Intent intent = shadowOf(direcciones).getNextStartedActivity();
        assertEquals(ListaProvincias.class.getName(), intent.getComponent().getClassName());
        // Picking Provincias from this drawer both starts the list and finishes Direcciones, so
        // that screen does not stay beneath it.
        assertTrue(direcciones.isFinishing());
    }
}
