package com.nornerix.mbankcore.home;

/**
 * A menu tile: its title and the drawable resource id of its icon.
 */
public class HomeItem {

    private String title;
    private int icon;

    public HomeItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
