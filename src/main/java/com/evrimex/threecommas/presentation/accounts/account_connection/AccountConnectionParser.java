/*
 * Turns a pasted exchange credential string into an effect stream: either CredentialsEntered with
 * a separate key and secret, or ApiKeyResult holding the whole string and a boolean flag.
 * parseByExchange picks a per-exchange method by exchange code. Most of those methods go through
 * parseConnection$default, which swaps masked arguments for empty strings or false before calling
 * parseConnection. parseConnection then chooses parseRaw or parseKeyValue. Every result is wrapped
 * with toStream, except blank input, which yields Observable.empty().
 */
package com.evrimex.threecommas.presentation.accounts.account_connection;

import androidx.compose.runtime.internal.StabilityInferred;

import io.reactivex.Observable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

/**
 * Разбирает строку с учётными данными биржи на ключ и секрет.
 * Для каждой биржи существуют свои правила разбора.
 */
@StabilityInferred(parameters = 0)
public final class AccountConnectionParser {

    /**
     * Набор признаков строки, которые указывают на личные ключи
     */
    public final List<String> secretMarkers = CollectionsKt.listOf(new String[]{
        "apiKey",
        "secret",
        "pub",
        "private",
        "key",
        "|K-",
        "|S-"
    });

    /**
     * Проверяет строку на содержание маркера секретности
     */
    public final boolean containsSecretMarker(String raw) {
        // Stops at the first marker for which the StringsKt.contains check holds. The order of secretMarkers
        // only changes how soon the loop stops, not the result.
        for (String marker : secretMarkers) {
            // Matching is case-sensitive and looks for the marker anywhere in raw, so "publicKey"
            // matches through "pub".
            if (kotlin.text.StringsKt.contains(raw, marker, false)) {
                return true;
            }
        }
        // Every marker is non-empty, so an empty raw string also ends here with false.
        return false;
    }

    /**
     * Разбирает строку либо как «сырые» данные, либо как пары ключ-значение.
     * @param s - введённая строка
     * @param keyMarker - признак ключа
     * @param secretMarker - признак секрета
     * @param delimiter - разделитель между признаком и значением
     * @param terminator - окончание значения
     * @param prefixedKeys - признак входит в само значение
     * @param rawStringFormat - признак "сырой" строки
     */
    public final Observable<AccountConnectionFeature.Effect> parseConnection(
        String s,
        String keyMarker,
        String secretMarker,
        String delimiter,
        String terminator,
        boolean prefixedKeys,
        boolean rawStringFormat
    ) {
        // Raw format skips splitting entirely; the flag passed on is whether the string looks like
        // it holds secret markers.
        if (rawStringFormat) {
            return parseRaw(s, containsSecretMarker(s));
        } else if (isDelimited(s, keyMarker, secretMarker, delimiter, terminator)) {
            // Splitting is attempted only when isDelimited finds both the key prefix and the
            // terminator-plus-secret prefix in s.
            return parseKeyValue(s, keyMarker, secretMarker, delimiter, terminator, prefixedKeys);
        } else {
            // Neither raw format nor delimited, so the whole string is returned with the flag
            // fixed to true.
            return parseRaw(s, true);
        }
    }

    /**
     * Вызов parseConnection со значениями по умолчанию для параметров, отмеченных в mask.
     */
    public static Observable parseConnection$default(
        AccountConnectionParser parser,
        String s,
        String keyMarker,
        String secretMarker,
        String delimiter,
        String terminator,
        boolean prefixedKeys,
        boolean rawStringFormat,
        int mask,
        Object marker
    ) {
        // Each mask bit replaces one argument: 2, 4, 8 and 0x10 turn the markers, delimiter and
        // terminator into "", and 0x20 and 0x40 force the two booleans to false. For example, 62
        // sets 2|4|8|0x10|0x20, so nulls passed for the strings never reach parseConnection.
        // marker is ignored.
        return parser.parseConnection(
            s,
            (mask & 2) != 0 ? "" : keyMarker,
            (mask & 4) != 0 ? "" : secretMarker,
            (mask & 8) != 0 ? "" : delimiter,
            (mask & 0x10) != 0 ? "" : terminator,
            (mask & 0x20) != 0 ? false : prefixedKeys,
            (mask & 0x40) != 0 ? false : rawStringFormat
        );
    }

