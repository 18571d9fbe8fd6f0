package com.valvato.avon.ui.dialog.option;

/**
 * One entry of an OptionDialog: the name shown and the id reported when it is tapped.
 */
public class Option {

    private String optionName;
    private int optionId;

    public Option(String optionName, int optionId) {
        this.optionName = optionName;
        this.optionId = optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public int getOptionId() {
        return optionId;
    }
}
