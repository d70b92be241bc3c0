package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (the data binding compiler generates it for an app): the app
 * module's mapper, com.accenture.myrenault.DataBinderMapperImpl, which hands on the mappers of the
 * app's other modules. It is named, not referenced, so the binding library runs while that module
 * mapper is still out of the build (MergedDataBinderMapper loads it when it is there).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.accenture.myrenault"); // the library appends ".DataBinderMapperImpl"
    }
}
