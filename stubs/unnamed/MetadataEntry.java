// Plain stand-in for androidx.media3's Metadata.Entry (BidMachine's copy), renamed into the unnamed package (not served as a jar).
package unnamed;

public interface MetadataEntry {
    void populate(MetadataBuilder builder);

    byte[] getEmbeddedBytes();

    io.bidmachine.media3.common.b getEmbeddedType();
}