    /**
     * Распределяет строку на части по указанному разделителю пары ключ-значение.
     */
    public final Observable<AccountConnectionFeature.Effect> parseKeyValue(
        String raw,
        String keyMarker,
        String secretMarker,
        String delimiter,
        String terminator,
        boolean prefixedKeys
    ) {
        // If keyMarker + delimiter is absent, the default argument keeps the whole raw string as
        // keyHead.
        String keyHead = kotlin.text.StringsKt.substringAfter(raw, keyMarker + delimiter, raw);
        if (prefixedKeys) {
            // With prefixed keys, the marker stays part of the value. For Exmo, "K-abc|S-def"
            // gives keyHead "K-abc|S-def" and keyValue "K-abc".
            keyHead = keyMarker + delimiter + keyHead;
        }
        // The key ends at the first terminator. For Kraken, "key=ABC&secret=XYZ" gives keyHead
        // "ABC&secret=XYZ" and keyValue "ABC".
        String keyValue = kotlin.text.StringsKt.substringBefore(keyHead, terminator, keyHead);

        // The secret is searched only inside keyHead, that is after the key marker. If it is not
        // found there, the whole keyHead is used.
        String secret = kotlin.text.StringsKt.substringAfter(keyHead, secretMarker + delimiter, keyHead);
        if (prefixedKeys) {
            secret = secretMarker + delimiter + secret;
        }

        String secretValue;
        // The terminator cuts the secret when another field follows it; otherwise a closing brace
        // is treated as the end of a JSON object.
        if (kotlin.text.StringsKt.contains(secret, terminator, false)) {
            secretValue = kotlin.text.StringsKt.substringBefore(secret, terminator, secret);
        } else if (kotlin.text.StringsKt.contains(secret, '}', false)) {
            // JSON case: {"apiKey":"AAA","secretKey":"BBB"} leaves secret as BBB"} with no "," in
            // it, so the text before the first quote, BBB, is used.
            secretValue = kotlin.text.StringsKt.substringBefore(secret, '"', secret);
        } else {
            secretValue = secret;
        }

        return new AccountConnectionFeature.Effect.CredentialsEntered(keyValue, secretValue).toStream();
    }

    public final boolean isDelimited(String raw, String keyMarker, String secretMarker, String delimiter, String terminator) {
        // The terminator is placed before the secret marker, so for Kraken the string must contain
        // both "key=" and "&secret=".
        String keyPrefix = keyMarker + delimiter;
        String secretPrefix = terminator + secretMarker + delimiter;
        // An empty keyMarker always fails here, which is how the fully masked default path reaches
        // parseRaw(s, true).
        return keyMarker.length() > 0
                && kotlin.text.StringsKt.contains(raw, keyPrefix, false)
                && kotlin.text.StringsKt.contains(raw, secretPrefix, false);
    }

    /**
     * Возвращает строку целиком вместе с признаком "сырой" строки.
     */
    public final Observable<AccountConnectionFeature.Effect> parseRaw(String raw, boolean rawStringFormat) {
        // The boolean goes straight into ApiKeyResult without being checked.
        return new AccountConnectionFeature.Effect.ApiKeyResult(raw, rawStringFormat).toStream();
    }

    public final Observable<AccountConnectionFeature.Effect> parseApiKeySecret(String raw) {
        // Mask 96 is 0x20|0x40, which only forces the two booleans to false; they are already
        // false here.
        return parseConnection$default(
            this,
            raw,
            KEY_API_KEY_SECRET,
            SECRET_API_KEY_SECRET,
            "\":\"",
            "\",\"",
            false,
            false,
            96,
            null
        );
    }

    public final Observable<AccountConnectionFeature.Effect> parseKeyColonSecret(String raw) {
        return parseConnection$default(
            this,
            raw,
            KEY_BACK_KEY_SECRET,
            SECRET_BACK_KEY_SECRET,
            ":",
            "-",
            false,
            false,
            96,
            null
        );
    }

    public final Observable<AccountConnectionFeature.Effect> parseExmo(String raw) {
        // Mask 64 only clears rawStringFormat, so prefixedKeys stays true and the "K-" and "S-"
        // markers remain inside the parsed values.
        return parseConnection$default(
            this,
            raw,
            "K-",
            "S-",
            "",
            "|",
            true,
            false,
            64,
            null
        );
    }

