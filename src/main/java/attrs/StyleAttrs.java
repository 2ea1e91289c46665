/*
 * Holds two resource attribute id arrays, two and eleven entries long, built once in the static
 * initializer.
 */
package attrs;

/**
 * styleable属性ID数组
 */
public final class StyleAttrs {
    public static final int[] basicAttrs;

    public static final int[] extendedAttrs;

    static {
        basicAttrs = new int[]{2130968781, 2130969027};

        extendedAttrs = new int[]{2130968632, 2130968936, 2130968938, 2130969041, 2130969421, 2130969424, 2130969427, 2130969428,
                2130969429, 2130969683, 2130969686};
    }
}
