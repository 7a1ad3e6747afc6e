package androidx.databinding;

/**
 * DataBindingUtil's static initializer instantiates this class by name; the data binding compiler
 * normally generates it. It chains the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorsavio.agriculture.DataBinderMapperImpl());
    }
}
