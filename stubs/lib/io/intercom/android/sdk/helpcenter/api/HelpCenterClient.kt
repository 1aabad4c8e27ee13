/*
 * Part of the stand-in for the Intercom Android SDK (no such class in the SDK): the help-center
 * requests that Intercom.searchHelpCenter / fetchHelpCenterCollections / fetchHelpCenterCollection
 * make. They read the stand-in back end's help-center JSON API at the system property standin.url +
 * "helpcenter/" (see stubs/server/standin/StandInServer) and answer on the caller's thread.
 */
package io.intercom.android.sdk.helpcenter.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.intercom.android.sdk.helpcenter.collections.HelpCenterCollection
import io.intercom.android.sdk.helpcenter.sections.HelpCenterArticle
import io.intercom.android.sdk.helpcenter.sections.HelpCenterCollectionContent
import io.intercom.android.sdk.helpcenter.sections.HelpCenterSection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

internal object HelpCenterClient {

    private class HttpError(val code: Int) : IOException("HTTP $code")

    fun search(phrase: String, callback: SearchRequestCallback) = request(callback::onError, callback::onFailure) {
        get("search?phrase=" + URLEncoder.encode(phrase, "UTF-8")).asJsonArray.map { it.asJsonObject.toSearchResult() }
    }?.let(callback::onComplete)

    fun collections(callback: CollectionRequestCallback) = request(callback::onError, callback::onFailure) {
        get("collections").asJsonArray.map {
            val json = it.asJsonObject
            HelpCenterCollection(json.str("id"), json.str("name"), json.str("description"))
        }
    }?.let(callback::onComplete)

    fun collection(id: String, callback: CollectionContentRequestCallback) = request(callback::onError, callback::onFailure) {
        val json = get("collections/$id").asJsonObject
        val sections = json.getAsJsonArray("sections").map {
            val section = get("sections/" + it.asJsonObject.str("id")).asJsonObject
            HelpCenterSection(section.str("name"), section.getAsJsonArray("articles").map { a -> a.asJsonObject.toArticle() })
        }
        HelpCenterCollectionContent(json.str("id"), json.str("name"), json.str("description"), sections,
            json.getAsJsonArray("articles").map { it.asJsonObject.toArticle() })
    }?.let(callback::onComplete)

    private fun <T> request(onError: (Int) -> Unit, onFailure: () -> Unit, call: () -> T): T? = try {
        call()
    } catch (e: HttpError) {
        onError(e.code)
        null
    } catch (e: Exception) {
        onFailure()
        null
    }

    private fun get(path: String): JsonElement {
        val base = System.getProperty("standin.url") ?: throw IOException("standin.url is not set")
        val connection = URL(base + "helpcenter/" + path).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode >= 400) throw HttpError(connection.responseCode)
            return connection.inputStream.bufferedReader().use { JsonParser.parseReader(it) }
        } finally {
            connection.disconnect()
        }
    }

    private fun JsonObject.str(name: String) = get(name).asString

    private fun JsonObject.toArticle() = HelpCenterArticle(str("id"), str("title"))

    private fun JsonObject.toSearchResult() = HelpCenterArticleSearchResult(str("id"), str("title"), str("summary"))
}
