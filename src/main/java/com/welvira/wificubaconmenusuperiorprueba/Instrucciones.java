/*
 * Shows a five-step illustrated walkthrough that pairs one drawable with one text per step, and
 * hosts the app's navigation drawer and top menu. onCreate fills two parallel arrays with the step
 * drawables and texts and starts on step 0. siguiente and anterior move the shared index cont
 * forward or back, wrapping at either end, and redraw both views from that same index. Drawer
 * choices either show a toast or open another screen and finish this one. The top menu's start
 * icon relaunches MainActivity in a fresh task.
 */
package com.welvira.wificubaconmenusuperiorprueba;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvira.wificubaconmenusuperiorprueba.provincias.ListaProvincias;

public class Instrucciones extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private ImageView imageView;
    private TextView texto;
    /**
     * Drawable ids for steps 0 to 4; the entry at index cont is the one on screen.
     */
    private int[] array = new int[5];
    /**
     * Step texts at the same indices as array, filled in onCreate for indices 0 to 4 only.
     */
    private String arrayText[] = new String[6];
    /**
     * Index of the visible step, kept in 0..4 by siguiente and anterior.
     */
    private int cont = 0;
    private int contText = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrucciones_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarInstrucciones);
        setSupportActionBar(toolbar);

        imageView = (ImageView)this.findViewById(R.id.imageInstruction);
        // The first image and text are set here to match cont's initial value of 0, so the views
        // and the index agree before any button press.
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.wifi_activado));

        texto = (TextView)this.findViewById(R.id.instruccionesText);

        arrayText[0] = getResources().getString(R.string.puntoUno);
        arrayText[1] = getResources().getString(R.string.puntoDos);
        arrayText[2] = getResources().getString(R.string.puntoTres);
        arrayText[3] = getResources().getString(R.string.puntosCuatroCinco);
        arrayText[4] = getResources().getString(R.string.puntoSeis);
        texto.setText(arrayText[0]);

        // Each slot must stay aligned with the arrayText entry of the same index, because both
        // navigation methods read them as a pair.
        array[0] = R.drawable.wifi_activado;
        array[1] = R.drawable.selecciona_wifi;
        array[2] = R.drawable.browsers;
        array[3] = R.drawable.ventana_autentificacion;
        array[4] = R.drawable.llama_118;

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_instrucciones);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle and syncing its state makes the toolbar's hamburger icon open and
        // close the drawer and show the right icon at start.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view_instructions);
        navigationView.setNavigationItemSelectedListener(this);
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_instrucciones);
        // Back first closes an open drawer; only when the drawer is already closed does it end the
        // activity, with finish() in place of the default back handling.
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
        if(item.getItemId() == R.id.icon_go_start) {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes the current task's activities, this one
            // included, so MainActivity becomes the only screen and back leaves the app.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
        // Every item, the handled start icon included, falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // All three toast texts are loaded on each call, whichever item was picked.
        CharSequence message = getString(
                R.string.enDesarrollo);
        CharSequence mensaje = getString(
                R.string.enInstruccionesYa);
        CharSequence msjGrac = getString(
                R.string.gracias);


        if (id == R.id.instructions) {
            Toast.makeText(getApplicationContext(), mensaje, Toast.LENGTH_SHORT).show();
        } else if (id == R.id.dondeComprar) {
            Intent i = new Intent(this, DondeComprar.class);
            startActivity(i);
            // Finishing after the start keeps only one of these drawer screens on the back stack,
            // so back from the new screen does not return here.
            finish();
        } else if (id == R.id.provincias) {
            Intent i = new Intent(this, ListaProvincias.class);
            startActivity(i);
            finish();
        } else if (id == R.id.calculadora) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        } else if (id == R.id.nav_share) {
            Intent i = new Intent(this, News.class);
            startActivity(i);
            finish();
        } else if (id == R.id.valora) {
            Toast.makeText(getApplicationContext(), msjGrac, Toast.LENGTH_SHORT).show();
            // The market: URI opens the store app when one is installed; without one,
            // startActivity throws ActivityNotFoundException and the https store page is opened in
            // its place.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=com.welvira.wificubaconmenusuperiorprueba&hl=es_419")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" +
                                "com.welvira.wificubaconmenusuperiorprueba&hl=es_419")));
            }
        }

        // The drawer is closed for every item, and returning true marks the item as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_instrucciones);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Moves one step back and redraws image and text; from step 0 it wraps to step 4. The View
     * argument is not read, and the signature fits a layout onClick handler.
     */
    public void anterior(View v){
        if(cont == 4) {
            imageView.setImageDrawable(getResources().getDrawable(array[3]));
            texto.setText(arrayText[3]);
            cont--;
        }else if (cont == 3){
            imageView.setImageDrawable(getResources().getDrawable(array[2]));
            texto.setText(arrayText[2]);
            cont--;
        }else if (cont == 2){
            imageView.setImageDrawable(getResources().getDrawable(array[1]));
            texto.setText(arrayText[1]);
            cont--;
        }else if (cont == 1){
            imageView.setImageDrawable(getResources().getDrawable(array[0]));
            texto.setText(arrayText[0]);
            cont--;
        }else if(cont == 0){
            imageView.setImageDrawable(getResources().getDrawable(array[4]));
            texto.setText(arrayText[4]);
            cont = 4;
        }
    }

    /**
     * Moves one step forward and redraws image and text; for example cont 3 shows index 4 and
     * becomes 4, and the next call shows index 0 and resets cont to 0.
     */
    public void siguiente(View v){
        if(cont == 0) {
            imageView.setImageDrawable(getResources().getDrawable(array[1]));
            texto.setText(arrayText[1]);
            cont ++;
        } else if (cont == 1){
            imageView.setImageDrawable(getResources().getDrawable(array[2]));
            texto.setText(arrayText[2]);
            cont ++;
        }else if (cont == 2){
            imageView.setImageDrawable(getResources().getDrawable(array[3]));
            texto.setText(arrayText[3]);
            cont ++;
        }else if (cont == 3){
            imageView.setImageDrawable(getResources().getDrawable(array[4]));
            texto.setText(arrayText[4]);
            cont ++;
        }else if(cont == 4){
            imageView.setImageDrawable(getResources().getDrawable(array[0]));
            texto.setText(arrayText[0]);
            cont = 0;
        }
    }
}
