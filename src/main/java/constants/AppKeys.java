/*
 * Shared string keys for titles, ids, authentication fields, tags and an area list, plus small
 * integer constants; the STATE values are the strings "0" to "2", and DELAY_MILLIS is one second.
 */
package constants;

public interface AppKeys {

    String TITLE= "title";
    String MISSIVE_ID="missive_id";

    String AUTHENTICATE_TYPE="authenticate_type";
    String AUTHENTICATE_STATUS="authenticate_status";
    String AUTHENTICATE_RESPONSE="authenticate_response";
    String STATE_0="0";
    String STATE_1="1";
    String STATE_2="2";

    String FINISH_TAG ="finishTag";
    String AUTH_TAG ="Auth_tag";
    String READ_TAG ="read_TAG";

    String SP_AREA_LIST ="sp_area_list";

    int VALUE_TWO = 2;
    int VALUE_ONE = 1;
    int VALUE_THREE = 3;
    int VALUE_NEGATIVE_ONE = -1;
    int DELAY_MILLIS = 1000;
}
