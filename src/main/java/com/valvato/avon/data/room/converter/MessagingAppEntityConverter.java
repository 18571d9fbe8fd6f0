/*
 * Room type converters that store a List<MessagingAppEntity> in one column as JSON text and read
 * it back; null stays null both ways.
 */
package com.valvato.avon.data.room.converter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvato.avon.data.room.entities.MessagingAppEntity;
import com.valvato.avon.utility.ModelUtil;

import java.util.ArrayList;
import java.util.List;

public class MessagingAppEntityConverter {
    @TypeConverter
    public static List<MessagingAppEntity> fromString(String value) {
        // The anonymous TypeToken keeps the element type ArrayList<MessagingAppEntity> at runtime,
        // which a class literal would lose to erasure.
        return value == null ? null : ModelUtil.fromJson(
                new TypeToken<ArrayList<MessagingAppEntity>>(){}.getType(), value);
    }

    @TypeConverter
    public static String toString(List<MessagingAppEntity> list) {
        return list == null ? null : new Gson().toJson(list);
    }
}
