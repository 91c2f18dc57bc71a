/*
 * Reads every static int in each nested class of R by reflection and checks the packing: top byte
 * 0x7f, second byte a type shared within one nested class and distinct across classes, and no
 * value repeated anywhere.
 */
package com.lorlavia.production14132;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreTypedAndUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Field[] fields = kind.getDeclaredFields();
      // The first field sets the class's type byte; shift binds before the mask, so 0x7f030001
      // yields 0x03.
      int type = fields[0].getInt(null) >>> 16 & 0xff;
      assertTrue(kind.getSimpleName(), types.add(type));
      for (Field f : fields) {
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        assertEquals(f.getName(), type, id >>> 16 & 0xff);
        assertTrue(f.getName(), ids.add(id));
      }
    }
    // Exactly eight nested classes must exist, each with its own type byte.
    assertEquals(8, types.size());
  }
}
