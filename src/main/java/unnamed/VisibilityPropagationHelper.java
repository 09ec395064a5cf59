package unnamed;

public abstract class VisibilityPropagationHelper extends PropagationBase {

    /**
     * Keys into CapturedValues.values. The entry at index 1 holds the captured center as an int
     * array.
     */
    public static final String[] VISIBILITY_KEYS = {
            "android:visibilityPropagation:visibility", //$NON-NLS-1$
            "android:visibilityPropagation:center", //$NON-NLS-1$
    };

    /**
     * Returns the captured center value for the given axis index, or -1 when
     * {@code transitionValues} is null or holds no captured center.
     */
    public static int getCenter(CapturedValues transitionValues, int center) {
        if (transitionValues != null) {
            int[] center2 = (int[]) transitionValues.values.get(VisibilityPropagationHelper.VISIBILITY_KEYS[1]);
            if (center2 != null) {
                // center indexes the stored array, and an index outside it throws
                // ArrayIndexOutOfBoundsException.
                return center2[center];
            }
        }
        return -1;
    }

}
