/*
 * Feeds a ListView with rows built from a list of ItemListaDirecciones, using the
 * vista_direcciones_provincia layout for each row. The activity passed in supplies the layout
 * inflater, the resources and the package name. Each row shows the item's name and, when its image
 * name resolves, the matching drawable.
 */
package com.welvira.wificubaconmenusuperiorprueba.adaptadores;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvira.wificubaconmenusuperiorprueba.R;

import java.util.ArrayList;

public class ListaDireccionesAdapter extends BaseAdapter {

    protected Activity actividad;
    protected ArrayList<ItemListaDirecciones> elementos;

    public ListaDireccionesAdapter(Activity a, ArrayList<ItemListaDirecciones> arrayElementos){
        this.actividad = a;
        this.elementos = arrayElementos;
    }

    @Override
    public int getCount() {
        return elementos.size();
    }

    @Override
    public Object getItem(int position) {
        return elementos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the item's own identif, so rows built with the same id report the same item id.
        return elementos.get(position).getIdentif();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vista = convertView;

        // A recycled row view is reused as is; only a new one is inflated, with no parent.
        if(convertView == null){
            LayoutInflater inf = (LayoutInflater)
                    actividad.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vista = inf.inflate(R.layout.vista_direcciones_provincia, null);
        }

        ItemListaDirecciones elem = elementos.get(position);

        try{
            ImageView render = (ImageView) vista.findViewById(R.id.proviPunto);
            // The drawable is found by resource name at run time, so rutaImagen must be the name
            // of a drawable in this app's package.
            int id = actividad.getResources().getIdentifier(elem.getRutaImagen(), "drawable", actividad.getPackageName());
            render.setImageDrawable(actividad.getResources().getDrawable(id));
        }catch(Exception e){
            e.getStackTrace();
        }

        TextView direcc = (TextView) vista.findViewById(R.id.nombrePunto);
        direcc.setText(elem.getNombre());

        return vista;
    }
}
