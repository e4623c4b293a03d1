/*
 * Home screen with a six-tile grid that opens the app's list screens and settings, rates the app
 * or shares a store link. onCreate starts the StartApp SDK when enabled, preloads an interstitial,
 * sets up the database helper and fills a native ad container before building the grid. The click
 * handler switches on grid position, so its cases must follow the order of addGrids. The back
 * button is handed to StartAppAd and AppRater instead of super.
 */
package com.fenrotor.guide5.tpohs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.fenrotor.guide5.tpohs.config.admob;
import com.fenrotor.guide5.tpohs.database.DataBaseHelper;
import com.fenrotor.guide5.tpohs.module.GridsAdapter;
import com.fenrotor.guide5.tpohs.module.Item;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    GridView grids;
    /**
     * Its preloaded interstitial is shown right after each of the first four tiles launches its
     * screen.
     */
    public AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(SettingsClasse.EnableStartApp)
            StartAppSDK.init(this, SettingsClasse.startAppID, true);

        setContentView(R.layout.activity_main);

        adsManager = new AdsManager(this);
        adsManager.LoadInterstitial();
        DataBaseHelper.setmDatabase(this);
        String.valueOf(6300978111L);
        String.valueOf(1033173712);
        String.valueOf(3940256099942544L);

        // The native ad is placed into this LinearLayout container rather than a dedicated ad
        // view.
        LinearLayout adView = (LinearLayout)findViewById(R.id.NativeadView);
        admob.admobNative(this,adView);

        grids = (GridView) findViewById(R.id.gridbuttons);
        grids.setAdapter(new GridsAdapter(this, addGrids()));
        selectGridItem();
    }

    /**
     * Each item's id equals its index, and the position switch in selectGridItem relies on this
     * order; reordering the list means changing the cases too.
     */
    public List<Item> addGrids() {
        List<Item> itemList= new ArrayList<Item>();
        itemList.add(new Item(0, "grid_categories", "Categories"));
        itemList.add(new Item(1, "grid_articles", "Articles"));
        itemList.add(new Item(2, "grid_favorite", "Favorites"));
        itemList.add(new Item(3, "grid_settings", "Settings"));
        itemList.add(new Item(4, "grid_rate", "Rate"));
        itemList.add(new Item(5, "grid_share", "Share"));
        return itemList;
    }
    private void selectGridItem() {

        grids.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 3 start a screen with a "title" extra, which the target reads for
                // its title, and then show the interstitial; 4 and 5 show no ad.
                switch (position) {
                    case 0:
                        Intent categoriesIntent = new Intent(getApplicationContext(), ListCategories.class);
                        categoriesIntent.putExtra("title", "All categories");
                        MainActivity.this.startActivityForResult(categoriesIntent,1);
                        adsManager.ShowInterstitial();
                        break;
                    case 1:
                        Intent articlesIntent = new Intent(getApplicationContext(), ListArticles.class);
                        articlesIntent.putExtra("title", "All articles");
                        MainActivity.this.startActivityForResult(articlesIntent,1);
                        adsManager.ShowInterstitial();
                        break;
                    case 2:
                        Intent favoritesIntent = new Intent(getApplicationContext(), ListFavoriteArticles.class);
                        favoritesIntent.putExtra("title", "Favorites");
                        MainActivity.this.startActivityForResult(favoritesIntent,1);
                        adsManager.ShowInterstitial();
                        break;
                    case 3:
                        Intent settingsIntent = new Intent(getApplicationContext(), SettingsActivity.class);
                        settingsIntent.putExtra("title", "Settings");
                        MainActivity.this.startActivityForResult(settingsIntent,1);
                        adsManager.ShowInterstitial();
                        break;
                    case 4:
                        AppRater.rateLink(MainActivity.this);
                        break;
                    case 5:
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        // The store link is built from this app's own package name, so it follows
                        // whatever package the app is built with.
                        String url = "https://play.google.com/store/apps/details?id="
                                + getPackageName();
                        String shareBody = "Hey my friend check out this free app\n "
                                + url + " \n";
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                                "Get new app");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        // The chooser lets the user pick the target app for the plain-text share.
                        startActivity(Intent.createChooser(sharingIntent,
                                "Share via"));
                        break;
                    default:
                        break;
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes depends on these two
        // calls.
        StartAppAd.onBackPressed(this);
        AppRater.app_launched(this);
    }

}
