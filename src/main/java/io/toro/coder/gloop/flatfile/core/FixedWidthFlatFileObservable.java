/*
 * Wraps a FixedWidthFlatFile and keeps its column-width map in step with a WritableMap that UI
 * code can bind to. The descriptor's map and the WritableMap are separate objects. setData and
 * setDataObservable create or attach the WritableMap, and one shared listener copies every later
 * change in it into the descriptor's map and fires a data change. The remaining setters write to
 * the descriptor and fire the old and new values.
 */
package io.toro.coder.gloop.flatfile.core;

import io.toro.gloop.flatfile.FixedWidthFlatFile;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.WritableMap;

public class FixedWidthFlatFileObservable extends FlatFileDescriptorObservable<FixedWidthFlatFile> {

    public static final String PROP_LEFT_JUSTIFIED = "leftJustified";
    public static final String PROP_PADDING_CHARACTER = "paddingCharacter";
    public static final String PROP_RECORD_SEPARATOR = "recordSeparator";
    public static final String PROP_DATA = "data";

    /**
     * Stays null until setData or setDataObservable runs. The constructor calls setData only when
     * the descriptor already has data.
     */
    private WritableMap<String, Integer> dataObservable;
    private IMapChangeListener<? super String, ? super Integer> dataListener;

    public FixedWidthFlatFileObservable(FixedWidthFlatFile fixedWidthFlatFile) {
        super(fixedWidthFlatFile);

        // when the Map<String, Integer> is updated internal to the observable update the backing flat file.
        this.dataListener = e -> {

            e.diff.getRemovedKeys().stream().forEach(k -> fixedWidthFlatFile.getData().remove(k));
            e.diff.getAddedKeys().stream().forEach(k -> fixedWidthFlatFile.getData().put(k, e.diff.getNewValue(k) ));
            e.diff.getChangedKeys().stream().forEach(k-> fixedWidthFlatFile.getData().put(k, e.diff.getNewValue(k) ));
            firePropertyChange(PROP_DATA, null, null);

        };

        if (fixedWidthFlatFile.getData() != null) {
            setData(fixedWidthFlatFile.getData());
        }

    }

    public char getPaddingCharacter() {
        return flatFileDescriptor.getPaddingCharacter();
    }

    public void setPaddingCharacter(char paddingCharacter) {
        char oldPaddingCharacter = flatFileDescriptor.getPaddingCharacter();
        flatFileDescriptor.setPaddingCharacter(paddingCharacter);
        firePropertyChange(PROP_PADDING_CHARACTER, oldPaddingCharacter, paddingCharacter);
    }

    public String getRecordSeparator() {
        return flatFileDescriptor.getRecordSeparator();
    }

    public void setRecordSeparator(String recordSeparator) {
        String oldRecordSeparator = flatFileDescriptor.getRecordSeparator();
        flatFileDescriptor.setRecordSeparator(recordSeparator);
        firePropertyChange(PROP_RECORD_SEPARATOR, oldRecordSeparator, recordSeparator);
    }

    public boolean isLeftJustified() {
        return flatFileDescriptor.isLeftJustified();
    }

    public void setLeftJustified(boolean leftJustified) {
        boolean oldLeftJustified = flatFileDescriptor.isLeftJustified();
        flatFileDescriptor.setLeftJustified(leftJustified);
        firePropertyChange(PROP_LEFT_JUSTIFIED, oldLeftJustified, leftJustified);
    }

    public void setData(Map<String, Integer> data) {
        Map<String, Integer> oldData = flatFileDescriptor.getData();
        flatFileDescriptor.setData(data);
        // Detaching the listener from the previous observable stops edits to that map from
        // reaching the descriptor. The new observable is filled before the listener is attached,
        // so putAll does not write the same entries back into the descriptor.
        if (dataObservable != null && dataListener != null) {
            dataObservable.removeMapChangeListener(dataListener);
        }
        dataObservable = new WritableMap<>();
        dataObservable.putAll(data);
        dataObservable.addMapChangeListener(dataListener);
        firePropertyChange(PROP_DATA, oldData, data);
    }

    public Map<String, Integer> getData() {
        return flatFileDescriptor.getData();
    }

    public void setDataObservable(WritableMap<String, Integer> dataObservable) {
        Map<String, Integer> oldData = flatFileDescriptor.getData();
        // The descriptor gets a HashMap copy, so the caller's map and the descriptor's map are
        // distinct objects. From then on, edits to dataObservable reach the copy only through
        // dataListener.
        Map<String, Integer> newData = new HashMap<>(dataObservable); // make a defensive copy of the input
        flatFileDescriptor.setData(newData);
        if (this.dataObservable != null && dataListener != null) {
            this.dataObservable.removeMapChangeListener(dataListener);
        }
        this.dataObservable = dataObservable;
        this.dataObservable.addMapChangeListener(dataListener); // changes to this observable modify the file descriptor
        firePropertyChange(PROP_DATA, oldData, newData);
    }

    public WritableMap<String, Integer> getDataObservable() {
        return dataObservable;
    }

    public FixedWidthFlatFile getFixedWidthFlatFile() {
        return flatFileDescriptor;
    }

    @Override
    public FlatFileType getFlatFileType() {
        return FlatFileType.FIXED_WIDTH;
    }

}
