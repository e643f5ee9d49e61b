/*
 * Wraps an ExcelFlatFile and adds only the sheet number to the shared settings. setSheetNumber
 * stores the value in the descriptor and then fires a change carrying the old and new numbers, and
 * the type reported is SPREADSHEET.
 */
package io.toro.coder.gloop.flatfile.core;

import io.toro.gloop.flatfile.ExcelFlatFile;

public class ExcelFlatFileObservable extends FlatFileDescriptorObservable<ExcelFlatFile> {

    public static final String P_SHEET_NUMBER = "sheetNumber";

    public ExcelFlatFileObservable(ExcelFlatFile excelFlatFile) {
        super(excelFlatFile);
    }

    public int getSheetNumber() {
        return flatFileDescriptor.getSheetNumber();
    }

    public void setSheetNumber(int sheetNumber) {
        int oldSheetNumber = flatFileDescriptor.getSheetNumber();
        flatFileDescriptor.setSheetNumber(sheetNumber);
        firePropertyChange(P_SHEET_NUMBER, oldSheetNumber, sheetNumber);
    }

    @Override
    public FlatFileType getFlatFileType() {
        return FlatFileType.SPREADSHEET;
    }
}
