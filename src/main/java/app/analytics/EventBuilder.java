/*
 * Collects optional analytics fields through chained setters and turns them into one JSONObject
 * for EventTracker to send. Each setter stores its argument and returns the same builder, so a
 * call chain ends with toJson. toJson copies every non-null field into params under the names in
 * EventLabels.EventKeys. Absent values are left out rather than written as null, and pagePercent
 * is sent only when it is zero or more, after rounding. Because params is kept between calls, a
 * builder is meant to be filled once and converted once.
 */
package app.analytics;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.EventLabels.EventKeys;

public class EventBuilder {

    /**
     * Each String field stays null until its setter runs, and toJson skips null fields, so an
     * unset field produces no key at all.
     */
    public String eventName;
    public String eventAction;
    public String pageType;
    public String objectId;
    public String selfObjectId;
    public String channelClassId;
    public String channelClassName;
    public String linkUrl;
    public String objectType;
    public String objectClassId;
    public String objectClassName;
    public String objectName;
    public String serviceId;
    public String serviceName;
    public String searchWord;
    /**
     * toJson writes the percentage only when this is zero or more, so the default of -1.0 leaves
     * EventPagePercent out of the payload.
     */
    public double pagePercent = -1.0;

    /**
     * Output object shared across toJson calls: a second call writes into the same instance and
     * cannot drop a key set earlier, even if that field was set back to null.
     */
    public JSONObject params = new JSONObject();

    /**
     * Returns params itself, not a copy, so later puts by the caller change this builder's object
     * too, such as EventTracker adding account_id.
     */
    public JSONObject toJson() {
        try {
            if (eventName != null) {
                params.put(EventKeys.EVENT_NAME, eventName);
            }
            if (eventAction != null) {
                params.put(EventKeys.EVENT_ACTION, eventAction);
            }
            if (pageType != null) {
                params.put(EventKeys.PAGE_TYPE, pageType);
            }
            if (objectId != null) {
                params.put(EventKeys.EVENT_OBJECT_ID, objectId);
            }
            if (selfObjectId != null) {
                params.put(EventKeys.SELF_OBJECT_ID, selfObjectId);
            }
            if (channelClassId != null) {
                params.put(EventKeys.EVENT_CHANNEL_CLASS_ID, channelClassId);
            }
            if (channelClassName != null) {
                params.put(EventKeys.EVENT_CHANNEL_CLASS_NAME, channelClassName);
            }
            if (linkUrl != null) {
                params.put(EventKeys.EVENT_LINK_URL, linkUrl);
            }
            if (objectType != null) {
                params.put(EventKeys.EVENT_OBJECT_TYPE, objectType);
            }
            if (objectClassId != null) {
                params.put(EventKeys.EVENT_OBJECT_CLASS_ID, objectClassId);
            }
            if (objectClassName != null) {
                params.put(EventKeys.EVENT_OBJECT_CLASS_NAME, objectClassName);
            }
            if (objectName != null) {
                params.put(EventKeys.EVENT_OBJECT_NAME, objectName);
            }
            if (serviceId != null) {
                params.put(EventKeys.SERVICE_ID, serviceId);
            }
            if (serviceName != null) {
                params.put(EventKeys.SERVICE_NAME, serviceName);
            }
            if (searchWord != null) {
                params.put(EventKeys.EVENT_SEARCH_WORD, searchWord);
            }
            // Rounds to four decimal places with half-up, then treats anything above 0.99 as
            // complete: 0.123456 becomes 0.1235, while 0.996 and 1.5 both become 1. NaN fails the
            // test and is left out.
            if (pagePercent >= 0) {
                // new BigDecimal(double) keeps the exact binary value of the double, so the
                // rounding acts on that value rather than on its decimal text.
                float percent = new BigDecimal(pagePercent).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
                if (percent > 0.99) {
                    percent = 1f;
                }
                params.put(EventKeys.EVENT_PAGE_PERCENT, percent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * The setters only assign and return this. None checks its input, and null simply means the
     * key is omitted.
     */
    public EventBuilder setEventAction(String eventAction) {
        this.eventAction = eventAction;
        return this;
    }

    public EventBuilder setChannelClassId(String channelClassId) {
        this.channelClassId = channelClassId;
        return this;
    }

    public EventBuilder setChannelClassName(String channelClassName) {
        this.channelClassName = channelClassName;
        return this;
    }

    public EventBuilder setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public EventBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EventBuilder setObjectClassId(String objectClassId) {
        this.objectClassId = objectClassId;
        return this;
    }

    public EventBuilder setObjectClassName(String objectClassName) {
        this.objectClassName = objectClassName;
        return this;
    }

    public EventBuilder setObjectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public EventBuilder setObjectName(String objectName) {
        this.objectName = objectName;
        return this;
    }

    public EventBuilder setObjectType(String objectType) {
        this.objectType = objectType;
        return this;
    }

    public EventBuilder setSearchWord(String searchWord) {
        this.searchWord = searchWord;
        return this;
    }

    public EventBuilder setPagePercent(double pagePercent) {
        this.pagePercent = pagePercent;
        return this;
    }

    public EventBuilder setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }

    public EventBuilder setSelfObjectId(String selfObjectId) {
        this.selfObjectId = selfObjectId;
        return this;
    }

    public EventBuilder setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public EventBuilder setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }
}
