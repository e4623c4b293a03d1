/*
 * Draws each grid entry as a centred title with its icon above it. The icon is looked up by name
 * among the app's drawable resources.
 */
package com.fenrotor.guide5.tpohs.module;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class GridsAdapter extends ArrayAdapter<Item> {

    public GridsAdapter(Context context, List<Item> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        Item item = getItem(position);
        view.setText(item.getTitle());
        view.setGravity(Gravity.CENTER);
        // getIdentifier returns 0 for an unknown name, and 0 leaves that side without a drawable.
        // The second argument is the top slot.
        view.setCompoundDrawablesWithIntrinsicBounds(0, getContext().getResources().getIdentifier(
                item.getImage(), "drawable", getContext().getPackageName()), 0, 0);
        return view;
    }
}
