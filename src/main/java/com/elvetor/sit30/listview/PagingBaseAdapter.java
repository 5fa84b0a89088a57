/*
 * Abstract list adapter over a mutable List; each mutator changes the list and then calls
 * notifyDataSetChanged so attached views redraw, and subclasses supply the BaseAdapter view
 * methods.
 */
package com.elvetor.sit30.listview;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for "endless" list
 */
public abstract class PagingBaseAdapter<T> extends BaseAdapter {

    protected List<T> items;
    public PagingBaseAdapter(){
        items = new ArrayList<T>();
    }

    public PagingBaseAdapter(List<T> items){
        // The list is kept by reference, so it must support add, remove and clear.
        this.items = items;
    }

    public void addMoreItems(List<T> newItems){
        items.addAll(0,newItems); //чтобы добавить в начало списка
        notifyDataSetChanged();
    }

    public void addMoreItemsEnd(List<T> newItems){
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void remove(int index) {
        items.remove(index);
        notifyDataSetChanged();
    }

    public void removeAllItems(){
        items.clear();
        notifyDataSetChanged();
    }
}
