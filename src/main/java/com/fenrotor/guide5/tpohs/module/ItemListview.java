/*
 * One row of a list screen, built from a query result. The row is either an article with its text
 * and favourite flag, or a category whose text is null and whose flag is false.
 */
package com.fenrotor.guide5.tpohs.module;

public class ItemListview {

    private int id;
    private String title;
    private String text;
    private boolean favorite;

    public ItemListview(int id, String title, String text, boolean favorite) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public boolean isFavorite() {
        return favorite;
    }

    @Override
    public String toString() {
        return title;
    }
}
