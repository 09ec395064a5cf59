package unnamed;

/**
 * Sorts the int array set in array, in place, between two indexes; callers serialize on the class.
 */
public final class IntSorter {
    public static int[] array;
    public static boolean ascending;

    public static void quickSort(int lo, int hi) {
        if (lo >= hi)
            return;
        int pivot = array[(lo + hi) >>> 1];
        int i = lo, j = hi;
        while (i <= j) {
            while (before(array[i], pivot))
                i++;
            while (before(pivot, array[j]))
                j--;
            if (i <= j) {
                int t = array[i];
                array[i++] = array[j];
                array[j--] = t;
            }
        }
        quickSort(lo, j);
        quickSort(i, hi);
    }

    static boolean before(int a, int b) {
        return ascending ? a < b : a > b;
    }
}
