/*
 * Immutable value holding three strings, compared field by field.
 */
package unnamed;

import java.util.Objects;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        // The exact-class check makes an instance unequal to any object of another class.
        if (object == null || StringTriple.class != object.getClass()) return false;
        StringTriple other = (StringTriple) object;
        return Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second) && Objects.equals(this.third, other.third);
    }

    public final int hashCode() {
        // The hash is (first*31 + second)*31 + third, with a null second or third counting as 0,
        // so "a", null, null gives (97*31)*31 = 93217.
        int result = this.first.hashCode() * 31;
        String second = this.second;
        int result2 = (result + (second != null ? second.hashCode() : 0)) * 31;
        String third = this.third;
        return result2 + (third != null ? third.hashCode() : 0);
    }
}
