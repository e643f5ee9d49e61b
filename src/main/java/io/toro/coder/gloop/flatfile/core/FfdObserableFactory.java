/*
 * Builds the observable wrapper that matches a descriptor's concrete type. It also carries shared
 * settings and model properties from one wrapper to another when the descriptor is swapped.
 */
package io.toro.coder.gloop.flatfile.core;

import io.toro.gloop.flatfile.DelimitedFlatFile;
import io.toro.gloop.flatfile.ExcelFlatFile;
import io.toro.gloop.flatfile.FixedWidthFlatFile;
import io.toro.gloop.flatfile.FlatFileDescriptor;

public abstract class FfdObserableFactory {

    private FfdObserableFactory() {}


    /**
     * Tests the descriptor against each supported type in turn and wraps it in the matching
     * observable. A null or unsupported descriptor matches none of them and ends in
     * IllegalArgumentException.
     */
    public static FlatFileDescriptorObservable<?> make(FlatFileDescriptor ffd) {

        if (ffd instanceof FixedWidthFlatFile) {
            return new FixedWidthFlatFileObservable((FixedWidthFlatFile) ffd);
        }
        if (ffd instanceof DelimitedFlatFile) {
            return new DelimitedFlatFileObservable((DelimitedFlatFile) ffd);
        }
        if (ffd instanceof ExcelFlatFile) {
            return new ExcelFlatFileObservable((ExcelFlatFile) ffd);
        }

        throw new IllegalArgumentException("Unknown ffd type " + ffd);

    }

    public static FlatFileDescriptorObservable<?> copyTo(FlatFileDescriptorObservable<?> srcFfd, FlatFileDescriptorObservable<?> destFfd) {

        // Copies the encoding, first data row and write-column-names flag, but not the comments.
        // Properties move only into an empty destination model: each one is added as the same
        // object and re-parented to that model.
        destFfd.setEncoding(srcFfd.getEncoding());
        destFfd.setFirstDataRow(srcFfd.getFirstDataRow());
        // if FfdRoot already has a model use it.  Else copy from old
        if (destFfd.getModel().getProperties().isEmpty()) {
            destFfd.getModel().getProperties().addAll(srcFfd.getModel().getProperties());
            srcFfd.getModel().getProperties()
                    .forEach(gloopObject -> gloopObject.setParent(destFfd.getModel()));
        }
        destFfd.setWriteColumnNames(srcFfd.isWriteColumnNames());

        return destFfd;

    }
}
