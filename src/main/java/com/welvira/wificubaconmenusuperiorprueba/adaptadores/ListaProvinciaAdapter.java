/*
 * Feeds a ListView from a list of ItemListaProvincia. The count and items come straight from that
 * list, and the id from each item's getIdentif. getView fills a vista_provincia row with the
 * province name and its number of points.
 */
package com.welvira.wificubaconmenusuperiorprueba.adaptadores;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvira.wificubaconmenusuperiorprueba.R;

import java.util.ArrayList;

/**
 * Fills the province list from ItemListaProvincia rows: the province name and its number of
 * points, reusing recycled views when the list provides one.
 */
public class ListaProvinciaAdapter extends BaseAdapter {

    protected Activity actividad;
    /**
     * Stored as given rather than copied; getCount, getItem and getView read it on every call.
     */
    protected ArrayList<ItemListaProvincia> elementos;

    public ListaProvinciaAdapter(Activity a, ArrayList<ItemListaProvincia> arrayElementos){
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
        // The id comes from the item's own identifier, not from its position in the list.
        return elementos.get(position).getIdentif();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vista = convertView;

        // A fresh row is inflated only when the list has none to recycle. Both text views are set
        // on every call, so a reused row never keeps another province's text.
        if(convertView == null){
            LayoutInflater inf = (LayoutInflater)
                    actividad.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vista = inf.inflate(R.layout.vista_provincia, null);
        }

        ItemListaProvincia elem = elementos.get(position);

        TextView nombre = (TextView) vista.findViewById(R.id.nombreProvincia);
        nombre.setText(elem.getNombre());

        TextView cantidad = (TextView) vista.findViewById(R.id.cantidadPuntos);
        // ProvinciasTest expects this text in the form "28 puntos" for the first province.
        cantidad.setText(elem.getCantidadPuntos());

        return vista;
    }
}
