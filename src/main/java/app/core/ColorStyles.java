/*
 * Style name strings; interface fields are implicitly public static final.
 */
package app.core;

public interface ColorStyles {
    String redColor = "redcolor";
    String redWhiteColor = "redwhitecolor";
    String blueColor = "bluecolor";
    String blueWhiteColor = "bluewhitecolor";

}
