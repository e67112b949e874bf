/*
 * Builds a merged data binding mapper that holds one added mapper, the one from package
 * gzqf.ztkbz.lkiszjn.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new gzqf.ztkbz.lkiszjn.DataBinderMapperImpl());
    }
}
