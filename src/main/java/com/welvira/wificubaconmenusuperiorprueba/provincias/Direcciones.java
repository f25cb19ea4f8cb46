/*
 * Lists the address points of one province on its own screen. onCreate reads the province index
 * from the launching intent, obtenerItems turns it into a list of rows and a screen title, and
 * ListaDireccionesAdapter renders those rows in the ListView. Index 0 is Pinar del Río and the
 * order runs east through to 15, Isla de la Juventud. The navigation drawer opens the other
 * screens and finishes this one, while the toolbar's up arrow just finishes it.
 */
package com.welvira.wificubaconmenusuperiorprueba.provincias;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import com.welvira.wificubaconmenusuperiorprueba.DondeComprar;
import com.welvira.wificubaconmenusuperiorprueba.Instrucciones;
import com.welvira.wificubaconmenusuperiorprueba.R;
import com.welvira.wificubaconmenusuperiorprueba.adaptadores.ItemListaDirecciones;
import com.welvira.wificubaconmenusuperiorprueba.adaptadores.ListaDireccionesAdapter;

import java.util.ArrayList;

public class Direcciones extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * Number of entries read from each province's address array; the matching string array needs
     * at least that many elements or the read loop throws ArrayIndexOutOfBoundsException, and any
     * extra elements are never shown.
     */
    protected static final int PUNTOSARTEMISA = 14;
    protected static final int PUNTOSCAMAGUEY = 25;
    protected static final int PUNTOSCIEGO = 16;
    protected static final int PUNTOSCIENFUEGOS = 12;
    protected static final int PUNTOSGRANMA = 35;
    protected static final int PUNTOSGUANTANAMO = 21;
    protected static final int PUNTOSHABANA = 54;
    protected static final int PUNTOSHOLGUIN = 19;
    protected static final int PUNTOSISLA = 6;
    protected static final int PUNTOSMATANZAS = 23;
    protected static final int PUNTOSMAYABEQUE = 14;
    protected static final int PUNTOSPINAR = 28;
    protected static final int PUNTOSSANTIAGO = 25;
    protected static final int PUNTOSSS = 15;
    protected static final int PUNTOSTUNAS = 20;
    protected static final int PUNTOSVILLAC = 18;

    /**
     * Holds the string array of the province last loaded by obtenerItems.
     */
    private String[] direccionPuntos;
    private String[] mncipiosPuntos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.direcciones_layout);

        // the selected province index arrives as the intent's flags
        Intent i = getIntent();
        // Expected to be a province index from 0 to 15; any other value gives an empty list and
        // leaves the title unchanged.
        int cont = i.getFlags();

        ListView lv = (ListView) findViewById(R.id.listView);
        // obtenerItems also sets the activity title as a side effect, so it runs before the
        // toolbar is installed as the action bar.
        ArrayList<ItemListaDirecciones> provi = obtenerItems(cont);
        ListaDireccionesAdapter adaptador = new ListaDireccionesAdapter(this, provi);
        lv.setAdapter(adaptador);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbarDirecciones);
        setSupportActionBar(myToolbar);
        // Shows the up arrow, which reports android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view_direcciones);
        navigationView.setNavigationItemSelectedListener(this);

    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        CharSequence message = getString(
                R.string.enDesarrollo);

        // Each screen choice starts the target and finishes this activity; the calculator choice
        // only shows the in-development toast.
        if (id == R.id.instructions) {
            Intent i = new Intent(this, Instrucciones.class);
            startActivity(i);
            finish();
        } else if (id == R.id.dondeComprar) {
            Intent i = new Intent(this, DondeComprar.class);
            startActivity(i);
            finish();
        } else if (id == R.id.provincias) {
            Intent i = new Intent(this, ListaProvincias.class);
            startActivity(i);
            finish();
        } else if (id == R.id.calculadora) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }

        // The drawer is closed whatever item was picked, and true marks the selection as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_direcciones);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Maps the province index to one address array, one count constant and one title, and adds one
     * row per address with id 0 and no image name. For example, an index of 2 loads
     * direccionesHabana, reads its first 54 entries and sets the La Habana title.
     */
    private ArrayList<ItemListaDirecciones> obtenerItems(int cont) {
        ArrayList<ItemListaDirecciones> items = new ArrayList<ItemListaDirecciones>();

        // The branches follow one pattern, so a new province needs a new index, its own array,
        // count constant and title together.
        if (cont == 0) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesPinar);
            for (int i = 0; i < PUNTOSPINAR; i++) {
                // Every row gets id 0, so the adapter reports 0 as the item id of every row.
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_pinar_del_rio);

        } else if (cont == 1) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesArtemisa);
            for (int i = 0; i < PUNTOSARTEMISA; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_artemisa);


        } else if (cont == 2) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesHabana);
            for (int i = 0; i < PUNTOSHABANA; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_la_habana);


        } else if (cont == 3) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesMayabeque);
            for (int i = 0; i < PUNTOSMAYABEQUE; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_mayabeque);

        } else if (cont == 4) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesMatanzas);
            for (int i = 0; i < PUNTOSMATANZAS; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_matanzas);


        } else if (cont == 5) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesVillaClara);
            for (int i = 0; i < PUNTOSVILLAC; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_villa_clara);


        } else if (cont == 6) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesCienfuegos);
            for (int i = 0; i < PUNTOSCIENFUEGOS; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_cienfuegos);


        } else if (cont == 7) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesSanctiSpiritus);
            for (int i = 0; i < PUNTOSSS; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_sancti_spiritus);


        } else if (cont == 8) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesCiego);
            for (int i = 0; i < PUNTOSCIEGO; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_ciego_de_avila);


        } else if (cont == 9) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesCamaguey);
            for (int i = 0; i < PUNTOSCAMAGUEY; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_camaguey);


        } else if (cont == 10) {
            // Index 10 reads the first 20 entries of direccionesTunas.
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesTunas);
            for (int i = 0; i < PUNTOSTUNAS; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_las_tunas);

        } else if (cont == 11) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesHolguin);
            for (int i = 0; i < PUNTOSHOLGUIN; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_holguin);


        } else if (cont == 12) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesGranma);
            for (int i = 0; i < PUNTOSGRANMA; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_granma);


        } else if (cont == 13) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesSantiago);
            for (int i = 0; i < PUNTOSSANTIAGO; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_santiago_de_cuba);


        } else if (cont == 14) {
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesGuantanamo);
            for (int i = 0; i < PUNTOSGUANTANAMO; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_guantanamo);


        } else if (cont == 15) {
            // Index 15, the last one handled, reads the first 6 entries of direccionesIsla.
            direccionPuntos = this.getResources().getStringArray(R.array.direccionesIsla);
            for (int i = 0; i < PUNTOSISLA; i++) {
                items.add(new ItemListaDirecciones(0, direccionPuntos[i]));
            }
            setTitle(R.string.title_activity_isla_de_la_jueventud);

        }

        // For an index outside 0 to 15 the list is empty, so the ListView shows no rows.
        return items;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen and returns to whatever started it.
        if(item.getItemId() == android.R.id.home){
            this.finish();
        }
        // Returns false for every item, the handled up arrow included.
        return false;
    }
}
