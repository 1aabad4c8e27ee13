/*
 * Maps Intercom help-center objects (collections, collection contents, sections, articles and
 * article search results) to the app's knowledge-base models through the generic Converter
 * interface. canConvert pairs each supported input type with one output class. convert repeats
 * that pairing, hands the input to a per-type method, and throws IllegalArgumentException for any
 * other pair. The per-type methods call each other: collection content converts its sections and
 * articles, and each section converts its articles, so one call maps a whole collection tree.
 * Calling canConvert first avoids the exception.
 */
package com.evrimex.threecommas.helpers.converters

import app.converters.Converter
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseArticle
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseArticleSearchResult
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseCollection
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseCollectionContent
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseSection
import io.intercom.android.sdk.helpcenter.api.HelpCenterArticleSearchResult
import io.intercom.android.sdk.helpcenter.collections.HelpCenterCollection
import io.intercom.android.sdk.helpcenter.sections.HelpCenterArticle
import io.intercom.android.sdk.helpcenter.sections.HelpCenterCollectionContent
import io.intercom.android.sdk.helpcenter.sections.HelpCenterSection
import javax.inject.Inject

class IntercomModelToModelConverter @Inject constructor() : Converter {

    /**
     * Matches on the runtime type of input and requires outClass to equal the target class
     * exactly, so passing a supertype or subclass of the target returns false.
     */
    override fun <TIn : Any, TOut : Any> canConvert(input: TIn, outClass: Class<TOut>): Boolean {
        return when (input) {
            is HelpCenterCollection -> outClass == KnowledgeBaseCollection::class.java
            is HelpCenterCollectionContent -> outClass == KnowledgeBaseCollectionContent::class.java
            is HelpCenterSection -> outClass == KnowledgeBaseSection::class.java
            is HelpCenterArticle -> outClass == KnowledgeBaseArticle::class.java
            is HelpCenterArticleSearchResult -> outClass == KnowledgeBaseArticleSearchResult::class.java
            else -> false
        }
    }

    /**
     * The cast to TOut is unchecked, but a branch only yields a value when outClass is the class
     * of the object that branch builds, so the cast agrees with outClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TIn : Any, TOut : Any> convert(input: TIn, outClass: Class<TOut>): TOut {
        // Stays null when the input type is not handled or outClass is not that type's target; the
        // check below turns that null into an exception.
        val out: Any? =
            when (input) {
                is HelpCenterCollection -> {
                    when (outClass) {
                        KnowledgeBaseCollection::class.java -> {
                            convertCollection(input)
                        }
                        else -> null
                    }
                }
                is HelpCenterCollectionContent -> {
                    when (outClass) {
                        KnowledgeBaseCollectionContent::class.java -> {
                            convertCollectionContent(input)
                        }
                        else -> null
                    }
                }
                is HelpCenterSection -> {
                    when (outClass) {
                        KnowledgeBaseSection::class.java -> {
                            convertSection(input)
                        }
                        else -> null
                    }
                }
                is HelpCenterArticle -> {
                    when (outClass) {
                        KnowledgeBaseArticle::class.java -> {
                            convertArticle(input)
                        }
                        else -> null
                    }
                }
                is HelpCenterArticleSearchResult -> {
                    when (outClass) {
                        KnowledgeBaseArticleSearchResult::class.java -> {
                            convertArticleSearchResult(input)
                        }
                        else -> null
                    }
                }
                else -> null
            }

        // Example: a HelpCenterSection with outClass KnowledgeBaseArticle falls into the else
        // branch of the inner when, leaves out null, and throws here with both classes named.
        if (out == null) throw IllegalArgumentException("Can't convert ${input::class.java} to $outClass")
        return out as TOut
    }

    /**
     * Carries over only articleId and title; sections and collection contents reuse this for their
     * article lists.
     */
    fun convertArticle(article: HelpCenterArticle): KnowledgeBaseArticle {
        return KnowledgeBaseArticle(article.articleId, article.title)
    }

    /**
     * Copies articleId, title and summary, in that order, into the search result model.
     */
    fun convertArticleSearchResult(result: HelpCenterArticleSearchResult): KnowledgeBaseArticleSearchResult {
        return KnowledgeBaseArticleSearchResult(result.articleId, result.title, result.summary)
    }

    fun convertCollection(collection: HelpCenterCollection): KnowledgeBaseCollection {
        return KnowledgeBaseCollection(collection.id, collection.title, collection.summary)
    }

    /**
     * Sections and articles are converted one element at a time with map, which keeps their order;
     * an empty list gives an empty list.
     */
    fun convertCollectionContent(content: HelpCenterCollectionContent): KnowledgeBaseCollectionContent {
        return KnowledgeBaseCollectionContent(
            content.collectionId,
            content.title,
            content.summary,
            content.helpCenterSections.map { convertSection(it) },
            content.helpCenterArticles.map { convertArticle(it) }
        )
    }

    /**
     * A section keeps only its title and its articles, and those articles go through
     * convertArticle, so they match articles converted on their own.
     */
    fun convertSection(section: HelpCenterSection): KnowledgeBaseSection {
        return KnowledgeBaseSection(
            section.title,
            section.helpCenterArticles.map { convertArticle(it) })
    }
}
