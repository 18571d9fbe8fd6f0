/*
 * Holds one city's name and province; the JsonObject constructor reads both keys by hand, while
 * the Gson annotations map the same names for reflective serialization.
 */
package com.valvato.avon.ui.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class City {
    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("province")
    @Expose
    public String province;

    /**
     * Only the name is set here, so province stays null.
     */
    public City(String name) {
        this.name = name;
    }

    public City(JsonObject json) {
        this.name = json.get("name").getAsString();
        this.province = json.get("province").getAsString();
    }
}
