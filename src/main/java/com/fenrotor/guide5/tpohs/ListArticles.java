/*
 * Lists articles from the database and opens Details for a tapped row. loadItems and itemIntent
 * are the two steps a subclass replaces to list something else. The list is built in onResume,
 * which runs after onCreate has wired the click listener, so a click always finds mItemList
 * filled.
 */
package com.fenrotor.guide5.tpohs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenrotor.guide5.tpohs.adapter.ListFavoriteArticleAdapter;
import com.fenrotor.guide5.tpohs.database.DataBaseHelper;
import com.fenrotor.guide5.tpohs.module.ItemListview;

import java.util.List;

public class ListArticles extends ToolbarActivity {

    protected DataBaseHelper mDBHelper;
    private List<ItemListview> mItemList;
    private ListView lvItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_articles_list);
        mDBHelper = new DataBaseHelper(this);
        lvItem = (ListView) findViewById(R.id.listViewtest);
        lvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter was built from mItemList, so position i picks the tapped item.
                startActivity(itemIntent(mItemList.get(i)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on return, so the favourite state handed to Details follows a change there.
        mItemList = loadItems();
        lvItem.setAdapter(new ListFavoriteArticleAdapter(this, mItemList));
    }

    protected List<ItemListview> loadItems() {
        // Without a "category" extra, the default 0 asks the database for every article.
        return mDBHelper.getArticles(getIntent().getIntExtra("category", 0));
    }

    protected Intent itemIntent(ItemListview item) {
        Intent intent = new Intent(this, Details.class);
        // Details reads these four extras, and ToolbarActivity also uses "title" to name the
        // toolbar.
        intent.putExtra("favorite", item.isFavorite());
        intent.putExtra("id", item.getId());
        intent.putExtra("detail", item.getText());
        intent.putExtra("title", item.getTitle());
        return intent;
    }
}
