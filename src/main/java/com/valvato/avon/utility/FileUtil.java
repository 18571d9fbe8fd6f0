package com.valvato.avon.utility;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for photos taken with the camera.
 */
public class FileUtil {

    private Context mContext;

    public FileUtil(Context context) {
        mContext = context;
    }

    /**
     * Creates a new empty JPEG in the app's pictures folder and returns its file Uri, or null when
     * it can't be made.
     */
    public Uri generateImageFileUri() {
        File directory = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) directory = mContext.getFilesDir();
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        try {
            directory.mkdirs();
            return Uri.fromFile(File.createTempFile(name, ".jpg", directory));
        } catch (IOException e) {
            return null;
        }
    }
}
