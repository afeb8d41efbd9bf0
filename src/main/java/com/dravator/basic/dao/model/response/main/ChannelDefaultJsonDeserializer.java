/*
 * Turns a JSON element into ChannelDefaultData only when the element is a JSON object, and returns
 * null for arrays, primitives or JSON null.
 */
package com.dravator.basic.dao.model.response.main;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ChannelDefaultJsonDeserializer implements JsonDeserializer<ChannelDefaultData> {
    @Override
    public ChannelDefaultData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Elements of an unexpected shape yield null instead of failing
        try {
            json.getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
        // A fresh default Gson maps the object here instead of context.deserialize, which would
        // route back into this deserializer if it is registered for ChannelDefaultData.
        return new Gson().fromJson(json, ChannelDefaultData.class);
    }
}
