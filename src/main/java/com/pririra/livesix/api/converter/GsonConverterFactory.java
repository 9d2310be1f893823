/*
 * Plugs into Retrofit as its converter factory, sharing one Gson between two paths. Responses go
 * through a Gson adapter for the declared return type, wrapped in GsonResponseBodyConverter.
 * Request bodies are handed to Retrofit's stock Gson factory.
 */
package com.pririra.livesix.api.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every response through {@link GsonResponseBodyConverter} (the signed envelope); request bodies are written
 * as plain JSON by Retrofit's Gson converter.
 */
public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;
    /**
     * Built on the same Gson, so request and response share one configuration.
     */
    private final retrofit2.converter.gson.GsonConverterFactory requests;

    /**
     * A default Gson with no custom adapters registered.
     */
    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
        this.requests = retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // TypeToken keeps generic arguments, so the adapter matches the full declared type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requests.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
