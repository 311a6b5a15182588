/*
 * Builds Retrofit RestApi clients from one shared builder configured with Gson using a UTC date
 * adapter, OkHttp with 60-second read and connect timeouts, an endpoint taken from a system
 * property or ApiConfig.API_BASE_URL, and CustomErrorHandler. The constructor calls createRestApi,
 * so getRestApi works right away, while getAuthRestApi returns null until createAuthRestApi runs.
 * createAuthRestApi sets the builder's request interceptor and leaves it there, so any later
 * createRestApi call also sends the Authorization header.
 */
package com.velvarel.andy.mobile.data.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

@Singleton
public class RestAdapterService {

    RestApi restApi;
    /**
     * Stays null until createAuthRestApi is called, and is replaced on each later call.
     */
    RestApi authRestApi;
    RestAdapter restAdapter;
    RestAdapter authRestAdapter;
    final RestAdapter.Builder builder;

    @Inject
    public RestAdapterService(Context context) {
        // The Date adapter and setDateFormat use the same pattern; the adapter also fixes the US
        // locale and the UTC zone, so Date values are written and read as UTC with a literal "Z".
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .registerTypeAdapter(Date.class, utcDateAdapter())
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'").create();

        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setReadTimeout(60, TimeUnit.SECONDS);
        okHttpClient.setConnectTimeout(60, TimeUnit.SECONDS);

        builder = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint(System.getProperty("velvarel.api.url", ApiConfig.API_BASE_URL))
                .setConverter(new GsonConverter(gson))
                .setClient(new OkClient(okHttpClient))
                .setErrorHandler(new CustomErrorHandler(context));
        createRestApi();
    }


    /** ================ 取得API ====================*/

    public RestApi getRestApi() {
        return restApi;
    }

    public RestApi getAuthRestApi() {
        return authRestApi;
    }


    /** ================ 建立API ====================*/

    public void createRestApi() {
        restAdapter = builder.build();
        restApi = restAdapter.create(RestApi.class);
    }

    public void createAuthRestApi(String type, String token) {
        // The lambda captures type and token, so type "Bearer" with token "abc" sends
        // "Authorization: Bearer abc" on every request.
        builder.setRequestInterceptor(request
                -> request.addHeader("Authorization", type + " " + token));
        authRestAdapter = builder.build();
        authRestApi = authRestAdapter.create(RestApi.class);
    }

    /**
     * Builds a fresh formatter on each call, because one SimpleDateFormat must not be used by
     * several threads at once.
     */
    private static SimpleDateFormat utcFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static TypeAdapter<Date> utcDateAdapter() {
        return new TypeAdapter<Date>() {
            @Override
            public void write(JsonWriter out, Date value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                out.value(utcFormat().format(value));
            }

            @Override
            public Date read(JsonReader in) throws IOException {
                // A JSON null is consumed and read back as a null Date, matching how write emits
                // null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                String text = in.nextString();
                try {
                    return utcFormat().parse(text);
                } catch (ParseException e) {
                    // A text that does not match the pattern fails as a JsonSyntaxException, which
                    // the Gson converter reports as a conversion error and CustomErrorHandler then
                    // handles in its CONVERSION case.
                    throw new JsonSyntaxException(text, e);
                }
            }
        };
    }

}
