/*
 * Holds fixed integer tables: 135 arrays named STYLEABLE_1 to STYLEABLE_135, plus int constants
 * that name positions inside some of those arrays. Every field is declared without a value and
 * assigned exactly once in the static initializer below, so all of them are filled when the class
 * is first initialized and nothing in this code changes them afterwards. A reader picks an array,
 * then indexes it with the matching STYLEABLE_n_INDEX_i constant; for example
 * STYLEABLE_26[STYLEABLE_26_INDEX_5] yields 16843087. Each array lists its values in strictly
 * rising order, so no value repeats within one array, and the values near 16.8 million come before
 * those near 2.13 billion. There are no methods, so the only ordering rule is the class
 * initialization that Java performs on first access to a field.
 */
package app.resources2;

/**
 * Styleable attribute arrays, together with the position of each attribute
 * inside its array (STYLEABLE_n_INDEX_i is the position i in STYLEABLE_n).
 */
public final class ResourceIds {
    /**
     * Each position constant holds exactly the number after INDEX_ in its name, so
     * STYLEABLE_26_INDEX_5 is 5. These fields are blank finals assigned in the static initializer
     * rather than in their declarations, so they are not constant expressions: they cannot serve
     * as switch case labels or annotation values. Changing the literal assigned to one without
     * renaming it, or the reverse, would leave the name pointing at a different array slot than it
     * claims.
     */
    public static final int STYLEABLE_26_INDEX_5;
    /**
     * STYLEABLE_74 has 10 entries, and its constants cover every position from 0 to 9. Position 4
     * holds 2130969154, the first large value after four values near 16.8 million.
     */
    public static final int STYLEABLE_74_INDEX_4;
    /**
     * STYLEABLE_96 has 35 entries, so its valid positions run from 0 to 34; 31 selects 2130969859.
     * Constants exist for 0 to 27 and for 30 to 34, so positions 28 and 29, which hold 2130969680
     * and 2130969683, have no name.
     */
    public static final int STYLEABLE_96_INDEX_31;
    /**
     * STYLEABLE_124 holds one value, 2130969957, so 0 is its only legal position; reading any
     * other index of that array throws ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_124_INDEX_0;
    /**
     * STYLEABLE_125 is the longest array that has named positions: it has 67 entries, at positions
     * 0 to 66. Index 50 selects 2130969513. Its constants skip positions 57 and 58, where
     * 2130969680 and 2130969683 sit.
     */
    public static final int STYLEABLE_125_INDEX_50;
    public static final int STYLEABLE_26_INDEX_6;
    public static final int STYLEABLE_74_INDEX_5;
    /**
     * STYLEABLE_93 holds five entries, 16843093, 16843097, 16843173, 2130969348 and 2130969680,
     * and its constants 0 to 4 name every one of them.
     */
    public static final int STYLEABLE_93_INDEX_0;
    public static final int STYLEABLE_96_INDEX_32;
    public static final int STYLEABLE_125_INDEX_51;
    public static final int STYLEABLE_26_INDEX_7;
    public static final int STYLEABLE_74_INDEX_6;
    public static final int STYLEABLE_93_INDEX_1;
    public static final int STYLEABLE_96_INDEX_33;
    /**
     * Position 0 of STYLEABLE_125 holds 16842766, which is also the value at position 0 of
     * STYLEABLE_46. That is a coincidence of these two arrays: values shared between arrays
     * usually sit at different positions, so a constant is only meaningful with the array named in
     * it.
     */
    public static final int STYLEABLE_125_INDEX_0;
    public static final int STYLEABLE_125_INDEX_52;
    public static final int STYLEABLE_26_INDEX_8;
    public static final int STYLEABLE_74_INDEX_7;
    public static final int STYLEABLE_93_INDEX_2;
    public static final int STYLEABLE_96_INDEX_34;
    public static final int STYLEABLE_125_INDEX_1;
    public static final int STYLEABLE_125_INDEX_53;
    /**
     * STYLEABLE_19 has 12 entries, and its constants 0 to 11 name all of them. Position 0 reads
     * 2130968651 and position 11 reads 2130970063.
     */
    public static final int STYLEABLE_19_INDEX_0;
    public static final int STYLEABLE_26_INDEX_9;
    public static final int STYLEABLE_74_INDEX_8;
    public static final int STYLEABLE_93_INDEX_3;
    public static final int STYLEABLE_125_INDEX_2;
    public static final int STYLEABLE_125_INDEX_54;
    public static final int STYLEABLE_19_INDEX_1;
    public static final int STYLEABLE_26_INDEX_10;
    public static final int STYLEABLE_74_INDEX_9;
    public static final int STYLEABLE_93_INDEX_4;
    public static final int STYLEABLE_125_INDEX_3;
    public static final int STYLEABLE_125_INDEX_55;
    public static final int STYLEABLE_19_INDEX_2;
    public static final int STYLEABLE_26_INDEX_11;
    public static final int STYLEABLE_125_INDEX_4;
    public static final int STYLEABLE_125_INDEX_56;
    public static final int STYLEABLE_19_INDEX_3;
    public static final int STYLEABLE_26_INDEX_12;
    /**
     * STYLEABLE_75 has 13 entries. Its constants name positions 0 to 7, 11 and 12, which leaves
     * positions 8, 9 and 10 (2130969680, 2130969683 and 2130969823) without a name. Position 0
     * holds 16843237, the only value below 2.13 billion in that array.
     */
    public static final int STYLEABLE_75_INDEX_0;
    /**
     * STYLEABLE_94 has 14 entries, all named by constants 0 to 13. Its position 1 holds
     * 2130968991, the same value that sits at position 8 of STYLEABLE_96 and at position 6 of
     * STYLEABLE_113. One value can therefore have three different positions depending on the
     * array.
     */
    public static final int STYLEABLE_94_INDEX_0;
    /**
     * STYLEABLE_121 is {16842754, 16842994, 16843087}, and its constants 0 to 2 cover every entry.
     */
    public static final int STYLEABLE_121_INDEX_0;
    public static final int STYLEABLE_125_INDEX_5;
    public static final int STYLEABLE_125_INDEX_59;
    public static final int STYLEABLE_19_INDEX_4;
    public static final int STYLEABLE_26_INDEX_13;
    public static final int STYLEABLE_75_INDEX_1;
    public static final int STYLEABLE_94_INDEX_1;
    public static final int STYLEABLE_121_INDEX_1;
    public static final int STYLEABLE_125_INDEX_6;
    public static final int STYLEABLE_125_INDEX_60;
    public static final int STYLEABLE_19_INDEX_5;
    public static final int STYLEABLE_26_INDEX_14;
    public static final int STYLEABLE_75_INDEX_2;
    public static final int STYLEABLE_94_INDEX_2;
    public static final int STYLEABLE_121_INDEX_2;
    public static final int STYLEABLE_125_INDEX_7;
    public static final int STYLEABLE_125_INDEX_61;
    public static final int STYLEABLE_19_INDEX_6;
    public static final int STYLEABLE_26_INDEX_15;
    public static final int STYLEABLE_75_INDEX_3;
    public static final int STYLEABLE_94_INDEX_3;
    /**
     * STYLEABLE_102 holds only 2130969390. The same value appears at position 1 of STYLEABLE_30,
     * where it is reached through STYLEABLE_30_INDEX_1 rather than through this constant.
     */
    public static final int STYLEABLE_102_INDEX_0;
    public static final int STYLEABLE_125_INDEX_8;
    public static final int STYLEABLE_125_INDEX_62;
    public static final int STYLEABLE_19_INDEX_7;
    public static final int STYLEABLE_26_INDEX_16;
    /**
     * STYLEABLE_70 is {16843296, 2130969700, 2130969701}; its constants 0 to 2 name each entry.
     */
    public static final int STYLEABLE_70_INDEX_0;
    public static final int STYLEABLE_75_INDEX_4;
    public static final int STYLEABLE_94_INDEX_4;
    /**
     * STYLEABLE_122 has 26 entries, all near 2.13 billion, and its constants 0 to 25 name every
     * one of them. Its last position, 25, reads 2130969907.
     */
    public static final int STYLEABLE_122_INDEX_0;
    public static final int STYLEABLE_125_INDEX_9;
    public static final int STYLEABLE_125_INDEX_63;
    public static final int STYLEABLE_19_INDEX_8;
    public static final int STYLEABLE_26_INDEX_17;
    public static final int STYLEABLE_70_INDEX_1;
    public static final int STYLEABLE_75_INDEX_5;
    public static final int STYLEABLE_94_INDEX_5;
    public static final int STYLEABLE_122_INDEX_1;
    public static final int STYLEABLE_125_INDEX_10;
    public static final int STYLEABLE_125_INDEX_64;
    public static final int STYLEABLE_19_INDEX_9;
    public static final int STYLEABLE_26_INDEX_18;
    public static final int STYLEABLE_70_INDEX_2;
    public static final int STYLEABLE_75_INDEX_6;
    public static final int STYLEABLE_94_INDEX_6;
    public static final int STYLEABLE_122_INDEX_2;
    public static final int STYLEABLE_125_INDEX_11;
    public static final int STYLEABLE_125_INDEX_65;
    public static final int STYLEABLE_19_INDEX_10;
    public static final int STYLEABLE_26_INDEX_19;
    public static final int STYLEABLE_75_INDEX_7;
    public static final int STYLEABLE_94_INDEX_7;
    public static final int STYLEABLE_122_INDEX_3;
    public static final int STYLEABLE_125_INDEX_12;
    public static final int STYLEABLE_125_INDEX_66;
    public static final int STYLEABLE_19_INDEX_11;
    public static final int STYLEABLE_26_INDEX_20;
    /**
     * STYLEABLE_45 is {2130968693, 2130968694} and STYLEABLE_47 is {2130968693}.
     * STYLEABLE_45_INDEX_0 and STYLEABLE_47_INDEX_0 therefore both read 2130968693, while position
     * 1 has no counterpart in the one-element array.
     */
    public static final int STYLEABLE_45_INDEX_0;
    /**
     * STYLEABLE_71 has 21 entries. Constants exist for positions 0 to 16, 19 and 20, but not for
     * 17 and 18, which hold 2130969680 and 2130969683. Position 20 reads 2130969856.
     */
    public static final int STYLEABLE_71_INDEX_0;
    public static final int STYLEABLE_75_INDEX_11;
    public static final int STYLEABLE_94_INDEX_8;
    /**
     * STYLEABLE_106 has a single entry, 2130969148, so this constant names its only valid
     * position.
     */
    public static final int STYLEABLE_106_INDEX_0;
    public static final int STYLEABLE_122_INDEX_4;
    public static final int STYLEABLE_125_INDEX_13;
    public static final int STYLEABLE_26_INDEX_21;
    public static final int STYLEABLE_45_INDEX_1;
    public static final int STYLEABLE_71_INDEX_1;
    public static final int STYLEABLE_75_INDEX_12;
    public static final int STYLEABLE_94_INDEX_9;
    public static final int STYLEABLE_122_INDEX_5;
    public static final int STYLEABLE_125_INDEX_14;
    /**
     * STYLEABLE_126 is {16842804, 2130969004, 2130969005}. Its first value, 16842804, also opens
     * STYLEABLE_16, STYLEABLE_17, STYLEABLE_26, STYLEABLE_81 and STYLEABLE_128, so a 0 constant
     * from any of these reads the same number.
     */
    public static final int STYLEABLE_126_INDEX_0;
    public static final int STYLEABLE_26_INDEX_22;
    public static final int STYLEABLE_71_INDEX_2;
    public static final int STYLEABLE_94_INDEX_10;
    /**
     * STYLEABLE_107 holds only 2130968700, so position 0 is the one index that does not throw.
     */
    public static final int STYLEABLE_107_INDEX_0;
    public static final int STYLEABLE_122_INDEX_6;
    public static final int STYLEABLE_125_INDEX_15;
    public static final int STYLEABLE_126_INDEX_1;
    public static final int STYLEABLE_26_INDEX_23;
    /**
     * STYLEABLE_46 has 17 entries. Its constants cover positions 0 to 12, 15 and 16, while 13 and
     * 14 (2130969680 and 2130969683) have none. Position 16 reads 2130970058.
     */
    public static final int STYLEABLE_46_INDEX_0;
    public static final int STYLEABLE_71_INDEX_3;
    /**
     * STYLEABLE_76 is {2130968736, 2130968754, 2130970059} and STYLEABLE_78 is {2130968736,
     * 2130970059}. Their first values match at position 0, but 2130970059 sits at position 2 in
     * STYLEABLE_76 and at position 1 in STYLEABLE_78. Using STYLEABLE_78_INDEX_1 on STYLEABLE_76
     * would therefore read 2130968754 instead.
     */
    public static final int STYLEABLE_76_INDEX_0;
    public static final int STYLEABLE_94_INDEX_11;
    public static final int STYLEABLE_122_INDEX_7;
    public static final int STYLEABLE_125_INDEX_16;
    public static final int STYLEABLE_126_INDEX_2;
    /**
     * STYLEABLE_22 is {16843072, 2130969156}; its two constants name both entries.
     */
    public static final int STYLEABLE_22_INDEX_0;
    public static final int STYLEABLE_26_INDEX_24;
    public static final int STYLEABLE_46_INDEX_1;
    public static final int STYLEABLE_71_INDEX_4;
    public static final int STYLEABLE_76_INDEX_1;
    public static final int STYLEABLE_94_INDEX_12;
    public static final int STYLEABLE_122_INDEX_8;
    public static final int STYLEABLE_125_INDEX_17;
    public static final int STYLEABLE_22_INDEX_1;
    public static final int STYLEABLE_26_INDEX_25;
    public static final int STYLEABLE_46_INDEX_2;
    public static final int STYLEABLE_71_INDEX_5;
    public static final int STYLEABLE_76_INDEX_2;
    public static final int STYLEABLE_94_INDEX_13;
    /**
     * STYLEABLE_109 has ten entries: the values 2130968892 to 2130968902, with 2130968897 absent.
     * Constants 0 to 9 cover all of them. The missing value, 2130968897, appears at position 8 of
     * STYLEABLE_71.
     */
    public static final int STYLEABLE_109_INDEX_0;
    public static final int STYLEABLE_122_INDEX_9;
    public static final int STYLEABLE_125_INDEX_18;
    public static final int STYLEABLE_26_INDEX_26;
    public static final int STYLEABLE_46_INDEX_3;
    public static final int STYLEABLE_71_INDEX_6;
    public static final int STYLEABLE_109_INDEX_1;
    public static final int STYLEABLE_122_INDEX_10;
    public static final int STYLEABLE_125_INDEX_19;
    /**
     * STYLEABLE_23 has 22 entries, and its constants run from 0 to 20. Position 20 (2130969680) is
     * therefore named, but the last position, 21 (2130969683), is not.
     */
    public static final int STYLEABLE_23_INDEX_0;
    public static final int STYLEABLE_26_INDEX_27;
    public static final int STYLEABLE_46_INDEX_4;
    public static final int STYLEABLE_71_INDEX_7;
    public static final int STYLEABLE_109_INDEX_2;
    public static final int STYLEABLE_122_INDEX_11;
    public static final int STYLEABLE_125_INDEX_20;
    public static final int STYLEABLE_23_INDEX_1;
    public static final int STYLEABLE_26_INDEX_28;
    public static final int STYLEABLE_46_INDEX_5;
    public static final int STYLEABLE_71_INDEX_8;
    /**
     * STYLEABLE_78_INDEX_1 reads 2130970059, which is also the sole entry of STYLEABLE_120, where
     * it sits at position 0.
     */
    public static final int STYLEABLE_78_INDEX_0;
    /**
     * Position 0 of STYLEABLE_96 holds 16842931. That value is the only entry of STYLEABLE_2 and
     * also the first entry of STYLEABLE_40 and STYLEABLE_65.
     */
    public static final int STYLEABLE_96_INDEX_0;
    public static final int STYLEABLE_109_INDEX_3;
    public static final int STYLEABLE_122_INDEX_12;
    public static final int STYLEABLE_125_INDEX_21;
    public static final int STYLEABLE_23_INDEX_2;
    public static final int STYLEABLE_26_INDEX_29;
    public static final int STYLEABLE_46_INDEX_6;
    public static final int STYLEABLE_71_INDEX_9;
    public static final int STYLEABLE_78_INDEX_1;
    public static final int STYLEABLE_96_INDEX_1;
    public static final int STYLEABLE_109_INDEX_4;
    public static final int STYLEABLE_122_INDEX_13;
    public static final int STYLEABLE_125_INDEX_22;
    public static final int STYLEABLE_23_INDEX_3;
    public static final int STYLEABLE_26_INDEX_30;
    public static final int STYLEABLE_46_INDEX_7;
    public static final int STYLEABLE_71_INDEX_10;
    public static final int STYLEABLE_96_INDEX_2;
    public static final int STYLEABLE_109_INDEX_5;
    public static final int STYLEABLE_122_INDEX_14;
    public static final int STYLEABLE_125_INDEX_23;
    public static final int STYLEABLE_23_INDEX_4;
    public static final int STYLEABLE_26_INDEX_31;
    public static final int STYLEABLE_46_INDEX_8;
    public static final int STYLEABLE_71_INDEX_11;
    /**
     * STYLEABLE_79 is exactly {2130969680, 2130969683}, and both of its positions are named. The
     * same pair goes unnamed at positions 28 and 29 of STYLEABLE_96.
     */
    public static final int STYLEABLE_79_INDEX_0;
    public static final int STYLEABLE_96_INDEX_3;
    public static final int STYLEABLE_109_INDEX_6;
    public static final int STYLEABLE_122_INDEX_15;
    public static final int STYLEABLE_125_INDEX_24;
    public static final int STYLEABLE_23_INDEX_5;
    public static final int STYLEABLE_26_INDEX_32;
    public static final int STYLEABLE_46_INDEX_9;
    public static final int STYLEABLE_71_INDEX_12;
    public static final int STYLEABLE_79_INDEX_1;
    public static final int STYLEABLE_96_INDEX_4;
    public static final int STYLEABLE_109_INDEX_7;
    public static final int STYLEABLE_122_INDEX_16;
    public static final int STYLEABLE_125_INDEX_25;
    public static final int STYLEABLE_23_INDEX_6;
    public static final int STYLEABLE_26_INDEX_33;
    public static final int STYLEABLE_46_INDEX_10;
    public static final int STYLEABLE_71_INDEX_13;
    public static final int STYLEABLE_96_INDEX_5;
    public static final int STYLEABLE_109_INDEX_8;
    public static final int STYLEABLE_122_INDEX_17;
    public static final int STYLEABLE_125_INDEX_26;
    public static final int STYLEABLE_23_INDEX_7;
    public static final int STYLEABLE_26_INDEX_34;
    public static final int STYLEABLE_46_INDEX_11;
    public static final int STYLEABLE_71_INDEX_14;
    /**
     * STYLEABLE_80 is {16843958, 16844159, 2130969320} and STYLEABLE_81 is {16842804, 16844159,
     * 2130969320}. They differ only at position 0, so positions 1 and 2 read equal values from
     * either array.
     */
    public static final int STYLEABLE_80_INDEX_0;
    public static final int STYLEABLE_96_INDEX_6;
    public static final int STYLEABLE_109_INDEX_9;
    public static final int STYLEABLE_122_INDEX_18;
    public static final int STYLEABLE_125_INDEX_27;
    public static final int STYLEABLE_23_INDEX_8;
    public static final int STYLEABLE_26_INDEX_35;
    public static final int STYLEABLE_46_INDEX_12;
    public static final int STYLEABLE_71_INDEX_15;
    public static final int STYLEABLE_80_INDEX_1;
    public static final int STYLEABLE_96_INDEX_7;
    public static final int STYLEABLE_122_INDEX_19;
    public static final int STYLEABLE_125_INDEX_28;
    public static final int STYLEABLE_23_INDEX_9;
    public static final int STYLEABLE_26_INDEX_36;
    public static final int STYLEABLE_46_INDEX_15;
    public static final int STYLEABLE_71_INDEX_16;
    public static final int STYLEABLE_80_INDEX_2;
    public static final int STYLEABLE_96_INDEX_8;
    /**
     * STYLEABLE_110 has 11 entries, and its constants cover positions 0 to 6, 9 and 10. Positions
     * 0 to 6 hold 2130968881 through 2130968887 in order. Five of those values also appear in
     * STYLEABLE_25, from its position 8 onward.
     */
    public static final int STYLEABLE_110_INDEX_0;
    public static final int STYLEABLE_122_INDEX_20;
    public static final int STYLEABLE_125_INDEX_29;
    public static final int STYLEABLE_23_INDEX_10;
    public static final int STYLEABLE_26_INDEX_37;
    public static final int STYLEABLE_46_INDEX_16;
    public static final int STYLEABLE_71_INDEX_19;
    public static final int STYLEABLE_96_INDEX_9;
    public static final int STYLEABLE_110_INDEX_1;
    public static final int STYLEABLE_122_INDEX_21;
    public static final int STYLEABLE_125_INDEX_30;
    public static final int STYLEABLE_23_INDEX_11;
    /**
     * The STYLEABLE_26 constants jump from 37 to 39, so position 38 (2130969683) has no name.
     * STYLEABLE_26 has 42 entries, which makes 41 its last valid position; that position reads
     * 2130969965.
     */
    public static final int STYLEABLE_26_INDEX_39;
    public static final int STYLEABLE_71_INDEX_20;
    /**
     * STYLEABLE_81_INDEX_2 reads 2130969320. The same value sits at position 19 of STYLEABLE_17.
     */
    public static final int STYLEABLE_81_INDEX_0;
    public static final int STYLEABLE_96_INDEX_10;
    public static final int STYLEABLE_110_INDEX_2;
    public static final int STYLEABLE_122_INDEX_22;
    public static final int STYLEABLE_125_INDEX_31;
    public static final int STYLEABLE_23_INDEX_12;
    public static final int STYLEABLE_26_INDEX_40;
    /**
     * STYLEABLE_47 has one entry, 2130968693, so only position 0 exists.
     */
    public static final int STYLEABLE_47_INDEX_0;
    public static final int STYLEABLE_81_INDEX_1;
    public static final int STYLEABLE_96_INDEX_11;
    public static final int STYLEABLE_110_INDEX_3;
    public static final int STYLEABLE_122_INDEX_23;
    public static final int STYLEABLE_125_INDEX_32;
    public static final int STYLEABLE_23_INDEX_13;
    public static final int STYLEABLE_26_INDEX_41;
    /**
     * STYLEABLE_72 is {2130968760, 2130969678, 2130969704}. Its last two values also appear at
     * positions 4 and 6 of STYLEABLE_27, so reaching them in either array needs that array's own
     * constant.
     */
    public static final int STYLEABLE_72_INDEX_0;
    public static final int STYLEABLE_81_INDEX_2;
    public static final int STYLEABLE_96_INDEX_12;
    public static final int STYLEABLE_110_INDEX_4;
    public static final int STYLEABLE_122_INDEX_24;
    public static final int STYLEABLE_125_INDEX_33;
    public static final int STYLEABLE_23_INDEX_14;
    /**
     * STYLEABLE_48 is {2130969173, 2130969322}; both of its positions are named.
     */
    public static final int STYLEABLE_48_INDEX_0;
    public static final int STYLEABLE_72_INDEX_1;
    public static final int STYLEABLE_96_INDEX_13;
    public static final int STYLEABLE_110_INDEX_5;
    public static final int STYLEABLE_122_INDEX_25;
    public static final int STYLEABLE_125_INDEX_34;
    /**
     * STYLEABLE_11 has eight entries and constants 0 to 7. Positions 0 to 2 hold 16842964,
     * 16843919 and 16844096. Position 3 starts the large values with 2130968991.
     */
    public static final int STYLEABLE_11_INDEX_0;
    public static final int STYLEABLE_23_INDEX_15;
    /**
     * STYLEABLE_27 has seven entries, and its constants 0 to 6 name all of them. Position 0 reads
     * 2130968761 and position 6 reads 2130969704.
     */
    public static final int STYLEABLE_27_INDEX_0;
    public static final int STYLEABLE_48_INDEX_1;
    public static final int STYLEABLE_72_INDEX_2;
    public static final int STYLEABLE_96_INDEX_14;
    public static final int STYLEABLE_110_INDEX_6;
    public static final int STYLEABLE_125_INDEX_35;
    public static final int STYLEABLE_11_INDEX_1;
    public static final int STYLEABLE_23_INDEX_16;
    public static final int STYLEABLE_27_INDEX_1;
    /**
     * STYLEABLE_83 holds 2130969343, 2130969345, 2130969478, 2130969864 and 2130969989, named by
     * constants 0 to 4.
     */
    public static final int STYLEABLE_83_INDEX_0;
    public static final int STYLEABLE_96_INDEX_15;
    public static final int STYLEABLE_110_INDEX_9;
    /**
     * STYLEABLE_123 has 16 entries, and its constants name positions 0 to 10, 12 and 14. That
     * leaves positions 11, 13 and 15 without a name. Position 12 holds 2130969082 and position 14
     * holds 2130969913.
     */
    public static final int STYLEABLE_123_INDEX_0;
    public static final int STYLEABLE_125_INDEX_36;
    public static final int STYLEABLE_11_INDEX_2;
    public static final int STYLEABLE_23_INDEX_17;
    public static final int STYLEABLE_27_INDEX_2;
    /**
     * STYLEABLE_73 has ten entries, but its constants start at 1. Position 0 (16843277) and
     * position 5 (2130969484) have no name. The highest constant, 9, reads 2130970098.
     */
    public static final int STYLEABLE_73_INDEX_1;
    public static final int STYLEABLE_83_INDEX_1;
    public static final int STYLEABLE_96_INDEX_16;
    public static final int STYLEABLE_110_INDEX_10;
    public static final int STYLEABLE_123_INDEX_1;
    public static final int STYLEABLE_125_INDEX_37;
    public static final int STYLEABLE_11_INDEX_3;
    public static final int STYLEABLE_23_INDEX_18;
    public static final int STYLEABLE_27_INDEX_3;
    public static final int STYLEABLE_73_INDEX_2;
    public static final int STYLEABLE_83_INDEX_2;
    public static final int STYLEABLE_96_INDEX_17;
    public static final int STYLEABLE_123_INDEX_2;
    public static final int STYLEABLE_125_INDEX_38;
    public static final int STYLEABLE_11_INDEX_4;
    public static final int STYLEABLE_23_INDEX_19;
    public static final int STYLEABLE_27_INDEX_4;
    /**
     * STYLEABLE_51 is {16843017, 16843264, 2130969094}, and each of its positions is named.
     */
    public static final int STYLEABLE_51_INDEX_0;
    public static final int STYLEABLE_73_INDEX_3;
    public static final int STYLEABLE_83_INDEX_3;
    public static final int STYLEABLE_96_INDEX_18;
    public static final int STYLEABLE_123_INDEX_3;
    public static final int STYLEABLE_125_INDEX_39;
    public static final int STYLEABLE_11_INDEX_5;
    public static final int STYLEABLE_23_INDEX_20;
    public static final int STYLEABLE_27_INDEX_5;
    public static final int STYLEABLE_51_INDEX_1;
    public static final int STYLEABLE_73_INDEX_4;
    public static final int STYLEABLE_83_INDEX_4;
    public static final int STYLEABLE_96_INDEX_19;
    public static final int STYLEABLE_123_INDEX_4;
    public static final int STYLEABLE_125_INDEX_40;
    public static final int STYLEABLE_11_INDEX_6;
    public static final int STYLEABLE_27_INDEX_6;
    public static final int STYLEABLE_51_INDEX_2;
    public static final int STYLEABLE_73_INDEX_6;
    public static final int STYLEABLE_96_INDEX_20;
    /**
     * STYLEABLE_113 has eight entries and constants 0 to 7. Position 0 holds 16843039, the only
     * value below 2.13 billion in that array.
     */
    public static final int STYLEABLE_113_INDEX_0;
    public static final int STYLEABLE_123_INDEX_5;
    public static final int STYLEABLE_125_INDEX_41;
    public static final int STYLEABLE_11_INDEX_7;
    public static final int STYLEABLE_73_INDEX_7;
    public static final int STYLEABLE_96_INDEX_21;
    public static final int STYLEABLE_113_INDEX_1;
    public static final int STYLEABLE_123_INDEX_6;
    public static final int STYLEABLE_125_INDEX_42;
    /**
     * STYLEABLE_25 has 13 entries but only this one constant, for position 3, which reads
     * 2130968746.
     */
    public static final int STYLEABLE_25_INDEX_3;
    public static final int STYLEABLE_73_INDEX_8;
    public static final int STYLEABLE_96_INDEX_22;
    public static final int STYLEABLE_113_INDEX_2;
    public static final int STYLEABLE_123_INDEX_7;
    public static final int STYLEABLE_125_INDEX_43;
    /**
     * STYLEABLE_29 is {2130968801, 2130968804}; both of its positions are named.
     */
    public static final int STYLEABLE_29_INDEX_0;
    public static final int STYLEABLE_73_INDEX_9;
    public static final int STYLEABLE_96_INDEX_23;
    public static final int STYLEABLE_113_INDEX_3;
    public static final int STYLEABLE_123_INDEX_8;
    public static final int STYLEABLE_125_INDEX_44;
    /**
     * STYLEABLE_13 is {2130969309, 2130969310, 2130969311}, named by constants 0 to 2.
     */
    public static final int STYLEABLE_13_INDEX_0;
    /**
     * The constants for one array are spread through this list rather than kept together:
     * STYLEABLE_26_INDEX_0 appears here, while STYLEABLE_26_INDEX_5 opens the list. Each constant
     * is assigned its own literal in the static initializer, so declaration order has no effect on
     * any value.
     */
    public static final int STYLEABLE_26_INDEX_0;
    public static final int STYLEABLE_29_INDEX_1;
    public static final int STYLEABLE_96_INDEX_24;
    public static final int STYLEABLE_113_INDEX_4;
    public static final int STYLEABLE_123_INDEX_9;
    public static final int STYLEABLE_125_INDEX_45;
    public static final int STYLEABLE_13_INDEX_1;
    public static final int STYLEABLE_26_INDEX_1;
    public static final int STYLEABLE_74_INDEX_0;
    public static final int STYLEABLE_96_INDEX_25;
    public static final int STYLEABLE_113_INDEX_5;
    public static final int STYLEABLE_123_INDEX_10;
    public static final int STYLEABLE_125_INDEX_46;
    public static final int STYLEABLE_13_INDEX_2;
    public static final int STYLEABLE_26_INDEX_2;
    /**
     * STYLEABLE_30 is {2130968802, 2130969390, 2130969679}, named by constants 0 to 2.
     */
    public static final int STYLEABLE_30_INDEX_0;
    public static final int STYLEABLE_74_INDEX_1;
    public static final int STYLEABLE_96_INDEX_26;
    public static final int STYLEABLE_113_INDEX_6;
    public static final int STYLEABLE_123_INDEX_12;
    public static final int STYLEABLE_125_INDEX_47;
    public static final int STYLEABLE_26_INDEX_3;
    public static final int STYLEABLE_30_INDEX_1;
    public static final int STYLEABLE_74_INDEX_2;
    public static final int STYLEABLE_96_INDEX_27;
    public static final int STYLEABLE_113_INDEX_7;
    public static final int STYLEABLE_123_INDEX_14;
    public static final int STYLEABLE_125_INDEX_48;
    public static final int STYLEABLE_26_INDEX_4;
    public static final int STYLEABLE_30_INDEX_2;
    public static final int STYLEABLE_74_INDEX_3;
    /**
     * STYLEABLE_96_INDEX_30 reads 2130969858. It is the first named position after the unnamed
     * positions 28 and 29.
     */
    public static final int STYLEABLE_96_INDEX_30;
    /**
     * The position constants end with this one, which reads 2130969512 from STYLEABLE_125, and the
     * array fields follow.
     */
    public static final int STYLEABLE_125_INDEX_49;
    /**
     * For these array fields, final fixes only the reference, not the elements. Every reader of a
     * given STYLEABLE_n receives the same int[] object, so any element write would be seen by all
     * readers. STYLEABLE_1 has 29 entries and no position constants.
     */
    public static final int[] STYLEABLE_1;
    public static final int[] STYLEABLE_2;
    public static final int[] STYLEABLE_3;
    /**
     * STYLEABLE_4 is given an empty array, so its length is 0 and no index into it is valid.
     */
    public static final int[] STYLEABLE_4;
    public static final int[] STYLEABLE_5;
    public static final int[] STYLEABLE_6;
    public static final int[] STYLEABLE_7;
    public static final int[] STYLEABLE_8;
    public static final int[] STYLEABLE_9;
    public static final int[] STYLEABLE_10;
    public static final int[] STYLEABLE_11;
    public static final int[] STYLEABLE_12;
    public static final int[] STYLEABLE_13;
    public static final int[] STYLEABLE_14;
    public static final int[] STYLEABLE_15;
    public static final int[] STYLEABLE_16;
    public static final int[] STYLEABLE_17;
    public static final int[] STYLEABLE_18;
    public static final int[] STYLEABLE_19;
    public static final int[] STYLEABLE_20;
    public static final int[] STYLEABLE_21;
    public static final int[] STYLEABLE_22;
    public static final int[] STYLEABLE_23;
    public static final int[] STYLEABLE_24;
    public static final int[] STYLEABLE_25;
    /**
     * STYLEABLE_26 has 42 entries and 41 named positions; only STYLEABLE_125 has more named
     * positions.
     */
    public static final int[] STYLEABLE_26;
    public static final int[] STYLEABLE_27;
    public static final int[] STYLEABLE_28;
    public static final int[] STYLEABLE_29;
    public static final int[] STYLEABLE_30;
    public static final int[] STYLEABLE_31;
    public static final int[] STYLEABLE_32;
    public static final int[] STYLEABLE_33;
    public static final int[] STYLEABLE_34;
    public static final int[] STYLEABLE_35;
    public static final int[] STYLEABLE_36;
    public static final int[] STYLEABLE_37;
    public static final int[] STYLEABLE_38;
    public static final int[] STYLEABLE_39;
    public static final int[] STYLEABLE_40;
    public static final int[] STYLEABLE_41;
    public static final int[] STYLEABLE_42;
    public static final int[] STYLEABLE_43;
    public static final int[] STYLEABLE_44;
    public static final int[] STYLEABLE_45;
    public static final int[] STYLEABLE_46;
    public static final int[] STYLEABLE_47;
    public static final int[] STYLEABLE_48;
    public static final int[] STYLEABLE_49;
    public static final int[] STYLEABLE_50;
    public static final int[] STYLEABLE_51;
    public static final int[] STYLEABLE_52;
    public static final int[] STYLEABLE_53;
    public static final int[] STYLEABLE_54;
    public static final int[] STYLEABLE_55;
    public static final int[] STYLEABLE_56;
    public static final int[] STYLEABLE_57;
    public static final int[] STYLEABLE_58;
    public static final int[] STYLEABLE_59;
    public static final int[] STYLEABLE_60;
    public static final int[] STYLEABLE_61;
    public static final int[] STYLEABLE_62;
    public static final int[] STYLEABLE_63;
    public static final int[] STYLEABLE_64;
    public static final int[] STYLEABLE_65;
    public static final int[] STYLEABLE_66;
    public static final int[] STYLEABLE_67;
    public static final int[] STYLEABLE_68;
    public static final int[] STYLEABLE_69;
    public static final int[] STYLEABLE_70;
    public static final int[] STYLEABLE_71;
    public static final int[] STYLEABLE_72;
    public static final int[] STYLEABLE_73;
    public static final int[] STYLEABLE_74;
    public static final int[] STYLEABLE_75;
    public static final int[] STYLEABLE_76;
    public static final int[] STYLEABLE_77;
    public static final int[] STYLEABLE_78;
    public static final int[] STYLEABLE_79;
    public static final int[] STYLEABLE_80;
    public static final int[] STYLEABLE_81;
    public static final int[] STYLEABLE_82;
    public static final int[] STYLEABLE_83;
    public static final int[] STYLEABLE_84;
    public static final int[] STYLEABLE_85;
    public static final int[] STYLEABLE_86;
    public static final int[] STYLEABLE_87;
    public static final int[] STYLEABLE_88;
    public static final int[] STYLEABLE_89;
    public static final int[] STYLEABLE_90;
    public static final int[] STYLEABLE_91;
    public static final int[] STYLEABLE_92;
    public static final int[] STYLEABLE_93;
    public static final int[] STYLEABLE_94;
    public static final int[] STYLEABLE_95;
    /**
     * STYLEABLE_96 has 35 entries and 33 named positions.
     */
    public static final int[] STYLEABLE_96;
    public static final int[] STYLEABLE_97;
    public static final int[] STYLEABLE_98;
    public static final int[] STYLEABLE_99;
    public static final int[] STYLEABLE_100;
    public static final int[] STYLEABLE_101;
    public static final int[] STYLEABLE_102;
    public static final int[] STYLEABLE_103;
    public static final int[] STYLEABLE_104;
    public static final int[] STYLEABLE_105;
    public static final int[] STYLEABLE_106;
    public static final int[] STYLEABLE_107;
    public static final int[] STYLEABLE_108;
    public static final int[] STYLEABLE_109;
    public static final int[] STYLEABLE_110;
    public static final int[] STYLEABLE_111;
    public static final int[] STYLEABLE_112;
    public static final int[] STYLEABLE_113;
    public static final int[] STYLEABLE_114;
    public static final int[] STYLEABLE_115;
    public static final int[] STYLEABLE_116;
    public static final int[] STYLEABLE_117;
    public static final int[] STYLEABLE_118;
    public static final int[] STYLEABLE_119;
    public static final int[] STYLEABLE_120;
    public static final int[] STYLEABLE_121;
    public static final int[] STYLEABLE_122;
    public static final int[] STYLEABLE_123;
    public static final int[] STYLEABLE_124;
    /**
     * STYLEABLE_125 has 67 entries, and all of its positions are named except 57 and 58.
     */
    public static final int[] STYLEABLE_125;
    public static final int[] STYLEABLE_126;
    public static final int[] STYLEABLE_127;
    public static final int[] STYLEABLE_128;
    public static final int[] STYLEABLE_129;
    public static final int[] STYLEABLE_130;
    public static final int[] STYLEABLE_131;
    public static final int[] STYLEABLE_132;
    public static final int[] STYLEABLE_133;
    public static final int[] STYLEABLE_134;
    /**
     * STYLEABLE_135, the last array, is {16842960, 16842994, 16842995}. No position constants
     * refer to it.
     */
    public static final int[] STYLEABLE_135;

