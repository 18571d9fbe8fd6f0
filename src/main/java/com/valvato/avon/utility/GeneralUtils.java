/*
 * Static helpers with no shared state: a connectivity check, RecyclerView setup for grid and
 * vertical list layouts, reading a JSON asset into a string, reformatting a date string between
 * two patterns, and logging digests of the app's signing certificates.
 */
package com.valvato.avon.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GeneralUtils {

    public static boolean isNetworkAvailable(Context context) {
        // The service is looked up through the application context, so no Activity context is held
        // by it.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // With no active network the lookup gives null, so the result is false; a network that
        // exists but is not yet connected also gives false.
        return (networkInfo != null && networkInfo.isConnected());
    }

    public static void setGridRecyclerView(Context context, RecyclerView recyclerView, int columns,
                                           RecyclerView.Adapter adapter) {

        // A fixed size tells RecyclerView that adapter changes won't alter its own dimensions, so
        // it can skip re-measuring.
        recyclerView.setHasFixedSize(true);
        // A vertical, non-reversed grid: for example, columns 2 lays items out two per row, top to
        // bottom.
        recyclerView.setLayoutManager(new GridLayoutManager(context, columns, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The adapter is notified after it is attached, so any data it already holds gets drawn.
        adapter.notifyDataSetChanged();
    }

    public static void setDefaultRecyclerView(Context context, RecyclerView recyclerView,
                                              RecyclerView.Adapter adapter) {

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public static String loadJSONFromAsset(Context context, String file) {
        String json = null;
        try {

            // The .json extension is appended, so a file argument of brochures opens the asset
            // brochures.json.
            InputStream is = context.getAssets().open(file + ".json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // The bytes are decoded as UTF-8.
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            // When the asset can't be opened or read, callers get null rather than an empty
            // string.
            return null;
        }
        return json;
    }

    /**
     * Parses date with oldFormat and re-formats it with newFormat, both in Locale.US so month and
     * day names don't follow the device language; for example, an input in yyyy-MM-dd with
     * newFormat dd/MM/yyyy comes back day first.
     */
    public static String parseDate(String date, String oldFormat, String newFormat) {
        String dateString = String.format(Locale.US, date);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(oldFormat, Locale.US);
            Date dt = sdf.parse(dateString);
            System.out.println(dt);
            System.out.println(new SimpleDateFormat(newFormat, Locale.US).format(dt));
            return new SimpleDateFormat(newFormat, Locale.US).format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A string that doesn't match oldFormat yields an empty string, not null.
        return "";
    }

    public static void printHashKey(Context pContext) {
        try {

            // Looks up the signing signatures for the hard-coded package name.
            PackageInfo info = pContext.getPackageManager().getPackageInfo("com.valvato.avon",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Each signature's digest is Base64 encoded and logged under the KeyHash: tag,
                // giving one log line per signing certificate.
                String hashKey = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.d("KeyHash:", hashKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }
    }
}
