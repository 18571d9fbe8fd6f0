/*
 * Input validation helpers for forms. The field checks run in argument order and stop at the first
 * failure; for the custom field type they also switch its error display on or off.
 */
package com.valvato.avon.utility;

import android.text.InputType;
import android.widget.EditText;

import com.valvato.avon.ui.custom.AvonEditText;

public class ViewUtils {

    /**
     * Returns true when no fields are passed or when every field passes.
     */
    public static boolean isEditTextsValidated(AvonEditText... avonEditTexts) {

        for (AvonEditText avonEditText : avonEditTexts) {

            // Empty text fails first; fields after a failing one are neither checked nor have
            // their error state changed.
            if (avonEditText.getText().isEmpty()) {

                avonEditText.showError(true);

                return false;

            } else if (avonEditText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    && !isValidEmailAddress(avonEditText.getText())) {

                // The email check runs only when the input type equals exactly text plus the
                // email-address variation, so a field with any extra input flags skips it.
                avonEditText.showError(true);

                return false;

            } else {

                // A passing field has any earlier error cleared.
                avonEditText.showError(false);
            }
        }

        return true;
    }

    /**
     * This plain EditText version only checks for emptiness and shows no error on the field.
     */
    public static boolean isEditTextsValidated(EditText... editTexts) {

        for (EditText editText : editTexts) {

            if (editText.getText().toString().isEmpty()) {

                return false;
            }
        }

        return true;
    }

    public static boolean isValidEmailAddress(String email) {
        String ePattern = "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,4}$";
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(ePattern);
        java.util.regex.Matcher m = p.matcher(email);
        return m.find();
    }

    public static boolean isValidAccountNumber(AvonEditText editText) {

        // Only the length is checked: 13 or more characters passes and 12 fails, whatever the
        // characters are.
        return editText.getText().length() >= 13;
    }
}
