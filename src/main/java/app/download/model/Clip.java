/*
 * Plain holder for one clip; each constructor argument is stored in the field of the same name.
 */
package app.download.model;

/**
 * One clip of a category, every field a string as the database holds it.
 */
public class Clip {

    /**
     * Counts are strings, so a value such as "1.2K" is kept exactly as given.
     */
    public String id, title, downLink, streamLink, thumbnail, views, downloads, likes;

    public Clip(String id, String title, String downLink, String streamLink, String thumbnail,
                String views, String downloads, String likes) {
        this.id = id;
        this.title = title;
        this.downLink = downLink;
        this.streamLink = streamLink;
        this.thumbnail = thumbnail;
        this.views = views;
        this.downloads = downloads;
        this.likes = likes;
    }
}
