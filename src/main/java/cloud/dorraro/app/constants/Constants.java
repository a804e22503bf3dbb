/*
 * Holds the gateway APPID and a shared, mutable H5 config, and turns a page type into a URL from
 * that config.
 */
package cloud.dorraro.app.constants;

import cloud.dorraro.app.main.bean.H5UrlBean;

public class Constants {
    /**
     * The APPID header by which the gateway knows this app.
     */
    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * The H5 config that MainActivity loads from the gateway at start.
     */
    public static H5UrlBean h5UrlBean;

    /**
     * The URL of H5 page type (3 the user agreement, 6 the privacy policy); "" until the config has loaded.
     */
    public static String getH5URL(int type) {
        // A missing config and a type the config has no URL for both end as "", so callers never
        // receive null.
        String url = h5UrlBean == null ? null : h5UrlBean.getUrl(type);
        return url == null ? "" : url;
    }
}
