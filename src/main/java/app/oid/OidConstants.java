/*
 * Holds a fixed set of object identifiers, each derived from rootOid by calling branch with a
 * dotted suffix such as "31.0" or "36.1". Interface fields are implicitly public, static and
 * final. They are initialized once, in declaration order, when the interface is first initialized.
 * Code that needs these identifiers can refer to them through the interface name or by
 * implementing it.
 */
package app.oid;

import app.asn1.ObjectIdentifier;

public interface OidConstants {
    /**
     * Must stay declared above every branch call, since each constant below reads rootOid during
     * the same initialization and a forward reference to it would not compile.
     */
    public static final ObjectIdentifier rootOid = new ObjectIdentifier("1.2.643.2.2");
    public static final ObjectIdentifier arc9 = rootOid.branch("9");
    public static final ObjectIdentifier arc10 = rootOid.branch("10");
    public static final ObjectIdentifier arc13_0 = rootOid.branch("13.0");
    public static final ObjectIdentifier arc13_1 = rootOid.branch("13.1");
    public static final ObjectIdentifier arc21 = rootOid.branch("21");
    public static final ObjectIdentifier arc31_0 = rootOid.branch("31.0");
    public static final ObjectIdentifier arc31_1 = rootOid.branch("31.1");
    public static final ObjectIdentifier arc31_2 = rootOid.branch("31.2");
    public static final ObjectIdentifier arc31_3 = rootOid.branch("31.3");
    public static final ObjectIdentifier arc31_4 = rootOid.branch("31.4");
    public static final ObjectIdentifier arc20 = rootOid.branch("20");
    public static final ObjectIdentifier arc19 = rootOid.branch("19");
    public static final ObjectIdentifier arc4 = rootOid.branch("4");
    public static final ObjectIdentifier arc3 = rootOid.branch("3");
    public static final ObjectIdentifier arc30_1 = rootOid.branch("30.1");
    public static final ObjectIdentifier arc32_2 = rootOid.branch("32.2");
    public static final ObjectIdentifier arc32_3 = rootOid.branch("32.3");
    public static final ObjectIdentifier arc32_4 = rootOid.branch("32.4");
    public static final ObjectIdentifier arc32_5 = rootOid.branch("32.5");
    public static final ObjectIdentifier arc33_1 = rootOid.branch("33.1");
    public static final ObjectIdentifier arc33_2 = rootOid.branch("33.2");
    public static final ObjectIdentifier arc33_3 = rootOid.branch("33.3");
    public static final ObjectIdentifier arc35_1 = rootOid.branch("35.1");
    public static final ObjectIdentifier arc35_2 = rootOid.branch("35.2");
    public static final ObjectIdentifier arc35_3 = rootOid.branch("35.3");
    public static final ObjectIdentifier arc36_0 = rootOid.branch("36.0");
    public static final ObjectIdentifier arc36_1 = rootOid.branch("36.1");
    /**
     * Built from the same suffix as arc36_0, as arc36_1Alt is from that of arc36_1, so each pair
     * describes the same arc under two names.
     */
    public static final ObjectIdentifier arc36_0Alt = rootOid.branch("36.0");
    public static final ObjectIdentifier arc36_1Alt = rootOid.branch("36.1");
    public static final ObjectIdentifier arc96 = rootOid.branch("96");
    public static final ObjectIdentifier arc98 = rootOid.branch("98");
}
