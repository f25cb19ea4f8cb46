/*
 * Builds the launcher screen with a toolbar and a navigation drawer, then turns each drawer choice
 * into a new screen, a toast, or a store page. onCreate wires the toolbar, the drawer toggle and
 * the NavigationView, and registers this activity as the listener whose callback is
 * onNavigationItemSelected. onBackPressed and the selection callback both look up the same drawer
 * by id. Every choice, whichever branch it takes, ends by closing the drawer.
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
import android.view.MenuItem;
import android.widget.Toast;

import com.welvira.wificubaconmenusuperiorprueba.provincias.ListaProvincias;

/**
 * Launcher screen: a welcome text and the navigation drawer. It stays beneath the screens it
 * opens, which return to it with Back.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's home icon to the drawer; as a drawer listener it keeps the
        // icon in step while the drawer slides, and syncState sets the icon to the drawer's
        // current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back shuts an open drawer and stops there; only a second Back, with the drawer closed,
        // reaches the default handling that leaves the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // An id that matches no branch does nothing here, but still reaches the drawer close below
        // and is reported as handled.
        if (id == R.id.instructions) {
            startActivity(new Intent(this, Instrucciones.class));
        } else if (id == R.id.dondeComprar) {
            startActivity(new Intent(this, DondeComprar.class));
        } else if (id == R.id.provincias) {
            startActivity(new Intent(this, ListaProvincias.class));
        } else if (id == R.id.calculadora) {
            // This item opens no screen; it only shows a short message.
            Toast.makeText(getApplicationContext(), R.string.enDesarrollo, Toast.LENGTH_SHORT).show();
        } else if (id == R.id.nav_share) {
            startActivity(new Intent(this, News.class));
        } else if (id == R.id.valora) {
            Toast.makeText(getApplicationContext(), R.string.gracias, Toast.LENGTH_SHORT).show();
            // The market: address needs an app that handles it; when none does, startActivity
            // throws ActivityNotFoundException and the same page is opened over https instead. The
            // thanks toast appears in both cases.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=com.welvira.wificubaconmenusuperiorprueba&hl=es_419")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" +
                                "com.welvira.wificubaconmenusuperiorprueba&hl=es_419")));
            }
        }

        // The drawer is closed even after starting another screen, so it is shut when the user
        // comes back here.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView the choice was handled.
        return true;
    }
}
