package ccom.Vcoders.shaunthesheep.entities;

import java.io.Serializable;

/**
 * A Serializable category record, so it can travel in intent extras from splash to cards to the
 * video list.
 */
public class Category implements Serializable {
    private int id;
    private String name;
    /**
     * A drawable resource id; 0 means no icon.
     */
    private int icon;

    /**
     * The empty constructor leaves id and icon at 0 and name null.
     */
    public Category() {
    }

    public Category(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
