/*
 * Holds one non-final static key string that any caller can reassign.
 */
package app.core;

public class DoctorSearchKeys {

    public static String mediaIdKey = "DoctorSearchSearchActivity_mediaId";

}
