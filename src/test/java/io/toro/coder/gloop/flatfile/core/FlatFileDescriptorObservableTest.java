/*
 * Checks the settings every descriptor shares, the model that an observable gives its descriptor,
 * and how edits to the model's column list land in the descriptor's GloopModel.
 */
package io.toro.coder.gloop.flatfile.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.toro.coder.gloop.core.model.GloopModelObservable;
import io.toro.gloop.flatfile.ExcelFlatFile;
import io.toro.gloop.object.property.GloopModel;
import io.toro.gloop.object.property.GloopProperty;

import java.util.List;

import org.junit.jupiter.api.Test;

class FlatFileDescriptorObservableTest extends RealmTest {

    @Test
    void aDescriptorGetsAModelAndItsSharedSettingsWriteThrough() {
        ExcelFlatFile file = new ExcelFlatFile();
        ExcelFlatFileObservable observable = new ExcelFlatFileObservable(file);
        List<String> events = record(observable);

        observable.setComments("orders");
        observable.setEncoding("UTF-8");
        observable.setFirstDataRow(2);
        observable.setWriteColumnNames(true);

        // The old values are the unset defaults: null for the strings, 0 for firstDataRow and
        // false for writeColumnNames.
        assertEquals(List.of("comments:null>orders", "encoding:null>UTF-8", "firstDataRow:0>2",
                "writeColumnNames:false>true"), events);
        assertEquals("orders", file.getComments());
        assertEquals("UTF-8", file.getEncoding());
        assertEquals(2, file.getFirstDataRow());
        assertTrue(file.isWriteColumnNames());
        assertEquals("flatFileInput", file.getModel().getName());
        assertSame(file.getModel(), observable.getModel().getGloopObject());
    }

    @Test
    void columnEditsThroughTheModelLandInTheDescriptorAndAreReported() {
        ExcelFlatFile file = new ExcelFlatFile();
        GloopProperty id = new GloopProperty("id");
        file.setModel(new GloopModel("orders"));
        file.getModel().getProperties().add(id);
        ExcelFlatFileObservable observable = new ExcelFlatFileObservable(file);
        GloopModelObservable model = observable.getModel();
        List<String> events = record(observable);

        assertSame(id, model.getProperties().get(0).getGloopObject());
        assertSame(model, model.getProperties().get(0).getParent());
        // The column is added at position 1 of the WritableList, and the list listener inserts it
        // at index 1 of the model's own list.
        GloopProperty name = addColumn(model, "name");
        assertEquals(List.of(id, name), file.getModel().getProperties());
        // Removing entry 0 gives a removal diff at position 0, which removes id from the
        // GloopModel.
        model.getProperties().remove(0);

        assertEquals(List.of(name), file.getModel().getProperties());
        // There is one event per list change, each null to null. Model does not drop it, because
        // null and null still fire, and the descriptor observable passes it on.
        assertEquals(List.of("properties:null>null", "properties:null>null"), events);
    }
}
