// Plain stand-in for android-spinnerwheel's array adapter (not served by any registry), under the
// name the code gives it: the items of an array, shown by their text.
package unnamed;

import android.content.Context;

public class ArrayWheelTextAdapter<T> extends BaseWheelTextAdapter {
    public final T[] items;

    public ArrayWheelTextAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        return String.valueOf(items[index]);
    }
}
