/*
 * Adapts a roster entry into a checkable list item: setEntry derives a bare-jid key, a numeric
 * user id and an online flag from the entry, and equality uses only the key.
 */
package unnamed;

import android.widget.Checkable;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

public class ContactItem implements Checkable {
   public long userId;
   public String userKey;
   public boolean online;
   public boolean checked;
   public IRosterEntry entry;

   /**
    * setEntry runs here, so a subclass's notifyChanged can be called before that subclass's own
    * fields are initialised.
    */
   public ContactItem(IRosterEntry entry) {
      this.setEntry(entry);
   }

   public String getDisplayName() {
      // Falls back to the numeric id, which is 0 when the jid did not parse.
      return this.entry != null && this.entry.nickname != null ? this.entry.nickname : String.valueOf(this.userId);
   }

   public boolean isPendingSubscribe() {
      return this.entry != null && this.entry.askState == AskState.SUBSCRIBE;
   }

   public boolean isOnline() {
      return this.online;
   }

   public void notifyChanged() {
   }

   public final boolean equals(Object o) {
      if (o instanceof ContactItem) {
         ContactItem ci = (ContactItem)o;
         return UiUtils.areEqual(this.userKey, ci.userKey);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return this.userKey != null ? this.userKey.hashCode() : 0;
   }

   /**
    * userKey is set before the numeric parse, so a jid with a non-numeric id keeps its bare key
    * while userId stays at the 0 set by setEntry.
    */
   public final void parseJid(String jid) {
      try {
         this.userKey = TextUtils2.toBareJid(jid);
         this.userId = Long.valueOf(TextUtils2.normalizeNumericId(jid));
      } catch (NumberFormatException e) {
         LogUtils.logWarning("Can't resolve user id from jid: ", jid, "PickContactDialog");
      }

   }

   public final void setOnline(boolean online) {
      if (this.online != online) {
         this.online = online;
         this.notifyChanged();
      }

   }

   /**
    * Resetting the id and key first keeps values from a previous entry from surviving when the new
    * entry is null or its jid fails to parse.
    */
   public final void setEntry(IRosterEntry entry) {
      this.entry = entry;
      this.userId = 0L;
      this.userKey = null;
      if (entry != null) {
         this.parseJid(entry.jid);
      }

      IPresence presence;
      // Online means the entry has a presence whose feature set is non-empty; a null entry or
      // presence counts as offline.
      this.setOnline(this.entry != null && (presence = this.entry.presence) != null ? !presence.features.isEmpty() : false);
   }

   public final boolean isChecked() {
      return this.checked;
   }

   public final void setChecked(boolean checked) {
      this.checked = checked;
   }

   public String toString() {
      return this.getDisplayName();
   }

   public final void toggle() {
      this.setChecked(!this.checked);
   }
}
