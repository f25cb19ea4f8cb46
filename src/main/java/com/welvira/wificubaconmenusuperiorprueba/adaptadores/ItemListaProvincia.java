package com.welvira.wificubaconmenusuperiorprueba.adaptadores;

/**
 * Plain data holder for one province row: an id, a name and the count of points, stored as a
 * String so it can be shown as text directly.
 */
public class ItemListaProvincia {

    protected long identif;
    protected String nombre;
    protected String cantidadPuntos;

    public ItemListaProvincia (long id, String nombre, String cantPuntos){
        this.identif = id;
        this.nombre = nombre;
        this.cantidadPuntos = cantPuntos;
    }

    public long getIdentif() {
        return identif;
    }

    public String getNombre() {
        return nombre;
    }

    public String getCantidadPuntos() {
        return cantidadPuntos;
    }

    public void setIdentif(long identif) {
        this.identif = identif;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setCantidadPuntos(String cantidadPuntos) {
        this.cantidadPuntos = cantidadPuntos;
    }
}
