package com.valvato.avon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): runs the app in its host, Robolectric, against the stand-in
 * server. Android has already created AvonApp; this starts the manifest's launcher as the home
 * screen would, prints the texts on the screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server at " + Backend.start().url());
        Activity screen = launch();
        for (String text : texts(screen.getWindow().getDecorView())) System.out.println("  " + text);
        File png = screenshot(screen, new File("target/start.png"));
        System.out.println("Screen of " + screen.getClass().getSimpleName() + " written to " + png.getAbsolutePath());
    }

    /**
     * Android creates the manifest's content providers before any activity; Robolectric doesn't,
     * so this creates Facebook's, which initialises its SDK. The SDK's background work (settings
     * fetched from Facebook's servers, which this machine can't reach) is kept from running.
     */
    public static void startProviders() {
        if (FacebookSdk.isInitialized()) return;
        FacebookSdk.setExecutor(command -> { });
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.valvato.avon.FacebookInitProvider");
    }

    /** The activity the manifest names as MAIN/LAUNCHER, started with the launcher's intent. */
    public static Activity launch() throws ClassNotFoundException {
        startProviders();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    public static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
