package io.toro.coder.gloop.flatfile.core;

import io.toro.coder.core.databind.model.Model;
import io.toro.gloop.flatfile.DelimitedFlatFile;

import java.util.Objects;

/**
 * Root model holding the current flat file descriptor.  When the descriptor is replaced (e.g. switching between
 * Delimited and FixedWidth), the common settings and model properties are carried over to the new one.
 */
public class FlatFileDescriptorRoot extends Model {

    /**
     * Fired when the whole descriptor is swapped, not when one of its settings changes.
     */
    public static final String P_FLAT_FILE_DESCRIPTOR = "flatFileDescriptor";
    private FlatFileDescriptorObservable<?> flatFileDescriptor;

    /**
     * Starts as a delimited descriptor, so the field is never null after construction.
     */
    public FlatFileDescriptorRoot() {
        this.flatFileDescriptor = new DelimitedFlatFileObservable(new DelimitedFlatFile());
        observeModel(this.flatFileDescriptor);
    }

    public FlatFileDescriptorObservable<?> getFlatFileDescriptor() {
        return this.flatFileDescriptor;
    }

    /**
     * The new descriptor inherits the old one's encoding, first data row, write-column-names flag
     * and, if it has none, its model properties.
     */
    public void setFlatFileDescriptor(FlatFileDescriptorObservable<?> flatFileDescriptor) {
        Objects.requireNonNull(flatFileDescriptor, "null flatFileDescriptir" );

        if (this.flatFileDescriptor != null) {
            // Runs before the swap and before the event so listeners see an already-populated
            // descriptor.
            FfdObserableFactory.copyTo(this.flatFileDescriptor, flatFileDescriptor);
        }

        FlatFileDescriptorObservable<?> oldFlatFileDescriptor = this.flatFileDescriptor;
        this.flatFileDescriptor = flatFileDescriptor;
        unobserveModel(oldFlatFileDescriptor);
        observeModel(flatFileDescriptor);
        firePropertyChange(P_FLAT_FILE_DESCRIPTOR, oldFlatFileDescriptor, flatFileDescriptor);
    }

}
