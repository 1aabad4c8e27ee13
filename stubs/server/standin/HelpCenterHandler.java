/*
 * Stand-in for the platform's servers: the help-center data that the Intercom stand-in asks for. Its
 * small JSON API is described at the top of StandInServer; the collections, sections and articles are
 * seed data.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

import standin.StandInServer.ApiError;
import standin.Store.Article;

final class HelpCenterHandler {
    private HelpCenterHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.open("GET", "/helpcenter/collections", r -> {
            List<JsonElement> all = new java.util.ArrayList<>();
            for (int i = 0; i < store.collections.size(); i++) {
                int id = i + 1;
                JsonObject collection = collection(store, id);
                collection.addProperty("article_count", store.articles.stream().filter(a -> a.collection() == id).count());
                all.add(collection);
            }
            return StandInServer.array(all);
        });
        server.open("GET", "/helpcenter/collections/{id}", r -> {
            int id = r.varInt("id");
            JsonObject collection = collection(store, id);
            collection.add("sections", StandInServer.array(store.articles.stream().filter(a -> a.collection() == id && a.section() > 0)
                    .map(Article::section).distinct().map(s -> section(store, s)).toList()));
            collection.add("articles", StandInServer.array(store.articles.stream().filter(a -> a.collection() == id && a.section() == 0)
                    .map(a -> summary(a)).toList()));
            return collection;
        });
        server.open("GET", "/helpcenter/sections/{id}", r -> {
            int id = r.varInt("id");
            JsonObject section = section(store, id);
            section.add("articles", StandInServer.array(store.articles.stream().filter(a -> a.section() == id).map(a -> summary(a)).toList()));
            return section;
        });
        server.open("GET", "/helpcenter/articles/{id}", r -> {
            Article article = store.articles.stream().filter(a -> a.id() == r.varInt("id")).findFirst().orElseThrow(ApiError::notFound);
            JsonObject json = summary(article);
            json.addProperty("body", article.body());
            json.addProperty("collection_id", article.collection());
            json.addProperty("section_id", article.section());
            return json;
        });
        server.open("GET", "/helpcenter/search", r -> {
            String phrase = r.str("phrase", "").toLowerCase(Locale.ROOT);
            return StandInServer.array(store.articles.stream().filter(a -> !phrase.isBlank()
                    && (a.title().toLowerCase(Locale.ROOT).contains(phrase) || a.body().toLowerCase(Locale.ROOT).contains(phrase)))
                    .map(a -> summary(a)).toList());
        });
    }

    private static JsonObject collection(Store store, int id) {
        if (id < 1 || id > store.collections.size()) {
            throw ApiError.notFound();
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("id", id);
        collection.addProperty("name", store.collections.get(id - 1)[0]);
        collection.addProperty("description", store.collections.get(id - 1)[1]);
        return collection;
    }

    private static JsonObject section(Store store, int id) {
        String[] section = store.sections.stream().filter(s -> s[0].equals(String.valueOf(id))).findFirst().orElseThrow(ApiError::notFound);
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("name", section[1]);
        json.addProperty("collection_id", store.articles.stream().filter(a -> a.section() == id).findFirst().map(Article::collection).orElse(0));
        return json;
    }

    private static JsonObject summary(Article article) {
        JsonObject json = new JsonObject();
        json.addProperty("id", article.id());
        json.addProperty("title", article.title());
        json.addProperty("summary", article.summary());
        return json;
    }
}
