/*
 * Drives the app through Robolectric from its launcher screen by tapping rows and buttons, then
 * reads titles, list rows and button text back. Launch supplies the launching, tapping and row
 * reading. Each test reaches its screens from the six-entry home grid. Database changes made by
 * one step are seen by the later steps of the same test.
 */
package com.fenrotor.guide5.tpohs;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * The link the app builds for its own package, which the rating and sharing checks expect.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.fenrotor.guide5.tpohs";

    @Test
    public void homeShowsTheGridWithIcons() throws Exception {
        AdapterView<?> grid = Launch.home().findViewById(R.id.gridbuttons);
        assertEquals(asList("Categories", "Articles", "Favorites", "Settings", "Rate", "Share"), Launch.rows(grid));
        // Index 1 of getCompoundDrawables is the top drawable, which is where the grid puts the
        // icon.
        assertNotNull(((TextView) grid.getAdapter().getView(5, null, grid)).getCompoundDrawables()[1]);
    }

    @Test
    public void rateOpensTheStorePage() throws Exception {
        assertEquals(STORE, Launch.tap(Launch.home(), R.id.gridbuttons, 4).getDataString());
    }

    @Test
    public void shareOffersTheStoreLink() throws Exception {
        // The started intent is a chooser, and the share intent itself travels inside it under
        // EXTRA_INTENT.
        Intent share = Launch.tap(Launch.home(), R.id.gridbuttons, 5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }

    @Test
    public void backPromptsToRateOrLeave() throws Exception {
        Activity home = Launch.home();
        // Back on the home screen raises the rate-or-leave dialog. The first round presses Rate
        // and the second presses Leave.
        home.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
        home.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void categoriesListTheirOwnArticles() throws Exception {
        Activity categories = open(0).get();
        assertEquals("All categories", categories.getTitle());
        assertEquals(asList("Getting started", "Tips", "Questions"), rows(categories));
        // Row 1 is "Tips", so the new screen lists only that category's articles.
        Activity tips = Launch.start(Launch.tap(categories, R.id.listViewtest, 1)).get();
        assertEquals("Tips", tips.getTitle());
        assertEquals(asList("Keeping favorites", "Searching favorites"), rows(tips));
    }

    @Test
    public void articlesOpenDetailsInTheirStoredState() throws Exception {
        Activity articles = open(1).get();
        assertEquals("All articles", articles.getTitle());
        // There are five articles in all, and row 0 opens in the favourite state because its
        // stored flag is 1.
        assertEquals(5, rows(articles).size());
        assertEquals("Welcome to the guide: Short articles, sorted by category. / Remove from favorites",
                details(Launch.start(Launch.tap(articles, R.id.listViewtest, 0)).get()));
    }

    @Test
    public void favoritesListFilterAndOpenDetails() throws Exception {
        Activity favorites = open(2).get();
        assertEquals(asList("Welcome to the guide", "Keeping favorites"), rows(favorites));
        TextView search = favorites.findViewById(R.id.search_src_text);
        // Matching ignores case, so "keep" finds "Keeping favorites".
        search.setText("keep");
        assertEquals(asList("Keeping favorites"), rows(favorites));
        assertEquals("Keeping favorites: The button under an article adds it to your favorites. / Remove from favorites",
                details(Launch.start(Launch.tap(favorites, R.id.listViewtest, 0)).get()));
        search.setText("nothing like this");
        assertEquals(0, rows(favorites).size());
        // With no match the list is empty, and the noArticles view is shown instead.
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.noArticles).getVisibility());
    }

    @Test
    public void detailsTakesFavoritesOffAndPutsThemOn() throws Exception {
        ActivityController<? extends Activity> favorites = open(2);
        // Each pass opens the first favourite and clicks its button to remove it. It then pauses
        // and resumes the list so that onResume reloads it, and the count goes from 2 favourites
        // to 1, then to 0.
        for (int left = 1; left >= 0; left--) {
            Launch.start(Launch.tap(favorites.get(), R.id.listViewtest, 0)).get().findViewById(R.id.favorite).performClick();
            favorites.pause().resume();
            assertEquals(left, rows(favorites.get()).size());
        }
        // Row 1 of all articles is not a favourite, so one click adds it and it becomes the only
        // favourite.
        Activity details = Launch.start(Launch.tap(open(1).get(), R.id.listViewtest, 1)).get();
        details.findViewById(R.id.favorite).performClick();
        assertTrue(details(details).endsWith("Remove from favorites"));
        assertEquals(asList("Finding your way"), rows(open(2).get()));
    }

    @Test
    public void settingsFromFavoritesTurnThemRightToLeft() throws Exception {
        Activity favorites = open(2).get();
        // The favourites screen reaches settings through its options menu rather than the grid.
        shadowOf(favorites).clickMenuItem(R.id.action_settings);
        Activity settings = Launch.start(shadowOf(favorites).getNextStartedActivity()).get();
        assertEquals("Settings", settings.getTitle());
        settings.findViewById(R.id.supportRTL).performClick();
        assertEquals(View.LAYOUT_DIRECTION_RTL, open(2).get().getWindow().getDecorView().getLayoutDirection());
        // The flag is static, so it is reset here; otherwise later tests in the same process would
        // start right-to-left.
        SettingsClasse.supportRTL = false;
    }

    private static ActivityController<? extends Activity> open(int position) throws Exception {
        // Taps a home grid position and starts whatever screen that tap launched.
        return Launch.start(Launch.tap(Launch.home(), R.id.gridbuttons, position));
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Dialog button clicks reach their listeners through a posted message, so the main looper
        // is idled before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Details' title, text and the word on its favourite button. */
    private static String details(Activity details) {
        return details.getTitle() + ": " + ((TextView) details.findViewById(R.id.detail)).getText()
                + " / " + ((TextView) details.findViewById(R.id.favorite)).getText();
    }

    private static List<String> rows(Activity activity) {
        // All the list screens here share the listViewtest id.
        return Launch.rows(activity.findViewById(R.id.listViewtest));
    }
}
