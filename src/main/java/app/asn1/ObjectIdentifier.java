/*
 * Value type for a dotted-decimal object identifier, validated on construction and compared by its
 * string. intern keeps one shared instance per string in a static, thread-safe pool. branch builds
 * a new identifier that is not interned.
 */
package app.asn1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ASN.1 对象标识符（点分十进制，如 1.3.101.112）。
 */
public class ObjectIdentifier {

    private static final Map<String, ObjectIdentifier> POOL = new ConcurrentHashMap<>();

    private final String id;

    public ObjectIdentifier(String id) {
        if (id == null || !id.matches("[0-2](\\.\\d+)+")) {
            throw new IllegalArgumentException("invalid OID: " + id);
        }
        this.id = id;
    }

    /**
     * 在本标识符后追加若干段，如 "13.0"
     */
    public ObjectIdentifier branch(String arcs) {
        // The arcs go through the same check. For example, branch("13.0") on 1.3.101 gives
        // 1.3.101.13.0, and an empty arcs string throws.
        return new ObjectIdentifier(id + "." + arcs);
    }

    /**
     * 返回同值的共享实例
     */
    public ObjectIdentifier intern() {
        // putIfAbsent is atomic, so the first instance stored for an id wins and later callers get
        // that one.
        ObjectIdentifier existing = POOL.putIfAbsent(id, this);
        return existing == null ? this : existing;
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectIdentifier && ((ObjectIdentifier) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
