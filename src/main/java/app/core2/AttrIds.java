/*
 * Holds three public constant int arrays: one with a single entry, and two runs of consecutive
 * values with twelve and fifteen entries. The references are final, but the array contents can
 * still be changed.
 */
package app.core2;

public final class AttrIds
{
    public static final int[] ATTRS_SINGLE =  {
            2130969099
    };

    public static final int[] ATTRS_CHIP = {
            2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810,
            2130968811, 2130968812, 2130968813, 2130968814, 2130968815
    };

    public static final int[] ATTRS_BUTTON = {
            2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823,
            2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831
    };
}
