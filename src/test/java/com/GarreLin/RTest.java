/*
 * Uses reflection to check the ids in R's nested classes. Outside styleable, each id's top 16 bits
 * must be 0x7f00 joined with its type's byte, and no id may appear twice. Each styleable int index
 * is paired with the int[] set whose name, plus an underscore, is its longest prefix. The index
 * must pick the id of the attr named by the rest.
 */
package com.GarreLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    private static final Map<String, Integer> TYPE_BYTES = Map.ofEntries(
            Map.entry("attr", 0x01), Map.entry("drawable", 0x02), Map.entry("layout", 0x03),
            Map.entry("raw", 0x04), Map.entry("style", 0x05), Map.entry("string", 0x06),
            Map.entry("color", 0x07), Map.entry("id", 0x08), Map.entry("dimen", 0x09),
            Map.entry("integer", 0x0a), Map.entry("bool", 0x0b), Map.entry("menu", 0x0c));

    @Test
    public void everyIdCarriesPackageAndItsTypeByteAndIsUnique() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds small indices and arrays, not ids, so the prefix check would fail on
            // it.
            if (type == R.styleable.class) {
                continue;
            }
            // A nested class missing from TYPE_BYTES fails here instead of being skipped.
            Integer typeByte = TYPE_BYTES.get(type.getSimpleName());
            assertNotNull("no type byte for R." + type.getSimpleName(), typeByte);
            for (Field field : type.getFields()) {
                String name = "R." + type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // For example, 0x7f030002 >>> 16 is 0x7f03, which is 0x7f00 | 0x03, the layout
                // byte.
                assertEquals(name + " = 0x" + Integer.toHexString(id), 0x7f00 | typeByte, id >>> 16);
                // put returns the earlier owner of the id, so a collision names both fields.
                String other = seen.put(id, name);
                assertTrue(name + " has the id of " + other, other == null);
            }
        }
        assertEquals(0x7f030002, R.layout.activity_main);
        assertEquals(0x7f08002a, R.id.clearMemory);
    }

    @Test
    public void everyStyleableIndexPicksItsAttr() throws Exception {
        for (Field index : R.styleable.class.getFields()) {
            if (index.getType() != int.class) {
                continue;
            }
            Field set = null;
            for (Field candidate : R.styleable.class.getFields()) {
                // The longest prefix wins, so a set named A_B beats a set named A for the index
                // A_B_c.
                if (candidate.getType() == int[].class && index.getName().startsWith(candidate.getName() + "_")
                        && (set == null || candidate.getName().length() > set.getName().length())) {
                    set = candidate;
                }
            }
            assertNotNull("no set for R.styleable." + index.getName(), set);
            // MapAttrs_cameraZoom leaves cameraZoom.
            String attr = index.getName().substring(set.getName().length() + 1);
            int[] ids = (int[]) set.get(null);
            // A missing attr makes getField throw, which fails the test.
            assertEquals("R.styleable." + index.getName(), R.attr.class.getField(attr).getInt(null), ids[index.getInt(null)]);
        }
    }
}
