/*
 * Shows the user's favorite articles from a local SQLite database and lets them search the list by
 * title or open an article in Details. onCreate applies the optional RTL layout and back arrow,
 * sets up the toolbar, and copies the bundled db.sqlite asset if the database file is missing. It
 * then starts the ads, loads the list and attaches the click listener. onResume and every
 * search-text change rebuild the list through the two adapter methods. Those methods replace
 * mItemList and the adapter together, so a clicked row position always indexes the list on screen.
 */
package com.fenrotor.guide5.tpohs;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.fenrotor.guide5.tpohs.adapter.ListFavoriteArticleAdapter;
import com.fenrotor.guide5.tpohs.database.DataBaseHelper;
import com.fenrotor.guide5.tpohs.module.ItemListview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ListFavoriteArticles extends AppCompatActivity {

    /**
     * Empty-state panel. It is assigned only after the database check passes, so onResume reads
     * null here as a sign that setup stopped early.
     */
    private LinearLayout noArticles;
    private int id_cat;
    private DataBaseHelper mDBHelper;
    /**
     * Backing list of the current adapter; the item click handler reads rows from it by position.
     */
    private List<ItemListview> mItemList;
    private ListView lvItem;
    private ListFavoriteArticleAdapter adapter;
    private boolean currentListCategorie = false;
    ActionBar actionBar;
    Toolbar toolbar;
    public AdsManager adsManager;
    public AdView Banner;

    /**
     * The back-arrow drawable starts as the LTR one and is switched to the RTL one in onCreate
     * when SettingsClasse.supportRTL is set.
     */
    int ltr =R.drawable.ic_arrow_back;
    int rtl =R.drawable.ic_arrow_back_rtl;

    int arrow = ltr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arrow must be chosen here, before it is handed to setHomeAsUpIndicator below.
        if(SettingsClasse.supportRTL) {
            forceRTLIfSupported();
            arrow=rtl;

        }
        setContentView(R.layout.activity_favorite_articles_list);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        actionBar = getActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(arrow);

        // The title comes from the launching intent; MainActivity passes "Favorites".
        this.setTitle(getIntent().getStringExtra("title"));

        mDBHelper = new DataBaseHelper(this);
        lvItem = (ListView) findViewById(R.id.listViewtest);

        /**Check exists database*/
        File database = getApplicationContext().getDatabasePath("db.sqlite");
        // The helper is opened once before copying. If the copy fails, onCreate returns before the
        // ads, the empty-state view and the list are set up.
        if (!database.exists()) {
            mDBHelper.getReadableDatabase();
            //Copy db
            if (!copyDatabase(this)) {
                Toast.makeText(this, "Copy data error" + DataBaseHelper.DBLOCATION, Toast.LENGTH_LONG).show();
                return;
            }
        }

        adsManager = new AdsManager(this);
        Banner = (AdView) findViewById(R.id.Banner);
        // The banner loads here and an interstitial is shown on every entry to this screen.
        adsManager.LoadAdsBannerWithInterstitial(Banner);
        adsManager.ShowInterstitial();
        noArticles = (LinearLayout) findViewById(R.id.noArticles);
        // The list is loaded before the click listener is attached, so mItemList is never null
        // when a row can be tapped.
        adapterFavoritesArticles();
        itemSelected();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /**
     * Reloads favorites from the database and swaps in a new adapter. An empty result shows the
     * empty-state view over an empty adapter, so no previous rows stay visible underneath.
     */
    public void adapterFavoritesArticles(){
        mItemList = mDBHelper.getFavoritesItemsList();
        if(!(mItemList.size()==0)){
            noArticles.setVisibility(View.GONE);
            adapter = new ListFavoriteArticleAdapter(this, mItemList);
            lvItem.setAdapter(adapter);
        }else{
            currentListCategorie = false;
            noArticles.setVisibility(View.VISIBLE);
            lvItem.setAdapter(new ListFavoriteArticleAdapter(this, mItemList));
        }
    }

    /**
     * Same flow as adapterFavoritesArticles, but the rows come from a title-filtered query; it
     * runs on every keystroke in the search box.
     */
    public void adapterArticlesFilterByName(String title){
        mItemList = mDBHelper.getFavoritesItemsListFilterByTitle(title);
        if(!(mItemList.size()==0)){
            noArticles.setVisibility(View.GONE);
            adapter = new ListFavoriteArticleAdapter(this, mItemList);
            lvItem.setAdapter(adapter);
        }else{
            currentListCategorie = false;
            noArticles.setVisibility(View.VISIBLE);
            lvItem.setAdapter(new ListFavoriteArticleAdapter(this, mItemList));
        }
    }

    /**
     * Streams the asset in 1 KB chunks to DataBaseHelper.DBLOCATION; returns false on any
     * exception. Both streams are closed either way.
     */
    private boolean copyDatabase(Context context) {
        // The path is built by plain concatenation, so DBLOCATION must end with a path separator.
        String outFileName = DataBaseHelper.DBLOCATION + "db.sqlite";
        try (InputStream inputStream = context.getAssets().open("db.sqlite");
             OutputStream outputStream = new FileOutputStream(outFileName)) {
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at end of stream, which ends the copy loop.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            Log.w("ListFavoriteArticles", "DB copied");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        // Closes the screen directly without calling super.
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list on every resume so a favorite removed in the details screen disappears
        // on return; this also runs right after onCreate, loading the list twice. After a failed
        // copy onCreate stopped early and the screen stays empty.
        if (noArticles != null) adapterFavoritesArticles();
    }

    private void itemSelected()
    {
        lvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps to mItemList, which is the same list the current adapter shows.
                ItemListview item = mItemList.get(i);
                try {
                    Intent intent = new Intent(ListFavoriteArticles.this, Details.class);
                    intent.putExtra("favorite", true);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("detail", "" + item.getText());
                    intent.putExtra("title", "" + item.getTitle());
                    // Request code 1 is not handled in this class; the list refresh after
                    // returning comes from onResume.
                    startActivityForResult(intent, 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.articles, menu);
        // The search box is the action view of the action_search menu item; the lines below
        // restyle its inner text field and close button.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        ((EditText) searchView.findViewById(R.id.search_src_text)).setTextColor(Color.WHITE);
        ((EditText) searchView.findViewById(R.id.search_src_text)).setHintTextColor(Color.WHITE);
        ((ImageView)searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_clear);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.searchArticles));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to SearchView's default handling, which uses the
                // searchable info set above.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering replaces mItemList as well, so tapping a filtered row opens that row,
                // not the row at the same position in the full list.
                adapterArticlesFilterByName(s);
                return false;
            }
        });
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every known id returns true. Unknown ids show a toast and then fall back to super's
        // result.
        boolean handled=true;
        switch (item.getItemId()) {
            case R.id.action_search:
                break;
            case R.id.action_settings:
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                intent.putExtra("title", "Settings");
                startActivityForResult(intent, 1);
                break;
            case android.R.id.home:
                // Up navigation closes the screen, the same as back.
                this.finish();
                break;
            default:
                Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
                handled=super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }


}
