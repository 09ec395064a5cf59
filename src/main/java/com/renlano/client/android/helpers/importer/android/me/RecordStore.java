package com.renlano.client.android.helpers.importer.android.me;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A record store in the manner of J2ME's RMS: numbered records (from 1) of one named store, each
 * kept as the file NAME.ID.rec in the app's record-store directory.
 */
public class RecordStore {
    public final String name;
    public final File storeDir;

    public static class RecordStoreNotFoundException extends RMSDataStore.RecordStoreException {
        public RecordStoreNotFoundException(String name) {
            super("record store not found: " + name);
        }
    }

    /** Accepts every file of the named store. */
    public static class StoreFileFilter implements FileFilter {
        public final String name;

        public StoreFileFilter(String name) {
            this.name = name;
        }

        @Override
        public boolean accept(File file) {
            return file.getName().startsWith(name + ".") && file.getName().endsWith(".rec");
        }
    }

    /** Accepts this store's record files; with a record id given (not null), only that one. */
    public class RecordFileFilter implements FilenameFilter {
        public final String recordId;

        public RecordFileFilter(String recordId) {
            this.recordId = recordId;
        }

        @Override
        public boolean accept(File dir, String fileName) {
            return fileName.startsWith(name + ".") && fileName.endsWith(".rec") && getRecordId(fileName) > 0
                    && (recordId == null || fileName.equals(name + "." + recordId + ".rec"));
        }
    }

    RecordStore(File storeDir, String name) {
        this.storeDir = storeDir;
        this.name = name;
    }

    public static File getStoreDirectory(Context context) {
        return context.getDir("rms", Context.MODE_PRIVATE);
    }

    public static RecordStore openRecordStore(Context context, String name, boolean create) throws RMSDataStore.RecordStoreException {
        File dir = getStoreDirectory(context);
        RecordStore store = new RecordStore(dir, name);
        if (!create && store.getNumRecords() == 0)
            throw new RecordStoreNotFoundException(name);
        return store;
    }

    public void closeRecordStore() {
    }

    /** The id in a record file's name, or 0 if it is no record file of this store. */
    public int getRecordId(String fileName) {
        try {
            return Integer.parseInt(fileName.substring(name.length() + 1, fileName.length() - ".rec".length()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public int getNumRecords() {
        String[] names = storeDir.list(new RecordFileFilter(null));
        return names == null ? 0 : names.length;
    }

    public File recordFile(int id) {
        return new File(storeDir, name + "." + id + ".rec");
    }

    public byte[] getRecord(int id) throws RMSDataStore.RecordStoreException {
        File file = recordFile(id);
        if (!file.exists())
            throw new RMSDataStore.RecordStoreException("no record " + id + " in " + name);
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0)
                    break;
                read += n;
            }
            return data;
        } catch (IOException e) {
            throw new RMSDataStore.RecordStoreException("cannot read record " + id + " of " + name, e);
        }
    }

    public void setRecord(int id, byte[] data, int offset, int length) throws RMSDataStore.RecordStoreException {
        if (!recordFile(id).exists())
            throw new RMSDataStore.RecordStoreException("no record " + id + " in " + name);
        write(id, data, offset, length);
    }

    /** Adds a record under the next free id and returns that id. */
    public int addRecord(byte[] data, int offset, int length) throws RMSDataStore.RecordStoreException {
        int id = 1;
        String[] names = storeDir.list(new RecordFileFilter(null));
        if (names != null) {
            for (String fileName : names)
                id = Math.max(id, getRecordId(fileName) + 1);
        }
        write(id, data, offset, length);
        return id;
    }

    void write(int id, byte[] data, int offset, int length) throws RMSDataStore.RecordStoreException {
        try (OutputStream out = new FileOutputStream(recordFile(id))) {
            out.write(data, offset, length);
        } catch (IOException e) {
            throw new RMSDataStore.RecordStoreException("cannot write record " + id + " of " + name, e);
        }
    }
}
