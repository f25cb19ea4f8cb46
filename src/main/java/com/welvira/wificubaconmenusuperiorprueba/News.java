package com.welvira.wificubaconmenusuperiorprueba;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * News screen: one short text; Back returns to the screen beneath.
 */
public class News extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_layout);
        // Must come after setContentView, since toolbarNews is looked up in news_layout.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarNews));
    }
}
