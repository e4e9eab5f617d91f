/*
 * Runs under Robolectric and checks that every R constant names a resource whose type and entry
 * match its nested class and field, that each one loads, and that the app's icon and banner use
 * the expected drawables.
 */
package com.galmemex.cyeth.five;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Resources res = context.getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // A null receiver works because R's fields are static.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
        if (type == R.drawable.class) {
          assertNotNull(res.getDrawable(id, null));
        } else {
          try (InputStream in = res.openRawResource(id)) {
            // read returns -1 at end of stream, so an empty resource fails here.
            assertTrue(in.read() >= 0);
          }
        }
      }
    }
    assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
    assertEquals(R.drawable.banner, context.getApplicationInfo().banner);
  }
}
