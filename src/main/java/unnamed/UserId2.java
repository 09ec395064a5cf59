/*
 * Identifier that wraps one string; equality and hashing come from that string alone.
 */
package unnamed;

public final class UserId2 extends Identifier {
   public final String identifier;

   public UserId2(String identifier) {
      // A null identifier is accepted here but makes equals and hashCode throw
      // NullPointerException.
      this.identifier = identifier;
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof UserId2)) {
         return false;
      } else {
         UserId2 other = (UserId2)((Identifier)o);
         return this.identifier.equals(other.identifier);
      }
   }

   public final int hashCode() {
      // Differs from the plain string hash by an XOR with 0xf4243.
      return this.identifier.hashCode() ^ 0xf4243;
   }

   public final String toString() {
      return StringBuilders.appendAndClose(new StringBuilder("User{identifier="), this.identifier, "}");
   }
}
