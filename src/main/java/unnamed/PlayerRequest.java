/*
 * One playback request: a title, candidate URLs tried in order as sources fail, a live flag, a
 * user agent, and the key that progress is saved under.
 */
package unnamed;

import java.util.List;

public final class PlayerRequest {
    public final String title;
    public final List urls;
    public final boolean live;
    public final String userAgent;
    public final String resumeKey;

    public PlayerRequest(String title, List urls, boolean live, String userAgent, String resumeKey) {
        this.title = title;
        this.urls = urls;
        this.live = live;
        this.userAgent = userAgent;
        this.resumeKey = resumeKey;
    }
}
