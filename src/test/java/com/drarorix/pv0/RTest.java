/*
 * Checks under Robolectric that the generated R table agrees with Resources: package name and
 * label, every id mapping back to its type and entry name, and one resource of each kind loading
 * with expected content.
 */
package com.drarorix.pv0;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test public void appLoadsWithItsLabel() {
    assertEquals("com.drarorix.pv0", context.getPackageName());
    // The label is compared with app_name rather than a literal.
    assertEquals(res.getString(R.string.app_name),
        context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
  }

  @Test public void everyIdResolvesToItsName() throws Exception {
    // Each nested class of R names a resource type, so its simple name must match the type
    // reported for its ids.
    for (Class<?> type : R.class.getDeclaredClasses())
      for (Field f : type.getFields()) {
        // A null receiver works because R constants are static.
        int id = f.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(f.getName(), res.getResourceEntryName(id));
      }
  }

  @Test public void eachKindLoads() throws Exception {
    String name = res.getString(R.string.addon_aspect_scale);
    int bg = res.getColor(R.color.bg, null);
    Drawable dpad = res.getDrawable(R.drawable.dpad, null);
    XmlResourceParser xml = res.getXml(R.xml.shortcuts);
    assertNotNull(dpad);
    assertNotNull(res.getDrawable(R.mipmap.icon, null));
    // Skips parser events before the root element so getName below reports it.
    while (xml.next() != XmlResourceParser.START_TAG) {}
    assertEquals("Aspect scale", name);
    assertEquals(0xff000000, bg);
    assertEquals("shortcuts", xml.getName());
  }
}
