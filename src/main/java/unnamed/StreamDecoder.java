/*
 * Decoder contract: feed bytes into a Decoder with a callback, reset, report what remains, and
 * read a typed packet.
 */
package unnamed;

public interface StreamDecoder {

	void decodeInto(byte[] src, int offset, int len, Decoder dest, Consumer2 callback);

	void reset();

	int remaining();

    ReadPacket readPacket(int type, int size, byte[] buffer);

}
