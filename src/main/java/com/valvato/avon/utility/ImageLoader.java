/*
 * Three static wrappers around Glide that load an image into an ImageView from a file, a drawable
 * resource id or a remote profile id, each decoded as a bitmap.
 */
package com.valvato.avon.utility;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

public class ImageLoader {

    public static void loadMediaFromFile(Context context, ImageView imageView, File mediaPath) {

        // Glide.with ties the request to the given context's lifecycle, so the load stops when
        // that context is destroyed.
        Glide.with(context)
                .load(mediaPath)
                .asBitmap()
                .into(imageView);
    }

    public static void loadMediaFromResource(Context context, ImageView imageView, int resourceId) {

        Glide.with(context)
                .load(resourceId)
                .asBitmap()
                .into(imageView);
    }

    public static void loadFbProfilePicture(Context context, ImageView imageView, String fbProfile) {

        // The profile id is placed into a fixed URL template that asks for the large picture size.
        String profileLink = String.format(Locale.US, "https://graph.facebook.com/%s/picture?type=large", fbProfile);

        Glide.with(context)
                .load(profileLink)
                .asBitmap()
                .into(imageView);
    }
}
