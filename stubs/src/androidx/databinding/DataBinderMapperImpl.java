// Stand-in for the mapper that the data-binding compiler merges for the app: the app's mapper
// and, through it, the libraries' mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.qj.zddjq.DataBinderMapperImpl());
    }
}
