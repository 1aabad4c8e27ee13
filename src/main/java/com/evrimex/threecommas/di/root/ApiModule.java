/*
 * Registers three differently configured Gson instances with Toothpick: an unnamed one, one named
 * "push" and one named "widget". It also binds PrefStringStore to AuthTokenInteractorImpl. The
 * module's instance initializer runs when the module is constructed. It calls the Companion
 * getters once each, so every binding holds one ready-built Gson shared by all injections. The
 * Companion getters start from a GsonFireBuilder and differ only in their date pattern and in
 * which register helpers they call. Those helpers attach java.time, BigDecimal,
 * TradeNetCurrentPrice and StringList handling to the builder. The plain defaultGson field is the
 * one shared object the price deserializer reaches back to.
 */
package com.evrimex.threecommas.di.root;

import androidx.compose.runtime.internal.StabilityInferred;

import api.net.StringList;

import com.evrimex.threecommas.interactors.AuthTokenInteractorImpl;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import commas.api.network.exceptions.AppException;

import app.interactors.PrefStringStore;

import io.gsonfire.GsonFireBuilder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

import toothpick.config.Binding;
import toothpick.config.Module;

import app.trade.TradeNetCurrentPrice;

@StabilityInferred(parameters = 0)
public final class ApiModule extends Module {
    /**
     * Gson without the custom adapters, used to parse current prices.
     */
    static final Gson defaultGson = new Gson();
    /**
     * Single stateless holder through which the initializer reaches the Gson factories.
     */
    public static final Companion Companion = new Companion();

    {
        // The unnamed Gson binding is what a plain Gson injection receives; the instance is built
        // here once and reused, not rebuilt per injection.
        Binding kBind = this.bind(Gson.class);

        kBind.toInstance(Companion.getGson());

        Binding kBindPush = this.bind(Gson.class);

        // The name keeps this second Gson binding apart from the unnamed one, so injection points
        // must ask for it by the name "push".
        Binding bkBindPush = kBindPush.withName("push");
        bkBindPush.toInstance(Companion.getPushGson());

        Binding kBindWidget = this.bind(Gson.class);

        Binding bkBindWidget = kBindWidget.withName("widget");
        // Same pattern as the push binding, with the widget configuration under the name "widget".
        bkBindWidget.toInstance(Companion.getWidgetGson());

        Binding kBindPrefStringStore = this.bind(PrefStringStore.class);

        // Requests for PrefStringStore are satisfied by AuthTokenInteractorImpl, and the next call
        // keeps one such instance per scope.
        Binding.BoundStateForClassBinding cBindPrefStringStore =
                kBindPrefStringStore.to(AuthTokenInteractorImpl.class);

        cBindPrefStringStore.singletonInScope();
    }


    /**
     * Holds no fields, so every getter call starts a fresh builder and returns a new, independent
     * Gson.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new Gson on each call, with java.time, BigDecimal, TradeNetCurrentPrice and StringList
         * handling. Date values use the pattern date 'T' time with milliseconds, then a numeric
         * offset such as +0000.
         */
        public final Gson getGson() {
            GsonFireBuilder gsonFactory = new GsonFireBuilder();
            // Gson's setDateFormat governs only java.util.Date values; java.time types are handled
            // by the converters registered next.
            final GsonBuilder gsonBuilder = gsonFactory.createGsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            registerTimeConverters(gsonBuilder);
            registerNumberConverters(gsonBuilder);
            registerTradesCurrentPriceConverter(gsonBuilder);
            registerAttributesMessagesConverter(gsonBuilder);

            return gsonBuilder.create();
        }

        /**
         * Same as getGson apart from two things: the Date pattern uses spaces instead of 'T' and
         * milliseconds, and no StringList adapter is registered, so StringList falls back to
         * Gson's default handling.
         */
        public final Gson getPushGson() {
            GsonFireBuilder gsonFactory = new GsonFireBuilder();
            final GsonBuilder gsonBuilder = gsonFactory.createGsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss Z");
            registerTimeConverters(gsonBuilder);
            registerNumberConverters(gsonBuilder);
            registerTradesCurrentPriceConverter(gsonBuilder);
            return gsonBuilder.create();
        }

        /**
         * Only OffsetDateTime gets a custom ISO converter here; other java.time types, BigDecimal
         * and TradeNetCurrentPrice get none.
         */
        public final Gson getWidgetGson() {
            GsonFireBuilder gsonFactory = new GsonFireBuilder();
            final GsonBuilder gsonBuilder = gsonFactory.createGsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            gsonBuilder.registerTypeAdapter(
                    OffsetDateTime.class,
                    createTimeConverter(
                            DateTimeFormatter.ISO_OFFSET_DATE_TIME,
                            OffsetDateTime::from
                    )
            );
            return gsonBuilder.create();
        }

        /**
         * StringList is registered as a full TypeAdapter, so this adapter handles both reading and
         * writing for that type.
         */
        private void registerAttributesMessagesConverter(GsonBuilder gsonBuilder) {
            gsonBuilder.registerTypeAdapter(
                    StringList.class,
                    new AttributesMessagesGsonAdapter()
            );
        }

