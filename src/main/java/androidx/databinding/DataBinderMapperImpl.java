package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as a normal build generates it for each app: it
 * hands on to the app's mapper, which hands on to the framework's and the adapters' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private is enough, since the caller that creates it by this name lives in this
     * package.
     */
    DataBinderMapperImpl() {
        // Only the app's mapper is added here; that mapper links on to the framework and adapter
        // mappers itself.
        addMapper(new com.leo.xiepei.DataBinderMapperImpl());
    }
}
