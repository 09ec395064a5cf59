/*
 * Returns one of several values read from a Ql instance, with the accessor chosen by an index
 * fixed at construction. Each invoke() call runs the chosen static accessor again on the source.
 */
package unnamed;

import com.inmobi.media.Ql;

/**
 * Supplies the value of the {@code Ql} accessor selected by index.
 */
public final class IndexedValueSupplier implements ValueSupplier {
    public final int index;
    public final Ql source;

    public IndexedValueSupplier(Ql source, int i) {
        this.index = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 12 each map to their own accessor, and any other index, including negatives
        // and values of 13 or more, falls through to Ql.b.
        switch (index) {
            case 0:
                return Ql.d(source);

            case 1:
                return Ql.i(source);

            case 2:
                return Ql.m(source);

            case 3:
                return Ql.j(source);

            case 4:
                return Ql.n(source);

            case 5:
                return Ql.k(source);

            case 6:
                return Ql.l(source);

            case 7:
                return Ql.h(source);

            case 8:
                return Ql.a(source);

            case 9:
                return Ql.e(source);

            case 10:
                return Ql.c(source);

            case 11:
                return Ql.f(source);

            case 12:
                return Ql.g(source);

            default:
                return Ql.b(source);
        }
    }
}
