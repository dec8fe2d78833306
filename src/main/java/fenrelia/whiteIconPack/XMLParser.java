/*
 * Loads the icon pack once. The constructor walks res/xml/appfilter.xml with a pull parser and
 * fills a map from each item's component to its drawable name, and getInstance keeps that one
 * parser for the whole process. getIcon then looks a component up and renders the named drawable
 * from the app's own resources into a new bitmap of the requested size.
 */
package fenrelia.whiteIconPack;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import fenrelia.sltheme.basicred.R;

/**
 * The white icon pack: res/xml/appfilter.xml maps components to the app's drawables.
 */
public class XMLParser {

    private static final String PREFIX = "ComponentInfo{";

    private static XMLParser instance;

    private final Context context;
    private final Map<ComponentName, String> drawables = new HashMap<>();

    private XMLParser(Context context) {
        this.context = context;
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.appfilter)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("item")) {
                    // component="ComponentInfo{package/class}"
                    String component = parser.getAttributeValue(null, "component");
                    // Cuts off the prefix and the last character, so
                    // ComponentInfo{com.a/com.a.Main} becomes com.a/com.a.Main; a later item for
                    // the same component replaces the earlier drawable name.
                    drawables.put(ComponentName.unflattenFromString(
                                    component.substring(PREFIX.length(), component.length() - 1)),
                            parser.getAttributeValue(null, "drawable"));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Thrown out of getInstance before instance is set, so the next call tries to read the
            // pack again.
            throw new IllegalStateException("cannot read the icon pack's appfilter", e);
        }
    }

    /**
     * The one shared parser; the pack is read once, from the given context's resources.
     */
    public static synchronized XMLParser getInstance(Context context) {
        // The context of the first call is kept; contexts passed in later calls are ignored.
        if (instance == null) {
            instance = new XMLParser(context);
        }
        return instance;
    }

    /**
     * The pack's icon for the component, drawn at width x height, or null when the pack has none.
     */
    public Bitmap getIcon(String packageName, String className, int category, int width, int height) {
        String name = drawables.get(new ComponentName(packageName, className));
        if (name == null) {
            return null;
        }
        Resources resources = context.getResources();
        // getIdentifier returns 0 for a name with no drawable in this package, and getDrawable
        // then throws.
        Drawable drawable = resources.getDrawable(
                resources.getIdentifier(name, "drawable", context.getPackageName()), null);
        Bitmap icon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(icon));
        return icon;
    }
}
