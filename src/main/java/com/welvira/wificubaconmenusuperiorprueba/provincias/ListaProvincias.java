/*
 * Shows a screen listing provinces read from a string-array resource, each row paired with a fixed
 * label of points, and opens Direcciones when a row is tapped. onCreate loads the array into the
 * provincias field before obtenerItems reads it, then hands the built list to
 * ListaProvinciaAdapter for the ListView. A side navigation drawer and a toolbar menu route to
 * other screens; most drawer targets finish this activity after launching, while some only show a
 * toast.
 */
package com.welvira.wificubaconmenusuperiorprueba.provincias;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.welvira.wificubaconmenusuperiorprueba.DondeComprar;
import com.welvira.wificubaconmenusuperiorprueba.Instrucciones;
import com.welvira.wificubaconmenusuperiorprueba.MainActivity;
import com.welvira.wificubaconmenusuperiorprueba.News;
import com.welvira.wificubaconmenusuperiorprueba.R;
import com.welvira.wificubaconmenusuperiorprueba.adaptadores.ItemListaProvincia;
import com.welvira.wificubaconmenusuperiorprueba.adaptadores.ListaProvinciaAdapter;

import java.util.ArrayList;

public class ListaProvincias extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Filled from resources in onCreate; obtenerItems indexes it directly, so it must be assigned
     * before that method runs.
     */
    private String[] provincias;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lista_provincias_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarProvinces);
        setSupportActionBar(toolbar);
        // This has to come before obtenerItems is called below, because that method reads
        // provincias and would throw a NullPointerException on an unset field.
        provincias = getResources().getStringArray(R.array.listadoDeProvincias);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_provinces);
        // The toggle ties the drawer to the toolbar's navigation icon; syncState then makes the
        // icon match whether the drawer is currently open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view_provinces);
        navigationView.setNavigationItemSelectedListener(this);

        ListView lv = (ListView) findViewById(R.id.listView);
        ArrayList<ItemListaProvincia> provi = obtenerItems();
        final ListaProvinciaAdapter adaptador = new ListaProvinciaAdapter(this, provi);
        lv.setAdapter(adaptador);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The selected position is passed to Direcciones as the intent's flags
                Intent i = new Intent(ListaProvincias.this, Direcciones.class);
                // addFlags ORs the value into the Intent's flags, and a new Intent starts with
                // none, so tapping the fourth row (position 3) yields flags equal to 3.
                i.addFlags(position);
                startActivity(i);
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_provinces);
        // A back press first closes an open drawer; only when the drawer is already closed does it
        // end this activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // NEW_TASK together with CLEAR_TASK clears the existing task before MainActivity starts,
        // so pressing back afterwards does not return here; the super call still runs for every
        // item, including this one.
        if (item.getItemId() == R.id.icon_go_start) {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // All three toast texts are loaded on every selection, even though at most one is shown.
        CharSequence message = getString(R.string.enDesarrollo);
        CharSequence mensaje = getString(R.string.enProvinciasYa);
        CharSequence msjGrac = getString(R.string.gracias);

        if (id == R.id.instructions) {
            Intent i = new Intent(this, Instrucciones.class);
            startActivity(i);
            // Finishing after the launch removes this screen from the back stack, so back from
            // Instrucciones does not return to the province list.
            finish();

        } else if (id == R.id.dondeComprar) {
            Intent i = new Intent(this, DondeComprar.class);
            startActivity(i);
            finish();

        } else if (id == R.id.provincias) {
            // Choosing the provinces entry while already on this screen only shows a toast and
            // starts nothing.
            Toast.makeText(getApplicationContext(), mensaje, Toast.LENGTH_SHORT).show();

        } else if (id == R.id.calculadora) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

        } else if (id == R.id.nav_share) {
            Intent i = new Intent(this, News.class);
            startActivity(i);
            finish();

        } else if (id == R.id.valora) {
            Toast.makeText(getApplicationContext(), msjGrac, Toast.LENGTH_SHORT).show();
            // The market: URI opens only if an installed app can handle it; when none can,
            // startActivity throws ActivityNotFoundException and the same listing opens as an
            // https page instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.welvira.wificubaconmenusuperiorprueba&hl=es_419")));

            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.welvira.wificubaconmenusuperiorprueba&hl=es_419")));
            }
        }

        // The drawer is closed after every selection, and returning true marks the item as
        // handled, including for branches that have already called finish.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_provinces);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds one item per array entry, with the index as its id, the entry text as its name and a
     * points label chosen by index. For example, i = 2 gives the label "54 puntos". Entries after
     * index 15 match no branch and are left out, so the list holds at most 16 rows, and a shorter
     * array simply yields fewer rows.
     */
    private ArrayList<ItemListaProvincia> obtenerItems() {
        ArrayList<ItemListaProvincia> listado = new ArrayList<>();

        for (int i = 0; i < provincias.length; i++) {

            if (i == 0) {
                // Calling toString on a String returns that same string, so the name is the
                // resource entry unchanged.
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "28 puntos"));

            } else if (i == 1) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "14 puntos"));

            } else if (i == 2) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "54 puntos"));

            } else if (i == 3) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "14 puntos"));

            } else if (i == 4) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "23 puntos"));

            } else if (i == 5) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "18 puntos"));

            } else if (i == 6) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "12 puntos"));

            } else if (i == 7) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "15 puntos"));

            } else if (i == 8) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "16 puntos"));

            } else if (i == 9) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "25 puntos"));

            } else if (i == 10) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "20 puntos"));

            } else if (i == 11) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "19 puntos"));

            } else if (i == 12) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "35 puntos"));

            } else if (i == 13) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "25 puntos"));

            } else if (i == 14) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "21 puntos"));

            } else if (i == 15) {
                listado.add(new ItemListaProvincia(i, provincias[i].toString(), "6 puntos"));
            }
        }
        // The list keeps array order, so a row's position in the ListView matches its index in
        // provincias.
        return listado;
    }
}
