/*
 * Serves articles and categories from a SQLite file bundled in the app's assets. setmDatabase
 * copies that file into the databases folder, which is where SQLiteOpenHelper opens a database of
 * the same name. Every read goes through getItems, which turns each result row into an
 * ItemListview, and setFavorite is the one write.
 */
package com.fenrotor.guide5.tpohs.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenrotor.guide5.tpohs.module.ItemListview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DataBaseHelper extends SQLiteOpenHelper {

    public static final String DBNAME = "db.sqlite";
    public static String DBLOCATION = "";
    private static final String ARTICLES = "SELECT id, title, text, favorite FROM articles";

    public DataBaseHelper(Context context) {
        // onCreate and onUpgrade are empty, so the tables must already exist in the copied file.
        super(context, DBNAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Points DBLOCATION at the databases folder and copies the bundled database there once. */
    public static void setmDatabase(Context context) {
        File database = context.getDatabasePath(DBNAME);
        DBLOCATION = database.getParent() + "/";
        // An existing file is kept, so favourites survive later launches. This also means the copy
        // must happen before any helper opens the database, because the helper would otherwise
        // create an empty file here and the copy would be skipped.
        if (database.exists()) {
            return;
        }
        database.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DBNAME);
             OutputStream out = new FileOutputStream(database)) {
            byte[] buff = new byte[1024];
            int length;
            while ((length = in.read(buff)) > 0) {
                out.write(buff, 0, length);
            }
        } catch (IOException e) {
            // A failed copy is printed rather than thrown, so the caller carries on.
            e.printStackTrace();
        }
    }

    public List<ItemListview> getFavoritesItemsList() {
        return getItems(ARTICLES + " WHERE favorite = 1");
    }

    public List<ItemListview> getFavoritesItemsListFilterByTitle(String title) {
        // The title is wrapped in % wildcards, so "keep" matches "Keeping favorites", since
        // SQLite's LIKE ignores ASCII case.
        return getItems(ARTICLES + " WHERE favorite = 1 AND title LIKE ?", "%" + title + "%");
    }

    /** Category 0 means all. */
    public List<ItemListview> getArticles(int category) {
        // Any other value filters on the category column and is bound as a string, so 2 becomes
        // "2".
        return category == 0 ? getItems(ARTICLES) : getItems(ARTICLES + " WHERE category = ?", "" + category);
    }

    public List<ItemListview> getCategories() {
        // NULL and 0 fill the text and favorite columns so that categories fit the four columns
        // getItems reads.
        return getItems("SELECT id, name, NULL, 0 FROM categories");
    }

    public void setFavorite(int id, boolean favorite) {
        // The flag is stored as 1 or 0, which matches the check for 1 in getItems.
        getWritableDatabase().execSQL("UPDATE articles SET favorite = ? WHERE id = ?",
                new Object[]{favorite ? 1 : 0, id});
    }

    private List<ItemListview> getItems(String sql, String... args) {
        List<ItemListview> list = new ArrayList<ItemListview>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            // Columns are read by position (id, title, text, favorite), and only a stored 1 counts
            // as a favourite.
            list.add(new ItemListview(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getInt(3) == 1));
        }
        cursor.close();
        return list;
    }
}