    public final Observable<AccountConnectionFeature.Effect> parseHitbtc(String raw) {
        // Mask 62 keeps rawStringFormat true, so this becomes parseRaw(raw,
        // containsSecretMarker(raw)).
        return parseConnection$default(this, raw, null, null, null, null, false, true, 62, null);
    }

    public final Observable<AccountConnectionFeature.Effect> parseKraken(String raw) {
        return parseConnection$default(
            this,
            raw,
            KEY_SIMPLE_VALUE,
            SECRET_SIMPLE_VALUE,
            "=",
            "&",
            false,
            false,
            96,
            null
        );
    }

    public final Observable<AccountConnectionFeature.Effect> parseKucoin(String raw) {
        return parseConnection$default(this, raw, null, null, null, null, false, true, 62, null);
    }

    public final Observable<AccountConnectionFeature.Effect> parseOkex(String raw) {
        return parseConnection$default(
            this,
            raw,
            KEY_API_KEY_SECRET,
            SECRET_API_KEY_SECRET,
            "\":\"",
            "\",\"",
            false,
            false,
            96,
            null
        );
    }

    public final Observable<AccountConnectionFeature.Effect> parseGateIo(String raw) {
        // A leading '{' or a trailing '}' is enough to try the JSON apiKey/secretKey split; any
        // other input goes the raw route.
        if (kotlin.text.StringsKt.startsWith(raw, '{', false) || kotlin.text.StringsKt.endsWith(raw, '}', false)) {
            return parseConnection$default(
                this,
                raw,
                KEY_API_KEY_SECRET,
                SECRET_API_KEY_SECRET,
                "\":\"",
                "\",\"",
                false,
                false,
                96,
                null
            );
        } else {
            return parseConnection$default(this, raw, null, null, null, null, false, true, 62, null);
        }
    }

    public final Observable<AccountConnectionFeature.Effect> parseByExchange(String result, String code) {
        // code is checked for null before the isBlank call. When result or code fails these checks,
        // Observable.empty() is returned and nothing is parsed.
        if (!StringsKt.isBlank(result) && code != null && !StringsKt.isBlank(code)) {
            // The null check above has already run, so switching on the String code cannot hit a
            // null.
            switch (code) {
                case "binance":
                case "binance_tr":
                case "binance_jersey":
                case "binance_us":
                case "binance_margin":
                case "binance_futures":
                case "binance_futures_coin":
                    return parseApiKeySecret(result);
                case "hitbtc":
                    return parseHitbtc(result);
                case "bitfinex":
                    return parseKeyColonSecret(result);
                case "exmo":
                    return parseExmo(result);
                case "kucoin":
                    return parseKucoin(result);
                case "kraken":
                    return parseKraken(result);
                case "okex":
                case "okex_futures":
                    return parseOkex(result);
                case "ethereumwallet":
                case "trx":
                    // Wallet codes bypass marker parsing and always report false.
                    return parseRaw(result, false);
                case "bsc":
                    return parseRaw(result, false);
                case "gate_io":
                    return parseGateIo(result);
                // Mask 126 empties every marker and clears both booleans, so isDelimited fails and
                // the result is parseRaw(result, true).
                default:
                    // без маркеров строка отдаётся целиком
                    return parseConnection$default(this, result, null, null, null, null, false, false, 126, null);
            }
        } else {
            // Blank result, or a null or blank code, yields a stream with no effects.
            return Observable.empty();
        }
    }

    private static final String KEY_SIMPLE_VALUE = "key";
    private static final String SECRET_SIMPLE_VALUE = "secret";

    private static final String KEY_API_KEY_SECRET = "apiKey";
    private static final String SECRET_API_KEY_SECRET = "secretKey";

    /**
     * These hold the same values as KEY_SIMPLE_VALUE and SECRET_SIMPLE_VALUE, so Bitfinex and
     * Kraken look for the same marker words and differ only in delimiter and terminator.
     */
    private static final String KEY_BACK_KEY_SECRET = "key";
    private static final String SECRET_BACK_KEY_SECRET = "secret";
}
