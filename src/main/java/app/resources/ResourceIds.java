/*
 * Holds fixed tables of integers grouped into arrays, plus int constants that name positions
 * inside some of those arrays. Every member is a static final field set from literals, so nothing
 * runs, no state changes and no call order matters. Code that reads values laid out in one array's
 * order can pick an entry with that array's position constant, so an array's order and its
 * constants must always be edited together. Many values recur in several arrays at different
 * positions, and a few arrays repeat another's contents exactly.
 */
package app.resources;

// Styled-attribute id arrays; the int fields that follow an array are index positions into that array.
public final class ResourceIds {

  /**
   * Has 29 entries and no position constants, so a position must be counted by hand. For example,
   * 2130969060 sits at position 13 here but at position 3 in ATTRS_05, so a position from one
   * array never carries over to another.
   */
  public static final int[] ATTRS_01 = {
    2130968684, 2130968692, 2130968693, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860,
    2130968861, 2130968929, 2130968946, 2130968947, 2130968973, 2130969060, 2130969066, 2130969072,
    2130969073, 2130969076, 2130969096, 2130969110, 2130969226, 2130969289, 2130969337, 2130969348,
    2130969349, 2130969469, 2130969472, 2130969572, 2130969582
  };
  /**
   * Its single value is also the first entry of ATTRS_32 and ATTRS_46, so it sits at position 0 in
   * all three arrays.
   */
  public static final int[] ATTRS_02 = {16842931};
  public static final int[] ATTRS_03 = {16843071};
  /**
   * Zero-length array with no position constants. Any index read on it throws
   * ArrayIndexOutOfBoundsException, so code using it can only check its length or iterate over
   * nothing.
   */
  public static final int[] ATTRS_04 = {};
  /**
   * Five of its six values also appear in ATTRS_01, but at different positions. For example,
   * 2130969472 is position 4 here and position 26 there.
   */
  public static final int[] ATTRS_05 = {2130968684, 2130968692, 2130968818, 2130969060, 2130969472, 2130969582};
  public static final int[] ATTRS_06 = {2130968992, 2130969097};
  public static final int[] ATTRS_07 = {
    16842994, 2130968742, 2130968743, 2130969215, 2130969216, 2130969286, 2130969428, 2130969430
  };
  /**
   * Holds the same six values in the same order as ATTRS_79, but the two are separate array
   * objects. Editing one literal list leaves the other unchanged, so a change meant for both must
   * be made twice.
   */
  public static final int[] ATTRS_08 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  public static final int[] ATTRS_09 = {16842960, 16843161};
  public static final int[] ATTRS_10 = {16843161, 16843849, 16843850, 16843851};
  public static final int[] ATTRS_11 = {
    16842964, 16843919, 16844096, 2130968973, 2130968993, 2130969204, 2130969205, 2130969463
  };
  /**
   * These eight constants cover every position of ATTRS_11. INDEX_3 selects 2130968973, a value
   * found at position 1 in ATTRS_20, position 4 in ATTRS_36 and position 9 in ATTRS_51, so it
   * cannot be reused for those arrays.
   */
  public static final int ATTRS_11_INDEX_0 = 0;
  public static final int ATTRS_11_INDEX_1 = 1;
  public static final int ATTRS_11_INDEX_2 = 2;
  public static final int ATTRS_11_INDEX_3 = 3;
  public static final int ATTRS_11_INDEX_4 = 4;
  public static final int ATTRS_11_INDEX_5 = 5;
  public static final int ATTRS_11_INDEX_6 = 6;
  public static final int ATTRS_11_INDEX_7 = 7;
  /**
   * Has four entries but no position constants.
   */
  public static final int[] ATTRS_12 = {2130969457, 2130969458, 2130969460, 2130969461};
  public static final int[] ATTRS_13 = {2130969201, 2130969202};
  /**
   * Both positions of ATTRS_13 have a constant. Inserting a value at the front would move
   * 2130969201 to position 1 and leave INDEX_0 pointing at the new value.
   */
  public static final int ATTRS_13_INDEX_0 = 0;
  public static final int ATTRS_13_INDEX_1 = 1;
  public static final int[] ATTRS_14 = {16843033, 2130969448, 2130969570, 2130969571};
  public static final int[] ATTRS_15 = {16843074, 2130969567, 2130969568, 2130969569};
  /**
   * Starts with the same value as ATTRS_17, ATTRS_25, ATTRS_60, ATTRS_88 and ATTRS_90. That shared
   * value is always first, at position 0, because it is smaller than every other entry in those
   * arrays.
   */
  public static final int[] ATTRS_16 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
  /**
   * Its last four values also close ATTRS_85, at positions 17 to 20 here and 12 to 15 there.
   */
  public static final int[] ATTRS_17 = {
    16842804, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968957, 2130968958,
    2130968959, 2130968960, 2130968962, 2130968963, 2130968964, 2130968965, 2130969018, 2130969040,
    2130969049, 2130969131, 2130969209, 2130969511, 2130969545
  };
  /**
   * The largest array: well over a hundred entries, with two smaller values first and the rest
   * rising from about 2.13 billion. It has no position constants, so any caller must locate
   * entries by counting or searching.
   */
  public static final int[] ATTRS_18 = {
    16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
    2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
    2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
    2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
    2130968612, 2130968658, 2130968659, 2130968660, 2130968661, 2130968677, 2130968718, 2130968735,
    2130968736, 2130968737, 2130968738, 2130968739, 2130968745, 2130968746, 2130968768, 2130968775,
    2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968837,
    2130968838, 2130968845, 2130968869, 2130968943, 2130968944, 2130968945, 2130968948, 2130968950,
    2130968967, 2130968968, 2130968970, 2130968971, 2130968972, 2130969072, 2130969091, 2130969211,
    2130969212, 2130969213, 2130969214, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
    2130969222, 2130969223, 2130969224, 2130969225, 2130969312, 2130969313, 2130969314, 2130969336,
    2130969338, 2130969356, 2130969358, 2130969359, 2130969360, 2130969411, 2130969412, 2130969413,
    2130969414, 2130969440, 2130969441, 2130969479, 2130969522, 2130969524, 2130969525, 2130969526,
    2130969528, 2130969529, 2130969530, 2130969531, 2130969539, 2130969540, 2130969584, 2130969585,
    2130969586, 2130969587, 2130969617, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635,
    2130969636, 2130969637, 2130969638, 2130969639, 2130969640
  };
  public static final int[] ATTRS_19 = {
    2130968685, 2130968696, 2130968698, 2130969074, 2130969251, 2130969293, 2130969615
  };
  /**
   * Seven constants for the seven entries of ATTRS_19. INDEX_6 is the last valid position, holding
   * 2130969615.
   */
  public static final int ATTRS_19_INDEX_0 = 0;
  public static final int ATTRS_19_INDEX_1 = 1;
  public static final int ATTRS_19_INDEX_2 = 2;
  public static final int ATTRS_19_INDEX_3 = 3;
  public static final int ATTRS_19_INDEX_4 = 4;
  public static final int ATTRS_19_INDEX_5 = 5;
  public static final int ATTRS_19_INDEX_6 = 6;
  /**
   * Its last three values equal ATTRS_44 in the same order, but here they sit at positions 8, 9
   * and 10 rather than 0, 1 and 2.
   */
  public static final int[] ATTRS_20 = {
    2130968694, 2130968973, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969067,
    2130969306, 2130969308, 2130969309
  };
  /**
   * Starts with the same value as ATTRS_20, at position 0 in both. After that the two arrays
   * diverge, so their later positions do not line up.
   */
  public static final int[] ATTRS_21 = {
    2130968694, 2130968973, 2130969102, 2130969105, 2130969107, 2130969108, 2130969111, 2130969123,
    2130969124, 2130969125, 2130969130, 2130969258
  };
  public static final int[] ATTRS_22 = {
    16843840, 2130968694, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968711,
    2130968712, 2130968713, 2130969054, 2130969417, 2130969420
  };
  /**
   * ATTRS_22 has 13 entries, but its constants stop at INDEX_11. Position 12, holding 2130969420,
   * has no named constant.
   */
  public static final int ATTRS_22_INDEX_0 = 0;
  public static final int ATTRS_22_INDEX_1 = 1;
  public static final int ATTRS_22_INDEX_2 = 2;
  public static final int ATTRS_22_INDEX_3 = 3;
  public static final int ATTRS_22_INDEX_4 = 4;
  public static final int ATTRS_22_INDEX_5 = 5;
  public static final int ATTRS_22_INDEX_6 = 6;
  public static final int ATTRS_22_INDEX_7 = 7;
  public static final int ATTRS_22_INDEX_8 = 8;
  public static final int ATTRS_22_INDEX_9 = 9;
  public static final int ATTRS_22_INDEX_10 = 10;
  public static final int ATTRS_22_INDEX_11 = 11;
  /**
   * Single-entry array with no position constant; its only valid index is 0.
   */
  public static final int[] ATTRS_23 = {2130968662};
  public static final int[] ATTRS_24 = {
    16843071, 16843072, 2130968749, 2130968750, 2130968751, 2130968753, 2130968754, 2130968755,
    2130968862, 2130968863, 2130968864, 2130968865, 2130968866
  };
  public static final int[] ATTRS_25 = {
    16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968771, 2130968772, 2130968773,
    2130968774, 2130968776, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782, 2130968783,
    2130968784, 2130968785, 2130968786, 2130968791, 2130968792, 2130968793, 2130968795, 2130968811,
    2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968984, 2130969065,
    2130969077, 2130969081, 2130969373, 2130969417, 2130969420, 2130969425, 2130969541, 2130969550
  };
  /**
   * ATTRS_25 has 41 entries, indexed 0 to 40. Constants exist for every position except 37, which
   * holds 2130969420; position 36 holds 2130969417.
   */
  public static final int ATTRS_25_INDEX_0 = 0;
  public static final int ATTRS_25_INDEX_1 = 1;
  public static final int ATTRS_25_INDEX_2 = 2;
  public static final int ATTRS_25_INDEX_3 = 3;
  public static final int ATTRS_25_INDEX_4 = 4;
  public static final int ATTRS_25_INDEX_5 = 5;
  public static final int ATTRS_25_INDEX_6 = 6;
  public static final int ATTRS_25_INDEX_7 = 7;
  public static final int ATTRS_25_INDEX_8 = 8;
  public static final int ATTRS_25_INDEX_9 = 9;
  public static final int ATTRS_25_INDEX_10 = 10;
  public static final int ATTRS_25_INDEX_11 = 11;
  public static final int ATTRS_25_INDEX_12 = 12;
  public static final int ATTRS_25_INDEX_13 = 13;
  public static final int ATTRS_25_INDEX_14 = 14;
  public static final int ATTRS_25_INDEX_15 = 15;
  public static final int ATTRS_25_INDEX_16 = 16;
  public static final int ATTRS_25_INDEX_17 = 17;
  public static final int ATTRS_25_INDEX_18 = 18;
  public static final int ATTRS_25_INDEX_19 = 19;
  public static final int ATTRS_25_INDEX_20 = 20;
  public static final int ATTRS_25_INDEX_21 = 21;
  public static final int ATTRS_25_INDEX_22 = 22;
  public static final int ATTRS_25_INDEX_23 = 23;
  public static final int ATTRS_25_INDEX_24 = 24;
  public static final int ATTRS_25_INDEX_25 = 25;
  public static final int ATTRS_25_INDEX_26 = 26;
  public static final int ATTRS_25_INDEX_27 = 27;
  public static final int ATTRS_25_INDEX_28 = 28;
  public static final int ATTRS_25_INDEX_29 = 29;
  public static final int ATTRS_25_INDEX_30 = 30;
  public static final int ATTRS_25_INDEX_31 = 31;
  public static final int ATTRS_25_INDEX_32 = 32;
  public static final int ATTRS_25_INDEX_33 = 33;
  public static final int ATTRS_25_INDEX_34 = 34;
  public static final int ATTRS_25_INDEX_35 = 35;
  public static final int ATTRS_25_INDEX_36 = 36;
  /**
   * Numbering jumps from 36 to 38 here. Position 38 holds 2130969425 and position 40, the last,
   * holds 2130969550.
   */
  public static final int ATTRS_25_INDEX_38 = 38;
  public static final int ATTRS_25_INDEX_39 = 39;
  public static final int ATTRS_25_INDEX_40 = 40;
  public static final int[] ATTRS_26 = {
    2130968770, 2130968787, 2130968788, 2130968789, 2130969415, 2130969431, 2130969432
  };
  /**
   * Seven constants cover all seven entries of ATTRS_26. The values at INDEX_4 and INDEX_6 are
   * also the second and third entries of ATTRS_52.
   */
  public static final int ATTRS_26_INDEX_0 = 0;
  public static final int ATTRS_26_INDEX_1 = 1;
  public static final int ATTRS_26_INDEX_2 = 2;
  public static final int ATTRS_26_INDEX_3 = 3;
  public static final int ATTRS_26_INDEX_4 = 4;
  public static final int ATTRS_26_INDEX_5 = 5;
  public static final int ATTRS_26_INDEX_6 = 6;
  public static final int[] ATTRS_27 = {
    2130968821, 2130968822, 2130968867, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998,
    2130968999, 2130969000, 2130969254, 2130969406, 2130969408, 2130969464, 2130969572, 2130969573,
    2130969583
  };
  public static final int[] ATTRS_28 = {2130969139, 2130969140};
  public static final int[] ATTRS_29 = {16843173, 16843551, 2130968663};
  public static final int[] ATTRS_30 = {16843015, 2130968740, 2130968747, 2130968748};
  public static final int[] ATTRS_31 = {2130969127, 2130969462};
  public static final int[] ATTRS_32 = {
    16842931, 2130969136, 2130969137, 2130969138, 2130969187, 2130969197, 2130969198
  };
  public static final int[] ATTRS_33 = {
    2130968673, 2130968674, 2130968699, 2130968823, 2130968961, 2130969053, 2130969439, 2130969557
  };
  public static final int[] ATTRS_34 = {2130968973, 2130969001, 2130969065, 2130969425, 2130969429};
  public static final int[] ATTRS_35 = {2130968703, 2130968704};
  /**
   * 2130968703 is at position 0 both here and in the one-entry ATTRS_37. The two arrays still have
   * separate constants, so growing one at the front does not shift the other.
   */
  public static final int ATTRS_35_INDEX_0 = 0;
  public static final int ATTRS_35_INDEX_1 = 1;
  public static final int[] ATTRS_36 = {
    16842766, 2130968694, 2130968695, 2130968717, 2130968973, 2130968984, 2130969008, 2130969009,
    2130969065, 2130969075, 2130969253, 2130969344, 2130969373, 2130969417, 2130969420, 2130969425,
    2130969612
  };
  /**
   * ATTRS_36 has 17 entries, indexed 0 to 16. Constants skip 13 and 14, which hold 2130969417 and
   * 2130969420, then resume at 15 with 2130969425.
   */
  public static final int ATTRS_36_INDEX_0 = 0;
  public static final int ATTRS_36_INDEX_1 = 1;
  public static final int ATTRS_36_INDEX_2 = 2;
  public static final int ATTRS_36_INDEX_3 = 3;
  public static final int ATTRS_36_INDEX_4 = 4;
  public static final int ATTRS_36_INDEX_5 = 5;
  public static final int ATTRS_36_INDEX_6 = 6;
  public static final int ATTRS_36_INDEX_7 = 7;
  public static final int ATTRS_36_INDEX_8 = 8;
  public static final int ATTRS_36_INDEX_9 = 9;
  public static final int ATTRS_36_INDEX_10 = 10;
  public static final int ATTRS_36_INDEX_11 = 11;
  public static final int ATTRS_36_INDEX_12 = 12;
  /**
   * Resumes after the skipped positions 13 and 14. INDEX_16 is the last valid position, holding
   * 2130969612.
   */
  public static final int ATTRS_36_INDEX_15 = 15;
  public static final int ATTRS_36_INDEX_16 = 16;
  public static final int[] ATTRS_37 = {2130968703};
  public static final int ATTRS_37_INDEX_0 = 0;
  /**
   * 2130969119 and 2130969210 keep positions 0 and 1 only while this two-entry order holds.
   */
  public static final int[] ATTRS_38 = {2130969119, 2130969210};
  public static final int ATTRS_38_INDEX_0 = 0;
  public static final int ATTRS_38_INDEX_1 = 1;
  public static final int[] ATTRS_39 = {
    2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047
  };
  public static final int[] ATTRS_40 = {
    16844082, 16844083, 16844095, 16844143, 16844144, 2130969039, 2130969048, 2130969049, 2130969050,
    2130969609
  };
  /**
   * All three positions have constants. The two smaller values come first, so the larger
   * 2130969051 is at INDEX_2.
   */
  public static final int[] ATTRS_41 = {16843017, 16843264, 2130969051};
  public static final int ATTRS_41_INDEX_0 = 0;
  public static final int ATTRS_41_INDEX_1 = 1;
  public static final int ATTRS_41_INDEX_2 = 2;
  public static final int[] ATTRS_42 = {
    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
    16844049, 16844050, 16844051
  };
  public static final int[] ATTRS_43 = {16843173, 16844052};
  /**
   * Same three values as the tail of ATTRS_20, but here starting at position 0.
   */
  public static final int[] ATTRS_44 = {2130969306, 2130969308, 2130969309};
  public static final int[] ATTRS_45 = {
    16842927, 16842948, 16843046, 16843047, 16843048, 2130968947, 2130968949, 2130969257, 2130969424
  };
  public static final int[] ATTRS_46 = {16842931, 16842996, 16842997, 16843137};
  public static final int[] ATTRS_47 = {16843436, 16843437};
  public static final int[] ATTRS_48 = {2130968687, 2130968688, 2130968689, 2130968690};
  public static final int[] ATTRS_49 = {2130969228, 2130969229, 2130969230, 2130969231, 2130969232};
  /**
   * Its single value 16843296 is also at position 2 of ATTRS_72, which has no position constants.
   */
  public static final int[] ATTRS_50 = {16843296};
  public static final int ATTRS_50_INDEX_0 = 0;
  public static final int[] ATTRS_51 = {
    16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968694, 2130968695, 2130968876,
    2130968973, 2130969076, 2130969078, 2130969079, 2130969080, 2130969082, 2130969083, 2130969373,
    2130969417, 2130969420, 2130969465, 2130969466
  };
  /**
   * ATTRS_51 has 21 entries, indexed 0 to 20. Constants skip 17 and 18, which hold 2130969417 and
   * 2130969420. Positions 17 to 20 hold the same four values as ATTRS_74, in the same order.
   */
  public static final int ATTRS_51_INDEX_0 = 0;
  public static final int ATTRS_51_INDEX_1 = 1;
  public static final int ATTRS_51_INDEX_2 = 2;
  public static final int ATTRS_51_INDEX_3 = 3;
  public static final int ATTRS_51_INDEX_4 = 4;
  public static final int ATTRS_51_INDEX_5 = 5;
  public static final int ATTRS_51_INDEX_6 = 6;
  public static final int ATTRS_51_INDEX_7 = 7;
  public static final int ATTRS_51_INDEX_8 = 8;
  public static final int ATTRS_51_INDEX_9 = 9;
  public static final int ATTRS_51_INDEX_10 = 10;
  public static final int ATTRS_51_INDEX_11 = 11;
  public static final int ATTRS_51_INDEX_12 = 12;
  public static final int ATTRS_51_INDEX_13 = 13;
  public static final int ATTRS_51_INDEX_14 = 14;
  public static final int ATTRS_51_INDEX_15 = 15;
  public static final int ATTRS_51_INDEX_16 = 16;
  /**
   * Resumes after 16 with INDEX_19, which holds 2130969465; INDEX_20 holds 2130969466, the last
   * entry.
   */
  public static final int ATTRS_51_INDEX_19 = 19;
  public static final int ATTRS_51_INDEX_20 = 20;
  /**
   * Its last two values are also in ATTRS_26, at positions 4 and 6 there but 1 and 2 here.
   */
  public static final int[] ATTRS_52 = {2130968769, 2130969415, 2130969432};
  public static final int[] ATTRS_53 = {
    16843277, 2130968933, 2130968934, 2130968935, 2130968936, 2130969357, 2130969641, 2130969642,
    2130969643
  };
  /**
   * Constants for ATTRS_53 start at 1; position 0, holding 16843277, has none. Positions 1 to 8
   * run to the last of its nine entries.
   */
  public static final int ATTRS_53_INDEX_1 = 1;
  public static final int ATTRS_53_INDEX_2 = 2;
  public static final int ATTRS_53_INDEX_3 = 3;
  public static final int ATTRS_53_INDEX_4 = 4;
  public static final int ATTRS_53_INDEX_5 = 5;
  public static final int ATTRS_53_INDEX_6 = 6;
  public static final int ATTRS_53_INDEX_7 = 7;
  public static final int ATTRS_53_INDEX_8 = 8;
  public static final int[] ATTRS_54 = {
    16843191, 16843192, 16843193, 16843194, 2130969103, 2130969112, 2130969113, 2130969120,
    2130969121, 2130969125
  };
  /**
   * Ten constants cover all ten entries of ATTRS_54. The first four values also appear in
   * ATTRS_51, one place earlier than there, at positions 1 to 4.
   */
  public static final int ATTRS_54_INDEX_0 = 0;
  public static final int ATTRS_54_INDEX_1 = 1;
  public static final int ATTRS_54_INDEX_2 = 2;
  public static final int ATTRS_54_INDEX_3 = 3;
  public static final int ATTRS_54_INDEX_4 = 4;
  public static final int ATTRS_54_INDEX_5 = 5;
  public static final int ATTRS_54_INDEX_6 = 6;
  public static final int ATTRS_54_INDEX_7 = 7;
  public static final int ATTRS_54_INDEX_8 = 8;
  public static final int ATTRS_54_INDEX_9 = 9;
  public static final int[] ATTRS_55 = {
    16843237, 2130968752, 2130968771, 2130968773, 2130969373, 2130969417, 2130969420, 2130969459,
    2130969465, 2130969466
  };
  /**
   * ATTRS_56 and ATTRS_57 hold identical pairs with identical constants, but they are separate
   * arrays and separate constants. A change to one must be copied to the other to keep them
   * matching.
   */
  public static final int[] ATTRS_56 = {2130968747, 2130969613};
  public static final int ATTRS_56_INDEX_0 = 0;
  public static final int ATTRS_56_INDEX_1 = 1;
  public static final int[] ATTRS_57 = {2130968747, 2130969613};
  public static final int ATTRS_57_INDEX_0 = 0;
  public static final int ATTRS_57_INDEX_1 = 1;
  /**
   * The same two values also appear in ATTRS_22, 25, 36, 51, 55, 74 and 87. Only here and in
   * ATTRS_74 do they sit at positions 0 and 1.
   */
  public static final int[] ATTRS_58 = {2130969417, 2130969420};
  public static final int ATTRS_58_INDEX_0 = 0;
  public static final int ATTRS_58_INDEX_1 = 1;
  /**
   * ATTRS_60 is this pair with 16842804 placed in front. That shifts each value up by one, so
   * ATTRS_59_INDEX_0 finds 16844159, while in ATTRS_60 the same value is at INDEX_1.
   */
  public static final int[] ATTRS_59 = {16844159, 2130969209};
  public static final int ATTRS_59_INDEX_0 = 0;
  public static final int ATTRS_59_INDEX_1 = 1;
  /**
   * Three constants for three entries. INDEX_2 holds 2130969209, which is position 1 in ATTRS_59.
   */
  public static final int[] ATTRS_60 = {16842804, 16844159, 2130969209};
  public static final int ATTRS_60_INDEX_0 = 0;
  public static final int ATTRS_60_INDEX_1 = 1;
  public static final int ATTRS_60_INDEX_2 = 2;
  /**
   * Has no position constants. Its first five values also appear in ATTRS_62, but more spread out
   * there, at positions 1, 2, 4, 5 and 6.
   */
  public static final int[] ATTRS_61 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
  public static final int[] ATTRS_62 = {
    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
    16843235, 16843236, 16843237, 16843375, 2130968591, 2130968609, 2130968611, 2130968664, 2130968855,
    2130969082, 2130969083, 2130969294, 2130969423, 2130969589
  };
  public static final int[] ATTRS_63 = {
    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969342, 2130969467
  };
  public static final int[] ATTRS_64 = {
    16842964, 16842973, 16843039, 2130968973, 2130969059, 2130969102, 2130969104, 2130969106,
    2130969107, 2130969108, 2130969109, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
    2130969117, 2130969118, 2130969122, 2130969125, 2130969258
  };
  /**
   * Twenty-one constants cover every position of ATTRS_64, from 16842964 at INDEX_0 to 2130969258
   * at INDEX_20, the last entry.
   */
  public static final int ATTRS_64_INDEX_0 = 0;
  public static final int ATTRS_64_INDEX_1 = 1;
  public static final int ATTRS_64_INDEX_2 = 2;
  public static final int ATTRS_64_INDEX_3 = 3;
  public static final int ATTRS_64_INDEX_4 = 4;
  public static final int ATTRS_64_INDEX_5 = 5;
  public static final int ATTRS_64_INDEX_6 = 6;
  public static final int ATTRS_64_INDEX_7 = 7;
  public static final int ATTRS_64_INDEX_8 = 8;
  public static final int ATTRS_64_INDEX_9 = 9;
  public static final int ATTRS_64_INDEX_10 = 10;
  public static final int ATTRS_64_INDEX_11 = 11;
  public static final int ATTRS_64_INDEX_12 = 12;
  public static final int ATTRS_64_INDEX_13 = 13;
  public static final int ATTRS_64_INDEX_14 = 14;
  public static final int ATTRS_64_INDEX_15 = 15;
  public static final int ATTRS_64_INDEX_16 = 16;
  public static final int ATTRS_64_INDEX_17 = 17;
  public static final int ATTRS_64_INDEX_18 = 18;
  public static final int ATTRS_64_INDEX_19 = 19;
  public static final int ATTRS_64_INDEX_20 = 20;
  /**
   * Its first value is also at position 1 of ATTRS_78.
   */
  public static final int[] ATTRS_65 = {16843126, 16843465, 2130969302};
  public static final int[] ATTRS_66 = {2130969456};
  public static final int[] ATTRS_67 = {2130969614};
  public static final int[] ATTRS_68 = {2130969305, 2130969311};
  public static final int[] ATTRS_69 = {
    16842948, 16842987, 16842993, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017,
    2130969135, 2130969372, 2130969438, 2130969449
  };
  public static final int[] ATTRS_70 = {2130969098};
  /**
   * Single-entry array whose one constant is 0; the same holds for ATTRS_71 below.
   */
  public static final int ATTRS_70_INDEX_0 = 0;
  public static final int[] ATTRS_71 = {2130968710};
  public static final int ATTRS_71_INDEX_0 = 0;
  public static final int[] ATTRS_72 = {
    16842970, 16843039, 16843296, 16843364, 2130968811, 2130968846, 2130968938, 2130969056,
    2130969086, 2130969132, 2130969353, 2130969354, 2130969409, 2130969410, 2130969468, 2130969476,
    2130969623
  };
  public static final int[] ATTRS_73 = {
    2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968877, 2130968878, 2130968879,
    2130968880, 2130968881
  };
  /**
   * Ten constants for the ten entries of ATTRS_73. The values rise by one except between INDEX_4
   * and INDEX_5, where 2130968876 is absent, so a position cannot be found by subtracting the
   * first value.
   */
  public static final int ATTRS_73_INDEX_0 = 0;
  public static final int ATTRS_73_INDEX_1 = 1;
  public static final int ATTRS_73_INDEX_2 = 2;
  public static final int ATTRS_73_INDEX_3 = 3;
  public static final int ATTRS_73_INDEX_4 = 4;
  public static final int ATTRS_73_INDEX_5 = 5;
  public static final int ATTRS_73_INDEX_6 = 6;
  public static final int ATTRS_73_INDEX_7 = 7;
  public static final int ATTRS_73_INDEX_8 = 8;
  public static final int ATTRS_73_INDEX_9 = 9;
  /**
   * Same four values, in the same order, as positions 17 to 20 of ATTRS_51.
   */
  public static final int[] ATTRS_74 = {2130969417, 2130969420, 2130969465, 2130969466};
  public static final int[] ATTRS_75 = {
    16842766, 16842788, 16843078, 16843486, 16843487, 2130969057, 2130969058, 2130969128, 2130969129,
    2130969558, 2130969559, 2130969560, 2130969564, 2130969565, 2130969566, 2130969594, 2130969595,
    2130969596, 2130969597
  };
  public static final int[] ATTRS_76 = {2130969435, 2130969436, 2130969437};
  public static final int[] ATTRS_77 = {
    16843039, 2130968610, 2130968669, 2130968691, 2130968694, 2130968695, 2130968973, 2130969249
  };
  /**
   * Eight constants cover all of ATTRS_77. 2130968973 is at INDEX_6 here but at position 3 in
   * ATTRS_64.
   */
  public static final int ATTRS_77_INDEX_0 = 0;
  public static final int ATTRS_77_INDEX_1 = 1;
  public static final int ATTRS_77_INDEX_2 = 2;
  public static final int ATTRS_77_INDEX_3 = 3;
  public static final int ATTRS_77_INDEX_4 = 4;
  public static final int ATTRS_77_INDEX_5 = 5;
  public static final int ATTRS_77_INDEX_6 = 6;
  public static final int ATTRS_77_INDEX_7 = 7;
  public static final int[] ATTRS_78 = {16842930, 16843126, 16843131, 16843362, 2130969337};
  public static final int[] ATTRS_79 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  /**
   * Its single value is also at position 1 of ATTRS_09 and position 0 of ATTRS_10.
   */
  public static final int[] ATTRS_80 = {16843161};
  public static final int[] ATTRS_81 = {
    16843044, 16843045, 16843074, 2130969427, 2130969442, 2130969477, 2130969478, 2130969480,
    2130969561, 2130969562, 2130969563, 2130969593, 2130969598, 2130969599
  };
  /**
   * Its single value is also at position 1 of both ATTRS_56 and ATTRS_57.
   */
  public static final int[] ATTRS_82 = {2130969613};
  public static final int[] ATTRS_83 = {16842754, 16842994, 16843087};
  /**
   * All three entries have constants; 16842994 at INDEX_1 is also position 0 of ATTRS_07.
   */
  public static final int ATTRS_83_INDEX_0 = 0;
  public static final int ATTRS_83_INDEX_1 = 1;
  public static final int ATTRS_83_INDEX_2 = 2;
  public static final int[] ATTRS_84 = {
    2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488,
    2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496,
    2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969504, 2130969505,
    2130969506
  };
  /**
   * Twenty-five constants cover all of ATTRS_84. The values step by one up to INDEX_21
   * (2130969502), then skip 2130969503, so INDEX_22 is 2130969504 and INDEX_24 is 2130969506.
   */
  public static final int ATTRS_84_INDEX_0 = 0;
  public static final int ATTRS_84_INDEX_1 = 1;
  public static final int ATTRS_84_INDEX_2 = 2;
  public static final int ATTRS_84_INDEX_3 = 3;
  public static final int ATTRS_84_INDEX_4 = 4;
  public static final int ATTRS_84_INDEX_5 = 5;
  public static final int ATTRS_84_INDEX_6 = 6;
  public static final int ATTRS_84_INDEX_7 = 7;
  public static final int ATTRS_84_INDEX_8 = 8;
  public static final int ATTRS_84_INDEX_9 = 9;
  public static final int ATTRS_84_INDEX_10 = 10;
  public static final int ATTRS_84_INDEX_11 = 11;
  public static final int ATTRS_84_INDEX_12 = 12;
  public static final int ATTRS_84_INDEX_13 = 13;
  public static final int ATTRS_84_INDEX_14 = 14;
  public static final int ATTRS_84_INDEX_15 = 15;
  public static final int ATTRS_84_INDEX_16 = 16;
  public static final int ATTRS_84_INDEX_17 = 17;
  public static final int ATTRS_84_INDEX_18 = 18;
  public static final int ATTRS_84_INDEX_19 = 19;
  public static final int ATTRS_84_INDEX_20 = 20;
  public static final int ATTRS_84_INDEX_21 = 21;
  public static final int ATTRS_84_INDEX_22 = 22;
  public static final int ATTRS_84_INDEX_23 = 23;
  public static final int ATTRS_84_INDEX_24 = 24;
  public static final int[] ATTRS_85 = {
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
    16843108, 16843692, 16844165, 2130969040, 2130969049, 2130969511, 2130969545
  };
  /**
   * ATTRS_85 has 16 entries. Constants run 0 to 10, then only 12 and 14; positions 11, 13 and 15
   * have none.
   */
  public static final int ATTRS_85_INDEX_0 = 0;
  public static final int ATTRS_85_INDEX_1 = 1;
  public static final int ATTRS_85_INDEX_2 = 2;
  public static final int ATTRS_85_INDEX_3 = 3;
  public static final int ATTRS_85_INDEX_4 = 4;
  public static final int ATTRS_85_INDEX_5 = 5;
  public static final int ATTRS_85_INDEX_6 = 6;
  public static final int ATTRS_85_INDEX_7 = 7;
  public static final int ATTRS_85_INDEX_8 = 8;
  public static final int ATTRS_85_INDEX_9 = 9;
  public static final int ATTRS_85_INDEX_10 = 10;
  /**
   * Points at 2130969040, the first of the four larger values that end the array.
   */
  public static final int ATTRS_85_INDEX_12 = 12;
  public static final int ATTRS_85_INDEX_14 = 14;
  public static final int[] ATTRS_86 = {2130969543};
  public static final int ATTRS_86_INDEX_0 = 0;
  public static final int[] ATTRS_87 = {
    16842766, 16842906, 16843088, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727,
    2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968882, 2130968883,
    2130968884, 2130968885, 2130968886, 2130968887, 2130968976, 2130968977, 2130968978, 2130968979,
    2130968980, 2130968981, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990,
    2130968991, 2130969061, 2130969062, 2130969063, 2130969064, 2130969068, 2130969069, 2130969070,
    2130969071, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969330, 2130969331,
    2130969332, 2130969339, 2130969340, 2130969341, 2130969417, 2130969420, 2130969451, 2130969452,
    2130969453, 2130969454, 2130969455, 2130969473, 2130969474, 2130969475
  };
  /**
   * ATTRS_87 has 62 entries, indexed 0 to 61. Constants exist for every position except 52 and 53,
   * which hold 2130969417 and 2130969420.
   */
  public static final int ATTRS_87_INDEX_0 = 0;
  public static final int ATTRS_87_INDEX_1 = 1;
  public static final int ATTRS_87_INDEX_2 = 2;
  public static final int ATTRS_87_INDEX_3 = 3;
  public static final int ATTRS_87_INDEX_4 = 4;
  public static final int ATTRS_87_INDEX_5 = 5;
  public static final int ATTRS_87_INDEX_6 = 6;
  public static final int ATTRS_87_INDEX_7 = 7;
  public static final int ATTRS_87_INDEX_8 = 8;
  public static final int ATTRS_87_INDEX_9 = 9;
  public static final int ATTRS_87_INDEX_10 = 10;
  public static final int ATTRS_87_INDEX_11 = 11;
  public static final int ATTRS_87_INDEX_12 = 12;
  public static final int ATTRS_87_INDEX_13 = 13;
  public static final int ATTRS_87_INDEX_14 = 14;
  public static final int ATTRS_87_INDEX_15 = 15;
  public static final int ATTRS_87_INDEX_16 = 16;
  public static final int ATTRS_87_INDEX_17 = 17;
  public static final int ATTRS_87_INDEX_18 = 18;
  public static final int ATTRS_87_INDEX_19 = 19;
  public static final int ATTRS_87_INDEX_20 = 20;
  public static final int ATTRS_87_INDEX_21 = 21;
  public static final int ATTRS_87_INDEX_22 = 22;
  public static final int ATTRS_87_INDEX_23 = 23;
  public static final int ATTRS_87_INDEX_24 = 24;
  public static final int ATTRS_87_INDEX_25 = 25;
  public static final int ATTRS_87_INDEX_26 = 26;
  public static final int ATTRS_87_INDEX_27 = 27;
  public static final int ATTRS_87_INDEX_28 = 28;
  public static final int ATTRS_87_INDEX_29 = 29;
  public static final int ATTRS_87_INDEX_30 = 30;
  public static final int ATTRS_87_INDEX_31 = 31;
  public static final int ATTRS_87_INDEX_32 = 32;
  public static final int ATTRS_87_INDEX_33 = 33;
  public static final int ATTRS_87_INDEX_34 = 34;
  public static final int ATTRS_87_INDEX_35 = 35;
  public static final int ATTRS_87_INDEX_36 = 36;
  public static final int ATTRS_87_INDEX_37 = 37;
  public static final int ATTRS_87_INDEX_38 = 38;
  public static final int ATTRS_87_INDEX_39 = 39;
  public static final int ATTRS_87_INDEX_40 = 40;
  public static final int ATTRS_87_INDEX_41 = 41;
  public static final int ATTRS_87_INDEX_42 = 42;
  public static final int ATTRS_87_INDEX_43 = 43;
  public static final int ATTRS_87_INDEX_44 = 44;
  public static final int ATTRS_87_INDEX_45 = 45;
  public static final int ATTRS_87_INDEX_46 = 46;
  public static final int ATTRS_87_INDEX_47 = 47;
  public static final int ATTRS_87_INDEX_48 = 48;
  public static final int ATTRS_87_INDEX_49 = 49;
  public static final int ATTRS_87_INDEX_50 = 50;
  public static final int ATTRS_87_INDEX_51 = 51;
  /**
   * Resumes after the gap at 52 and 53. INDEX_54 holds 2130969451 and INDEX_61 is the last entry,
   * 2130969475.
   */
  public static final int ATTRS_87_INDEX_54 = 54;
  public static final int ATTRS_87_INDEX_55 = 55;
  public static final int ATTRS_87_INDEX_56 = 56;
  public static final int ATTRS_87_INDEX_57 = 57;
  public static final int ATTRS_87_INDEX_58 = 58;
  public static final int ATTRS_87_INDEX_59 = 59;
  public static final int ATTRS_87_INDEX_60 = 60;
  public static final int ATTRS_87_INDEX_61 = 61;
  public static final int[] ATTRS_88 = {16842804, 2130968982, 2130968983};
  /**
   * All three positions have constants. 16842804 is first here, as in every array that contains
   * it.
   */
  public static final int ATTRS_88_INDEX_0 = 0;
  public static final int ATTRS_88_INDEX_1 = 1;
  public static final int ATTRS_88_INDEX_2 = 2;
  public static final int[] ATTRS_89 = {
    16842927, 16843072, 2130968741, 2130968819, 2130968820, 2130968856, 2130968857, 2130968858,
    2130968859, 2130968860, 2130968861, 2130969226, 2130969227, 2130969250, 2130969258, 2130969287,
    2130969288, 2130969337, 2130969469, 2130969470, 2130969471, 2130969572, 2130969574, 2130969575,
    2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581
  };
  /**
   * Has no position constants. Its six smaller values come before 2130968694, which is the last
   * entry.
   */
  public static final int[] ATTRS_90 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968694};
  public static final int[] ATTRS_91 = {16842752, 16842970, 2130969307, 2130969310, 2130969555};
  public static final int[] ATTRS_92 = {16842964, 2130968694, 2130968695};
  public static final int[] ATTRS_93 = {16842948};
  /**
   * Last table, with no position constants. Its middle value 16842994 is also first in ATTRS_07
   * and second in ATTRS_83.
   */
  public static final int[] ATTRS_94 = {16842960, 16842994, 16842995};
}
