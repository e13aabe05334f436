/*
 * Registers the app's generated data binding mapper with the merged mapper it extends.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new nhs.ibd.com.nhsibd.DataBinderMapperImpl());
  }
}
