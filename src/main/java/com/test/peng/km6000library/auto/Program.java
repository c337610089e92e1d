package com.test.peng.km6000library.auto;

/**
 * Plain holder with public mutable fields. Strings start null, ints start at zero and isSelect
 * starts false.
 */
public class Program {
    public int programImage;
    public int programImageClick;
    public int programNameRes;
    public String Command;
    public boolean isSelect;
    public String programName;


}
