/*
 * MergedDataBinderMapper asks its added mappers in turn for a layout's binding; the
 * package-private constructor registers the app module's mapper, the only one added here.
 */
package androidx.databinding;

/**
 * The app's mapper as the data binding compiler writes it: hands each layout on to the mapper of the app module,
 * com.drariza.anten.DataBinderMapperImpl, and through it to the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.drariza.anten.DataBinderMapperImpl());
  }
}
