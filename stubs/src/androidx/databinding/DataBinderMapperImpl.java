// Stand-in for the mapper that the data-binding compiler merges for the app: the app's mapper
// and, through it, the libraries' mappers. The app's mapper is found by name, as DataBindingUtil
// finds this class, so that this file compiles while the app's bindings are still left out.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.qj.zddjq.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no app data binder mapper", e);
        }
    }
}