    static {
        // The static initializer runs once, when the class is first initialized, and must assign
        // every blank final field above exactly once. Dropping an assignment, or adding a second
        // one, for any of those fields is a compile error. All position constants are set first
        // and the arrays afterwards. No assignment reads another field, so this order does not
        // change any value.
        STYLEABLE_26_INDEX_5 = 5;
        STYLEABLE_74_INDEX_4 = 4;
        STYLEABLE_96_INDEX_31 = 31;
        STYLEABLE_124_INDEX_0 = 0;
        STYLEABLE_125_INDEX_50 = 50;
        STYLEABLE_26_INDEX_6 = 6;
        STYLEABLE_74_INDEX_5 = 5;
        STYLEABLE_93_INDEX_0 = 0;
        STYLEABLE_96_INDEX_32 = 32;
        STYLEABLE_125_INDEX_51 = 51;
        STYLEABLE_26_INDEX_7 = 7;
        STYLEABLE_74_INDEX_6 = 6;
        STYLEABLE_93_INDEX_1 = 1;
        STYLEABLE_96_INDEX_33 = 33;
        // Each assigned literal must stay equal to the number in the field's name. If
        // STYLEABLE_125_INDEX_0 were set to 1, for example, every read through it would get
        // 16842906 instead of 16842766.
        STYLEABLE_125_INDEX_0 = 0;
        STYLEABLE_125_INDEX_52 = 52;
        STYLEABLE_26_INDEX_8 = 8;
        STYLEABLE_74_INDEX_7 = 7;
        STYLEABLE_93_INDEX_2 = 2;
        STYLEABLE_96_INDEX_34 = 34;
        STYLEABLE_125_INDEX_1 = 1;
        STYLEABLE_125_INDEX_53 = 53;
        STYLEABLE_19_INDEX_0 = 0;
        STYLEABLE_26_INDEX_9 = 9;
        STYLEABLE_74_INDEX_8 = 8;
        STYLEABLE_93_INDEX_3 = 3;
        STYLEABLE_125_INDEX_2 = 2;
        STYLEABLE_125_INDEX_54 = 54;
        STYLEABLE_19_INDEX_1 = 1;
        STYLEABLE_26_INDEX_10 = 10;
        STYLEABLE_74_INDEX_9 = 9;
        STYLEABLE_93_INDEX_4 = 4;
        STYLEABLE_125_INDEX_3 = 3;
        STYLEABLE_125_INDEX_55 = 55;
        STYLEABLE_19_INDEX_2 = 2;
        STYLEABLE_26_INDEX_11 = 11;
        STYLEABLE_125_INDEX_4 = 4;
        STYLEABLE_125_INDEX_56 = 56;
        STYLEABLE_19_INDEX_3 = 3;
        STYLEABLE_26_INDEX_12 = 12;
        STYLEABLE_75_INDEX_0 = 0;
        STYLEABLE_94_INDEX_0 = 0;
        STYLEABLE_121_INDEX_0 = 0;
        STYLEABLE_125_INDEX_5 = 5;
        STYLEABLE_125_INDEX_59 = 59;
        STYLEABLE_19_INDEX_4 = 4;
        STYLEABLE_26_INDEX_13 = 13;
        STYLEABLE_75_INDEX_1 = 1;
        STYLEABLE_94_INDEX_1 = 1;
        STYLEABLE_121_INDEX_1 = 1;
        STYLEABLE_125_INDEX_6 = 6;
        STYLEABLE_125_INDEX_60 = 60;
        STYLEABLE_19_INDEX_5 = 5;
        STYLEABLE_26_INDEX_14 = 14;
        STYLEABLE_75_INDEX_2 = 2;
        STYLEABLE_94_INDEX_2 = 2;
        STYLEABLE_121_INDEX_2 = 2;
        STYLEABLE_125_INDEX_7 = 7;
        STYLEABLE_125_INDEX_61 = 61;
        STYLEABLE_19_INDEX_6 = 6;
        STYLEABLE_26_INDEX_15 = 15;
        STYLEABLE_75_INDEX_3 = 3;
        STYLEABLE_94_INDEX_3 = 3;
        STYLEABLE_102_INDEX_0 = 0;
        STYLEABLE_125_INDEX_8 = 8;
        STYLEABLE_125_INDEX_62 = 62;
        STYLEABLE_19_INDEX_7 = 7;
        STYLEABLE_26_INDEX_16 = 16;
        STYLEABLE_70_INDEX_0 = 0;
        STYLEABLE_75_INDEX_4 = 4;
        STYLEABLE_94_INDEX_4 = 4;
        STYLEABLE_122_INDEX_0 = 0;
        STYLEABLE_125_INDEX_9 = 9;
        STYLEABLE_125_INDEX_63 = 63;
        STYLEABLE_19_INDEX_8 = 8;
        STYLEABLE_26_INDEX_17 = 17;
        STYLEABLE_70_INDEX_1 = 1;
        STYLEABLE_75_INDEX_5 = 5;
        STYLEABLE_94_INDEX_5 = 5;
        STYLEABLE_122_INDEX_1 = 1;
        STYLEABLE_125_INDEX_10 = 10;
        STYLEABLE_125_INDEX_64 = 64;
        STYLEABLE_19_INDEX_9 = 9;
        STYLEABLE_26_INDEX_18 = 18;
        STYLEABLE_70_INDEX_2 = 2;
        STYLEABLE_75_INDEX_6 = 6;
        STYLEABLE_94_INDEX_6 = 6;
        STYLEABLE_122_INDEX_2 = 2;
        STYLEABLE_125_INDEX_11 = 11;
        STYLEABLE_125_INDEX_65 = 65;
        STYLEABLE_19_INDEX_10 = 10;
        STYLEABLE_26_INDEX_19 = 19;
        STYLEABLE_75_INDEX_7 = 7;
        STYLEABLE_94_INDEX_7 = 7;
        STYLEABLE_122_INDEX_3 = 3;
        STYLEABLE_125_INDEX_12 = 12;
        STYLEABLE_125_INDEX_66 = 66;
        STYLEABLE_19_INDEX_11 = 11;
        STYLEABLE_26_INDEX_20 = 20;
        STYLEABLE_45_INDEX_0 = 0;
        STYLEABLE_71_INDEX_0 = 0;
        STYLEABLE_75_INDEX_11 = 11;
        STYLEABLE_94_INDEX_8 = 8;
        STYLEABLE_106_INDEX_0 = 0;
        STYLEABLE_122_INDEX_4 = 4;
        STYLEABLE_125_INDEX_13 = 13;
        STYLEABLE_26_INDEX_21 = 21;
        STYLEABLE_45_INDEX_1 = 1;
        STYLEABLE_71_INDEX_1 = 1;
        STYLEABLE_75_INDEX_12 = 12;
        STYLEABLE_94_INDEX_9 = 9;
        STYLEABLE_122_INDEX_5 = 5;
        STYLEABLE_125_INDEX_14 = 14;
        STYLEABLE_126_INDEX_0 = 0;
        STYLEABLE_26_INDEX_22 = 22;
        STYLEABLE_71_INDEX_2 = 2;
        STYLEABLE_94_INDEX_10 = 10;
        STYLEABLE_107_INDEX_0 = 0;
        STYLEABLE_122_INDEX_6 = 6;
        STYLEABLE_125_INDEX_15 = 15;
        STYLEABLE_126_INDEX_1 = 1;
        STYLEABLE_26_INDEX_23 = 23;
        STYLEABLE_46_INDEX_0 = 0;
        STYLEABLE_71_INDEX_3 = 3;
        STYLEABLE_76_INDEX_0 = 0;
        STYLEABLE_94_INDEX_11 = 11;
        STYLEABLE_122_INDEX_7 = 7;
        STYLEABLE_125_INDEX_16 = 16;
        STYLEABLE_126_INDEX_2 = 2;
        STYLEABLE_22_INDEX_0 = 0;
        STYLEABLE_26_INDEX_24 = 24;
        STYLEABLE_46_INDEX_1 = 1;
        STYLEABLE_71_INDEX_4 = 4;
        STYLEABLE_76_INDEX_1 = 1;
        STYLEABLE_94_INDEX_12 = 12;
        STYLEABLE_122_INDEX_8 = 8;
        STYLEABLE_125_INDEX_17 = 17;
        STYLEABLE_22_INDEX_1 = 1;
        STYLEABLE_26_INDEX_25 = 25;
        STYLEABLE_46_INDEX_2 = 2;
        STYLEABLE_71_INDEX_5 = 5;
        STYLEABLE_76_INDEX_2 = 2;
        STYLEABLE_94_INDEX_13 = 13;
        STYLEABLE_109_INDEX_0 = 0;
        STYLEABLE_122_INDEX_9 = 9;
        STYLEABLE_125_INDEX_18 = 18;
        STYLEABLE_26_INDEX_26 = 26;
        STYLEABLE_46_INDEX_3 = 3;
        STYLEABLE_71_INDEX_6 = 6;
        STYLEABLE_109_INDEX_1 = 1;
        STYLEABLE_122_INDEX_10 = 10;
        STYLEABLE_125_INDEX_19 = 19;
        STYLEABLE_23_INDEX_0 = 0;
        STYLEABLE_26_INDEX_27 = 27;
        STYLEABLE_46_INDEX_4 = 4;
        STYLEABLE_71_INDEX_7 = 7;
        STYLEABLE_109_INDEX_2 = 2;
        STYLEABLE_122_INDEX_11 = 11;
        STYLEABLE_125_INDEX_20 = 20;
        STYLEABLE_23_INDEX_1 = 1;
        STYLEABLE_26_INDEX_28 = 28;
        STYLEABLE_46_INDEX_5 = 5;
        STYLEABLE_71_INDEX_8 = 8;
        STYLEABLE_78_INDEX_0 = 0;
        STYLEABLE_96_INDEX_0 = 0;
        STYLEABLE_109_INDEX_3 = 3;
        STYLEABLE_122_INDEX_12 = 12;
        STYLEABLE_125_INDEX_21 = 21;
        STYLEABLE_23_INDEX_2 = 2;
        STYLEABLE_26_INDEX_29 = 29;
        STYLEABLE_46_INDEX_6 = 6;
        STYLEABLE_71_INDEX_9 = 9;
        STYLEABLE_78_INDEX_1 = 1;
        STYLEABLE_96_INDEX_1 = 1;
        STYLEABLE_109_INDEX_4 = 4;
        STYLEABLE_122_INDEX_13 = 13;
        STYLEABLE_125_INDEX_22 = 22;
        STYLEABLE_23_INDEX_3 = 3;
        STYLEABLE_26_INDEX_30 = 30;
        STYLEABLE_46_INDEX_7 = 7;
        STYLEABLE_71_INDEX_10 = 10;
        STYLEABLE_96_INDEX_2 = 2;
        STYLEABLE_109_INDEX_5 = 5;
        STYLEABLE_122_INDEX_14 = 14;
        STYLEABLE_125_INDEX_23 = 23;
        STYLEABLE_23_INDEX_4 = 4;
        STYLEABLE_26_INDEX_31 = 31;
        STYLEABLE_46_INDEX_8 = 8;
        STYLEABLE_71_INDEX_11 = 11;
        STYLEABLE_79_INDEX_0 = 0;
        STYLEABLE_96_INDEX_3 = 3;
        STYLEABLE_109_INDEX_6 = 6;
        STYLEABLE_122_INDEX_15 = 15;
        STYLEABLE_125_INDEX_24 = 24;
        STYLEABLE_23_INDEX_5 = 5;
        STYLEABLE_26_INDEX_32 = 32;
        STYLEABLE_46_INDEX_9 = 9;
        STYLEABLE_71_INDEX_12 = 12;
        STYLEABLE_79_INDEX_1 = 1;
        STYLEABLE_96_INDEX_4 = 4;
        STYLEABLE_109_INDEX_7 = 7;
        STYLEABLE_122_INDEX_16 = 16;
        STYLEABLE_125_INDEX_25 = 25;
        STYLEABLE_23_INDEX_6 = 6;
        STYLEABLE_26_INDEX_33 = 33;
        STYLEABLE_46_INDEX_10 = 10;
        STYLEABLE_71_INDEX_13 = 13;
        STYLEABLE_96_INDEX_5 = 5;
        STYLEABLE_109_INDEX_8 = 8;
        STYLEABLE_122_INDEX_17 = 17;
        STYLEABLE_125_INDEX_26 = 26;
        STYLEABLE_23_INDEX_7 = 7;
        STYLEABLE_26_INDEX_34 = 34;
        STYLEABLE_46_INDEX_11 = 11;
        STYLEABLE_71_INDEX_14 = 14;
        STYLEABLE_80_INDEX_0 = 0;
        STYLEABLE_96_INDEX_6 = 6;
        STYLEABLE_109_INDEX_9 = 9;
        STYLEABLE_122_INDEX_18 = 18;
        STYLEABLE_125_INDEX_27 = 27;
        STYLEABLE_23_INDEX_8 = 8;
        STYLEABLE_26_INDEX_35 = 35;
        STYLEABLE_46_INDEX_12 = 12;
        STYLEABLE_71_INDEX_15 = 15;
        STYLEABLE_80_INDEX_1 = 1;
        STYLEABLE_96_INDEX_7 = 7;
        STYLEABLE_122_INDEX_19 = 19;
        STYLEABLE_125_INDEX_28 = 28;
        STYLEABLE_23_INDEX_9 = 9;
        STYLEABLE_26_INDEX_36 = 36;
        STYLEABLE_46_INDEX_15 = 15;
        STYLEABLE_71_INDEX_16 = 16;
        STYLEABLE_80_INDEX_2 = 2;
        STYLEABLE_96_INDEX_8 = 8;
        STYLEABLE_110_INDEX_0 = 0;
        STYLEABLE_122_INDEX_20 = 20;
        STYLEABLE_125_INDEX_29 = 29;
        STYLEABLE_23_INDEX_10 = 10;
        STYLEABLE_26_INDEX_37 = 37;
        STYLEABLE_46_INDEX_16 = 16;
        STYLEABLE_71_INDEX_19 = 19;
        STYLEABLE_96_INDEX_9 = 9;
        STYLEABLE_110_INDEX_1 = 1;
        STYLEABLE_122_INDEX_21 = 21;
        STYLEABLE_125_INDEX_30 = 30;
        STYLEABLE_23_INDEX_11 = 11;
        STYLEABLE_26_INDEX_39 = 39;
        STYLEABLE_71_INDEX_20 = 20;
        STYLEABLE_81_INDEX_0 = 0;
        STYLEABLE_96_INDEX_10 = 10;
        STYLEABLE_110_INDEX_2 = 2;
        STYLEABLE_122_INDEX_22 = 22;
        STYLEABLE_125_INDEX_31 = 31;
        STYLEABLE_23_INDEX_12 = 12;
        STYLEABLE_26_INDEX_40 = 40;
        STYLEABLE_47_INDEX_0 = 0;
        STYLEABLE_81_INDEX_1 = 1;
        STYLEABLE_96_INDEX_11 = 11;
        STYLEABLE_110_INDEX_3 = 3;
        STYLEABLE_122_INDEX_23 = 23;
        STYLEABLE_125_INDEX_32 = 32;
        STYLEABLE_23_INDEX_13 = 13;
        STYLEABLE_26_INDEX_41 = 41;
        STYLEABLE_72_INDEX_0 = 0;
        STYLEABLE_81_INDEX_2 = 2;
        STYLEABLE_96_INDEX_12 = 12;
        STYLEABLE_110_INDEX_4 = 4;
        STYLEABLE_122_INDEX_24 = 24;
        STYLEABLE_125_INDEX_33 = 33;
        STYLEABLE_23_INDEX_14 = 14;
        STYLEABLE_48_INDEX_0 = 0;
        STYLEABLE_72_INDEX_1 = 1;
        STYLEABLE_96_INDEX_13 = 13;
        STYLEABLE_110_INDEX_5 = 5;
        STYLEABLE_122_INDEX_25 = 25;
        STYLEABLE_125_INDEX_34 = 34;
        STYLEABLE_11_INDEX_0 = 0;
        STYLEABLE_23_INDEX_15 = 15;
        STYLEABLE_27_INDEX_0 = 0;
        STYLEABLE_48_INDEX_1 = 1;
        STYLEABLE_72_INDEX_2 = 2;
        STYLEABLE_96_INDEX_14 = 14;
        STYLEABLE_110_INDEX_6 = 6;
        STYLEABLE_125_INDEX_35 = 35;
        STYLEABLE_11_INDEX_1 = 1;
        STYLEABLE_23_INDEX_16 = 16;
        STYLEABLE_27_INDEX_1 = 1;
        STYLEABLE_83_INDEX_0 = 0;
        STYLEABLE_96_INDEX_15 = 15;
        STYLEABLE_110_INDEX_9 = 9;
        STYLEABLE_123_INDEX_0 = 0;
        STYLEABLE_125_INDEX_36 = 36;
        STYLEABLE_11_INDEX_2 = 2;
        STYLEABLE_23_INDEX_17 = 17;
        STYLEABLE_27_INDEX_2 = 2;
        STYLEABLE_73_INDEX_1 = 1;
        STYLEABLE_83_INDEX_1 = 1;
        STYLEABLE_96_INDEX_16 = 16;
        STYLEABLE_110_INDEX_10 = 10;
        STYLEABLE_123_INDEX_1 = 1;
        STYLEABLE_125_INDEX_37 = 37;
        STYLEABLE_11_INDEX_3 = 3;
        STYLEABLE_23_INDEX_18 = 18;
        STYLEABLE_27_INDEX_3 = 3;
        STYLEABLE_73_INDEX_2 = 2;
        STYLEABLE_83_INDEX_2 = 2;
        STYLEABLE_96_INDEX_17 = 17;
        STYLEABLE_123_INDEX_2 = 2;
        STYLEABLE_125_INDEX_38 = 38;
        STYLEABLE_11_INDEX_4 = 4;
        STYLEABLE_23_INDEX_19 = 19;
        STYLEABLE_27_INDEX_4 = 4;
        STYLEABLE_51_INDEX_0 = 0;
        STYLEABLE_73_INDEX_3 = 3;
        STYLEABLE_83_INDEX_3 = 3;
        STYLEABLE_96_INDEX_18 = 18;
        STYLEABLE_123_INDEX_3 = 3;
        STYLEABLE_125_INDEX_39 = 39;
        STYLEABLE_11_INDEX_5 = 5;
        STYLEABLE_23_INDEX_20 = 20;
        STYLEABLE_27_INDEX_5 = 5;
        STYLEABLE_51_INDEX_1 = 1;
        STYLEABLE_73_INDEX_4 = 4;
        STYLEABLE_83_INDEX_4 = 4;
        STYLEABLE_96_INDEX_19 = 19;
        STYLEABLE_123_INDEX_4 = 4;
        STYLEABLE_125_INDEX_40 = 40;
        STYLEABLE_11_INDEX_6 = 6;
        STYLEABLE_27_INDEX_6 = 6;
        STYLEABLE_51_INDEX_2 = 2;
        STYLEABLE_73_INDEX_6 = 6;
        STYLEABLE_96_INDEX_20 = 20;
        STYLEABLE_113_INDEX_0 = 0;
        STYLEABLE_123_INDEX_5 = 5;
        STYLEABLE_125_INDEX_41 = 41;
        STYLEABLE_11_INDEX_7 = 7;
        STYLEABLE_73_INDEX_7 = 7;
        STYLEABLE_96_INDEX_21 = 21;
        STYLEABLE_113_INDEX_1 = 1;
        STYLEABLE_123_INDEX_6 = 6;
        STYLEABLE_125_INDEX_42 = 42;
        STYLEABLE_25_INDEX_3 = 3;
        STYLEABLE_73_INDEX_8 = 8;
        STYLEABLE_96_INDEX_22 = 22;
        STYLEABLE_113_INDEX_2 = 2;
        STYLEABLE_123_INDEX_7 = 7;
        STYLEABLE_125_INDEX_43 = 43;
        STYLEABLE_29_INDEX_0 = 0;
        STYLEABLE_73_INDEX_9 = 9;
        STYLEABLE_96_INDEX_23 = 23;
        STYLEABLE_113_INDEX_3 = 3;
        STYLEABLE_123_INDEX_8 = 8;
        STYLEABLE_125_INDEX_44 = 44;
        STYLEABLE_13_INDEX_0 = 0;
        // These assignment statements follow the same order as the declarations above, including
        // the interleaving of arrays. Java accepts any order here, as long as each field is
        // assigned exactly once.
        STYLEABLE_26_INDEX_0 = 0;
        STYLEABLE_29_INDEX_1 = 1;
        STYLEABLE_96_INDEX_24 = 24;
        STYLEABLE_113_INDEX_4 = 4;
        STYLEABLE_123_INDEX_9 = 9;
        STYLEABLE_125_INDEX_45 = 45;
        STYLEABLE_13_INDEX_1 = 1;
        STYLEABLE_26_INDEX_1 = 1;
        STYLEABLE_74_INDEX_0 = 0;
        STYLEABLE_96_INDEX_25 = 25;
        STYLEABLE_113_INDEX_5 = 5;
        STYLEABLE_123_INDEX_10 = 10;
        STYLEABLE_125_INDEX_46 = 46;
        STYLEABLE_13_INDEX_2 = 2;
        STYLEABLE_26_INDEX_2 = 2;
        STYLEABLE_30_INDEX_0 = 0;
        STYLEABLE_74_INDEX_1 = 1;
        STYLEABLE_96_INDEX_26 = 26;
        STYLEABLE_113_INDEX_6 = 6;
        STYLEABLE_123_INDEX_12 = 12;
        STYLEABLE_125_INDEX_47 = 47;
        STYLEABLE_26_INDEX_3 = 3;
        STYLEABLE_30_INDEX_1 = 1;
        STYLEABLE_74_INDEX_2 = 2;
        STYLEABLE_96_INDEX_27 = 27;
        STYLEABLE_113_INDEX_7 = 7;
        STYLEABLE_123_INDEX_14 = 14;
        STYLEABLE_125_INDEX_48 = 48;
        STYLEABLE_26_INDEX_4 = 4;
        STYLEABLE_30_INDEX_2 = 2;
        STYLEABLE_74_INDEX_3 = 3;
        STYLEABLE_96_INDEX_30 = 30;
        // After this assignment, every position constant holds its value, and no array exists yet.
        // This one makes STYLEABLE_125_INDEX_49 equal to 49.
        STYLEABLE_125_INDEX_49 = 49;
        // The values rise strictly across all 29 entries. The largest values in these tables, such
        // as 2130970098 in STYLEABLE_73, stay below Integer.MAX_VALUE (2147483647), which is why
        // plain int literals suffice. A value above that limit would not compile as an int
        // literal.
        STYLEABLE_1 = new int[]{2130968650, 2130968657, 2130968658, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879,
                2130968880, 2130968932, 2130968956, 2130968957, 2130968991, 2130969108, 2130969116, 2130969122,
                2130969123, 2130969128, 2130969141, 2130969162, 2130969342, 2130969479, 2130969574, 2130969582,
                2130969583, 2130969863, 2130969867, 2130969988, 2130970001};
        STYLEABLE_2 = new int[]{16842931};
        // STYLEABLE_2 and STYLEABLE_3 each hold one value. The 16843071 in STYLEABLE_3 also
        // appears at position 0 of STYLEABLE_25 and at position 3 of STYLEABLE_125.
        STYLEABLE_3 = new int[]{16843071};
        // The length is 0, so a loop over this array runs zero times, and any indexed read throws
        // ArrayIndexOutOfBoundsException.
        STYLEABLE_4 = new int[0];
        // STYLEABLE_5 shares its first two values, 2130968650 and 2130968657, with STYLEABLE_1 at
        // the same positions. Its 2130969108, however, sits at position 3 here and at position 13
        // in STYLEABLE_1.
        STYLEABLE_5 = new int[]{2130968650, 2130968657, 2130968812, 2130969108, 2130969867, 2130970001};
        STYLEABLE_6 = new int[]{2130969017, 2130969147};
        STYLEABLE_7 = new int[]{16842994, 2130968731, 2130968732, 2130969328, 2130969329, 2130969474, 2130969696, 2130969702};
        // STYLEABLE_8 and STYLEABLE_116 are created from identical value lists, but each new int[]
        // builds a separate object. Comparing them with == gives false, while Arrays.equals gives
        // true.
        STYLEABLE_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        STYLEABLE_9 = new int[]{16842960, 16843161};
        STYLEABLE_10 = new int[]{16843161, 16843849, 16843850, 16843851};
        STYLEABLE_11 = new int[]{16842964, 16843919, 16844096, 2130968991, 2130969018, 2130969317, 2130969318, 2130969827};
        STYLEABLE_12 = new int[]{2130969821, 2130969822, 2130969824, 2130969825};
        STYLEABLE_13 = new int[]{2130969309, 2130969310, 2130969311};
        STYLEABLE_14 = new int[]{16843033, 2130969739, 2130969986, 2130969987};
        STYLEABLE_15 = new int[]{16843074, 2130969981, 2130969982, 2130969983};
        STYLEABLE_16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // STYLEABLE_17 has 22 entries. Its 16842804 at position 0 is the only value below 2.13
        // billion in that array, and 2130969320 sits at position 19.
        STYLEABLE_17 = new int[]{16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968972, 2130968973,
                2130968974, 2130968975, 2130968977, 2130968978, 2130968979, 2130968980, 2130968995, 2130969049,
                2130969082, 2130969091, 2130969228, 2130969320, 2130969913, 2130969962};
        STYLEABLE_18 = new int[]{16842839, 16842926, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
                2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968595,
                2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
                2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
                2130968612, 2130968613, 2130968618, 2130968620, 2130968621, 2130968622, 2130968623, 2130968643,
                2130968706, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968734, 2130968735,
                2130968759, 2130968769, 2130968825, 2130968826, 2130968827, 2130968829, 2130968830, 2130968831,
                2130968832, 2130968849, 2130968851, 2130968862, 2130968890, 2130968953, 2130968954, 2130968955,
                2130968962, 2130968967, 2130968984, 2130968985, 2130968988, 2130968989, 2130968990, 2130969122,
                2130969139, 2130969324, 2130969325, 2130969326, 2130969327, 2130969330, 2130969331, 2130969332,
                2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969506, 2130969507,
                2130969508, 2130969573, 2130969575, 2130969589, 2130969592, 2130969593, 2130969594, 2130969671,
                2130969674, 2130969675, 2130969676, 2130969731, 2130969732, 2130969878, 2130969936, 2130969938,
                2130969939, 2130969940, 2130969942, 2130969943, 2130969944, 2130969945, 2130969951, 2130969952,
                2130970004, 2130970005, 2130970007, 2130970008, 2130970065, 2130970082, 2130970083, 2130970084,
                2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091};
        // Position 9 of STYLEABLE_19 reads 2130969487. This list has 12 values, matching the 12
        // constants 0 to 11.
        STYLEABLE_19 = new int[]{2130968651, 2130968661, 2130968662, 2130968664, 2130968665, 2130968666, 2130969124, 2130969125,
                2130969402, 2130969487, 2130970062, 2130970063};
        STYLEABLE_20 = new int[]{16843065, 2130969114, 2130969142, 2130969419, 2130969686, 2130969688, 2130970016, 2130970019,
                2130970021};
        STYLEABLE_21 = new int[]{2130968659, 2130968991, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969117,
                2130969478, 2130969498, 2130969500, 2130969501};
        STYLEABLE_22 = new int[]{16843072, 2130969156};
        // Positions 13 to 19 of STYLEABLE_23 hold 2130969349, 2130969350, 2130969351, 2130969498,
        // 2130969500, 2130969501 and 2130969504. That is exactly the whole of STYLEABLE_57, so
        // STYLEABLE_23_INDEX_13 reads the value found at position 0 of STYLEABLE_57.
        STYLEABLE_23 = new int[]{16843039, 16843040, 16843840, 2130968659, 2130968695, 2130968696, 2130968697, 2130968698,
                2130968699, 2130968701, 2130968702, 2130968703, 2130969098, 2130969349, 2130969350, 2130969351,
                2130969498, 2130969500, 2130969501, 2130969504, 2130969680, 2130969683};
        STYLEABLE_24 = new int[]{2130968626};
        // The values 2130968881 to 2130968887, minus 2130968883 and 2130968886, fill positions 8
        // to 12 of this array. The same values are at positions 0, 1, 3, 4 and 6 of STYLEABLE_110.
        STYLEABLE_25 = new int[]{16843071, 16843072, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750, 2130968752,
                2130968881, 2130968882, 2130968884, 2130968885, 2130968887};
        // The first seven entries, at positions 0 to 6, are the values below 2.13 billion, ending
        // with 16843237. STYLEABLE_26_INDEX_7 therefore reads 2130968762, the first large value in
        // this array.
        STYLEABLE_26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968762, 2130968763,
                2130968767, 2130968768, 2130968770, 2130968771, 2130968772, 2130968774, 2130968775, 2130968776,
                2130968777, 2130968778, 2130968779, 2130968780, 2130968785, 2130968786, 2130968787, 2130968789,
                2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130969006,
                2130969115, 2130969129, 2130969133, 2130969609, 2130969680, 2130969683, 2130969693, 2130969953,
                2130969965};
        STYLEABLE_27 = new int[]{2130968761, 2130968781, 2130968782, 2130968783, 2130969678, 2130969703, 2130969704};
        STYLEABLE_28 = new int[]{2130969143, 2130969145, 2130969146};
        STYLEABLE_29 = new int[]{2130968801, 2130968804};
        // Only position 1 of STYLEABLE_30, which holds 2130969390, matches the single entry of
        // STYLEABLE_102.
        STYLEABLE_30 = new int[]{2130968802, 2130969390, 2130969679};
        STYLEABLE_31 = new int[]{2130968816, 2130968817, 2130968818, 2130968888, 2130969020, 2130969021, 2130969022, 2130969023,
                2130969024, 2130969025, 2130969026, 2130969027, 2130969034, 2130969093, 2130969406, 2130969666,
                2130969668, 2130969828, 2130969988, 2130969990, 2130969991, 2130969998, 2130970003};
        STYLEABLE_32 = new int[]{2130969245, 2130969246};
        STYLEABLE_33 = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969224};
        STYLEABLE_34 = new int[]{16843015, 2130968729, 2130968736, 2130968737};
        // STYLEABLE_35 and STYLEABLE_38 share long runs of values, but their positions shift. Here
        // 2130968632 sits at position 27, while in STYLEABLE_38 it sits at position 29, because
        // 16843189 and 16843190 come earlier in that array.
        STYLEABLE_35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968690,
                2130968691, 2130968692, 2130968755, 2130968870, 2130968871, 2130968971, 2130969062, 2130969063,
                2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
                2130969072, 2130969073, 2130969074, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
                2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
                2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
                2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
                2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
                2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
                2130969287, 2130969288, 2130969290, 2130969291, 2130969295, 2130969296, 2130969297, 2130969298,
                2130969299, 2130969300, 2130969445, 2130969446, 2130969514, 2130969561, 2130970025, 2130970027,
                2130970066};
        // STYLEABLE_36 shares the run from 2130969062 to 2130969300 with STYLEABLE_35 and
        // STYLEABLE_38, at different starting positions. It ends with 2130969307, which neither of
        // the other two contains.
        STYLEABLE_36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
                16843071, 16843072, 16843699, 16843700, 16843840, 2130968690, 2130968691, 2130968692, 2130968755,
                2130968867, 2130968870, 2130968871, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066,
                2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
                2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969237, 2130969247, 2130969248,
                2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
                2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
                2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
                2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
                2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
                2130969290, 2130969291, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
                2130969307};
        STYLEABLE_37 = new int[]{2130968873, 2130969566};
        // STYLEABLE_38 includes 2130968951, which STYLEABLE_35 lacks, and lacks the final
        // 2130970066 of STYLEABLE_35.
        STYLEABLE_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968632, 2130968690, 2130968691, 2130968692, 2130968755, 2130968870, 2130968871, 2130968951,
                2130968971, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
                2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969076, 2130969077,
                2130969078, 2130969079, 2130969080, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
                2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
                2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
                2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
                2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
                2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969290, 2130969291, 2130969295,
                2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969445, 2130969446, 2130969514,
                2130969561, 2130970025, 2130970027};
        STYLEABLE_39 = new int[]{2130969203, 2130969826};
        STYLEABLE_40 = new int[]{16842931, 2130969242, 2130969243, 2130969244, 2130969289, 2130969301, 2130969302};
        STYLEABLE_41 = new int[]{2130968642, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968935,
                2130968936};
        STYLEABLE_42 = new int[]{2130968638, 2130968639, 2130968689, 2130968824, 2130968976, 2130969097, 2130969730, 2130969969};
        STYLEABLE_43 = new int[]{2130968991};
        STYLEABLE_44 = new int[]{2130968815, 2130968991, 2130969028, 2130969115, 2130969693, 2130969699};
        STYLEABLE_45 = new int[]{2130968693, 2130968694};
        STYLEABLE_46 = new int[]{16842766, 2130968659, 2130968660, 2130968705, 2130968991, 2130969006, 2130969040, 2130969041,
                2130969115, 2130969127, 2130969404, 2130969580, 2130969609, 2130969680, 2130969683, 2130969693,
                2130970058};
        STYLEABLE_47 = new int[]{2130968693};
        STYLEABLE_48 = new int[]{2130969173, 2130969322};
        STYLEABLE_49 = new int[]{2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089};
        STYLEABLE_50 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969081, 2130969090, 2130969091, 2130969092,
                2130970032};
        STYLEABLE_51 = new int[]{16843017, 16843264, 2130969094};
        STYLEABLE_52 = new int[]{16842755, 16842960, 16842961};
        STYLEABLE_53 = new int[]{16842755, 16842961};
        STYLEABLE_54 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        STYLEABLE_55 = new int[]{16843173, 16844052};
        STYLEABLE_56 = new int[]{2130968629, 2130968723, 2130968889, 2130968923, 2130969496, 2130969611, 2130969612, 2130969663,
                2130970068};
        STYLEABLE_57 = new int[]{2130969349, 2130969350, 2130969351, 2130969498, 2130969500, 2130969501, 2130969504};
        STYLEABLE_58 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968925, 2130969095, 2130969445, 2130969447, 2130970025, 2130970027};
        // STYLEABLE_59 and STYLEABLE_61 both have 20 entries and agree on positions 0 to 15. From
        // position 16 on, STYLEABLE_59 holds 2130970070 to 2130970073, while STYLEABLE_61 holds
        // 2130970069 to 2130970072. The same index therefore reads values one apart.
        STYLEABLE_59 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968925, 2130969095, 2130969445, 2130969447, 2130970025, 2130970027, 2130970070,
                2130970071, 2130970072, 2130970073};
        STYLEABLE_60 = new int[]{2130968925, 2130968971, 2130969095, 2130969201, 2130969447, 2130969514, 2130969517, 2130969518,
                2130969519, 2130969520, 2130969705, 2130970025};
        STYLEABLE_61 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968925, 2130969095, 2130969445, 2130969447, 2130970025, 2130970027, 2130970069,
                2130970070, 2130970071, 2130970072};
        STYLEABLE_62 = new int[]{2130969095, 2130969447, 2130969448, 2130969449, 2130969489, 2130969491, 2130969492, 2130970029,
                2130970030, 2130970031};
        STYLEABLE_63 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968690, 2130968691, 2130968692, 2130968755, 2130968870, 2130968871, 2130969247, 2130969248,
                2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
                2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
                2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
                2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969279, 2130969280, 2130969281,
                2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969290,
                2130969291, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969403,
                2130969408, 2130969418, 2130969422};
        STYLEABLE_64 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968957, 2130968965, 2130969409, 2130969692};
        STYLEABLE_65 = new int[]{16842931, 16842996, 16842997, 16843137};
        STYLEABLE_66 = new int[]{2130969140, 2130969144};
        STYLEABLE_67 = new int[]{16843436, 16843437};
        STYLEABLE_68 = new int[]{2130968652, 2130968653, 2130968654, 2130968655};
        STYLEABLE_69 = new int[]{2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367};
        STYLEABLE_70 = new int[]{16843296, 2130969700, 2130969701};
        STYLEABLE_71 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968897,
                2130968991, 2130969128, 2130969130, 2130969131, 2130969132, 2130969134, 2130969135, 2130969609,
                2130969680, 2130969683, 2130969855, 2130969856};
        STYLEABLE_72 = new int[]{2130968760, 2130969678, 2130969704};
        // This list ends with 2130970096, 2130970097 and 2130970098, at positions 7 to 9, which
        // STYLEABLE_73_INDEX_7 to STYLEABLE_73_INDEX_9 select.
        STYLEABLE_73 = new int[]{16843277, 2130968940, 2130968941, 2130968942, 2130968943, 2130969484, 2130969591, 2130970096,
                2130970097, 2130970098};
        // The four values near 16.8 million, 16843191 to 16843194, fill positions 0 to 3. They are
        // also positions 1 to 4 of STYLEABLE_71.
        STYLEABLE_74 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969154, 2130969166, 2130969167, 2130969174,
                2130969175, 2130969179};
        // STYLEABLE_75 ends with 2130969855 and 2130969856 at positions 11 and 12. These are the
        // positions its named constants reach after the unnamed gap.
        STYLEABLE_75 = new int[]{16843237, 2130968748, 2130968762, 2130968764, 2130968765, 2130968766, 2130968767, 2130969609,
                2130969680, 2130969683, 2130969823, 2130969855, 2130969856};
        STYLEABLE_76 = new int[]{2130968736, 2130968754, 2130970059};
        STYLEABLE_77 = new int[]{2130968958, 2130968963, 2130968964, 2130968966, 2130969229};
        STYLEABLE_78 = new int[]{2130968736, 2130970059};
        STYLEABLE_79 = new int[]{2130969680, 2130969683};
        STYLEABLE_80 = new int[]{16843958, 16844159, 2130969320};
        STYLEABLE_81 = new int[]{16842804, 16844159, 2130969320};
        STYLEABLE_82 = new int[]{2130968803, 2130969202};
        STYLEABLE_83 = new int[]{2130969343, 2130969345, 2130969478, 2130969864, 2130969989};
        STYLEABLE_84 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        STYLEABLE_85 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968594, 2130968614, 2130968616, 2130968628, 2130968874,
                2130969134, 2130969135, 2130969488, 2130969687, 2130970010};
        STYLEABLE_86 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969579, 2130969857};
        STYLEABLE_87 = new int[]{2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428};
        STYLEABLE_88 = new int[]{2130968632, 2130968971, 2130969444, 2130969446, 2130969514, 2130970025};
        STYLEABLE_89 = new int[]{2130969490, 2130969493};
        STYLEABLE_90 = new int[]{2130968635, 2130968924, 2130969237, 2130969430, 2130969445, 2130969694};
        STYLEABLE_91 = new int[]{2130968945, 2130969238};
        STYLEABLE_92 = new int[]{2130969910, 2130969911, 2130969912};
        // The last entry, 2130969680, sits at position 4 here and is named by
        // STYLEABLE_93_INDEX_4, unlike in STYLEABLE_96, where the same value is unnamed.
        STYLEABLE_93 = new int[]{16843093, 16843097, 16843173, 2130969348, 2130969680};
        STYLEABLE_94 = new int[]{2130968659, 2130968991, 2130969152, 2130969153, 2130969158, 2130969159, 2130969163, 2130969164,
                2130969165, 2130969177, 2130969178, 2130969179, 2130969227, 2130969410};
        STYLEABLE_95 = new int[]{2130969107, 2130969161, 2130969411, 2130969498, 2130969504};
        // Positions 0 to 3 of STYLEABLE_96 hold 16842931, 16842964, 16842973 and 16843039. The
        // large values start at position 4 with 2130968708 and end at position 34 with 2130970011.
        STYLEABLE_96 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968708, 2130968963, 2130968964, 2130968982,
                2130968991, 2130969107, 2130969153, 2130969155, 2130969157, 2130969158, 2130969159, 2130969160,
                2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
                2130969176, 2130969179, 2130969180, 2130969410, 2130969680, 2130969683, 2130969858, 2130969859,
                2130969860, 2130969861, 2130970011};
        STYLEABLE_97 = new int[]{2130968800, 2130969908};
        STYLEABLE_98 = new int[]{2130968968, 2130968969, 2130968970, 2130969319, 2130969399, 2130969407, 2130969450, 2130969482,
                2130969494, 2130970012, 2130970013, 2130970014};
        STYLEABLE_99 = new int[]{16843126, 16843465, 2130969495};
        STYLEABLE_100 = new int[]{2130969820};
        STYLEABLE_101 = new int[]{16842972, 16843551, 2130969278, 2130969445, 2130970066};
        STYLEABLE_102 = new int[]{2130969390};
        STYLEABLE_103 = new int[]{2130969420, 2130970061};
        STYLEABLE_104 = new int[]{2130969497, 2130969503};
        STYLEABLE_105 = new int[]{16842948, 16842987, 16842993, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046,
                2130969239, 2130969605, 2130969729, 2130969811};
        STYLEABLE_106 = new int[]{2130969148};
        STYLEABLE_107 = new int[]{2130968700};
        STYLEABLE_108 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968805, 2130968865, 2130968947, 2130969099,
                2130969136, 2130969235, 2130969585, 2130969586, 2130969669, 2130969670, 2130969862, 2130969871,
                2130970067};
        STYLEABLE_109 = new int[]{2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968898, 2130968899, 2130968900,
                2130968901, 2130968902};
        STYLEABLE_110 = new int[]{2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130969680,
                2130969683, 2130969855, 2130969856};
        STYLEABLE_111 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969105, 2130969106, 2130969225, 2130969226,
                2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969978, 2130969979, 2130969980,
                2130969984, 2130970016, 2130970017, 2130970018, 2130970020};
        STYLEABLE_112 = new int[]{2130969726, 2130969727, 2130969728};
        STYLEABLE_113 = new int[]{16843039, 2130968615, 2130968633, 2130968656, 2130968659, 2130968660, 2130968991, 2130969400};
        STYLEABLE_114 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969574};
        STYLEABLE_115 = new int[]{16842960, 2130968872};
        // STYLEABLE_116 holds the same six values as STYLEABLE_8, but as a separate array object.
        STYLEABLE_116 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        STYLEABLE_117 = new int[]{16843161};
        STYLEABLE_118 = new int[]{2130968948};
        STYLEABLE_119 = new int[]{16843044, 16843045, 16843074, 2130969695, 2130969737, 2130969876, 2130969877, 2130969879,
                2130969975, 2130969976, 2130969977, 2130970015, 2130970022, 2130970023};
        STYLEABLE_120 = new int[]{2130970059};
        STYLEABLE_121 = new int[]{16842754, 16842994, 16843087};
        // The 26 values here rise from 2130969880 to 2130969907, skipping 2130969902 and
        // 2130969904.
        STYLEABLE_122 = new int[]{2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887,
                2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895,
                2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969905,
                2130969906, 2130969907};
        STYLEABLE_123 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969082, 2130969091, 2130969913, 2130969962};
        STYLEABLE_124 = new int[]{2130969957};
        // Positions 0 to 6 hold the seven values near 16.8 million, so STYLEABLE_125_INDEX_7 is
        // the first position with a large value, 2130968712. Position 66 reads 2130969870.
        STYLEABLE_125 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968712, 2130968713,
                2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721,
                2130968722, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968998,
                2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969008, 2130969009, 2130969010,
                2130969011, 2130969012, 2130969013, 2130969014, 2130969019, 2130969110, 2130969111, 2130969112,
                2130969113, 2130969118, 2130969119, 2130969120, 2130969121, 2130969509, 2130969510, 2130969511,
                2130969512, 2130969513, 2130969563, 2130969564, 2130969565, 2130969576, 2130969577, 2130969578,
                2130969680, 2130969683, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969868,
                2130969869, 2130969870};
        STYLEABLE_126 = new int[]{16842804, 2130969004, 2130969005};
        STYLEABLE_127 = new int[]{16842927, 16843072, 2130968730, 2130968813, 2130968814, 2130968875, 2130968876, 2130968877,
                2130968878, 2130968879, 2130968880, 2130969342, 2130969344, 2130969401, 2130969410, 2130969476,
                2130969477, 2130969574, 2130969863, 2130969865, 2130969866, 2130969988, 2130969992, 2130969993,
                2130969994, 2130969995, 2130969996, 2130969997, 2130969999, 2130970000};
        STYLEABLE_128 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659};
        STYLEABLE_129 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840};
        STYLEABLE_130 = new int[]{16842960, 2130968649, 2130968868, 2130968869, 2130968986, 2130969238, 2130969442, 2130969514,
                2130969812, 2130970024, 2130970026};
        STYLEABLE_131 = new int[]{2130968872, 2130969600, 2130969601, 2130969602, 2130969603};
        STYLEABLE_132 = new int[]{16842752, 16842970, 2130969499, 2130969502, 2130969967};
        STYLEABLE_133 = new int[]{16842964, 2130968659, 2130968660};
        STYLEABLE_134 = new int[]{16842948};
        // This is the final assignment in the static initializer, after which the class is fully
        // initialized. Its first value, 16842960, also starts STYLEABLE_115 and STYLEABLE_130.
        STYLEABLE_135 = new int[]{16842960, 16842994, 16842995};
    }
}
