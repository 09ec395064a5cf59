/*
 * Keeps keyed byte values in a file-backed RecordStore with a fixed layout. Record 1 holds the
 * version string, record 2 a two-byte checksum and record 3 an index of key and record-id pairs,
 * with values in higher records. The constructor either initialises that layout on an empty store,
 * loads the index into recordIds, or rebuilds the store when the checksum over records above 2
 * doesn't match. getByte and getBytes resolve keys through recordIds and fall back to the caller's
 * default.
 */
package com.renlano.client.android.helpers.importer.android.me;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import unnamed.IntSorter;

public class RMSDataStore {
    public static final byte[] HEADER = {'T', 'F'};

    public Context     context;
    /**
     * storedVersion is what record 1 held when the store was opened. recordIds stays empty when
     * that differs from version.
     */
    public String      name, storedVersion = "", version = "";
    public RecordStore recordStore = null;
    public Hashtable   recordIds   = null;

    public static class RecordStoreException extends Exception {
        public RecordStoreException(String message) {
            super(message);
        }

        public RecordStoreException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public RMSDataStore(Context context, String name, String version) {
        this.context    = context;
        this.name       = name;
        this.version    = version;
        this.recordIds  = new Hashtable();

        try {
            if (recordStore == null) {
                recordStore = RecordStore.openRecordStore(context, name, true);
            }

            // The header is first written as a placeholder 0 so that record 2 exists before the
            // index is appended. It is then rewritten with the checksum computed over the finished
            // index.
            if (recordStore.getNumRecords() == 0) { //əsas record yarat..
                writeVersion();
                writeHeader(0);
                writeIndex();
                writeHeader(computeChecksum());
                System.out.println("record store is empty: name=" + name);
            } else {
                storedVersion = new String(recordStore.getRecord(1) );
                if (storedVersion.equals(version) ) {
                    byte[] header = recordStore.getRecord(2);
                    // The checksum is stored low byte first: 0x1234 is saved as {0x34, 0x12} and
                    // read back as 0x34 | 0x12 << 8.
                    int readChecksum = (header[0] & 0x00FF) | ( (header[1] << 8) & 0xFF00);
                    int calcChecksum = computeChecksum();
                    if (readChecksum != calcChecksum) {
                        System.out.println( "openRecordStore(" + name
                            + ") checksum mismatch: got " + readChecksum
                            + ", calc " + calcChecksum + " name=" + name);
                        recreateStore();
                    } else {
                        byte[] index = recordStore.getRecord(3);
                        ByteArrayInputStream bais = new ByteArrayInputStream(index);
                        DataInputStream dis = new DataInputStream(bais);
                        // Reading continues until the bytes run out. Each entry is a writeUTF key
                        // followed by a four-byte record id, matching writeIndex.
                        while (bais.available() > 0) {
                            //index-də ad-recordid cütləri var.
                            String key = dis.readUTF();
                            int recordId = dis.readInt();
                            recordIds.put(key, new Integer(recordId) );
                        }
                    }
                } else {
                    // A version mismatch is only logged. The store is left as is and recordIds
                    // stays empty, so every lookup returns its default.
                    System.out.println("record store is old version: " + storedVersion + " name=" + name);
                }
            }
        } catch (Exception e) {
            System.out.println("openRecordStore(" + name + ") error: "
                + e.toString() );
            e.printStackTrace();
        }
    }

    /**
     * Record ids come from the file names in the store directory and are sorted ascending, so
     * records are concatenated in a stable order. IntSorter works on static fields, so sorting
     * holds its class lock. Records 1 and 2 are skipped, which keeps the stored checksum out of
     * its own input. The bytes then go through CRC-16 with reflected polynomial 0xA001 and initial
     * value 0xFFFF.
     */
    public final int computeChecksum() throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String[] names;
        try {
            names = recordStore.storeDir.list(recordStore.new RecordFileFilter(null));
        } catch (RuntimeException e) {
            throw new RecordStoreException("unable to filter records", e);
        }
        if (names == null) {
            names = new String[0];
        }
        int[] recordIds = new int[names.length];
        int count = 0;
        for (String name1: names) {
            recordIds[count++] = recordStore.getRecordId(name1);
        }
        synchronized (IntSorter.class) {
            if (recordIds.length != 0) {
                IntSorter.array = recordIds;
                IntSorter.ascending = true;
                IntSorter.quickSort(0, recordIds.length - 1);
                IntSorter.array = null;
            }
        }

