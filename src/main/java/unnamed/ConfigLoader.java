package unnamed;

import android.content.Context;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.PluginEntry;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * The guide web view's settings read from the app's res/xml/config.xml (Cordova's parser): its
 * preferences, its plug-ins and the start page as written (rawUrl). url stays null until the web
 * view builds the full start URL from rawUrl.
 */
public class ConfigLoader extends ConfigXmlParser {
    public String url;
    public String rawUrl = "index.html";
    public CordovaPreferences preferences;
    public ArrayList<PluginEntry> pluginEntries;

    public void load(Context context) {
        parse(context);
        preferences = getPreferences();
        pluginEntries = getPluginEntries();
    }

    @Override
    public void handleStartTag(XmlPullParser xml) {
        if ("content".equals(xml.getName())) {
            String src = xml.getAttributeValue(null, "src");
            if (src != null) {
                rawUrl = src;
            }
        }
        super.handleStartTag(xml);
    }
}
