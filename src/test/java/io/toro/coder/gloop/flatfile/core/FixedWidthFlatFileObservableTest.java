/*
 * Checks the fixed-width settings, the write-through of the column-width map, and the copying and
 * detaching done by setDataObservable.
 */
package io.toro.coder.gloop.flatfile.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.toro.gloop.flatfile.FixedWidthFlatFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.observable.map.WritableMap;
import org.junit.jupiter.api.Test;

class FixedWidthFlatFileObservableTest extends RealmTest {

    @Test
    void settingsWriteThroughAndFireTheirKeys() {
        FixedWidthFlatFile file = new FixedWidthFlatFile();
        FixedWidthFlatFileObservable observable = new FixedWidthFlatFileObservable(file);
        List<String> events = record(observable);

        observable.setPaddingCharacter('*');
        observable.setRecordSeparator("\n");
        observable.setLeftJustified(true);

        // The old padding value is the char default, the NUL character, which prints as "\0".
        // recordSeparator starts null and leftJustified starts false.
        assertEquals(List.of("paddingCharacter:\0>*", "recordSeparator:null>\n", "leftJustified:false>true"), events);
        assertEquals('*', file.getPaddingCharacter());
        assertEquals("\n", file.getRecordSeparator());
        assertTrue(file.isLeftJustified());
    }

    @Test
    void dataObservableEditsReachTheDescriptor() {
        FixedWidthFlatFile file = new FixedWidthFlatFile();
        // Map.of gives an unmodifiable map, so its entries are copied into a HashMap first.
        file.setData(new HashMap<>(Map.of("id", 4)));
        FixedWidthFlatFileObservable observable = new FixedWidthFlatFileObservable(file);
        List<String> events = record(observable);

        // This adds a key, replaces "id" (4 becomes 6), then removes "name". Each of the three
        // edits fires one "data" event with null old and new values, so the event carries no
        // detail about the key.
        observable.getDataObservable().put("name", 20);
        observable.getDataObservable().put("id", 6);
        assertEquals(Map.of("id", 6, "name", 20), file.getData());
        observable.getDataObservable().remove("name");

        assertEquals(Map.of("id", 6), file.getData());
        assertEquals(List.of("data:null>null", "data:null>null", "data:null>null"), events);
    }

    @Test
    void setDataObservableGivesTheDescriptorACopyAndDetachesTheOldObservable() {
        FixedWidthFlatFile file = new FixedWidthFlatFile();
        FixedWidthFlatFileObservable observable = new FixedWidthFlatFileObservable(file);
        // setData gives the descriptor a map, and replaced is the data observable in place after
        // that call.
        observable.setData(new HashMap<>());
        WritableMap<String, Integer> replaced = observable.getDataObservable();
        WritableMap<String, Integer> widths = new WritableMap<>();
        widths.put("id", 4);

        observable.setDataObservable(widths);
        widths.put("name", 20);
        // The put on the replaced observable must not reach the descriptor, so "gone" is absent
        // from the expected map.
        replaced.put("gone", 1);

        assertNotSame(widths, file.getData());
        assertEquals(Map.of("id", 4, "name", 20), file.getData());
    }
}
