package io.toro.gloop.flatfile;

import io.toro.gloop.object.property.GloopModel;

/**
 * Stand-in for the outside io.toro.gloop library, which can't be had here: the settings shared by
 * every flat file descriptor, kept as given.
 */
public abstract class FlatFileDescriptor {

    private String comments;
    private String encoding;
    private int firstDataRow;
    private boolean writeColumnNames;
    private GloopModel model;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public int getFirstDataRow() {
        return firstDataRow;
    }

    public void setFirstDataRow(int firstDataRow) {
        this.firstDataRow = firstDataRow;
    }

    public boolean isWriteColumnNames() {
        return writeColumnNames;
    }

    public void setWriteColumnNames(boolean writeColumnNames) {
        this.writeColumnNames = writeColumnNames;
    }

    public GloopModel getModel() {
        return model;
    }

    public void setModel(GloopModel model) {
        this.model = model;
    }
}
