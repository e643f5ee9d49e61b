/*
 * Base for the flat-file wrappers: it holds a FlatFileDescriptor, wraps that descriptor's
 * GloopModel in an observable, and exposes the settings shared by all flat-file types. Each setter
 * reads the old value from the descriptor, stores the new value, then fires a change under one of
 * the PROP_ constants. Subclasses add their own settings and report which FlatFileType they wrap.
 */
package io.toro.coder.gloop.flatfile.core;

import io.toro.coder.core.databind.model.Model;
import io.toro.coder.gloop.core.model.CoderGloopResolver;
import io.toro.coder.gloop.core.model.GloopModelObservable;
import io.toro.coder.gloop.core.model.GloopObservableFactory;
import io.toro.gloop.flatfile.FlatFileDescriptor;
import io.toro.gloop.object.property.GloopModel;

/**
 * The base class for observables that contain Flat File Descriptors
 * @param <T> a Flat File Descriptor
 */
public abstract class FlatFileDescriptorObservable<T extends FlatFileDescriptor> extends Model {
    public static final String PROP_COMMENTS = "comments";
    public static final String PROP_ENCODING = "encoding";
    public static final String PROP_FIRST_DATA_ROW = "firstDataRow";
    public static final String PROP_WRITE_COLUMN_NAMES = "writeColumnNames";
    public static final String PROP_MODEL = "model";

    /**
     * Protected so that subclasses can call their type-specific getters and setters on it without
     * casting.
     */
    protected T flatFileDescriptor;
    private GloopModelObservable model;

    public FlatFileDescriptorObservable(T flatFileDescriptor) {
        this.flatFileDescriptor = flatFileDescriptor;
        // A descriptor without a model is given one named flatFileInput, which changes the
        // caller's object. This step is needed because the observable below is built from that
        // model.
        if (flatFileDescriptor.getModel() == null) {
            flatFileDescriptor.setModel(new GloopModel("flatFileInput"));
        }

        // Built once here with CoderGloopResolver.empty() and cast to GloopModelObservable.
        // getModel returns this same instance, and copyTo in FfdObserableFactory adds properties
        // to its list.
        this.model = (GloopModelObservable) GloopObservableFactory.make(
                CoderGloopResolver.empty(),
                false,
                null,
                flatFileDescriptor.getModel());

        observeModel(this.model);
    }

    public String getComments() {
        return flatFileDescriptor.getComments();
    }

    public void setComments(String comments) {
        String oldComment = flatFileDescriptor.getComments();
        flatFileDescriptor.setComments(comments);
        firePropertyChange(PROP_COMMENTS, oldComment, comments);
    }

    public String getEncoding() {
        return flatFileDescriptor.getEncoding();
    }

    public void setEncoding(String encoding) {
        String oldEncoding = flatFileDescriptor.getEncoding();
        flatFileDescriptor.setEncoding(encoding);
        firePropertyChange(PROP_ENCODING, oldEncoding, encoding);
    }

    public int getFirstDataRow() {
        return flatFileDescriptor.getFirstDataRow();
    }

    public void setFirstDataRow(int firstDataRow) {
        int oldFirstDataRow = flatFileDescriptor.getFirstDataRow();
        flatFileDescriptor.setFirstDataRow(firstDataRow);
        firePropertyChange(PROP_FIRST_DATA_ROW, oldFirstDataRow, firstDataRow);
    }

    public boolean isWriteColumnNames() {
        return flatFileDescriptor.isWriteColumnNames();
    }

    public void setWriteColumnNames(boolean writeColumnNames) {
        boolean oldWriteColumnNames = flatFileDescriptor.isWriteColumnNames();
        flatFileDescriptor.setWriteColumnNames(writeColumnNames);
        firePropertyChange(PROP_WRITE_COLUMN_NAMES, oldWriteColumnNames, writeColumnNames);
    }

    public GloopModelObservable getModel() {
        return model;
    }

    public T getFlatFileDescriptor() {
        return flatFileDescriptor;
    }

    abstract public FlatFileType getFlatFileType();

    /**
     * One constant per wrapper subclass: DelimitedFlatFileObservable reports DELIMITED,
     * FixedWidthFlatFileObservable reports FIXED_WIDTH and ExcelFlatFileObservable reports
     * SPREADSHEET.
     */
    public enum FlatFileType {
        DELIMITED,
        FIXED_WIDTH,
        SPREADSHEET
    }

}
