/*
 * Checks that FfdObserableFactory picks the observable class and flat file type for each of the
 * three descriptor kinds, and that it rejects anything else.
 */
package io.toro.coder.gloop.flatfile.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.toro.coder.gloop.flatfile.core.FlatFileDescriptorObservable.FlatFileType;
import io.toro.gloop.flatfile.DelimitedFlatFile;
import io.toro.gloop.flatfile.ExcelFlatFile;
import io.toro.gloop.flatfile.FixedWidthFlatFile;
import io.toro.gloop.flatfile.FlatFileDescriptor;

import org.junit.jupiter.api.Test;

class FfdObserableFactoryTest extends RealmTest {

    @Test
    void makeWrapsEachDescriptorInTheObservableOfItsType() {
        FlatFileDescriptorObservable<?> fixedWidth = FfdObserableFactory.make(new FixedWidthFlatFile());
        FlatFileDescriptorObservable<?> delimited = FfdObserableFactory.make(new DelimitedFlatFile());
        FlatFileDescriptorObservable<?> excel = FfdObserableFactory.make(new ExcelFlatFile());

        // The exact class is compared, not instanceof, so a subclass of the expected observable
        // would fail this test.
        assertEquals(FixedWidthFlatFileObservable.class, fixedWidth.getClass());
        assertEquals(FlatFileType.FIXED_WIDTH, fixedWidth.getFlatFileType());
        assertEquals(DelimitedFlatFileObservable.class, delimited.getClass());
        assertEquals(FlatFileType.DELIMITED, delimited.getFlatFileType());
        assertEquals(ExcelFlatFileObservable.class, excel.getClass());
        assertEquals(FlatFileType.SPREADSHEET, excel.getFlatFileType());
    }

    @Test
    void makeRefusesNullAndUnknownDescriptors() {
        assertThrows(IllegalArgumentException.class, () -> FfdObserableFactory.make(null));
        // An anonymous FlatFileDescriptor is none of the three known kinds. It, like null, is
        // expected to give IllegalArgumentException rather than a NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> FfdObserableFactory.make(new FlatFileDescriptor() {}));
    }
}
