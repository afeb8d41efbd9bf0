// Replacement for RxCache's migration entry (the library is not served here): a cache version and the data classes it evicts.
package migration;

import java.util.List;

public class Migration {

    private final int version;
    private final List<Class> classes;

    public Migration(int version, List<Class> classes) {
        this.version = version;
        this.classes = classes;
    }

    public int getVersion() {
        return version;
    }

    public List<Class> getClasses() {
        return classes;
    }
}
