/*
 * Declares no members of its own; it only extends the library's MessageOrBuilder interface.
 */
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

public interface SettingsMessageOrBuilder extends MessageOrBuilder {
}
