/*
 * Immutable record of a group, a name and two arrays, with a slash-joined path.
 */
package unnamed;

public final class ArtifactId {
    public ArtifactId(String group, String name, long[] contentHash, ArtifactEntry[] artifactEntries) {
        this.group = group;
        this.name = name;
        this.timestamps = contentHash;
        this.entries = artifactEntries;
    }

    /**
     * Joins the parts with a slash: group "libs" and name "core" give "libs/core", and a null part
     * prints as "null".
     */
    public String getPath() {
        return group + "/" + name;
    }

    public final String group;
    public final String name;
    public final long[] timestamps;
    public final ArtifactEntry[] entries;
}
