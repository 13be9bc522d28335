package androidx.databinding;

/**
 * What the data-binding compiler would generate: DataBindingUtil instantiates this class by name. It merges the
 * app's mapper, which names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valmeto.metahair.DataBinderMapperImpl());
    }
}
