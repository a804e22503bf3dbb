/*
 * One key-value pair parsed from the gateway's JSON; only the value is ever read back.
 */
package cloud.dorraro.app.main.bean;

/**
 * One "other info" entry of the gateway's config: the asked key and its value.
 */
public class MapBean {

    private String key;
    private String value;

    public String getValue() {
        return value;
    }
}
