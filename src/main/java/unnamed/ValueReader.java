/*
 * Reads typed values in sequence and objects by descriptor, plus per-field ints, entries and
 * nested readers keyed by FieldRef, presence and the source.
 */
package unnamed;

public interface ValueReader {

	boolean readBoolean();

	byte readByte();

	char readChar();

    short readShort();

    int readInt();

    long readLong();

    float readFloat();

    double readDouble();

    String readString();

	Object readObject(Descriptor descriptor);

	boolean isPresent();

	int readIntFrom(FieldRef fieldRef);

	ByteReader getEntry(FieldRef fieldRef);

	ValueReader withContext(FieldRef fieldRef);

	Source getSource();

}
