/*
 * Turns the "data" array of a JSON response into a list of City objects in array order; an empty
 * array gives an empty list.
 */
package com.valvato.avon.ui.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class Cities {
    public ArrayList<City> cityArrayList;

    public Cities(JsonObject json) {
        JsonArray jsonArray = json.get("data").getAsJsonArray();

        cityArrayList = new ArrayList<>();


        for( int i=0; i < jsonArray.size();i++) {
            cityArrayList.add(new City(jsonArray.get(i).getAsJsonObject()));
        }

    }
}
