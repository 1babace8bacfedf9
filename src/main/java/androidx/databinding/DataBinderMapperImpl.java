package androidx.databinding;

/**
 * Hand-written equivalent of the app-level mapper the data binding compiler generates.
 * androidx.databinding.DataBindingUtil instantiates this class by name (it is not shipped in the
 * runtime AAR); it merges the app's mapper, which in turn brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this call the merged mapper holds no mapper and resolves no layout of the app.
        addMapper(new com.alralio.ou.DataBinderMapperImpl());
    }
}
