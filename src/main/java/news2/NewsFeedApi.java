package news2;

import app.news.rss.RssResponse;

import is.x_2;

import xy.f_2;

public interface NewsFeedApi {
  /**
   * getFeed takes no parameters; "feed" is the only request detail given here.
   */
  @f_2("feed")
  x_2<RssResponse> getFeed();
}
