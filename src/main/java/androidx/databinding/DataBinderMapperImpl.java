/*
 * Registers the app module's own mapper on construction, so the merged lookups reach the app's
 * layouts.
 */
package androidx.databinding;

/**
 * The app-wide mapper the data binding compiler generates beside BR: the app's own mapper plus its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cloud.dorraro.app.DataBinderMapperImpl());
    }
}
