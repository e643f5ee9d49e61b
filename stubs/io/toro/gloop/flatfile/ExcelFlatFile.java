package io.toro.gloop.flatfile;

/**
 * Stand-in for the outside io.toro.gloop library, which can't be had here: a spreadsheet
 * descriptor.
 */
public class ExcelFlatFile extends FlatFileDescriptor {

    private int sheetNumber;

    public int getSheetNumber() {
        return sheetNumber;
    }

    public void setSheetNumber(int sheetNumber) {
        this.sheetNumber = sheetNumber;
    }
}
