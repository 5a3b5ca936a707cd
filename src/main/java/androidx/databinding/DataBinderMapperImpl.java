package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil loads by name; it hands on to the app module's mapper and,
 * through it, to that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper, DataBindingUtil finds no binding class for the app module's
        // layouts.
        addMapper(new com.cylanex.dropmaps.DataBinderMapperImpl());
    }
}
