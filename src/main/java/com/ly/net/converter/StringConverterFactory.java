package com.ly.net.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands String responses to StringConverter; other types (ResponseBody downloads) are left to
 * Retrofit's own converters.
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This is an identity check, so only the exact String type matches and no generic or
        // wildcard type does.
        if (type == String.class) {
            return new StringConverter();
        }
        // Null makes Retrofit try the next registered factory.
        return null;
    }
}
