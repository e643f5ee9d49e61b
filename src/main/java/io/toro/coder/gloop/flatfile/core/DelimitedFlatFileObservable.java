/*
 * Wraps a DelimitedFlatFile so that each delimited-format setting can be read and changed through
 * bean-style accessors. Every setter writes straight into the wrapped descriptor and then
 * announces the change. Each setter uses the same order: read the current value from the
 * descriptor, store the new one, then call firePropertyChange with the property-name constant, the
 * old value and the new value. The wrapped descriptor, its model and the shared comment, encoding,
 * first-row and column-name settings come from FlatFileDescriptorObservable. This class adds only
 * the delimited settings and reports its type as DELIMITED.
 */
package io.toro.coder.gloop.flatfile.core;

import io.toro.gloop.flatfile.DelimitedFlatFile;

public class DelimitedFlatFileObservable extends FlatFileDescriptorObservable<DelimitedFlatFile> {

    /**
     * Property names that the matching setters below pass to firePropertyChange, so listeners must
     * match against these strings. PROP_RECORD_SEPARATOR has the same value as the constant of
     * that name in FixedWidthFlatFileObservable.
     */
    public static final String PROP_COMMENT_MARKER = "commentMarker";
    public static final String PROP_ESCAPE_CHARACTER = "escapeCharacter";
    public static final String PROP_NULL_STRING = "nullString";
    public static final String PROP_QUOTE_MODE = "quoteMode";
    public static final String PROP_RECORD_SEPARATOR = "recordSeparator";
    public static final String PROP_TEXT_DELIMITER = "textDelimiter";
    public static final String PROP_ALLOW_MISSING_COLUMN_NAMES = "allowMissingColumnNames";
    public static final String PROP_IGNORE_EMPTY_LINES = "ignoreEmptyLines";
    public static final String PROP_IGNORE_SURROUNDING_SPACES = "ignoreSurroundingSpaces";
    public static final String PROP_COLUMN_DELIMITER = "columnDelimiter";

    /**
     * The descriptor goes to the base constructor, which stores it and gives it a model if it has
     * none. A null descriptor fails there with a NullPointerException when its model is read.
     */
    public DelimitedFlatFileObservable(DelimitedFlatFile delimitedFlatFile) {
        super(delimitedFlatFile);
    }

    public Character getCommentMarker() {
        return flatFileDescriptor.getCommentMarker();
    }

    public void setCommentMarker(Character commentMarker) {
        // The old value is read before the setter runs, because afterwards the descriptor holds
        // only the new one. The event then carries both values, for example ',' as old and ';' as
        // new when switching to semicolons.
        Character oldCommentMarker = flatFileDescriptor.getCommentMarker();
        flatFileDescriptor.setCommentMarker(commentMarker);
        firePropertyChange(PROP_COMMENT_MARKER, oldCommentMarker, commentMarker);
    }

    public Character getColumnDelimiter() {
        return flatFileDescriptor.getColumnDelimiter();
    }

    public void setColumnDelimiter(Character columnDelimiter) {
        Character oldColumnDelimiter = flatFileDescriptor.getColumnDelimiter();
        flatFileDescriptor.setColumnDelimiter(columnDelimiter);
        firePropertyChange(PROP_COLUMN_DELIMITER, oldColumnDelimiter, columnDelimiter);
    }

    public Character getEscapeCharacter() {
        return flatFileDescriptor.getEscapeCharacter();
    }

    public void setEscapeCharacter(Character escapeCharacter) {
        Character oldEscapeCharacter = flatFileDescriptor.getEscapeCharacter();
        flatFileDescriptor.setEscapeCharacter(escapeCharacter);
        firePropertyChange(PROP_ESCAPE_CHARACTER, oldEscapeCharacter, escapeCharacter);
    }

    public String getNullString() {
        return flatFileDescriptor.getNullString();
    }

    public void setNullString(String nullString) {
        String oldNullString = flatFileDescriptor.getNullString();
        flatFileDescriptor.setNullString(nullString);
        firePropertyChange(PROP_NULL_STRING, oldNullString, nullString);
    }

    public String getQuoteMode() {
        return flatFileDescriptor.getQuoteMode();
    }

    public void setQuoteMode(String quoteMode) {
        String oldQuoteMode = flatFileDescriptor.getQuoteMode();
        flatFileDescriptor.setQuoteMode(quoteMode);
        firePropertyChange(PROP_QUOTE_MODE, oldQuoteMode, quoteMode);
    }

    public String getRecordSeparator() {
        return flatFileDescriptor.getRecordSeparator();
    }

    public void setRecordSeparator(String recordSeparator) {
        String oldRecordSeparator = flatFileDescriptor.getRecordSeparator();
        flatFileDescriptor.setRecordSeparator(recordSeparator);
        firePropertyChange(PROP_RECORD_SEPARATOR, oldRecordSeparator, recordSeparator);
    }

    public Character getTextDelimiter() {
        return flatFileDescriptor.getTextDelimiter();
    }

    public void setTextDelimiter(Character textDelimiter) {
        Character oldTextDelimiter = flatFileDescriptor.getTextDelimiter();
        flatFileDescriptor.setTextDelimiter(textDelimiter);
        firePropertyChange(PROP_TEXT_DELIMITER, oldTextDelimiter, textDelimiter);
    }

    public boolean isAllowMissingColumnNames() {
        return flatFileDescriptor.isAllowMissingColumnNames();
    }

    public void setAllowMissingColumnNames(boolean allowMissingColumnNames) {
        // The boolean settings use the same read, store and fire order, and the primitive values
        // are boxed when they are passed to firePropertyChange.
        boolean oldAllowMissingColumnNames = flatFileDescriptor.isAllowMissingColumnNames();
        flatFileDescriptor.setAllowMissingColumnNames(allowMissingColumnNames);
        firePropertyChange(PROP_ALLOW_MISSING_COLUMN_NAMES, oldAllowMissingColumnNames, allowMissingColumnNames);
    }

    public boolean isIgnoreEmptyLines() {
        return flatFileDescriptor.isIgnoreEmptyLines();
    }

    public void setIgnoreEmptyLines(boolean ignoreEmptyLines) {
        boolean oldIgnoreEmptyLines = flatFileDescriptor.isIgnoreEmptyLines();
        flatFileDescriptor.setIgnoreEmptyLines(ignoreEmptyLines);
        firePropertyChange(PROP_IGNORE_EMPTY_LINES, oldIgnoreEmptyLines, ignoreEmptyLines);
    }

    public boolean isIgnoreSurroundingSpaces() {
        return  flatFileDescriptor.isIgnoreSurroundingSpaces();
    }

    public void setIgnoreSurroundingSpaces(boolean ignoreSurroundingSpaces) {
        boolean oldIgnoreSurroundSpaces = flatFileDescriptor.isIgnoreSurroundingSpaces();
        flatFileDescriptor.setIgnoreSurroundingSpaces(ignoreSurroundingSpaces);
        firePropertyChange(PROP_IGNORE_SURROUNDING_SPACES, oldIgnoreSurroundSpaces, ignoreSurroundingSpaces);
    }

    /**
     * Returns the same object as getFlatFileDescriptor, typed as DelimitedFlatFile. Changes made
     * directly on it bypass the setters above and so fire no property change.
     */
    public DelimitedFlatFile getDelimitedFlatFile() {
        return flatFileDescriptor;
    }

    @Override
    public FlatFileType getFlatFileType() {
        return FlatFileType.DELIMITED;
    }
}
