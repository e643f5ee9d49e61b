/*
 * Checks that swapping a root's descriptor reports one event and carries the shared settings and
 * columns over. It also checks that a new descriptor keeps columns it already has, and that only
 * the current descriptor's changes are reported.
 */
package io.toro.coder.gloop.flatfile.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.toro.gloop.flatfile.ExcelFlatFile;
import io.toro.gloop.flatfile.FixedWidthFlatFile;
import io.toro.gloop.object.property.GloopModel;
import io.toro.gloop.object.property.GloopProperty;

import java.util.List;

import org.junit.jupiter.api.Test;

class FlatFileDescriptorRootTest extends RealmTest {

    @Test
    void aSwapCarriesTheSharedSettingsAndColumnsOverAndIsAnnounced() {
        FlatFileDescriptorRoot root = new FlatFileDescriptorRoot();
        FlatFileDescriptorObservable<?> delimited = root.getFlatFileDescriptor();
        // A new root starts with a delimited descriptor.
        assertEquals(FlatFileDescriptorObservable.FlatFileType.DELIMITED, delimited.getFlatFileType());
        delimited.setEncoding("UTF-8");
        delimited.setFirstDataRow(2);
        delimited.setWriteColumnNames(true);
        GloopProperty id = addColumn(delimited.getModel(), "id");
        // Recording starts after the setup, so the swap event is the only one expected.
        List<String> events = record(root);
        FixedWidthFlatFile file = new FixedWidthFlatFile();
        FlatFileDescriptorObservable<?> fixedWidth = FfdObserableFactory.make(file);

        root.setFlatFileDescriptor(fixedWidth);

        assertSame(fixedWidth, root.getFlatFileDescriptor());
        // There is a single event whose old and new values are the two descriptor observables,
        // matched through their string forms.
        assertEquals(List.of("flatFileDescriptor:" + delimited + ">" + fixedWidth), events);
        assertEquals("UTF-8", file.getEncoding());
        assertEquals(2, file.getFirstDataRow());
        assertTrue(file.isWriteColumnNames());
        assertEquals(List.of(id), file.getModel().getProperties());
        // The carried column's observable has the new descriptor's model observable as its parent,
        // not the old one.
        assertSame(fixedWidth.getModel(), fixedWidth.getModel().getProperties().get(0).getParent());
        // A null descriptor is expected to throw NullPointerException.
        assertThrows(NullPointerException.class, () -> root.setFlatFileDescriptor(null));
    }

    @Test
    void aSwapKeepsTheNewDescriptorsOwnColumns() {
        FlatFileDescriptorRoot root = new FlatFileDescriptorRoot();
        addColumn(root.getFlatFileDescriptor().getModel(), "id");
        ExcelFlatFile file = new ExcelFlatFile();
        GloopProperty sheetColumn = new GloopProperty("a");
        file.setModel(new GloopModel("sheet"));
        file.getModel().getProperties().add(sheetColumn);

        root.setFlatFileDescriptor(FfdObserableFactory.make(file));

        // The root's id column is not added: the Excel file already had column a and keeps only
        // that.
        assertEquals(List.of(sheetColumn), file.getModel().getProperties());
    }

    @Test
    void theRootReportsTheChangesOfItsCurrentDescriptorOnly() {
        FlatFileDescriptorRoot root = new FlatFileDescriptorRoot();
        List<String> events = record(root);
        FlatFileDescriptorObservable<?> delimited = root.getFlatFileDescriptor();
        delimited.setEncoding("UTF-8");
        ExcelFlatFileObservable excel = new ExcelFlatFileObservable(new ExcelFlatFile());
        root.setFlatFileDescriptor(excel);
        // Clearing drops the events fired before and during the swap.
        events.clear();

        excel.setSheetNumber(3);
        // UTF-8 to ASCII is a real change that Model would fire. It is missing from the events
        // only because the root no longer passes on the old descriptor's changes.
        delimited.setEncoding("ASCII");

        assertEquals(List.of("sheetNumber:0>3"), events);
    }
}
