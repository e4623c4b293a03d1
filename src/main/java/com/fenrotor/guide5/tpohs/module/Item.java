/*
 * One grid entry: the name of a drawable resource for its icon and the title shown with it.
 */
package com.fenrotor.guide5.tpohs.module;

public class Item {

    private String image;
    private String title;

    public Item(int id, String image, String title) {
        this.image = image;
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
