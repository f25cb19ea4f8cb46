/*
 * Holds one row of the address list: a numeric id, a display name and an optional image resource
 * name. The adapter reads the name for the row text and resolves the image name to a drawable.
 * setTypografia applies the OpenSans font from assets to the nombreProvincia and cantidadPuntos
 * views found by id.
 */
package com.welvira.wificubaconmenusuperiorprueba.adaptadores;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import com.welvira.wificubaconmenusuperiorprueba.R;

public class ItemListaDirecciones extends Activity{

    protected long identif;
    protected String rutaImagen;
    protected String nombre;

    /**
     * Two-argument form; rutaImagen stays null, so no image name is available to the adapter.
     */
    public ItemListaDirecciones (long id, String nombre){
        this.identif = id;
        this.nombre = nombre;
    }

  public ItemListaDirecciones (long id, String nombre, String rutaImg){
        this.identif = id;
        this.rutaImagen = rutaImg;
        this.nombre = nombre;
    }

    /**
     * Loads fonts/OpenSans.ttf from assets and sets it on both text views found by id.
     */
    public void setTypografia(){
        TextView nombre = (TextView) findViewById(R.id.nombreProvincia);
        TextView cantidad = (TextView) findViewById(R.id.cantidadPuntos);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans.ttf");
        nombre.setTypeface(typeface);
        cantidad.setTypeface(typeface);
    }

    public long getIdentif() {
        return identif;
    }

    public String getRutaImagen() {
        return rutaImagen;
    }

    public String getNombre() {
        return nombre;
    }

    public void setIdentif(long identif) {
        this.identif = identif;
    }

    public void setRutaImagen(String rutaImagen) {
        this.rutaImagen = rutaImagen;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
