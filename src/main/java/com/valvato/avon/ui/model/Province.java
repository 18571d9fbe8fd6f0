/*
 * Holds one province's name and key; the JsonObject constructor reads both keys by hand, while the
 * Gson annotations map the same names for reflective serialization.
 */
package com.valvato.avon.ui.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Province {
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("key")
    @Expose
    public String key;

    /**
     * Only the name is set here, so key stays null.
     */
    public Province(String name) {
        this.name = name;
    }

    public Province(JsonObject json) {
        this.name = json.get("name").getAsString();
        this.key = json.get("key").getAsString();
    }
}
