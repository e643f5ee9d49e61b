package io.toro.gloop.flatfile;

import java.util.Map;

/**
 * Stand-in for the outside io.toro.gloop library, which can't be had here: a fixed-width
 * descriptor, whose data maps column names to widths and is null until set.
 */
public class FixedWidthFlatFile extends FlatFileDescriptor {

    private char paddingCharacter;
    private String recordSeparator;
    private boolean leftJustified;
    private Map<String, Integer> data;

    public char getPaddingCharacter() {
        return paddingCharacter;
    }

    public void setPaddingCharacter(char paddingCharacter) {
        this.paddingCharacter = paddingCharacter;
    }

    public String getRecordSeparator() {
        return recordSeparator;
    }

    public void setRecordSeparator(String recordSeparator) {
        this.recordSeparator = recordSeparator;
    }

    public boolean isLeftJustified() {
        return leftJustified;
    }

    public void setLeftJustified(boolean leftJustified) {
        this.leftJustified = leftJustified;
    }

    public Map<String, Integer> getData() {
        return data;
    }

    public void setData(Map<String, Integer> data) {
        this.data = data;
    }
}
