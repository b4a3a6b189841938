package ccom.Vcoders.shaunthesheep.entities;

import java.io.Serializable;

/**
 * A Serializable record of one video, built from the attributes of a video XML element. Any
 * attribute missing from the XML leaves its field null. id has no getter.
 */
public class Video implements Serializable {
    private String id;
    private String title;
    private String description;
    private String duration;
    /**
     * Loaded by DetailVideo's WebView and sent along when the video is shared.
     */
    private String url;

    public Video(String id, String title, String description, String duration, String url) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.duration = duration;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }
}
