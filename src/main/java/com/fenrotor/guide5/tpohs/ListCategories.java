/*
 * Reuses the article list screen for categories. Rows come from the categories table, and a tap
 * opens the article list filtered to that category and titled with its name.
 */
package com.fenrotor.guide5.tpohs;

import android.content.Intent;

import com.fenrotor.guide5.tpohs.module.ItemListview;

import java.util.List;

/** ListArticles' screen over the categories. */
public class ListCategories extends ListArticles {

    @Override
    protected List<ItemListview> loadItems() {
        return mDBHelper.getCategories();
    }

    @Override
    protected Intent itemIntent(ItemListview category) {
        Intent intent = new Intent(this, ListArticles.class);
        intent.putExtra("category", category.getId());
        intent.putExtra("title", category.getTitle());
        return intent;
    }
}
