/*
 * Stand-in for the platform's servers: the news sites the app reads RSS from. Any GET path that is not
 * the API or the help center is a feed: an RSS 2.0 channel of the store's seed news items, or, under
 * /r/, an Atom feed of threads. A paged feed (?paged=N) has two pages; later pages answer 404, which
 * the app reads as the end of the feed. Every site lands on this one host, so sites that share a feed
 * path would send the same links: each item's link instead ends in a number the store hands out once.
 * An RSS item's content opens with an image, as the sites' items do (the dashboard's news block shows only
 * items with one); its address is on this host, which answers pictures 404, so no picture loads.
 */
package standin;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import standin.StandInServer.ApiError;
import standin.StandInServer.Req;
import standin.StandInServer.Text;

final class NewsHandler {
    private static final int PAGES = 2;

    private NewsHandler() {
    }

    static Text feed(StandInServer server, Req req) {
        Integer page = req.integer("paged");
        if (page != null && (page < 1 || page > PAGES)) {
            throw ApiError.notFound();
        }
        String site = server.url() + req.path.substring(1);
        OffsetDateTime published = OffsetDateTime.now(ZoneOffset.UTC).withNano(0).minusHours(page == null ? 0 : (page - 1) * 24L);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        if (req.path.startsWith("/r/")) {
            xml.append("<feed xmlns=\"http://www.w3.org/2005/Atom\" xmlns:media=\"http://search.yahoo.com/mrss/\">\n");
            int n = 0;
            for (String[] item : server.store.news) {
                xml.append("<entry><title><![CDATA[").append(item[0]).append("]]></title><updated>")
                        .append(published.minusHours(n).toString()).append("</updated><link href=\"").append(site).append("#").append(server.store.nextId())
                        .append("\"/></entry>\n");
                n++;
            }
            return new Text("application/atom+xml; charset=utf-8", xml.append("</feed>\n").toString());
        }
        xml.append("<rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\">\n<channel>\n<title>")
                .append(req.path).append("</title>\n");
        int n = 0;
        for (String[] item : server.store.news) {
            String title = page == null ? item[0] : item[0] + " (page " + page + ")";
            xml.append("<item><title><![CDATA[").append(title).append("]]></title><description><![CDATA[").append(item[1])
                    .append("]]></description><link>").append(site).append("#").append(server.store.nextId()).append("</link><pubDate>")
                    .append(DateTimeFormatter.RFC_1123_DATE_TIME.format(published.minusHours(++n))).append("</pubDate><content:encoded><![CDATA[<img src=\"").append(site).append("/").append(n).append(".png\"/><p>")
                    .append(item[1]).append("</p>]]></content:encoded></item>\n");
        }
        return new Text("application/rss+xml; charset=utf-8", xml.append("</channel>\n</rss>\n").toString());
    }
}
