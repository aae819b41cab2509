/*
 * Notice record of nine JSON-mapped fields, with a full constructor, a no-argument one and a
 * getter and setter per field. id is a primitive long and the two flags primitive booleans, so
 * absent keys become 0 and false rather than null; created stays text.
 */
package com.nornerix.mbankcore.notice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeDetail {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * Kept apart from viewedLocally; nothing here keeps the two flags in step.
     */
    @SerializedName("viewed")
    @Expose
    private boolean viewed;
    /**
     * Also mapped to a JSON key, so it is written out whenever the object is serialized.
     */
    @SerializedName("viewedLocally")
    @Expose
    private boolean viewedLocally;
    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Gson matches the serialized name exactly, so this value must keep the spelling the JSON
     * uses.
     */
    @SerializedName("clienCode")
    @Expose
    private String clienCode;

    /**
     * Nine arguments in field order; viewed and viewedLocally sit side by side, so swapping them
     * compiles unnoticed.
     */
    public NoticeDetail(long id, String title, String description, String created, boolean viewed, boolean viewedLocally, String channel, String image, String clienCode) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.created = created;
        this.viewed = viewed;
        this.viewedLocally = viewedLocally;
        this.channel = channel;
        this.image = image;
        this.clienCode = clienCode;
    }

    public NoticeDetail() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Named getViewed, not isViewed; Gson maps fields directly, so the name does not affect
     * mapping.
     */
    public boolean getViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public boolean getViewedLocally() {
        return viewedLocally;
    }

    public void setViewedLocally(boolean viewedLocally) {
        this.viewedLocally = viewedLocally;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getClienCode() {
        return clienCode;
    }

    public void setClienCode(String clienCode) {
        this.clienCode = clienCode;
    }

}
