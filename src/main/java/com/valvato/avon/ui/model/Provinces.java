/*
 * Turns the "data" array of a JSON response into a list of Province objects in array order; an
 * empty array gives an empty list.
 */
package com.valvato.avon.ui.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class Provinces {
    public ArrayList<Province> provinces;

    public Provinces(JsonObject json) {
        JsonArray jsonArray = json.get("data").getAsJsonArray();

       provinces = new ArrayList<>();


        for ( int i=0; i < jsonArray.size();i++) {
            provinces.add(new Province(jsonArray.get(i).getAsJsonObject()));
        }
    }
}
