/*
 * Shows one article's text and toggles its favourite flag. The starting state comes from the
 * intent, and each toggle is written straight to the database.
 */
package com.fenrotor.guide5.tpohs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenrotor.guide5.tpohs.database.DataBaseHelper;

public class Details extends ToolbarActivity {

    private DataBaseHelper mDBHelper;
    private boolean favorite;
    private Button favoriteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ((TextView) findViewById(R.id.detail)).setText(getIntent().getStringExtra("detail"));
        mDBHelper = new DataBaseHelper(this);
        // The flag comes from the extra alone and is not read from the database here.
        favorite = getIntent().getBooleanExtra("favorite", false);
        favoriteButton = (Button) findViewById(R.id.favorite);
        showFavorite();
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                favorite = !favorite;
                // A missing "id" extra falls back to 0, so the update would then target an article
                // with id 0.
                mDBHelper.setFavorite(getIntent().getIntExtra("id", 0), favorite);
                showFavorite();
            }
        });
    }

    private void showFavorite() {
        favoriteButton.setText(favorite ? "Remove from favorites" : "Add to favorites");
    }
}
