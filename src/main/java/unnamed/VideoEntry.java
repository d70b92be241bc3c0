package unnamed;

/** A video of a playlist, as the guide web app hands it to CouchbaseLitePlugin. */
public class VideoEntry {

    public String id;
    public String title;
    public String language;
}
