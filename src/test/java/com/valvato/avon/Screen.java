package com.valvato.avon;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.ui.activities.LoginActivity;
import com.valvato.avon.ui.activities.MainActivity;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.dialog.option.OptionDialog;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user's steps on the screens: typing, tapping, and following to the screen that opens.
 */
public final class Screen {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, as replies from the server arrive. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    public static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    public static void type(View root, int id, String text) {
        ((AvonEditText) root.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static String texts(Activity activity) {
        return String.join("\n", Start.texts(activity.getWindow().getDecorView()));
    }

    public static void awaitText(Activity activity, String text) {
        await("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> texts(activity).contains(text));
    }

    /** The row at this position of a list, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        await("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        await("row " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog or fragment of this type that the activity shows. */
    public static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        T found = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) found = type.cast(f);
        if (found == null) throw new AssertionError(type.getSimpleName() + " is not shown");
        return found;
    }

    /** The text in an AvonEditText. */
    public static String field(Activity activity, int id) {
        return ((AvonEditText) activity.findViewById(id)).getText();
    }

    /**
     * Opens a picker, taps the option in its dialog and returns the dialog's title followed by
     * every option it offered.
     */
    public static List<String> pick(Activity activity, int pickerId, String option) {
        return pick(activity, activity.findViewById(pickerId), option);
    }

    public static List<String> pick(Activity activity, View picker, String option) {
        tap(picker);
        OptionDialog dialog = shown(activity, OptionDialog.class);
        List<String> offered = new ArrayList<>();
        offered.add(((TextView) dialog.getView().findViewById(R.id.label)).getText().toString());
        RecyclerView list = dialog.getView().findViewById(R.id.myOptionsRecyclerView);
        View chosen = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            offered.add(row.getText().toString());
            if (row.getText().toString().equals(option)) chosen = row;
        }
        if (chosen == null) throw new AssertionError(option + " is not among " + offered);
        tap(chosen);
        return offered;
    }

    /** Starts the app and logs in with this email and password on the login screen. */
    public static LoginActivity logIn(String email, String password) throws Exception {
        LoginActivity login = (LoginActivity) Start.launch();
        type(login, R.id.emailAvonEditText, email);
        type(login, R.id.passwordAvonEditText, password);
        tap(login, R.id.loginButton);
        return login;
    }

    /** Logs a newly registered representative in through the login screen, past onboarding. */
    public static MainActivity loggedIn(Context context) throws Exception {
        JsonObject rep = Backend.registered(context, null);
        Preferences.setBoolean(context, "isNotFirstTime", true);
        return next(logIn(rep.get("email").getAsString(), rep.get("password").getAsString()), MainActivity.class);
    }

    /** The intent of the screen that `from` opens next, once it has been started. */
    public static Intent nextIntent(Activity from, Class<? extends Activity> expected) {
        await(expected.getSimpleName() + " to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Follows to the screen that `from` opens next, and shows it. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, nextIntent(from, expected)).setup().get();
    }
}
