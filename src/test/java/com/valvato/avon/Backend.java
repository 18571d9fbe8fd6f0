/*
 * Starts one StubServer per test JVM, keeps everything it prints in memory, and builds the app's
 * REST stack against it as the injected graph would. Tests register representatives through
 * newRepresentative() or registered(), read one-time codes back from the output with lastCode(),
 * and unwrap HTTP failures with errorOf().
 */
package com.valvato.avon;

import android.content.Context;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.rest.error.ErrorResponse;
import com.valvato.avon.di.module.ApiServiceModule;
import com.valvato.avon.di.module.ApiServiceModule_ProvideAvonApiFactory;
import com.valvato.avon.di.module.ApiServiceModule_ProvideRetrofitFactory;
import com.valvato.avon.di.module.NetworkModule;
import com.valvato.avon.di.module.NetworkModule_ProvideCacheFactory;
import com.valvato.avon.di.module.NetworkModule_ProvideFileFactory;
import com.valvato.avon.di.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.valvato.avon.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.valvato.avon.utility.RestErrorHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.HttpException;

import stub.server.StubServer;

/**
 * The stand-in server, started once in-process, with the app pointed at it through api.base_url.
 */
public final class Backend {

    /**
     * Grows for the whole run; lastCode() searches all of it.
     */
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    /**
     * Starts at System.nanoTime() modulo 100000; each incrementAndGet then gives every generated
     * representative in this JVM a distinct n.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger((int) (System.nanoTime() % 100000));
    private static StubServer server;

    /**
     * Synchronized so callers share one server; the property is set again on every call.
     */
    public static synchronized StubServer start() {
        if (server == null) {
            try {
                server = StubServer.start(new PrintStream(OUTPUT, true));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        System.setProperty("api.base_url", server.url());
        return server;
    }

    /** A RestDataSource joined as DaggerAppComponent joins it: module factories, one NetworkModule. */
    public static RestDataSource restDataSource(Context context) {
        // Starting first ensures the server is running and api.base_url is set before any module
        // object is built.
        start();
        NetworkModule network = new NetworkModule();
        ApiServiceModule api = new ApiServiceModule();
        // The same NetworkModule feeds every network provider, and the cache is built on the File
        // that provideFile makes from the context.
        return new RestDataSource(ApiServiceModule_ProvideAvonApiFactory.proxyProvideAvonApi(api,
                ApiServiceModule_ProvideRetrofitFactory.proxyProvideRetrofit(api,
                        NetworkModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(network,
                                NetworkModule_ProvideHttpLoggingInterceptorFactory.proxyProvideHttpLoggingInterceptor(network),
                                NetworkModule_ProvideCacheFactory.proxyProvideCache(network,
                                        NetworkModule_ProvideFileFactory.proxyProvideFile(network, context)),
                                context))));
    }

    /** The last one-time code the server wrote out for this email. */
    public static String lastCode(String email) {
        // Pattern.quote keeps the email's dots literal; the loop keeps the last match, so after
        // several requests the newest code wins.
        Matcher m = Pattern.compile("one-time code for " + Pattern.quote(email) + ": (\\d+)").matcher(OUTPUT.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        if (code == null) throw new AssertionError("no code was written for " + email);
        return code;
    }

    /** The password newRepresentative gave this email. */
    public static String passwordOf(String email) {
        // Takes the text between index 3 and the @: for rep42 that is 42, so the result matches
        // the password newRepresentative gave n = 42.
        return "secret" + email.substring(3, email.indexOf('@'));
    }

    /** Unique registration details: email, password, mobile and a 13-digit account number. */
    public static JsonObject newRepresentative() {
        // For n = 4213: mobile becomes 09170004213 (eleven digits) and account_number becomes
        // 1000000004213 (thirteen digits).
        int n = COUNTER.incrementAndGet();
        JsonObject body = new JsonObject();
        body.addProperty("email", "rep" + n + "@example.com");
        body.addProperty("password", "secret" + n);
        body.addProperty("mobile", "0917" + String.format("%07d", n));
        body.addProperty("account_number", String.format("1000%09d", n));
        return body;
    }

    /** Registers a new representative on the server with what the two register steps send. */
    public static JsonObject registered(Context context, String fbId) {
        JsonObject details = newRepresentative();
        // Working on a deep copy keeps the profile fields out of the returned details.
        JsonObject body = details.deepCopy();
        if (fbId != null) body.addProperty("fb_id", fbId);
        body.addProperty("first_name", "Carmen");
        body.addProperty("last_name", "Dela Cruz");
        body.addProperty("nickname", "Mench");
        body.addProperty("address", "8 Sampaguita St");
        body.addProperty("province", "Cavite");
        body.addProperty("city", "Imus");
        body.addProperty("birthdate", "1988-04-12");
        body.addProperty("messaging_apps", "viber");
        // Await.first fails the test on an error reply, so the returned details belong to an
        // account that exists.
        Await.first(restDataSource(context).registerSalesRepresentative(body));
        return details;
    }

    /** A lead as the server would send it. */
    public static com.valvato.avon.data.rest.model.Lead leadOf(String json) {
        return com.valvato.avon.utility.ModelUtil.fromJson(com.valvato.avon.data.rest.model.Lead.class, json);
    }

    /** An HTTP error as RestErrorHandler reads its body. */
    public static ErrorResponse errorOf(Throwable t) {
        try {
            // Only HttpException failures carry a response body to read here; the body is read
            // once, as text.
            return RestErrorHandler.parseErrorDetails(((HttpException) t).response().errorBody().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