        @StabilityInferred(parameters = 0)
        public static final class AttributesMessagesGsonAdapter extends TypeAdapter<StringList> {
            @Override
            public void write(JsonWriter out, StringList value) {
                throw new AppException("Not Implemented");
            }

            @Override
            public StringList read(JsonReader readerIn) throws IOException {
                // Starts empty and is returned empty when the value is neither a string nor an
                // array, for example null or an object.
                StringList list = new StringList();

                // Peeking does not consume the token, so the matching branch below can still read
                // it. Example: "x" gives [x], ["a","b"] gives [a, b] and null gives [].
                JsonToken type = readerIn.peek();

                // messages come either as a single string or as an array of strings
                if (JsonToken.STRING == type) {
                    list.add(readerIn.nextString());
                }

                if (JsonToken.BEGIN_ARRAY == type) {
                    readerIn.beginArray();
                    while (readerIn.hasNext()) list.add(readerIn.nextString());
                    readerIn.endArray();
                }

                if (JsonToken.STRING != type && JsonToken.BEGIN_ARRAY != type) {
                    // Consumes the whole unexpected value so the reader stays aligned with the
                    // enclosing JSON; leaving it unread would break parsing of the next field.
                    readerIn.skipValue();
                }

                return list;
            }

        }


        /**
         * Gives BigDecimal fields the lenient read and plain-string write of BigDecimalConverter.
         */
        private void registerNumberConverters(GsonBuilder gsonBuilder) {
            gsonBuilder.registerTypeAdapter(BigDecimal.class, new BigDecimalConverter());
        }

        /**
         * Parses TradeNetCurrentPrice with defaultGson, so its fields skip the custom converters and the
         * call cannot recurse back into this deserializer. Any parse failure yields null instead
         * of failing the enclosing object.
         */
        private void registerTradesCurrentPriceConverter(GsonBuilder gsonBuilder) {
            // Only a deserializer is registered, so writing a TradeNetCurrentPrice uses Gson's
            // default handling.
            gsonBuilder.registerTypeAdapter(
                    TradeNetCurrentPrice.class,
                    new JsonDeserializer<TradeNetCurrentPrice>() {
                        @Override
                        public TradeNetCurrentPrice deserialize(
                                JsonElement json,
                                Type typeOfT,
                                JsonDeserializationContext context
                        ) {

                            TradeNetCurrentPrice res = null;

                            try {
                                res = defaultGson.fromJson(json, TradeNetCurrentPrice.class);
                            } catch (Exception ignored) {
                                // a price that cannot be parsed is read as null
                            }

                            return res;

                        }
                    }
            );
        }

        /**
         * Pairs each java.time type with the ISO formatter of the same shape and the matching from
         * query. For example, LocalTime uses ISO_LOCAL_TIME, so "10:15:30" reads as LocalTime
         * 10:15:30 and is written back in that same form.
         */
        private void registerTimeConverters(GsonBuilder gsonBuilder) {
            gsonBuilder.registerTypeAdapter(
                    Instant.class,
                    createTimeConverter(
                            DateTimeFormatter.ISO_INSTANT,
                            Instant::from
                    )
            );
            gsonBuilder.registerTypeAdapter(
                    OffsetDateTime.class,
                    createTimeConverter(
                            DateTimeFormatter.ISO_OFFSET_DATE_TIME,
                            OffsetDateTime::from
                    )
            );
            gsonBuilder.registerTypeAdapter(
                    LocalDate.class,
                    createTimeConverter(
                            DateTimeFormatter.ISO_LOCAL_DATE,
                            LocalDate::from
                    )
            );
            gsonBuilder.registerTypeAdapter(
                    LocalDateTime.class,
                    createTimeConverter(
                            DateTimeFormatter.ISO_LOCAL_DATE_TIME,
                            LocalDateTime::from
                    )
            );
            gsonBuilder.registerTypeAdapter(
                    LocalTime.class,
                    createTimeConverter(
                            DateTimeFormatter.ISO_LOCAL_TIME,
                            LocalTime::from
                    )
            );
            gsonBuilder.registerTypeAdapter(
                    OffsetTime.class,
                    createTimeConverter(
                            DateTimeFormatter.ISO_OFFSET_TIME,
                            OffsetTime::from
                    )
            );
            gsonBuilder.registerTypeAdapter(
                    ZonedDateTime.class,
                    createTimeConverter(
                            DateTimeFormatter.ISO_ZONED_DATE_TIME,
                            ZonedDateTime::from
                    )
            );
        }

        /**
         * The type parameter only ensures that the query at each call site yields a
         * TemporalAccessor; the returned converter itself is untyped.
         */
        private <TemporalAccessorX extends TemporalAccessor> TemporalAccessorConverter
        createTimeConverter(
                DateTimeFormatter formatter,
                TemporalQuery<TemporalAccessorX> from
        ) {
            return new TemporalAccessorConverter(formatter, from);
        }

    }
}
