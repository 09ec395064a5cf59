package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

/**
 * The Parcelable.Creator of a ProtoParcelable class: it calls the class's (Parcel) constructor.
 */
public final class ProtoParcelCreator implements Parcelable.Creator {
    public final Class cls;

    public ProtoParcelCreator(Class cls) {
        this.cls = cls;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        try {
            return cls.getConstructor(Parcel.class).newInstance(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read a " + cls.getName() + " from a parcel", e);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) Array.newInstance(cls, size);
    }
}
