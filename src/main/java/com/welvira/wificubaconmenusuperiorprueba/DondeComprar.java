package com.welvira.wificubaconmenusuperiorprueba;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Tells where the WiFi access cards are sold; Back returns to the screen beneath.
 */
public class DondeComprar extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.donde_comprar_layout);
        // Must come after setContentView, because toolbarDondeComprar is looked up in the layout
        // set on the line above.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarDondeComprar));
    }
}
