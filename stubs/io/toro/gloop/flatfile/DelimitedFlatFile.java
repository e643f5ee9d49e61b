package io.toro.gloop.flatfile;

/**
 * Stand-in for the outside io.toro.gloop library, which can't be had here: a delimited descriptor.
 */
public class DelimitedFlatFile extends FlatFileDescriptor {

    private Character commentMarker;
    private Character columnDelimiter;
    private Character escapeCharacter;
    private String nullString;
    private String quoteMode;
    private String recordSeparator;
    private Character textDelimiter;
    private boolean allowMissingColumnNames;
    private boolean ignoreEmptyLines;
    private boolean ignoreSurroundingSpaces;

    public Character getCommentMarker() {
        return commentMarker;
    }

    public void setCommentMarker(Character commentMarker) {
        this.commentMarker = commentMarker;
    }

    public Character getColumnDelimiter() {
        return columnDelimiter;
    }

    public void setColumnDelimiter(Character columnDelimiter) {
        this.columnDelimiter = columnDelimiter;
    }

    public Character getEscapeCharacter() {
        return escapeCharacter;
    }

    public void setEscapeCharacter(Character escapeCharacter) {
        this.escapeCharacter = escapeCharacter;
    }

    public String getNullString() {
        return nullString;
    }

    public void setNullString(String nullString) {
        this.nullString = nullString;
    }

    public String getQuoteMode() {
        return quoteMode;
    }

    public void setQuoteMode(String quoteMode) {
        this.quoteMode = quoteMode;
    }

    public String getRecordSeparator() {
        return recordSeparator;
    }

    public void setRecordSeparator(String recordSeparator) {
        this.recordSeparator = recordSeparator;
    }

    public Character getTextDelimiter() {
        return textDelimiter;
    }

    public void setTextDelimiter(Character textDelimiter) {
        this.textDelimiter = textDelimiter;
    }

    public boolean isAllowMissingColumnNames() {
        return allowMissingColumnNames;
    }

    public void setAllowMissingColumnNames(boolean allowMissingColumnNames) {
        this.allowMissingColumnNames = allowMissingColumnNames;
    }

    public boolean isIgnoreEmptyLines() {
        return ignoreEmptyLines;
    }

    public void setIgnoreEmptyLines(boolean ignoreEmptyLines) {
        this.ignoreEmptyLines = ignoreEmptyLines;
    }

    public boolean isIgnoreSurroundingSpaces() {
        return ignoreSurroundingSpaces;
    }

    public void setIgnoreSurroundingSpaces(boolean ignoreSurroundingSpaces) {
        this.ignoreSurroundingSpaces = ignoreSurroundingSpaces;
    }
}
