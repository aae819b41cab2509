package androidx.databinding;

// Written by hand in the shape that the data binding compiler generates: the app's mapper, which
// collects the base adapters' mapper itself.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nornerix.mbankcore.DataBinderMapperImpl());
  }
}
