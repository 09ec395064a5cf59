// Plain stand-in for androidx.media3 (AARs, not served as jars): the output stream of AtomicFile over a FileOutputStream.
package unnamed;

public class FileOutput extends java.io.FileOutputStream {
    public FileOutput(java.io.File file) throws java.io.FileNotFoundException {
        super(file);
    }
}
