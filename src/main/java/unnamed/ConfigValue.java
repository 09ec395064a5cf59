/*
 * Value holder for two long settings and a flag set, with field-by-field equality and hashing.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
   public final long delta;
   public final long maxAllowedDelay;
   public final Set flags;

   public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
      this.delta = delta;
      this.maxAllowedDelay = maxAllowedDelay;
      this.flags = flags;
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof ConfigValue) {
         ConfigValue other = (ConfigValue) o;
         // The flags set must be non-null, or equals throws NullPointerException.
         if (this.delta == other.delta && this.maxAllowedDelay == other.maxAllowedDelay && this.flags.equals(other.flags)) {
            return true;
         }
      }
      return false;
   }

   public final int hashCode() {
      long delta = this.delta;
      long maxAllowedDelay = this.maxAllowedDelay;
      // Each long is folded to an int as its high half XOR its low half and mixed with the
      // multiplier 1000003, which is the same number as 0xf4243; with both longs 0 the result is
      // (1000003 cubed, wrapped to int) ^ flags.hashCode().
      return (((int) (delta ^ delta >>> 32) ^ 0xf4243) * 1000003 ^ (int) (maxAllowedDelay ^ maxAllowedDelay >>> 32)) * 1000003 ^ this.flags.hashCode();
   }

   public final String toString() {
      return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
   }
}