        boolean data = false;
        for (int id : recordIds) {
            if (id <= 2) {// record 1 is the version, 2 the checksum
                continue;
            }
            data = true;
            baos.write(recordStore.getRecord(id));
        }

        // 0 means no record above 2 exists. An existing but empty index record instead leaves the
        // CRC at 0xFFFF.
        if (!data) {
            return 0;
        }

        //computeCrc
        byte[] data_crc = baos.toByteArray();
        int checksum = 0xffff;
        for (int i = 0; i < data_crc.length; ++i) {
            checksum ^= data_crc[i];
            for (int j = 0; j < 8; ++j) {
                checksum = (checksum & 1) == 1
                        ? (checksum >>> 1) ^ 0xA001
                        : checksum >>> 1;
            }
        }

        return checksum & 0xffff;
    }

    /**
     * Returns the default when the key is unknown, when the record isn't exactly one byte long, or
     * when reading it fails.
     */
    public byte getByte(String key, byte defaultValue) {
        Integer id = (Integer)recordIds.get(key);
        if (id == null) {
            return defaultValue;
        }

        byte b = defaultValue;
        try {
            byte[] data = recordStore.getRecord(id.intValue() );
            if (data.length == 1) {
                b = data[0];
            }
        } catch (RecordStoreException RSE) {
            RSE.printStackTrace();
        }

        return b;
    }

    public byte[] getBytes(String key, byte[] defaultValue) {
        Integer id = (Integer)recordIds.get(key);
        if (id == null) {
            return defaultValue;
        }

        byte[] b = defaultValue;
        try {
            b = recordStore.getRecord(id.intValue() );
        } catch (RecordStoreException RSE) {
            RSE.printStackTrace();
        }

        return b;
    }

    public final void writeHeader(int checksum) throws Exception {
        byte[] data = {(byte)(checksum), (byte)(checksum >>> 8)};
        if (recordStore.getNumRecords() >= 2) {
            recordStore.setRecord(2, data, 0, data.length);
        } else {
            recordStore.addRecord(data, 0, data.length);
        }
    }

    public final void writeIndex() throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        Enumeration keys = recordIds.keys();
        while (keys.hasMoreElements() ) {
            String key = (String)keys.nextElement();
            dos.writeUTF(key);
            Integer recordId = (Integer)recordIds.get(key);
            dos.writeInt(recordId.intValue() );
        }
        byte[] data = baos.toByteArray();
        if (recordStore.getNumRecords() >= 3) {
            recordStore.setRecord(3, data, 0, data.length);
        } else {
            recordStore.addRecord(data, 0, data.length);
        }
    }

    public final void writeVersion() throws Exception {
        byte[] data = version.getBytes();
        if (recordStore.getNumRecords() >= 1) {
            recordStore.setRecord(1, data, 0, data.length);
        } else {
            recordStore.addRecord(data, 0, data.length);
        }
        storedVersion = version;
    }

    /**
     * Rebuilds the store after a checksum mismatch. It closes the store, deletes every file
     * StoreFileFilter matches for this name, clears recordIds and writes the same initial layout
     * as the constructor. Errors are printed, not rethrown.
     */
    public void recreateStore() {
        if (recordStore == null) {
            return;
        }
        try {
            recordStore.closeRecordStore();
            // delete all files of this record store
            if (!RecordStore.getStoreDirectory(context).exists()) {
                throw new RecordStore.RecordStoreNotFoundException(name);
            }
            File[] files = RecordStore.getStoreDirectory(context).listFiles(new RecordStore.StoreFileFilter(name));
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
            recordIds.clear();
            recordStore = RecordStore.openRecordStore(context, name, true);
            writeVersion();
            writeHeader(0);
            writeIndex();
            writeHeader(computeChecksum());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
