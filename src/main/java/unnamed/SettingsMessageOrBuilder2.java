/*
 * Empty interface that only extends MessageOrBuilder, adding no methods of its own.
 */
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

public interface SettingsMessageOrBuilder2 extends MessageOrBuilder {
}
