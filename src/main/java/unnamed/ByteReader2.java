/*
 * Declares a single read call that fills part of a byte array, given by an offset and a length,
 * and returns an int.
 */
package unnamed;

public interface ByteReader2 {
	int read(byte[] buffer, int offset, int length);
}
