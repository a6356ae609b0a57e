/*
 * Builds ordinal lookup tables once, when the class loads: each slot is indexed by an enum
 * constant's ordinal and holds a 1-based case number. Slots left unset stay 0, which no case uses.
 * Every write sits in its own try so that a NoSuchFieldError is caught per entry. Other classes
 * read only getId.
 */
package app.ui;

import common.IntEnums;

public abstract class ArrowOrientationSwitchMap {
    /**
     * Index by ordinal. Ordinal 1 maps to 1, and ordinal 0 keeps the default 0.
     */
    public static final int[] getId;

    // Builds ordinal lookup tables; only the second two-entry table is stored.
    static {
        // Sized by the number of ArrowOrientation constants. The write at index 3 needs at least
        // four of them, and an ArrayIndexOutOfBoundsException is not caught by these handlers.
        int[] arrowMap = new int[ArrowOrientation.values().length];
        try {
            arrowMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arrowMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arrowMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            arrowMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] firstPairMap = new int[IntEnums.values(2).length];
        try {
            firstPairMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            firstPairMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // The indexes are written out of order, so each value follows a case order of its own. For
        // example, ordinal 3 maps to 2 and ordinal 0 maps to 5.
        int[] firstFiveMap = new int[IntEnums.values(5).length];
        try {
            firstFiveMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            firstFiveMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            firstFiveMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            firstFiveMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            firstFiveMap[0] = 5;
        } catch (NoSuchFieldError e) {}
        int[] secondPairMap = new int[IntEnums.values(2).length];
        try {
            secondPairMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        // The only table kept after the block ends. The others are built and then dropped.
        getId = secondPairMap;
        int[] secondFiveMap = new int[IntEnums.values(5).length];
        try {
            secondFiveMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondFiveMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondFiveMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            secondFiveMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        // Needs IntEnums.values(4) to have at least four entries, or the indexed writes throw.
        int[] firstFourMap = new int[IntEnums.values(4).length];
        try {
            firstFourMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            firstFourMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            firstFourMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            firstFourMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        int[] secondFourMap = new int[IntEnums.values(4).length];
        try {
            secondFourMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondFourMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondFourMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            secondFourMap[0] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
