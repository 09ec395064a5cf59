/*
 * Supplies a fresh yads.zd0 for any nonzero kind, and the result of yads.oe0.a() for kind 0.
 */
package unnamed;

public final class SupplierFactory implements yads.z43 {
    public final int kind;
    public SupplierFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (this.kind != 0)
            return new yads.zd0();

        return yads.oe0.a();
    }
}
