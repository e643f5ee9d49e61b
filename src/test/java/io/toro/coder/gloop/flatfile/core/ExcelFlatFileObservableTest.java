/*
 * Checks that the sheet number reaches the ExcelFlatFile and is reported with its old and new
 * values.
 */
package io.toro.coder.gloop.flatfile.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.toro.gloop.flatfile.ExcelFlatFile;

import java.util.List;

import org.junit.jupiter.api.Test;

class ExcelFlatFileObservableTest extends RealmTest {

    @Test
    void sheetNumberWritesThroughAndIsAnnounced() {
        ExcelFlatFile file = new ExcelFlatFile();
        ExcelFlatFileObservable observable = new ExcelFlatFileObservable(file);
        List<String> events = record(observable);

        observable.setSheetNumber(2);

        assertEquals(2, file.getSheetNumber());
        // The old value 0 is the default of an int sheet number that was never set.
        assertEquals(List.of("sheetNumber:0>2"), events);
    }
}
