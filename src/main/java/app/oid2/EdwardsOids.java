/*
 * Holds shared ObjectIdentifier constants for four arcs under 1.3.101, each derived from the root
 * with branch and then interned.
 */
package app.oid2;

import app.asn1.ObjectIdentifier;

/**
 * Interface fields are implicitly static final and are set in order, so EDWARDS_ROOT is built
 * before the branches that use it.
 */
public interface EdwardsOids {
    /**
     * 1.3.101
     */
    ObjectIdentifier EDWARDS_ROOT                   = new ObjectIdentifier("1.3.101");
    /**
     * 1.3.101.110
     */
    ObjectIdentifier EDWARDS_110                    = EDWARDS_ROOT.branch("110").intern();
    /**
     * 1.3.101.111
     */
    ObjectIdentifier EDWARDS_111                    = EDWARDS_ROOT.branch("111").intern();
    /**
     * 1.3.101.112
     */
    ObjectIdentifier EDWARDS_112                    = EDWARDS_ROOT.branch("112").intern();
    /**
     * 1.3.101.113
     */
    ObjectIdentifier EDWARDS_113                    = EDWARDS_ROOT.branch("113").intern();
}
