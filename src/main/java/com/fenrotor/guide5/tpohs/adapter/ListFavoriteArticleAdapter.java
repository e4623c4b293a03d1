/*
 * Adapts ItemListview objects to the platform's one-line list row for the article and category
 * screens. Both screens therefore show nothing beyond each item's string.
 */
package com.fenrotor.guide5.tpohs.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.fenrotor.guide5.tpohs.module.ItemListview;

import java.util.List;

/** A row per item, showing its title (ItemListview.toString). */
public class ListFavoriteArticleAdapter extends ArrayAdapter<ItemListview> {

    public ListFavoriteArticleAdapter(Context context, List<ItemListview> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
