package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates on first use; the data-binding compiler writes it
 * into each app that uses data binding. It merges the mappers of the modules that declare
 * data-binding layouts: here com.altetro.android.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.altetro.android.DataBinderMapperImpl());
    }
}
