/*
 * Holds the gateway's page-URL map as parsed from JSON. getUrl gives null for a page number that
 * has no entry.
 */
package cloud.dorraro.app.main.bean;

import java.util.Map;

/**
 * The gateway's H5 config: page URLs keyed by the page number Constants.getH5URL takes.
 */
public class H5UrlBean {

    private Map<Integer, String> urls;

    public String getUrl(int type) {
        return urls.get(type);
    }
}
