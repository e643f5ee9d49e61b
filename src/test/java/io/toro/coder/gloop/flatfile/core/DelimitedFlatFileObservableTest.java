/*
 * Checks that each delimited setting reaches the wrapped DelimitedFlatFile and fires an event
 * named after its key. It also checks that setting an equal value fires nothing.
 */
package io.toro.coder.gloop.flatfile.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.toro.gloop.flatfile.DelimitedFlatFile;

import java.util.List;

import org.junit.jupiter.api.Test;

class DelimitedFlatFileObservableTest extends RealmTest {

    @Test
    void eachSettingWritesThroughAndFiresItsKey() {
        DelimitedFlatFile file = new DelimitedFlatFile();
        DelimitedFlatFileObservable observable = new DelimitedFlatFileObservable(file);
        // Recording starts after construction, so only the setter calls below are captured.
        List<String> events = record(observable);

        observable.setCommentMarker('#');
        observable.setColumnDelimiter(';');
        observable.setEscapeCharacter('\\');
        observable.setNullString("NULL");
        observable.setQuoteMode("ALL");
        observable.setRecordSeparator("\n");
        observable.setTextDelimiter('"');
        observable.setAllowMissingColumnNames(true);
        observable.setIgnoreEmptyLines(true);
        observable.setIgnoreSurroundingSpaces(true);

        // The old values are null for the Character and String settings, which start unset, and
        // false for the boolean ones. Events arrive in the same order as the setter calls.
        assertEquals(List.of("commentMarker:null>#", "columnDelimiter:null>;", "escapeCharacter:null>\\",
                "nullString:null>NULL", "quoteMode:null>ALL", "recordSeparator:null>\n", "textDelimiter:null>\"",
                "allowMissingColumnNames:false>true", "ignoreEmptyLines:false>true",
                "ignoreSurroundingSpaces:false>true"), events);
        assertEquals('#', file.getCommentMarker());
        assertEquals(';', file.getColumnDelimiter());
        assertEquals('\\', file.getEscapeCharacter());
        assertEquals("NULL", file.getNullString());
        assertEquals("ALL", file.getQuoteMode());
        assertEquals("\n", file.getRecordSeparator());
        assertEquals('"', file.getTextDelimiter());
        assertTrue(file.isAllowMissingColumnNames());
        assertTrue(file.isIgnoreEmptyLines());
        assertTrue(file.isIgnoreSurroundingSpaces());
    }

    @Test
    void settingTheSameValueAgainFiresNothing() {
        DelimitedFlatFileObservable observable = new DelimitedFlatFileObservable(new DelimitedFlatFile());
        observable.setColumnDelimiter(',');
        // Recording starts only after ',' is already set, so the first call's event is not
        // captured.
        List<String> events = record(observable);

        // ',' equals ',' and is not null, so Model.firePropertyChange drops the event and the list
        // stays empty.
        observable.setColumnDelimiter(',');

        assertEquals(List.of(), events);
    }
}
