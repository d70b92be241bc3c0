/*
 * Reads an LCDV XML document with Android's `XmlPullParser` into the `LcdvInfo` held by this
 * parser. The trimmed text of `LCDV_BASE` becomes the base, and each `ATTRIBUT` element's trimmed
 * text is appended to the attribute list. Every `parse` call writes into the same `LcdvInfo`, so
 * attributes accumulate across calls while the base is overwritten. Namespace processing is off,
 * so tag names are matched as written.
 */
package fr.cynenex.scanmycar.lcdv;

import android.util.Xml;

import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LcdvXmlParser {

    private LcdvInfo lcdvInfo = new LcdvInfo();
    private String namespace = null;

    public LcdvInfo getLcdvInfo() {
        return this.lcdvInfo;
    }

    public void parse(InputStream in) throws IOException, XmlPullParserException {
        // `InputStreamReader` without a charset uses the platform default charset to decode the
        // stream.
        this.parse(new InputStreamReader(in));
    }

    public void parse(String str) throws IOException, XmlPullParserException {
        this.parse(new StringReader(str));
    }

    public void parse(Reader in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(in);
        int event = parser.getEventType();
        // Holds the name of the most recently opened element. Any `END_TAG` resets it to "", so
        // text after a nested element closes inside its parent is ignored.
        String currentTag = "";
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    currentTag = parser.getName();
                    break;
                case XmlPullParser.END_TAG:
                    currentTag = "";
                    break;
                case XmlPullParser.TEXT:
                    if ("LCDV_BASE".equals(currentTag)) {
                        this.lcdvInfo.setLcdvBase(parser.getText().trim());
                    } else if ("ATTRIBUT".equals(currentTag)) {
                        // Each `ATTRIBUT` element adds one entry, and duplicate codes are kept.
                        this.lcdvInfo.getAttributs().add(parser.getText().trim());
                    }
                    break;
                default:
                    break;
            }
            event = parser.next();
        }
    }


}
