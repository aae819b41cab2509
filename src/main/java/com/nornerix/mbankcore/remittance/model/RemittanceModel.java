package com.nornerix.mbankcore.remittance.model;

/**
 * One tile of the remittance dashboard. The id decides which screen the tile opens; icon is a
 * drawable resource.
 */
public class RemittanceModel {

    private int id;
    private String imageUrl;
    private String title;
    private String description;
    private int icon;

    public RemittanceModel(int id, String imageUrl, String title, String description, int icon) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }
}
