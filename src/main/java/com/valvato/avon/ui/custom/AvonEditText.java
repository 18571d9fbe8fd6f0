/*
 * Wraps an inflated layout that holds an EditText, a label TextView and an optional error icon,
 * and configures them from XML attributes. Supported attributes include label, hint, input type,
 * IME action, length limit, line count, enabled state and a custom layout. A focus listener
 * switches the field background, elevation and label color between focused and unfocused styles.
 * Callers read and write text through the wrapper. setPattern validates input as the user types
 * and drives showError and isError. setEnabled switches between an editable boxed style and a
 * read-only underlined style.
 */
package com.valvato.avon.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvato.avon.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Avon custom edit text with errorIcon and hint labels.
 */
public class AvonEditText extends FrameLayout {

    private static final String TAG = "AvonEditText";

    private EditText editText;
    private TextView hintText;
    private ImageView errorIcon;
    private int tempLines;
    /**
     * Remembers the last value passed to showError, even when the layout has no error icon to show
     * it.
     */
    private boolean isError;
    private Context context;

    public AvonEditText(Context context) {
        super(context);
        // Only the XML constructor is supported, because it needs the attributes and the inflated
        // child views.
        throw new UnsupportedOperationException("Not implemented, inflate in xml");
    }

    public AvonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context, AttributeSet attrs) {
        // Unset attributes fall back to these defaults: plain text, IME next action, focusable,
        // enabled, not clickable, no length limit and one line.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextAndFieldEditText, 0, 0);

        String labelText = a.getString(R.styleable.TextAndFieldEditText_label);
        String hintText = a.getString(R.styleable.TextAndFieldEditText_labelHint);
        int inputType = a.getInt(R.styleable.TextAndFieldEditText_android_inputType, InputType.TYPE_CLASS_TEXT);
        int imeOptions = a.getInt(R.styleable.TextAndFieldEditText_android_imeOptions, EditorInfo.IME_ACTION_NEXT);
        int customLayout = a.getResourceId(R.styleable.TextAndFieldEditText_customLayout, 0);

        int errorIcon = a.getResourceId(R.styleable.TextAndFieldEditText_customErrorIcon, 0);
        boolean focusable = a.getBoolean(R.styleable.TextAndFieldEditText_focusable, true);
        boolean isEnabled = a.getBoolean(R.styleable.TextAndFieldEditText_enabled, true);
        boolean isClickable = a.getBoolean(R.styleable.TextAndFieldEditText_clickable, false);
        int maxLength = a.getInt(R.styleable.TextAndFieldEditText_maxLength, -1);
        int lines = a.getInt(R.styleable.TextAndFieldEditText_lines, 1);

        // A custom layout must still use the custom_edittext and custom_edittext_hint ids, or init
        // throws below.
        int usedLayout = R.layout.view_edittext;
        if(customLayout != 0) {
            usedLayout = customLayout;
        }
        tempLines = lines;

        // Attaching to this places the inflated views inside the frame, and the ids are searched
        // from the inflated root.
        View view = LayoutInflater.from(context).inflate(usedLayout, this, true);
        this.editText = view.findViewById(R.id.custom_edittext);
        this.hintText = view.findViewById(R.id.custom_edittext_hint);
        this.errorIcon = view.findViewById(R.id.custom_edittext_error);

        // The local errorIcon holds the icon resource id, while this.errorIcon is the view. The
        // icon image is replaced only when both are present.
        if(errorIcon != 0 && this.errorIcon != null) {
            this.errorIcon.setImageResource(errorIcon);
        }

        // The EditText and label are required; the error icon is optional, and every use checks it
        // for null.
        if(this.editText == null) {
            throw new IllegalArgumentException("EditText's id must be \"custom_edittext\"");
        } else if(this.hintText == null) {
            throw new IllegalArgumentException("EditText's id must be \"custom_edittext_hint\"");
        }
        this.hintText.setText(labelText);
        this.editText.setHint(hintText);
        this.editText.setInputType(inputType);
        editText.setFocusable(focusable);
        editText.setEnabled(isEnabled);
        editText.setClickable(isClickable);
        editText.setImeOptions(imeOptions);
        // A value of -1 means no length limit. Setting a filter here replaces any filters the
        // layout defined.
        if (maxLength > -1) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        if (!isEnabled) {
            this.editText.setBackgroundResource(R.drawable.background_underlined);
            editText.setPadding(0, 0, 0,
                getResources().getDimensionPixelSize(R.dimen.material_spacing_small));
            // Setting lines to 0 skips the multiline setup below, so a disabled field stays in its
            // underlined single-line look.
            lines = 0;
        }

        if (lines > 1) {
            setMultiline(lines);
        }
        // This applies only when the input type equals the password variation value exactly.
        if (InputType.TYPE_TEXT_VARIATION_PASSWORD == inputType) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The background, elevation and label color follow focus. Elevation needs API 21, so older
        // devices switch only the background and color.
        this.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                editText.setBackgroundResource(hasFocus
                    ? R.drawable.edittext_background_hasfocus : R.drawable.edittext_background_nofocus);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    editText.setElevation(hasFocus ? 6f : 0);
                    if (AvonEditText.this.errorIcon != null) {
                        AvonEditText.this.errorIcon.setElevation(hasFocus ? 6f : 0);
                    }
                }
                AvonEditText.this.hintText.setTextColor(ContextCompat.getColor(context,
                    hasFocus ? R.color.colorPrimary : R.color.colorGray));
            }
        });


        // Recycling returns the TypedArray to the system; no attribute is read after this point.
        a.recycle();
    }

    public void setText(String text){
        this.editText.setText(text);
    }

    public void setHint(String hint){
        this.hintText.setText(hint);
    }

    public void clear() {
        this.editText.setText("");
    }

    public String getHintText() {
        return this.hintText.getText().toString();
    }

    public void addTextWatcher(TextWatcher watcher) {
        this.editText.addTextChangedListener(watcher);
    }

    public String getText() {
        return this.editText.getText().toString();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        this.editText.setOnClickListener(l);
    }

    /**
     * Has no visible effect when the layout has no error icon, but isError still reports the
     * value.
     */
    public void showError(boolean isError){
        if (this.errorIcon != null) {
            if(isError){
                this.errorIcon.setVisibility(VISIBLE);
            } else {
                this.errorIcon.setVisibility(GONE);
            }
        }
        this.isError = isError;
    }

    public boolean isError(){
        return this.isError;
    }

    public void setPattern(String pattern) {
        // Each call adds another watcher, so calling it twice checks the text against both
        // patterns. The last check to run sets the error state.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String stringToMatch = s.toString();
                // The whole text must match, ignoring case. For example, the pattern [a-z]+
                // accepts ABC but flags ab1, and it flags empty text. The pattern is compiled
                // again on every change.
                Matcher matcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(stringToMatch);
                showError(!matcher.matches());
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        editText.setEnabled(enabled);
        // When disabled, the keyboard is hidden and the field takes the underlined look with a
        // gray label. When enabled, it gets the boxed padding and takes focus.
        if (!enabled) {
            // hide the soft keyboard
            InputMethodManager imm = (InputMethodManager)context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

            editText.setBackgroundResource(R.drawable.background_underlined);
            editText.setPadding(0, 0, 0,
                getResources().getDimensionPixelSize(R.dimen.material_spacing_small));
            hintText.setTextColor(ContextCompat.getColor(context, R.color.colorGray));
        } else {

            // Turning focusability off and then on again resets the focus flags, in case init or
            // setFocusable had turned them off, before requestFocus runs.
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);

            editText.setBackgroundResource(editText.isFocused()
                ? R.drawable.edittext_background_hasfocus : R.drawable.edittext_background_nofocus);
            editText.setPadding(
                getResources().getDimensionPixelSize(R.dimen.material_spacing_medium),
                getResources().getDimensionPixelSize(R.dimen.material_spacing_small),
                getResources().getDimensionPixelSize(R.dimen.material_spacing_medium),
                getResources().getDimensionPixelSize(R.dimen.material_spacing_small)
            );
            // This unfocused background replaces the focus-based choice above. If requestFocus
            // then succeeds, the focus listener applies the focused style.
            editText.setBackgroundResource(R.drawable.edittext_background_nofocus);
            editText.requestFocus();
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);

        editText.setFocusable(focusable);
    }

    public void setInputType(int type) {
        // For the password and plain-text values, only the transformation changes, which masks or
        // reveals the text while keeping the existing input type. The selection is moved to the
        // end so the cursor stays after the text. Other values replace the input type itself.
        if(InputType.TYPE_TEXT_VARIATION_PASSWORD == type) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.length());
        } else if(InputType.TYPE_CLASS_TEXT == type) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(editText.length());
        } else {
            editText.setInputType(type);
        }
    }

    public int getInputType() {
        return editText.getInputType();
    }

    /**
     * Fixes the height to exactly the given number of lines and aligns text to the top left, so
     * long text scrolls inside the field.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setMultiline(int lines) {
        editText.setLines(lines);
        editText.setVerticalScrollBarEnabled(true);
        editText.setMaxLines(lines);
        editText.setMinLines(lines);
        editText.setGravity(Gravity.TOP | Gravity.LEFT);

        // To disallow ScrollView intercept touch events.
        this.editText.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                if(editText.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });
    }
}
