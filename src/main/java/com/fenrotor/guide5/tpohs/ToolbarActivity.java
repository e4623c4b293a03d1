package com.fenrotor.guide5.tpohs;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/** A screen under its toolbar, titled from the "title" extra; its back arrow closes it. */
public class ToolbarActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow just finishes, returning to whatever screen started this one.
        finish();
        return true;
    }
}
