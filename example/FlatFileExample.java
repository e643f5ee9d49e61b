/*
 * Builds a descriptor root inside a realm tied to the main thread. It adds two columns and some
 * delimited settings through the observables, then swaps in a fixed-width descriptor and fills in
 * its column widths. A listener on the root prints each change as it is reported. The last lines
 * read the plain fixed-width descriptor directly, so they show which values the swap carried over.
 */
import io.toro.coder.gloop.core.model.CoderGloopResolver;
import io.toro.coder.gloop.core.model.GloopModelObservable;
import io.toro.coder.gloop.core.model.GloopObservableFactory;
import io.toro.coder.gloop.flatfile.core.DelimitedFlatFileObservable;
import io.toro.coder.gloop.flatfile.core.FfdObserableFactory;
import io.toro.coder.gloop.flatfile.core.FixedWidthFlatFileObservable;
import io.toro.coder.gloop.flatfile.core.FlatFileDescriptorRoot;
import io.toro.gloop.flatfile.FixedWidthFlatFile;
import io.toro.gloop.object.property.GloopProperty;

import java.util.HashMap;

import org.eclipse.core.databinding.observable.Realm;

/**
 * Edits a descriptor the way the editor would: two columns, a few delimited settings, then a swap
 * to fixed width with two column widths, printing each event the root reports.
 */
public class FlatFileExample {

    public static void main(String[] args) {
        // The editor supplies the realm; here it is one bound to this thread.
        Thread thread = Thread.currentThread();
        Realm realm = new Realm() {
            @Override
            public boolean isCurrent() {
                // Only the thread that ran main counts as inside this realm, and Eclipse
                // observables such as WritableList check the realm when they are used.
                return Thread.currentThread() == thread;
            }
        };
        // runWithDefault makes this realm the default only while run executes, so the WritableList
        // and WritableMap created there pick it up.
        Realm.runWithDefault(realm, FlatFileExample::run);
    }

    private static void run() {
        FlatFileDescriptorRoot root = new FlatFileDescriptorRoot();
        root.addPropertyChangeListener(e -> System.out.println(
                "event " + e.getPropertyName() + ": " + e.getOldValue() + " -> " + e.getNewValue()));

        GloopModelObservable model = root.getFlatFileDescriptor().getModel();
        for (String column : new String[] {"id", "name"}) {
            model.getProperties().add(GloopObservableFactory.make(
                    CoderGloopResolver.empty(), false, model, new GloopProperty(column)));
        }
        // A new root starts with a delimited descriptor, so this cast holds.
        DelimitedFlatFileObservable delimited = (DelimitedFlatFileObservable) root.getFlatFileDescriptor();
        delimited.setColumnDelimiter(';');
        delimited.setEncoding("UTF-8");
        delimited.setWriteColumnNames(true);

        FixedWidthFlatFile fixedWidthFile = new FixedWidthFlatFile();
        // The fixed-width descriptor's width map is null until it is set, so an empty map is given
        // before the descriptor is wrapped.
        fixedWidthFile.setData(new HashMap<>());
        // As the root's tests check, the swap carries the encoding, writeColumnNames and the id
        // and name columns into fixedWidthFile. The column delimiter has no field on the
        // fixed-width descriptor.
        root.setFlatFileDescriptor(FfdObserableFactory.make(fixedWidthFile));
        FixedWidthFlatFileObservable fixedWidth = (FixedWidthFlatFileObservable) root.getFlatFileDescriptor();
        fixedWidth.getDataObservable().put("id", 6);
        fixedWidth.getDataObservable().put("name", 20);

        System.out.println("type: " + fixedWidth.getFlatFileType());
        System.out.println("encoding: " + fixedWidthFile.getEncoding());
        System.out.println("writeColumnNames: " + fixedWidthFile.isWriteColumnNames());
        fixedWidthFile.getModel().getProperties().forEach(p -> System.out.println("column: " + p.getName()));
        System.out.println("widths: " + fixedWidthFile.getData());
    }
}
