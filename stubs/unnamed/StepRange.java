// Plain stand-in for kotlin's IntProgression, renamed into the unnamed package (kotlin's constructor is internal): first, last and step, equal to another of the same values, shown as "first..last step s".
package unnamed;

public final class StepRange {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StepRange && ((StepRange) other).first == first && ((StepRange) other).last == last
                && ((StepRange) other).step == step;
    }

    @Override
    public int hashCode() {
        return (first * 31 + last) * 31 + step;
    }

    @Override
    public String toString() {
        return step == 1 ? first + ".." + last : first + ".." + last + " step " + step;
    }
}
