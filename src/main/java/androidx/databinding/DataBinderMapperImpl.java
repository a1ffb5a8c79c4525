/*
 * The package-private constructor registers one app mapper, by package name, with
 * MergedDataBinderMapper.
 */
package androidx.databinding;

/** The app's entry that DataBindingUtil loads (generated-style): the app's mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.soltetec.adultfinder.adultfriend.xbuddyfinder");
  }
}
